/*
 * Binds one repair order per row from WorkorderListBean.Data.DataX: the car's cover image, plate
 * and model, order status text, receiver, order number, order time and actual sum. Implementing
 * LoadMoreModule gives the adapter BaseQuickAdapter's load-more module, through which further
 * pages of orders are appended.
 */
package com.galletia.main.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.WorkorderListBean

/**
 * 车辆详情 维修记录: one row per repair order (car, state, receiver, order no., time, amount).
 */
class VehicleDetailsRightAdapter(resourceId: Int, data: ArrayList<WorkorderListBean.Data.DataX>) :
    BaseQuickAdapter<WorkorderListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WorkorderListBean.Data.DataX) {
        // When the cover fails to load, R.mipmap.icon_logo is shown instead.
        Glide.with(context).load(item.car.cover).error(R.mipmap.icon_logo).into(holder.getView<ImageView>(R.id.imgHead))
        holder.setText(R.id.tvCarType, item.car.plate_no + " " + item.car.models)
        holder.setText(R.id.tvDJLX, item.order_status_text)
        holder.setText(R.id.tvJDRY, item.receiver)
        holder.setText(R.id.tvNume, item.order_no)
        holder.setText(R.id.tvTime, item.order_time)
        // The amount is placed behind a ￥ sign with no formatting, so a sum_actual of 88.5 shows
        // as ￥88.5.
        holder.setText(R.id.tvWXJE, "￥" + item.sum_actual)
    }
}
