/*
 * Binds each project of a service package into a row, filling name, a fixed type label, package
 * price, original price and quantity. Taps on the row's RadioButton can be reported to a
 * registered listener. The listener has to be set before rows are bound, because onBindViewHolder
 * attaches the click handler only when one is present.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.RadioButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.FWTCListBean

class ChooseServiceSetmealItem1Adapter(id: Int, list: ArrayList<FWTCListBean.Data.Project>) :
    BaseQuickAdapter<FWTCListBean.Data.Project, BaseViewHolder>(id, list), LoadMoreModule {

    interface OnItemClickListener{
        fun onItemRbClick(v:View,position:Int,data: FWTCListBean.Data.Project)
    }

    private var onItemClickListener: ChooseServiceSetmealItem1Adapter.OnItemClickListener? = null

    fun setOnItemClickListener(listener: ChooseServiceSetmealItem1Adapter.OnItemClickListener?) {
        onItemClickListener = listener
    }
    override fun convert(holder: BaseViewHolder, item: FWTCListBean.Data.Project) {
        holder.setText(R.id.tvName,item.name)
        holder.setText(R.id.tvType,"项目")
        holder.setText(R.id.tvPrice,"￥："+item.combo_price)
        // The product is computed before the string concatenation, so work_hours 2 and time_price
        // 50 display as the original-price label followed by 100.
        holder.setText(R.id.tvYJ,"原价￥："+item.work_hours * item.time_price)
        holder.setText(R.id.tvSum,"数量："+item.number)

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (onItemClickListener!=null){
            holder.getView<RadioButton>(R.id.rbtn).setOnClickListener {
                onItemClickListener?.onItemRbClick(holder.getView(R.id.rbtn),position,data[position])
            }
        }
    }
}
