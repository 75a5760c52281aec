/*
 * Lists customer vehicles, showing the plate number, an optional vehicle type tag, cover image,
 * model, VIN, and the customer's name with mobile number. A row tap reports the row's view,
 * position and the vehicle id as a string to onItemClickListener.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import com.galletia.main.bean.CarListBean

class ClientDetailsCarAdapter(
    private val context: Context,
    private var data: ArrayList<CarListBean.Data.DataX>,
) : RecyclerView.Adapter<ClientDetailsCarAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvCarType: TextView = itemView.findViewById(R.id.tvCarType)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvVIN: TextView = itemView.findViewById(R.id.tvVIN)
        val tvKHName: TextView = itemView.findViewById(R.id.tvKHName)
        val imgHead: ImageView  = itemView.findViewById(R.id.imgHead)

    }

    //设置接口监听
    interface OnItemClickListener {
        //自定义点击事件
        fun onItemClick(v: View, position: Int, id: String)
    }

    /**
     * This is checked when a row is bound, so rows bound before a listener is assigned get no
     * click handler until they are bound again.
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(context).inflate(R.layout.item_client_details, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = data[position]
        holder.tvName.text=itemData.plate_no
        // Without a type, the tag is emptied and removed from the layout, so a recycled row never
        // shows the previous vehicle's type.
        if (itemData.types!=null){
            holder.tvCarType.text=itemData.types.name
            holder.tvCarType.visibility=View.VISIBLE
        }else{
            holder.tvCarType.text=""
            holder.tvCarType.visibility=View.GONE
        }
        // The cover loads on every bind, which replaces any earlier Glide request on the same
        // ImageView; a failed load shows the app logo.
        Glide.with(context)
            .load(itemData.cover) //图片地址
            .error(R.mipmap.icon_logo)
            .into(holder.imgHead) //显示的控件
        holder.tvTitle.text=itemData.models
        holder.tvVIN.text=itemData.vin
        holder.tvKHName.text=itemData.customer_name+"  "+itemData.customer_mobile
        if (onItemClickListener!=null){
            //回调时第一个参数v传入holder.itemView，singleClick用于过滤快速重复点击
            holder.itemView.singleClick {
                // The callback receives the id as text, so listeners get the same String form
                // whatever the id's type.
                onItemClickListener?.onItemClick(holder.itemView,position,itemData.id.toString())
            }

        }
    }
}
