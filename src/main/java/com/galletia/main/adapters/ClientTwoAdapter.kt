/*
 * Shows rows of menu children, each with a title and an icon that Glide loads from BASE_IMG_URL
 * plus the item's icon path. Taps are reported through an optional OnItemClickListener with the
 * row position and the item's url_android value. A per-view lastClickTime extension throttles
 * them. A listener must be registered before rows are bound to take effect on them.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R
import com.galletia.main.bean.MenuListInfoBean

class ClientTwoAdapter(
    private val context: Context,
    private var data: ArrayList<MenuListInfoBean.Data.Children>
) : RecyclerView.Adapter<ClientTwoAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null//定义接口引用 要想访问 此接口 就必须 传入一个实现了该接口的类对象

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    //定义 点击事件的接口 ，用于启用接口
    interface OnItemClickListener {
        /**
         * address receives the item's url_android converted to text.
         */
        fun onItemClick(v: View, position: Int, address: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_client_two, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val uriObj = data.get(position)
        holder.tvTitle.text = uriObj.title
        // If the image load fails, the icon_logo mipmap is shown instead.
        Glide.with(context)
            .load(URLConstants.BASE_IMG_URL  + uriObj.icon)
            .error(R.mipmap.icon_logo)
            .into(holder.imgTitle)
        // The click handler is attached only when a listener is already set at bind time, so rows
        // bound earlier get no handler until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    //第一次点击时 或者两次点击的时间间隔大于设置时间
                    if (currentTime - holder.itemView.lastClickTime > 800 || holder.itemView is Checkable) {
                        // The time is stored on the view itself, so the throttle follows the
                        // recycled view rather than the data item.
                        holder.itemView.lastClickTime = currentTime
                        // position is the value captured when this row was bound.
                        onItemClickListener?.onItemClick(holder.itemView, position, uriObj.url_android.toString())
                    }
                }
            })
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgTitle: ImageView = itemView.findViewById(R.id.imgTitle)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }
}
