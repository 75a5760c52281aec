/*
 * Shows a vertical list of titled groups, each with a nested RecyclerView whose child entries
 * ClientTwoAdapter renders in a four-column staggered grid. A tap on a child goes from the inner
 * adapter's listener up through this adapter's onItemClickListener, carrying the child's address
 * string.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.galletia.main.R
import com.galletia.main.bean.MenuListInfoBean

class ClientAdapter(
    private val context: Context,
    private var data: ArrayList<MenuListInfoBean.Data>
) : RecyclerView.Adapter<ClientAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAllTitle: TextView = itemView.findViewById(R.id.tvAllTitle)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)

    }

    //设置接口监听
    interface OnItemClickListener {
        //自定义点击事件
        fun onItemClick(v: View, position: Int,addresss:String)
    }

    /**
     * This is read when the tap happens, so a listener assigned after rows are bound still
     * receives child taps.
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(context).inflate(R.layout.item_client_one, parent,false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = data[position]
        holder.tvAllTitle.text=itemData.title
        // Rows with no children skip this setup and clear the inner RecyclerView's adapter.
        if (itemData.children.size!=0){
            // Each bind builds a fresh layout manager and adapter for the inner list, replacing
            // whatever a recycled holder held before.
            val layoutManager = StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL)
            holder.recyclerView.layoutManager = layoutManager
            holder.recyclerView.itemAnimator = DefaultItemAnimator()
            val adapter =   ClientTwoAdapter(context,itemData.children)
            adapter.setOnItemClickListener(object : ClientTwoAdapter.OnItemClickListener {
                // This position is the child's index inside the inner list, not the index of the
                // outer group row.
                override fun onItemClick(v: View, position: Int, address: String) {
                    if (onItemClickListener!=null){
                        //回调时第一个参数v传入外层的holder.itemView
                        onItemClickListener?.onItemClick(holder.itemView,position,address)
                    }
                }
            })
            holder.recyclerView.adapter = adapter
        } else {
            // Detaching the adapter stops a recycled holder from still showing the previous
            // group's children.
            holder.recyclerView.adapter = null
        }
    }
}
