/*
 * Shows technician levels as rows of name and level, with edit and delete buttons on each row that
 * report to a caller-supplied OnItemClickListener. Set the listener before rows bind:
 * onBindViewHolder wires the buttons only when a listener is present, so rows bound earlier stay
 * without handlers until they are bound again. Both buttons use the same 800 ms debounce rule,
 * kept separately for each view.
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
import com.galletia.main.bean.TechnicianLevelManagementListBean

//技师等级管理
class TechnicianLevelManagementAdapter(
    resId: Int, data: ArrayList<TechnicianLevelManagementListBean.Data>
) : BaseQuickAdapter<TechnicianLevelManagementListBean.Data, BaseViewHolder>(resId, data),
    LoadMoreModule {
    /**
     * Stays null until setOnItemClickListener is called; setting it back to null makes later binds
     * skip the button wiring.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: TechnicianLevelManagementListBean.Data) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvQZ,""+item.level)

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (onItemClickListener != null) {

            val rlRedact: View = holder.getView<View>(R.id.rlRedact)
            rlRedact.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View) {
                    val nowTimeMillis: Long = System.currentTimeMillis()
                    // A click passes only if more than 800 ms have gone by since the last passing
                    // click on this view, or if the view is Checkable, which skips the check. For
                    // example, after a click passes at 1000, a click at 1500 is dropped (500 ms)
                    // and one at 1900 passes (900 ms), because dropped clicks do not update the
                    // stamp.
                    if (nowTimeMillis - rlRedact.getLastClickTime() > 800 || rlRedact is Checkable) {
                        rlRedact.setLastClickTime(nowTimeMillis)
                        // Sends the row's id and level as strings, plus its name, all read from
                        // data at the position captured when the row was bound.
                        onItemClickListener?.onItemRedactClick(
                            holder.getView<View>(
                                R.id.rlRedact
                            ), position, data[position].id.toString(),data[position].name,data[position].level.toString()
                        )

                    }
                }
            })

            val rlDelet: View = holder.getView<View>(R.id.rlDelet)
            rlDelet.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View) {
                    val nowTimeMillis: Long = System.currentTimeMillis()
                    if (nowTimeMillis - rlDelet.getLastClickTime() > 800 || rlDelet is Checkable) {
                        rlDelet.setLastClickTime(nowTimeMillis)
                        // Delete reports only the row's id, as a string, with the same captured
                        // position.
                        onItemClickListener?.onItemDeleteClick(
                            holder.getView<View>(
                                R.id.rlDelet
                            ), position, data[position].id.toString()
                        )

                    }
                }
            })

        }
    }


    interface OnItemClickListener {
        fun onItemRedactClick(view: View, position: Int, id:String,name:String,level:String)
        fun onItemDeleteClick(view: View, position: Int, id: String)
    }
}
