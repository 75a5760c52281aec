/*
 * Binds one row per name string, with three number fields that start at zero: a unit value in
 * edtGSDJ, a count in edtSXGS and their product in edtGSF. convert resets the fields and attaches
 * fresh text watchers, so editing either input recomputes the product. replaceWatcher keeps one
 * watcher per field across view recycling. After each bind, the row's view and field texts go to
 * the onSave callback, if one is set.
 */
package com.galletia.main.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R

class ProjectAddRightNullAdapter(resourceId: Int, name: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(resourceId, name), LoadMoreModule {
    
    /**
     * The fields are reset before the new watchers are attached, so a recycled row never shows the
     * previous item's numbers.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvName,item)
        holder.setText(R.id.edtGSDJ,"0.0")
        holder.setText(R.id.edtSXGS,"0")
        holder.setText(R.id.edtGSF,"0.0")

        // edtGSF shows the product of edtGSDJ and edtSXGS
        replaceWatcher(holder.getView<EditText>(R.id.edtGSDJ), object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Text that is not a number, such as a lone ".", counts as 0.0. For example, 2.5 here
            // with 4 in edtSXGS gives "10.0", while an empty edtSXGS forces "0.0".
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    val num1 = s.toString().toDoubleOrNull() ?: 0.0
                    if(holder.getView<EditText>(R.id.edtSXGS).text.isEmpty()){
                        holder.getView<TextView>(R.id.edtGSF).text = "0.0"
                    }else{
                        holder.getView<TextView>(R.id.edtGSF).text = (num1 *(holder.getView<EditText>(R.id.edtSXGS).text.toString().toDoubleOrNull() ?: 0.0)).toString()
                    }

                }else{
                    holder.getView<TextView>(R.id.edtGSF).text = 0.0.toString()
                }
            }

        })
        replaceWatcher(holder.getView<EditText>(R.id.edtSXGS), object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This mirrors the edtGSDJ watcher with the roles swapped, so the product stays
            // current whichever field changes.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    val num1 = s.toString().toDoubleOrNull() ?: 0.0
                    if(holder.getView<EditText>(R.id.edtGSDJ).text.isEmpty()){
                        holder.getView<TextView>(R.id.edtGSF).text = "0.0"
                    }else{
                        holder.getView<TextView>(R.id.edtGSF).text = (num1 *(holder.getView<EditText>(R.id.edtGSDJ).text.toString().toDoubleOrNull() ?: 0.0)).toString()
                    }

                }else{
                    holder.getView<TextView>(R.id.edtGSF).text = "0.0"
                }
            }

        })
    }

    /**
     * Removes the watcher that an earlier bind stored on this EditText before adding the new one,
     * so recycled views do not stack watchers. Both fields use the R.id.edtGSDJ tag key, but tags
     * are per view, so each EditText holds its own watcher.
     */
    private fun replaceWatcher(edit: EditText, watcher: TextWatcher) {
        (edit.getTag(R.id.edtGSDJ) as? TextWatcher)?.let { edit.removeTextChangedListener(it) }
        edit.addTextChangedListener(watcher)
        edit.setTag(R.id.edtGSDJ, watcher)
    }

    /**
     * super runs convert, so the texts passed on are the ones convert just wrote.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        onSave?.onSaveInfo(holder.getView(R.id.llItem),position,
            holder.getView<EditText>(R.id.edtGSDJ).text.toString(),holder.getView<EditText>(R.id.edtSXGS).text.toString(),holder.getView<EditText>(R.id.edtGSF).text.toString())
    }


    /**
     * When null, binding skips the report.
     */
    var onSave: OnSave? = null

    interface OnSave {
        fun onSaveInfo(v: View, position: Int,gsdj:String,sxgs:String,gsf:String)
    }
}
