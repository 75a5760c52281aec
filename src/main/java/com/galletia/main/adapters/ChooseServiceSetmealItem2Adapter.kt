/*
 * Binds each goods entry of a service package into the same row fields as the project adapter,
 * with a fixed goods label and no click handling.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.FWTCListBean

class ChooseServiceSetmealItem2Adapter(id: Int, list: ArrayList<FWTCListBean.Data.Good>) :
    BaseQuickAdapter<FWTCListBean.Data.Good, BaseViewHolder>(id, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FWTCListBean.Data.Good) {
        holder.setText(R.id.tvName,item.name)
        holder.setText(R.id.tvType,"商品")
        holder.setText(R.id.tvPrice,"￥："+item.combo_price)
        // The original price is unit price times quantity, e.g. price 30 and number 3 show 90.
        holder.setText(R.id.tvYJ,"原价￥："+item.price * item.number)
        holder.setText(R.id.tvSum,"数量："+item.number)
    }
}
