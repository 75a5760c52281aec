/*
 * Binds one car row in a load-more list: plate, type, model, VIN and customer name with mobile,
 * plus a cover image. The row layout comes from resourceId and the items from data, both handed to
 * the base adapter.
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
import com.galletia.main.bean.CarListBean

class VehicleManagementAdapter(resourceId: Int, data: ArrayList<CarListBean.Data.DataX>) : BaseQuickAdapter<CarListBean.Data.DataX, BaseViewHolder>(resourceId,data),LoadMoreModule{


    override fun convert(holder: BaseViewHolder, item: CarListBean.Data.DataX) {

        holder.setText(R.id.tvName,item.plate_no)
        // Both branches set text and visibility because holders are recycled. A row with no type
        // would otherwise show the previous row's type.
        if (item.types!=null){
            holder.setText(R.id.tvCarType,item.types?.name)
            holder.getView<TextView>(R.id.tvCarType).visibility = View.VISIBLE
        }else{
            holder.setText(R.id.tvCarType,"")
            holder.getView<TextView>(R.id.tvCarType).visibility = View.GONE
        }
        holder.setText(R.id.tvTitle,item.models)
        holder.setText(R.id.tvVIN,"VIN:${item.vin}")
        if (item.customer != null) {

        }
        holder.setText(R.id.tvKHName,"客户:${item.customer_name}  ${item.customer_mobile}")
        val imgHead = holder.getView<ImageView>(R.id.imgHead)
        // Loads the cover image, falling back to icon_logo when loading fails.
        Glide.with(context)
            .load(item.cover)
            .error(R.mipmap.icon_logo)
            .into(imgHead)
    }
}
