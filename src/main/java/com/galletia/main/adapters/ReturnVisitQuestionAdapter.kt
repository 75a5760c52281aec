/*
 * Renders return-visit question rows: every row gets the same fixed caption, and the item's
 * problem text goes into edtName.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.ReturnOrderConfproblemListBean

/**
 * 回访问题适配器
 */
class ReturnVisitQuestionAdapter(resourceId: Int, data: ArrayList<ReturnOrderConfproblemListBean.Data>) : BaseQuickAdapter<ReturnOrderConfproblemListBean.Data, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ReturnOrderConfproblemListBean.Data) {
        holder.setText(R.id.tvTitle, "问题")
        // This is rewritten on each bind, so the view always shows the item's stored problem text.
        holder.setText(R.id.edtName, item.problem)
    }

}
