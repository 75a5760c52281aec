/*
 * Turns each shopkeeper dividend record into one list row of labelled text: order number, time,
 * shopkeeper and downline names, project or goods, plate number, amount, gross rate and amount,
 * share rate and share amount. BaseQuickAdapter calls convert once for each row it binds.
 * LoadMoreModule lets the list page in further records.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.DividendShopkeeperRecordListBean.Data

class DividendShopkeeperRecordAdapter(layoutResId: Int, mArrayList: ArrayList<Data.DataX>) : BaseQuickAdapter<Data.DataX, BaseViewHolder>(layoutResId, mArrayList), LoadMoreModule {

    /**
     * Adds nothing beyond the base binding, which is what calls convert for the row.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun convert(holder: BaseViewHolder, item: Data.DataX) {
        holder.setText(R.id.tvNum, item.order_no.toString())
        holder.setText(R.id.tvTime, item.create_time.toString())
        holder.setText(R.id.tvName, "掌柜：" + item.name + " ")
        // The label is written in both branches, so a recycled row without a downline never keeps
        // the previous record's name.
        if (item.sub_customer != null) {
            holder.setText(R.id.tvNameDown, "下线：" + item.sub_customer!!.name)
        } else {
            holder.setText(R.id.tvNameDown, "下线：")
        }
        holder.setText(R.id.tvXiangmu, "项目/商品：" + item.project_goods)
        holder.setText(R.id.tvCarNum, "车牌号：" + item.plate_no)
        holder.setText(R.id.tvMoeny, "金额：￥" + item.order_amount)
        // A null rate shows a bare "%", where plain concatenation would print "null%".
        if (item.gross_rate == null) {
            holder.setText(R.id.tvMaolilv, "毛利率：%")
        } else {
            holder.setText(R.id.tvMaolilv, "毛利率：" + item.gross_rate + "%")
        }
        holder.setText(R.id.tvMaoli, "毛利：￥" + item.gross_amount)
        holder.setText(R.id.tvFenhongbili, "分红比例：" + item.share_rate + "%")
        holder.setText(R.id.tvFenhong, "分红：￥" + item.share_amount)

    }
}
