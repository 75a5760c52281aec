/*
 * Binds one work-order row of a load-more list. It fills the time, number, car, sender and
 * receiver text, and picks the status label and the two action buttons from order_status. For
 * statuses 2 and 3, lingliao_status also decides the label and the right button. A first pass sets
 * the status label, and a second pass sets the button captions and visibility for most statuses.
 * Where both passes touch the right button, the second pass wins.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.WorkorderListBean

/**
 * 领料保养
 */
class PickingMaintenanceAdapter(resourceId: Int, data: ArrayList<WorkorderListBean.Data.DataX>) :
    BaseQuickAdapter<WorkorderListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WorkorderListBean.Data.DataX) {
        holder.setText(R.id.tvTime, "开单时间："+item.order_time)
        // The right button is made visible at the start of every bind. A recycled holder hidden
        // for lingliao_status 4 or order_status -1 would otherwise stay hidden on the next row.
        holder.getView<TextView>(R.id.tvRightBtn).visibility = View.VISIBLE
        // Status 5 splits the label by quality_status: 1 gives the passed text and 2 gives the
        // failed text.
        if (item.order_status==5){//已质检
            if (item.quality_status ==1){//1-合格 2-不合格
                holder.setText(R.id.tvStatus, "已质检-合格")
            }else if (item.quality_status ==2){
                holder.setText(R.id.tvStatus, "已质检-不合格")
            }
        }else if (item.order_status==2||item.order_status==3){
            // For order_status 2 and 3, picking state 1 or 2 offers picking, 3 offers return, 4
            // hides the right button, and 5 changes only the label.
            if (item.lingliao_status==1){
                holder.setText(R.id.tvStatus, "未领料")
                holder.setText(R.id.tvRightBtn, "领料")
            }else if (item.lingliao_status==2){
                holder.setText(R.id.tvStatus, "部分领料")
                holder.setText(R.id.tvRightBtn, "领料")
            }else if (item.lingliao_status==3){
                holder.setText(R.id.tvStatus, "已领料")
                holder.setText(R.id.tvRightBtn, "退料")
            }else if (item.lingliao_status==4){
                holder.setText(R.id.tvStatus, "无料")
                holder.getView<TextView>(R.id.tvRightBtn).visibility = View.GONE
            }else if (item.lingliao_status==5){
                holder.setText(R.id.tvStatus, "退料")
            }
        }else if (item.order_status==4){
            holder.setText(R.id.tvStatus, "已完工")
        }else if (item.order_status==1){
            holder.setText(R.id.tvStatus, "待施工")
        }else if (item.order_status==-1){
            holder.setText(R.id.tvStatus, "已取消")
        }else if (item.order_status ==6){//6 已结算-要显示再来一单
            holder.setText(R.id.tvStatus, "已结算")
        }
        holder.setText(R.id.tvDH, "单号："+item.order_no)
        // When car is null, the placeholder text goes into both the title and the plate. Otherwise
        // models and plate_no are shown.
        if (item.car==null){
            holder.setText(R.id.tvTitle, "暂无")
            holder.setText(R.id.tvCarNum, "车牌："+"暂无")
        }else{
            holder.setText(R.id.tvTitle, item.car?.models)
            holder.setText(R.id.tvCarNum, "车牌："+ item.car?.plate_no)
        }
        // Only the literal string "null" is blanked. For example, a server value of "null" shows
        // just the sender label.
        holder.setText(R.id.tvYYRName, "送修人："+if (item.sender_name=="null") "" else item.sender_name)
        holder.setText(R.id.tvJDRName, "接待人："+item.receiver)

        // Second pass: status 1 offers dispatch on the right and cancel on the left. Statuses 2
        // and 3 only hide the left button and keep the picking caption set above.
        if (item.order_status==1){//待施工
            holder.setText(R.id.tvRightBtn, "派工")
            holder.setText(R.id.tvLeftBtn, "取消")
            holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.VISIBLE
        }else if (item.order_status==2){
            holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.GONE
        }else if (item.order_status==3){
            holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.GONE
        }else if (item.order_status==4){//已完工 需要显示撤销完工，和质检
            holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.VISIBLE
            holder.setText(R.id.tvLeftBtn,"撤销完工")
            holder.setText(R.id.tvRightBtn, "质检")
        }else if (item.order_status==5){//已质检
            holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.GONE
            holder.setText(R.id.tvRightBtn, "结算")
        }else if (item.order_status ==6){//6 已结算-要显示再来一单
            holder.setText(R.id.tvRightBtn, "再来一单")
            // Status 6 also restyles the right button with the bg_wokorder_left background and
            // black text.
            holder.setBackgroundResource(R.id.tvRightBtn,R.drawable.bg_wokorder_left)
            holder.setTextColorRes(R.id.tvRightBtn,R.color.black)
        }else if (item.order_status==-1){//已取消 隐藏左右按钮
            // Cancelled orders hide both buttons, which undoes the visibility set at the top of
            // convert.
            holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.GONE
            holder.getView<TextView>(R.id.tvRightBtn).visibility = View.GONE
        }
    }
}
