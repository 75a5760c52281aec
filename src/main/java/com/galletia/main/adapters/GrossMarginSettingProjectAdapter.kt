/*
 * Binds one project row per item for gross-margin price adjustment, showing name and gross_rate in
 * an editable field. When the field loses focus, the text is parsed, written back to
 * item.gross_rate and shown again in its parsed form.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.GrossMarginSettingListBean

//毛利设置项目调价
class GrossMarginSettingProjectAdapter(resourceId: Int,
                                       data: ArrayList<GrossMarginSettingListBean.Data.Project>
) : BaseQuickAdapter<GrossMarginSettingListBean.Data.Project, BaseViewHolder>(resourceId, data),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: GrossMarginSettingListBean.Data.Project) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.edtMaoLi, "${item.gross_rate}")
        holder.getView<EditText>(R.id.edtMaoLi).onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    val data = (view as EditText).text.toString()
                    if (data.isNotEmpty()){
                        val temp = data.toDoubleOrNull() ?: 0.0
                        (view as EditText).setText("$temp")
                        item.gross_rate = temp.toDouble()
                    }else{
                        (view as EditText).setText("0.0")
                        item.gross_rate = 0.0
                    }
                }
            }
        }
    }





}
