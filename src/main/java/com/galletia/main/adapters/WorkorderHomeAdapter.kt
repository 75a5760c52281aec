/*
 * Binds work order summaries to the home list rows through BaseQuickAdapter, with load-more paging
 * from LoadMoreModule. convert loads the car's cover image and maps the order's numeric status to
 * a status label. For orders under construction, the material pick-up status also picks the label
 * and the action button text. It then fills in the order number, car model and plate, sender and
 * receiver.
 */
package com.galletia.main.adapters

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.WorkorderListBean

class WorkorderHomeAdapter(resourceId: Int, data: ArrayList<WorkorderListBean.Data.DataX>) :
    BaseQuickAdapter<WorkorderListBean.Data.DataX, BaseViewHolder>(resourceId, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WorkorderListBean.Data.DataX) {
        holder.setText(R.id.tvTime, "开单时间：" + item.order_time)
        // The cover is reached through a safe call on the car; the logo icon is shown when loading
        // fails.
        Glide.with(context)
            .load(item.car?.cover)
            .error(R.mipmap.icon_logo)
            .into(holder.getView<ImageView>(R.id.imgHead))
        // Status 5 with quality result 1 or 2 reads as passed or failed inspection. Statuses 2 and
        // 3 both count as under construction: pick-up status 1 or 2 sets the button to the pick-up
        // action, and 3 or 4 sets it to the finish action.
        if (item.order_status == 5) {
            //质检
            if (item.quality_status == 1) {
                holder.setText(R.id.tvStatus, "已质检-合格")
            } else if (item.quality_status == 2) {
                holder.setText(R.id.tvStatus, "已质检-不合格")
            }
        } else if (item.order_status == 2 || item.order_status == 3) {
            //施工中
            //1：未领料 ，2 ：部分领料 ，3 ：已领料 ，4 ：无料，5：退料
            if (item.lingliao_status == 1) {
                holder.setText(R.id.tvStatus, "施工中(未领料)")
                holder.setText(R.id.tvRightBtn, "领料")
            } else if (item.lingliao_status == 2) {
                holder.setText(R.id.tvStatus, "施工中(部分领料)")
                holder.setText(R.id.tvRightBtn, "领料")
            } else if (item.lingliao_status == 3) {
                holder.setText(R.id.tvStatus, "施工中(已领料)")
                holder.setText(R.id.tvRightBtn, "完工")
            } else if (item.lingliao_status == 4) {
                holder.setText(R.id.tvStatus, "施工中(无料)")
                holder.setText(R.id.tvRightBtn, "完工")
            } else if (item.lingliao_status == 5) {
                holder.setText(R.id.tvStatus, "施工中(退料)")
            }
        } else if (item.order_status == 4) {
            //完工
            holder.setText(R.id.tvStatus, "已完工")
        } else if (item.order_status == 1) {
            holder.setText(R.id.tvStatus, "待施工")
        } else if (item.order_status == -1) {
            //取消
            holder.setText(R.id.tvStatus, "已取消")
        } else if (item.order_status == 6) {
            //结算
            holder.setText(R.id.tvStatus, "已结算")
        }
        holder.setText(R.id.tvDH, "单号：" + item.order_no)
        // With no car attached, both title and plate fall back to a placeholder label instead of
        // reading car fields.
        if (item.car == null) {
            holder.setText(R.id.tvTitle, "暂无")
            holder.setText(R.id.tvCarNum, "车牌：暂无")
        } else {
            holder.setText(R.id.tvTitle, item.car.models)
            holder.setText(R.id.tvCarNum, "车牌：" + item.car.plate_no)
        }
        // A sender name equal to the literal text "null" is shown as empty, so the row reads just
        // the label.
        holder.setText(
            R.id.tvYYRName,
            "送修人：" + if (item.sender_name == "null") "" else item.sender_name
        )
        holder.setText(R.id.tvJDRName, "接待人：" + item.receiver)
    }
}
