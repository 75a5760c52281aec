/*
 * Binds each booking to a row showing its time, order number, car cover image, status text, car
 * model and plate, customer name, project names, and action buttons chosen by status. Glide loads
 * the image with the row's context, and the car text falls back to placeholders when no car is
 * attached. The adapter only shows and labels the buttons and attaches no click handlers itself.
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
import com.galletia.main.bean.OderSubscribeListBean

class BookingManagementAdapter(
    resourceId: Int,
    data: ArrayList<OderSubscribeListBean.Data.DataX>,
) :
    BaseQuickAdapter<OderSubscribeListBean.Data.DataX, BaseViewHolder>(resourceId, data),
    LoadMoreModule {

    //设置Item视图
    override fun convert(holder: BaseViewHolder, item: OderSubscribeListBean.Data.DataX) {
        holder.setText(R.id.tvTime, "预约时间：" + item.subscribe_time)
        holder.setText(R.id.tvDH, "单号：" + item.order_no)
        // A null car gives Glide a null model, and the icon_logo drawable is then shown as the
        // error image.
        Glide.with(context).load(item.car?.cover).error(R.mipmap.icon_logo).into(holder.getView<ImageView>(R.id.imgHead))
        holder.setText(R.id.tvStatus, item.status_text)
        // A null car shows "暂无" ("none") for both the title and the plate.
        if (item.car == null) {
            holder.setText(R.id.tvTitle, "暂无")
            holder.setText(R.id.tvCarNum,"车牌：暂无")
        } else {
            holder.setText(R.id.tvTitle, item.car.models)
            holder.setText(R.id.tvCarNum,"车牌：" + item.car.plate_no)
        }

        holder.setText(R.id.tvCarName, "预约人：" + item.customer_name)
        // Project names are joined with no separator, so projects "A" and "B" show as "AB", and an
        // empty list shows only the label.
        if (item.project.size == 0) {
            var str = ""
            holder.setText(R.id.tvManagement, "预约项目：" + str)
        } else {
            var str = ""
            for (data in item.project) {
                str = str + data.name
            }
            holder.setText(R.id.tvManagement, "预约项目：" + str)
        }
        when {
            // Status -1 or 3 hides all buttons. Status 1 shows confirm and cancel. Status 2 shows
            // all three: cancel, postpone and turn into a work order. Any other status leaves the
            // buttons as the reused view last had them.
            item.status == -1 || item.status == 3 -> {
                holder.getView<TextView>(R.id.tvRightBtn).visibility = View.GONE
                holder.getView<TextView>(R.id.tvMiddleBtn).visibility = View.GONE
                holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.GONE
            }
            item.status == 1 -> {
                holder.getView<TextView>(R.id.tvRightBtn).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvMiddleBtn).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.GONE
                holder.setText(R.id.tvRightBtn, "确认")
                holder.setText(R.id.tvMiddleBtn, "取消")
            }
            item.status == 2 -> {
                holder.getView<TextView>(R.id.tvRightBtn).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvMiddleBtn).visibility = View.VISIBLE
                // The left button keeps the text from its layout, because only the right and
                // middle labels are set here.
                holder.getView<TextView>(R.id.tvLeftBtn).visibility = View.VISIBLE
                holder.setText(R.id.tvRightBtn, "转工单")
                holder.setText(R.id.tvMiddleBtn, "延期")
            }
        }
    }
}
