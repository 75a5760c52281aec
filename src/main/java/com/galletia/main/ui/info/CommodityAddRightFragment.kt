package com.galletia.main.ui.info

/**
 * Price page of a new commodity: the edit page's car-type prices and reference purchase price,
 * with no stored commodity to load. It answers event 86 with event 88 like the edit page.
 */
class CommodityAddRightFragment : CommodityEdtRightFragment("") {
    override fun getCommodityInfo(id: String) {}
}
