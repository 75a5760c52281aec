/*
 * Renders one order per row: the order number, the first goods or project entry with its price,
 * count and total, a type label, the customer, and a status with an optional action button. The
 * kind of content decides both the type label and the status and button wording, so convert checks
 * goods and project again when it reaches the status. LoadMoreModule adds paging.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.OrderManagementListBean

/**
 *  订单管理列表的adapter
 */

class OrderManagementAdapter(resourceId: Int, data: ArrayList<OrderManagementListBean.Data.DataX>) :
    BaseQuickAdapter<OrderManagementListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OrderManagementListBean.Data.DataX) {
        holder.setText(R.id.tvDH, item.order_no)
        // This stays empty when the order has neither goods nor project entries, which leaves the
        // type label blank.
        var strType = ""
        // Goods take precedence over projects, and only the first entry of either list is shown.
        // The total is that entry's price times its number. Example: goods_price 10 and number 3
        // show ×3 and a total of ￥30.
        if (item.goods.size != 0) {
            holder.setText(R.id.tvName, item.goods[0].goods_name)
            holder.setText(R.id.tvPrice, "￥" + item.goods[0].goods_price)
            holder.setText(R.id.tvNum, "×" + item.goods[0].number)
            holder.setText(R.id.tvZE, "总额： ￥" + item.goods[0].goods_price * item.goods[0].number)
            strType = "商品"
        } else if (item.project.size != 0) {
            holder.setText(R.id.tvName, item.project[0].project_name)
            holder.setText(R.id.tvPrice, item.project[0].project_price.toString())
            holder.setText(R.id.tvNum, item.project[0].number.toString())
            holder.setText(R.id.tvZE, "总额： ￥" + item.project[0].project_price * item.project[0].number)
            strType = "项目"
        }
        holder.setText(R.id.tvType, strType)
        // Without a customer only the brackets are shown, so the row does not keep a previous
        // order's name.
        if (item.customer != null) {
            holder.setText(R.id.tvYH, item.customer.name + " 【" + item.customer.mobile + "】")
        } else {
            holder.setText(R.id.tvYH, " 【】")
        }
        // Only status 2 shows tvRightBtn, and every other handled status hides it. For example,
        // status 2 with goods reads 待提货 with the button 确认提货, and with only projects it reads 待核销
        // with 验证券码.
        if (item.status == -1) {
            holder.setText(R.id.tvStatus, "已取消")
            holder.getView<TextView>(R.id.tvRightBtn).visibility = View.GONE
        } else if (item.status == 1) {
            holder.getView<TextView>(R.id.tvRightBtn).visibility = View.GONE
            holder.setText(R.id.tvStatus, "待付款")
        } else if (item.status == 2) {
            // The button is made visible before its text is chosen, so a recycled row that another
            // status had hidden shows it again.
            holder.getView<TextView>(R.id.tvRightBtn).visibility = View.VISIBLE
            if (item.goods.size != 0) {
                holder.setText(R.id.tvStatus, "待提货")
                holder.setText(R.id.tvRightBtn, "确认提货")
            } else if (item.project.size != 0) {
                holder.setText(R.id.tvStatus, "待核销")  //未核销
                holder.setText(R.id.tvRightBtn, "验证券码")
            }

        } else if (item.status == 3) {
            // Status 3 also splits by content: goods read 已提货 and projects read 已完成.
            if (item.goods.size != 0) {
                holder.setText(R.id.tvStatus, "已提货")
            } else if (item.project.size != 0) {
                holder.setText(R.id.tvStatus, "已完成")
            }
            holder.getView<TextView>(R.id.tvRightBtn).visibility = View.GONE
        } else if (item.status == 4) {
            holder.getView<TextView>(R.id.tvRightBtn).visibility = View.GONE
            holder.setText(R.id.tvStatus, "待确认")
        } else if (item.status == 5) {
            holder.setText(R.id.tvStatus, "已拒绝")
            holder.getView<TextView>(R.id.tvRightBtn).visibility = View.GONE
        }
    }
}
