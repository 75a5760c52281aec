/*
 * Lists gift entries by name and points with load-more paging, and reports edit and delete taps to
 * a listener. onBindViewHolder first runs the base binding, which calls convert, and then wires
 * both buttons only when a listener is set, so the listener must be set before rows are bound.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.Checkable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R
import com.galletia.main.bean.IntegralGiftManagementListBean.Data

class IntegralGiftManagementAdapter(resId: Int, data: ArrayList<Data>) :
    BaseQuickAdapter<Data, BaseViewHolder>(resId, data), LoadMoreModule {
    /**
     * Read at bind time to decide whether the buttons get handlers, and read again through ?. when
     * a tap arrives.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: Data) {
        holder.setText(R.id.tvName, item.name)

        // For example, jifen 50 shows as "50积分".
        holder.setText(R.id.tvJF, item.jifen.toString() + "积分")
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // With no listener, no new click handlers are attached to this row's buttons.
        if (onItemClickListener != null) {
            val rlRedact: View = holder.getView(R.id.rlRedact)
            rlRedact.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val currentTime = System.currentTimeMillis()
                        // A tap passes when more than 800 ms have gone by since the last accepted
                        // tap on this view, and always passes for Checkable views. Example: after
                        // a tap accepted at 1000 ms, a tap at 1500 ms is dropped (500 ≤ 800) and
                        // one at 1900 ms passes (900 > 800).
                        if (currentTime - rlRedact.getLastClickTime() > 800 || rlRedact is Checkable) {
                            //防重复点击，记录最后一次点击时间
                            rlRedact.setLastClickTime(currentTime)
                            // position is the one captured when the row was bound, and id and
                            // jifen are turned into strings for the callback.
                            onItemClickListener?.onItemRedactClick(
                                holder.getView<View>(R.id.rlRedact),
                                position, data.get(position).id.toString(), data.get(position).name, data.get(position).jifen.toString()
                            )
                        }
                    }
                })

            val rlDelet: View = holder.getView(R.id.rlDelet)
            rlDelet.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - rlDelet.getLastClickTime() > 800 || rlDelet is Checkable) {
                            //防重复点击，记录最后一次点击时间
                            rlDelet.setLastClickTime(currentTime)
                            onItemClickListener?.onItemDeleteClick(
                                holder.getView<View>(R.id.rlDelet),
                                position, data.get(position).id.toString()
                            )
                        }
                    }
                })
        }
    }

    interface OnItemClickListener {
        fun onItemRedactClick(view: View?, position: Int, id: String, name: String, jifen: String)
        fun onItemDeleteClick(view: View?, position: Int, id: String)
    }

}
