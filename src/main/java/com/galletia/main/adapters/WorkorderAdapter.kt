/*
 * Binds one work-order row in a load-more list: open time, cover image, order number, car, sender
 * and receiver, plus a status line and up to two action buttons chosen from order_status. A first
 * pass over order_status sets the status text, using quality_status for status 5 and
 * lingliao_status for statuses 2 and 3. A second pass first resets the right button and then sets
 * button visibility, labels and style for each status.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.WorkorderListBean

class WorkorderAdapter(resourceId: Int, data: ArrayList<WorkorderListBean.Data.DataX>) : BaseQuickAdapter<WorkorderListBean.Data.DataX, BaseViewHolder>(resourceId,data),LoadMoreModule{


    override fun convert(holder: BaseViewHolder, item: WorkorderListBean.Data.DataX) {

        holder.setText(R.id.tvTime,"开单时间：${item.order_time}")

        val imgHead = holder.getView<ImageView>(R.id.imgHead)
        Glide.with(context)
            .load(item.car?.cover)
            .error(R.mipmap.icon_logo)
            .into(imgHead)

        //已质检状态 1合格 2不合格
        if (item.order_status == 5){
            // For status 5, quality_status 1 picks the passed wording and 2 picks the failed
            // wording.
            if (item.quality_status == 1){
                holder.setText(R.id.tvStatus,"已质检-合格")
            }else if (item.quality_status == 2){
                holder.setText(R.id.tvStatus,"已质检-不合格")
            }

        }else if (item.order_status == 2 || item.order_status == 3){
            // For statuses 2 and 3, the material state sets both the status text and the right
            // button label. The button pass further down never relabels these statuses, so this
            // label is the one shown. For example, lingliao_status 1 or 2 offers material pickup,
            // while 3 or 4 offers completion.
            if (item.lingliao_status == 1){
                holder.setText(R.id.tvStatus,"施工中(未领料)")
                holder.setText(R.id.tvRightBtn,"领料")
            }else if (item.lingliao_status == 2){
                holder.setText(R.id.tvStatus,"施工中(部分领料)")
                holder.setText(R.id.tvRightBtn,"领料")
            }else if (item.lingliao_status == 3){
                holder.setText(R.id.tvStatus,"施工中(已领料)")
                holder.setText(R.id.tvRightBtn,"完工")
            }else if (item.lingliao_status == 4){
                holder.setText(R.id.tvStatus,"施工中(无料)")
                holder.setText(R.id.tvRightBtn,"完工")
            } else if (item.lingliao_status == 5){
                holder.setText(R.id.tvStatus,"施工中(退料)")
            }
        }else if (item.order_status == 4){
            holder.setText(R.id.tvStatus,"已完工")
        }else if (item.order_status == 1){
            holder.setText(R.id.tvStatus,"待施工")
        }else if (item.order_status == -1){
            holder.setText(R.id.tvStatus,"已取消")
        }else if (item.order_status == 6){
            holder.setText(R.id.tvStatus,"已结算")
        }

        holder.setText(R.id.tvDH,"单号：${item.order_no}")
        if (item.car == null){
            holder.setText(R.id.tvTitle,"暂无")
            holder.setText(R.id.tvCarNum,"车牌：暂无")
        }else{
            holder.setText(R.id.tvTitle,item.car?.models)
            holder.setText(R.id.tvCarNum,"车牌：${item.car?.plate_no}")
        }
        // A sender name equal to the text "null" is shown as an empty value.
        holder.setText(R.id.tvYYRName,"送修人：${if (item.sender_name == "null"){ "" }else{item.sender_name}}")
        holder.setText(R.id.tvJDRName,"接待人：${item.receiver}")
        // The right button is reset to visible, default background and white text on every bind,
        // before the per-status overrides below. This undoes the black style or hidden state that
        // a recycled holder may still carry from a status 6 or -1 row.
        holder.getView<TextView>(R.id.tvRightBtn).visibility = View.VISIBLE
        holder.setBackgroundResource(R.id.tvRightBtn,R.drawable.bg_button)
        holder.setTextColorRes(R.id.tvRightBtn, R.color.white)
        //订单状态 -1取消 1待施工 2派工 3送检 4完工 5质检 6结算
        if (item.order_status == 1){
            // Status 1 shows dispatch and cancel. Statuses 2 and 3 only hide the left button.
            holder.setText(R.id.tvRightBtn,"派工")
            holder.setText(R.id.tvLeftBtn,"取消")
            holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.VISIBLE
        }else if (item.order_status == 2){
            holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.GONE
        }else if (item.order_status == 3){
            holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.GONE
        }else if (item.order_status == 4){
            holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.VISIBLE
            // Status 4 shows the left button for undoing completion and the right button for
            // quality check.
            holder.setText(R.id.tvLeftBtn,"撤销完工")
            holder.setText(R.id.tvRightBtn,"质检")
        }else if (item.order_status == 5){
            holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.GONE
            holder.setText(R.id.tvRightBtn,"结算")
        }else if (item.order_status == 6){
            holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.GONE
            holder.setText(R.id.tvRightBtn,"再来一单")
            // Status 6 alone switches the right button to the alternate background with black
            // text. Status -1 hides both buttons.
            holder.setBackgroundResource(R.id.tvRightBtn,R.drawable.bg_wokorder_left)
            holder.setTextColorRes(R.id.tvRightBtn, R.color.black)
        }else if (item.order_status == -1){
            holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.GONE
            holder.getView<TextView>(R.id.tvRightBtn).visibility = View.GONE
        }

    }
}
