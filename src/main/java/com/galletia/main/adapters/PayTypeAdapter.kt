package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R

/**
 * 支付方式: one row per chosen pay type, its amount typed into the row's edtPrice (read back from
 * the row views) and imgDel to remove it.
 */
class PayTypeAdapter(resourceId: Int, data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(resourceId, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvName, item)
    }
}
