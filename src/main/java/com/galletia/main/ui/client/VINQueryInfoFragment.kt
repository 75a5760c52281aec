/*
 * Supplies the basic-information rows of the VIN look-up, eight label and value pairs in display
 * order, rendered by VINQueryRowsFragment.
 */
package com.galletia.main.ui.client

import com.galletia.main.bean.VINBean

/** VIN查询 基本信息 */
class VINQueryInfoFragment(vin: String) : VINQueryRowsFragment(vin) {
    override fun rows(data: VINBean.Data) = listOf("VIN码" to data.vin, "品牌" to data.brand, "车型" to data.name,
        "型号" to data.model, "年款" to data.yeartype, "厂商" to data.manufacturer, "指导价" to data.price,
        "上市日期" to data.listdate)
}
