/*
 * Lists the child menu entries of the 我的 page as title rows and reports a tap with the entry's
 * url_android as text. RecyclerView calls getItemCount and onBindViewHolder, which read the list
 * given at construction. Each bind sets the title and, if a listener is already set, adds a click
 * handler that forwards the position and address to it.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R
import com.galletia.main.bean.MenuListInfoBean

/**
 * 我的 adapter
 */
class MineAdapter(private val context: Context, private var data: ArrayList<MenuListInfoBean.Data.Children>) :
    RecyclerView.Adapter<MineAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, address: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_mine_bottom, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.tvTitle.text = bean.title
        // A row bound before setOnItemClickListener is called keeps no handler until it is bound
        // again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    // A second tap within 800 ms of the last recorded one is ignored unless the
                    // view is Checkable, and only taps that pass update the recorded time. For
                    // example, taps at 0, 500 and 900 ms fire twice.
                    if (currentTime - v.getLastClickTime() > 800 || v is Checkable) {
                        v.setLastClickTime(currentTime)
                        onItemClickListener?.onItemClick(holder.itemView, position, bean.url_android.toString())
                    }
                }
            })
        }
    }

    class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)

    }
}
