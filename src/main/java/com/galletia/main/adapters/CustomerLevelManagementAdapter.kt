/*
 * Shows a list of customer levels, each row with its name and its growth value followed by 元, and
 * reports edit and delete taps to a listener the caller supplies. BaseQuickAdapter drives binding:
 * its onBindViewHolder fills the text through convert, and the override then attaches the two tap
 * handlers. Set the listener before rows are bound, because rows bound while it is null get no
 * handlers until they are bound again.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import com.galletia.main.bean.CustomerLevelManagementListBean

class CustomerLevelManagementAdapter(resourceId: Int, data: ArrayList<CustomerLevelManagementListBean.Data>) : BaseQuickAdapter<CustomerLevelManagementListBean.Data, BaseViewHolder>(resourceId, data), LoadMoreModule {
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: CustomerLevelManagementListBean.Data) {
        holder.setText(R.id.tvName, item.name)
        // growth is shown with 元 appended, so a growth of 500 reads 500元.
        holder.setText(R.id.tvPrice, "${item.growth}元")

    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //点击事件
        if (onItemClickListener != null && position < data.size) {
            val rlRedact = holder.getView<RelativeLayout>(R.id.rlRedact)
            rlRedact.singleClick {
                // id and growth are turned into strings, and data[position] is read when the tap
                // happens, using the position captured at bind time.
                onItemClickListener?.onItemRedactClick(
                    holder.getView<View>(R.id.rlRedact),
                    position,
                    "${data[position].id}",
                    data[position].name,
                    "${data[position].growth}"
                )
            }
            val rlDelet = holder.getView<RelativeLayout>(R.id.rlDelet)
            rlDelet.singleClick {
                onItemClickListener?.onItemDeleteClick(
                    holder.getView<View>(R.id.rlDelet),
                    position,
                    "${data[position].id}"
                )
            }
        }
    }

    interface OnItemClickListener {
        fun onItemRedactClick(v: View?, position: Int, id: String, name: String, price: String)
        fun onItemDeleteClick(v: View?, position: Int, id: String)
    }
}
