/*
 * Binds one third-level category row with its name and its goods count followed by the 种商品 suffix,
 * while LoadMoreModule lets the list load further pages.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.CategoryListBean

class CommodityClassifyThreeAdapter(resourceId: Int, data: ArrayList<CategoryListBean.Data.Children>)
    : BaseQuickAdapter<CategoryListBean.Data.Children, BaseViewHolder>(resourceId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CategoryListBean.Data.Children) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvSP, item.goods_count.toString() + "种商品")
    }
}
