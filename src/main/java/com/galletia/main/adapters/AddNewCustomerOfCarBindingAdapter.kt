/*
 * Shows selectable vehicle rows with the plate, VIN, an optional type and colour, and a radio
 * button, using a BaseQuickAdapter with load-more support. convert fills each row from its item.
 * onBindViewHolder adds the radio tap, which flips the item's isChecked flag and reports the
 * change to the listener set through setOnItemClickListener.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.CarListBean

class AddNewCustomerOfCarBindingAdapter(resourceId: Int, data: ArrayList<CarListBean.Data.DataX>) :
    BaseQuickAdapter<CarListBean.Data.DataX, BaseViewHolder>(resourceId, data),
    LoadMoreModule {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: CarListBean.Data.DataX) {
        holder.setText(R.id.tvCarNum, item.plate_no)
        holder.setText(R.id.tvVIN, "VIN:" + item.vin)
        // With no types object the row's type text is cleared and hidden, and the else branch
        // restores visibility for recycled holders.
        if (item.types == null) {
            holder.setText(R.id.tvLeiChe, "")
            holder.getView<TextView>(R.id.tvLeiChe).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tvLeiChe).visibility = View.VISIBLE
            holder.setText(R.id.tvLeiChe, item.types.name)
        }

        // The checked state is read from the item on every bind, so item.isChecked holds the
        // selection rather than the view.
        holder.getView<RadioButton>(R.id.rbtn).isChecked = item.isChecked

        if (item.color == "") {
            holder.setText(R.id.tvColour, "")
            holder.getView<TextView>(R.id.tvColour).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tvColour).visibility = View.VISIBLE
            holder.setText(R.id.tvColour, item.color)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Positions at or past data.size, such as the load-more row, have no item and get no
        // listener.
        if (onItemClickListener != null && position < data.size) {
            holder.getView<RadioButton>(R.id.rbtn).setOnClickListener {
                // The flag is flipped before the callback, so the listener receives the item with
                // its new state.
                data[position].isChecked = !data[position].isChecked
                onItemClickListener?.onItemRbClick(
                    holder.getView(R.id.rbtn),
                    position,
                    data[position]
                )
            }
        }
    }

    interface OnItemClickListener {//创建点击接口
        fun onItemRbClick(v: View?, position: Int, data: CarListBean.Data.DataX)
    }
}
