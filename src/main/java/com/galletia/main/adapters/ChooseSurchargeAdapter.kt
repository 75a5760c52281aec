/*
 * Lists surcharges as rows, each with a name and a RadioButton whose checked state mirrors the
 * item's isChecked flag. A tap flips that flag in the backing data and then notifies the listener.
 * A later rebind shows the flag, not whatever state the widget held.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.RadioButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.ExtrachargeListBean

class ChooseSurchargeAdapter(id: Int, list: ArrayList<ExtrachargeListBean.Data>) :
    BaseQuickAdapter<ExtrachargeListBean.Data, BaseViewHolder>(id, list), LoadMoreModule {

    interface OnItemClickListener{
        fun onItemRbClick(v:View,position:Int,data: ExtrachargeListBean.Data)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ExtrachargeListBean.Data) {
        holder.setText(R.id.tvName,item.name)
        // This is set on every bind so a recycled row does not keep the previous item's checked
        // state.
        holder.getView<RadioButton>(R.id.rbtn).isChecked=item.isChecked
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (onItemClickListener!=null){

            holder.getView<RadioButton>(R.id.rbtn).setOnClickListener(View.OnClickListener {
                // The toggle happens before the callback, so the listener receives the item with
                // its new value.
                data[position].isChecked =!data[position].isChecked
                onItemClickListener?.onItemRbClick(holder.getView(R.id.rbtn),position,data[position])
            })
        }
    }

}
