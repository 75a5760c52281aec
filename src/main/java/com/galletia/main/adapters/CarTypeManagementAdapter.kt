/*
 * Shows car types as a load-more list, each row with a name and a price range, and forwards edit
 * and delete clicks to one OnItemClickListener. Handlers are wired in onBindViewHolder after the
 * base bind has filled the row through convert. Both callbacks receive the same values: position,
 * id as text, name, price_min and price_max. Rows bound before setOnItemClickListener is called
 * get no handlers.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import com.galletia.main.bean.CarTypesListBean

class CarTypeManagementAdapter(resourceId: Int, data: ArrayList<CarTypesListBean.Data>) :
    BaseQuickAdapter<CarTypesListBean.Data, BaseViewHolder>(resourceId, data), LoadMoreModule {

    /**
     * Edit and delete both receive the full row data, so the listener can act without reading the
     * adapter's list.
     */
    interface OnItemClickListener {
        fun onItemRedactClick(v: View, position: Int, id: String, name: String, min: String, max: String)
        fun onItemDeleteClick(v: View, position: Int, id: String, name: String, min: String, max: String)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: CarTypesListBean.Data) {
        holder.setText(R.id.tvName, item.name)
        // The two price strings are joined with a dash; price_min "100" and price_max "200" show
        // as "100 - 200".
        holder.setText(R.id.tvPrice, item.price_min+" - "+item.price_max)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The position must fall inside data before data[position] is read. getView is used here,
        // so the row layout is expected to contain both rlRedact and rlDelet.
        if (onItemClickListener != null && position < data.size) {
            //编辑
            holder.getView<RelativeLayout>(R.id.rlRedact).singleClick {
                onItemClickListener?.onItemRedactClick(it, position, data[position].id.toString(),data[position].name, data[position].price_min, data[position].price_max)
            }
            //删除
            holder.getView<RelativeLayout>(R.id.rlDelet).singleClick {
                onItemClickListener?.onItemDeleteClick(it, position, data[position].id.toString(),data[position].name,data[position].price_min,data[position].price_max)
            }
        }
    }
}
