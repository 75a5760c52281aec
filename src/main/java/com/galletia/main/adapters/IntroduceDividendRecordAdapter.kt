/*
 * Fills list rows with dividend records from DividendShopkeeperRecordListBean, showing order,
 * time, people, item, plate, amounts and rate, with load-more paging.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.DividendShopkeeperRecordListBean.Data

class IntroduceDividendRecordAdapter(resId: Int, data: ArrayList<Data.DataX>) :
    BaseQuickAdapter<Data.DataX, BaseViewHolder>(resId,data),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Data.DataX) {
        holder.setText(R.id.tvNum,"${item.order_no}")
        holder.setText(R.id.tvTime,"${item.create_time}")
        // A null sub_customer still sets the label with nothing after it, so a recycled row never
        // keeps another record's name.
        if (item.sub_customer != null){
            holder.setText(R.id.tvNameDown,"消费会员："+item.sub_customer.name)
        }else{
            holder.setText(R.id.tvNameDown,"消费会员："+"")
        }
        holder.setText(R.id.tvName,"介绍人："+item.name)
        holder.setText(R.id.tvXiangmu,"项目/商品："+item.project_goods)
        holder.setText(R.id.tvCarNum,"车牌号："+item.plate_no)
        if (item.sub_manager != null){
            holder.setText(R.id.tvXXZG,"下线掌柜："+item.sub_manager.name)
        }else{
            holder.setText(R.id.tvXXZG,"下线掌柜："+"")
        }
        // Amounts get a ￥ prefix and the rate gets a % suffix. For example, rate 5 shows as
        // "介绍比例：5%".
        holder.setText(R.id.tvFenhong,"消费金额："+"￥"+item.order_amount)

        holder.setText(R.id.tvJieshaobili,"介绍比例："+"${item.rate}%")

        holder.setText(R.id.tvJieshaofenhong,"介绍分红：￥"+item.intro_amount)

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Adds nothing beyond the base binding, which already calls convert.
        super.onBindViewHolder(holder, position)

    }


}
