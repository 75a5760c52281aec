/*
 * Binds each staff entry of the rouse list to a row: name with mobile, customer count, consuming
 * customers with their amount and average price, and non-consuming customers with their share.
 * LoadMoreModule lets the list page in more entries.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.OperationManagerRouseListBean

//待唤醒-店员
class ToWakeupTheShopkeeperAdapter(
    resId: Int, data: ArrayList<OperationManagerRouseListBean.Data>
) : BaseQuickAdapter<OperationManagerRouseListBean.Data, BaseViewHolder>(resId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OperationManagerRouseListBean.Data) {
        holder.setText(R.id.tvName, item.name + " " + item.mobile)
        holder.setText(R.id.tvTKSL, item.customers.toString())

        holder.setText(R.id.tvXFKS, item.consume_customers.toString())
        holder.setText(R.id.tvXFJE, item.consume_amount.toString())
        // avg_price goes to the view as given, while the counts and amount above are converted
        // with toString.
        holder.setText(R.id.tvPJKJ, item.avg_price)

        holder.setText(R.id.tvWXFKS, item.unconsume_customers.toString())
        // The non-consuming rate is shown as given, followed by a percent sign, with no scaling.
        holder.setText(R.id.tvWXFZB, (item.unconsume_rate.toString()) + "%")
    }

}
