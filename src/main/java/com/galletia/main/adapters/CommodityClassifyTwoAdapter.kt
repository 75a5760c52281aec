package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The "add a sub-category" row under a first-level category: its layout shows the fixed text, so
 * the items carry nothing to show.
 */
class CommodityClassifyTwoAdapter(resourceId: Int, data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(resourceId, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
