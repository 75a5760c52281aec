/*
 * Fills each purchase-order row of a BaseQuickAdapter list with the purchase time, supplier,
 * amount, buyer and settlement label, and LoadMoreModule turns on the library's paged load-more
 * support. The tvSave action button is shown or hidden, and given its label, from the combination
 * of status and settle_status.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.OrderPurchaseListBean.Data.DataX

class PurchaseManagementAdapter(resourceId: Int, data: ArrayList<DataX>) :
    BaseQuickAdapter<DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: DataX) {
        holder.setText(R.id.tvCGSJ, "采购时间：" + item.purchase_time)
        // Status 1 and 2 always show tvSave. Status 3 shows it while settle_status is 0 and hides
        // it once settle_status is 1. Any other status hides it.
        if (item.status == 1) {
            holder.setText(R.id.tvStatus, "已保存")
            holder.getView<TextView>(R.id.tvSave).visibility = View.VISIBLE
        } else if (item.status == 2) {
            holder.getView<TextView>(R.id.tvSave).visibility = View.VISIBLE
            holder.setText(R.id.tvStatus, "部分入库")
        } else if (item.status == 3) {
            holder.setText(R.id.tvStatus, "全部入库")
            if (item.settle_status == 0) {
                holder.getView<TextView>(R.id.tvSave).visibility = View.VISIBLE
            } else if (item.settle_status == 1) {
                holder.getView<TextView>(R.id.tvSave).visibility = View.GONE
            }
        } else {
            holder.getView<TextView>(R.id.tvSave).visibility = View.GONE
        }
        holder.setText(R.id.tvName, "单号：" + item.supplier.name)
        holder.setText(R.id.tvYFJE, "￥" + item.sum)
        if (item.settle_status == 0) {
            holder.setText(R.id.tvJSZT, "未结算")
        } else if (item.settle_status == 1) {
            holder.setText(R.id.tvJSZT, "已结算")
        }
        // The label depends only on status: 1 or 2 gives 入库 and anything else gives 结算, so an
        // unsettled status 3 row shows a 结算 button.
        if (item.status == 1 || item.status == 2) {
            holder.setText(R.id.tvSave, "入库")
        } else {
            holder.setText(R.id.tvSave, "结算")
        }
        holder.setText(R.id.tvCGR, item.staff_name)
    }

}
