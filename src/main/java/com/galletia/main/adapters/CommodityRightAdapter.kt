/*
 * Shows one row per CarTypesListBean.Data with its name and its pirce value in an editable field,
 * and after each bind hands that field and its current text to an optional OnSave callback.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.CarTypesListBean

class CommodityRightAdapter(layoutResId: Int, data: ArrayList<CarTypesListBean.Data>) :
        BaseQuickAdapter<CarTypesListBean.Data, BaseViewHolder>(
                layoutResId,
                data
        ), LoadMoreModule {
    override fun convert(
            holder: BaseViewHolder,
            item: CarTypesListBean.Data
    ) {
        holder.setText(R.id.tvName, item.name)

        holder.setText(R.id.edtJG, item.pirce)


    }

    interface OnSave {
        fun onSaveInfo(v: View, position: Int, id: String, maoli: String)
    }

    var onSave: OnSave? = null
    /**
     * super binds first, which runs convert, so the text passed on is the pirce just written, not
     * a later user edit; the callback fires again on every rebind, with the position and the
     * item's id as a string.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (onSave != null) {
            onSave?.onSaveInfo(
                    holder.getView(R.id.edtJG),
                    position,
                    data[position].id.toString(),
                    holder.getView<EditText>(R.id.edtJG).text.toString()
            )
        }
    }
}
