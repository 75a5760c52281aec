/*
 * Binds the per-car-model labor prices of a project to editable rows that support load-more
 * paging. convert fills each row's unit price, hours and fee fields and attaches watchers that
 * recompute the fee whenever the price or the hours change. replaceWatcher keeps exactly one
 * watcher per field across rebinds by storing it in the view's tag. After each bind,
 * onBindViewHolder passes the row view, position, item id and the three field texts to an optional
 * OnSave listener.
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
import com.galletia.main.bean.ProjectManagementListDataBean

/**
 * 车型工时价格 适配器
 */
class ProjectAddRightAdapter(
    resourceId: Int,
    data: ArrayList<ProjectManagementListDataBean.Data.Price>
) : BaseQuickAdapter<ProjectManagementListDataBean.Data.Price, BaseViewHolder>(
    resourceId,
    data
), LoadMoreModule {

    /**
     * Optional listener; while it is null, binding reports nothing.
     */
    var onSave: OnSave? = null

    override fun convert(holder: BaseViewHolder, item: ProjectManagementListDataBean.Data.Price) {
        if (item.cartype == null) {
            holder.setText(R.id.tvName, "")
        } else {
            holder.setText(R.id.tvName, item?.cartype?.name)
        }
        // Setting these texts fires the watchers left from the previous bind, which recompute
        // edtGSF; the stored total_price is written afterwards, so it is the value shown.
        holder.setText(R.id.edtGSDJ, item.time_price.toString())
        holder.setText(R.id.edtSXGS, item.work_hours.toString())
        holder.setText(R.id.edtGSF, item.total_price.toString())

        // Example: price "80" with hours "1.5" gives "120.0"; an empty hours field gives "0.0",
        // and text that does not parse counts as 0.0.
        replaceWatcher(holder.getView<EditText>(R.id.edtGSDJ), object : TextWatcher {

            /**
             * 实时计算工时费 = 工时单价 × 工时
             */
            override fun afterTextChanged(s: Editable?) {
                val tem = s.toString()
                if (tem.isNotEmpty() && s != null) {
                    val num = s.toString().toDoubleOrNull() ?: 0.0
                    if (holder.getView<EditText>(R.id.edtSXGS).text.isEmpty()) {
                        holder.getView<TextView>(R.id.edtGSF).text = "0.0"
                    } else {
                        holder.getView<TextView>(R.id.edtGSF).text =
                            (num * (holder.getView<EditText>(R.id.edtSXGS).text.toString()
                                .toDoubleOrNull() ?: 0.0)).toString()
                    }
                } else {
                    holder.getView<TextView>(R.id.edtGSF).text = 0.0.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Mirrors the price watcher: hours "2" with price "50" give "100.0", and an empty price
        // field gives "0.0".
        replaceWatcher(holder.getView<EditText>(R.id.edtSXGS), object : TextWatcher {

            /**
             * 实时计算工时费 = 工时 × 工时单价
             */
            override fun afterTextChanged(s: Editable?) {
                val tem = s.toString()
                if (tem.isNotEmpty() && s != null) {
                    val num = s.toString().toDoubleOrNull() ?: 0.0
                    if (holder.getView<EditText>(R.id.edtGSDJ).text.isEmpty()) {
                        holder.getView<TextView>(R.id.edtGSF).text = "0.0"
                    } else {
                        holder.getView<TextView>(R.id.edtGSF).text =
                            (num * (holder.getView<EditText>(R.id.edtGSDJ).text.toString()
                                .toDoubleOrNull() ?: 0.0)).toString()
                    }
                } else {
                    holder.getView<TextView>(R.id.edtGSF).text = 0.0.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Both fields use the R.id.edtGSDJ tag key, which is harmless because tags are stored per
     * view, so each field keeps its own watcher. Removing the previous watcher first stops a
     * recycled row from stacking watchers.
     */
    private fun replaceWatcher(edit: EditText, watcher: TextWatcher) {
        (edit.getTag(R.id.edtGSDJ) as? TextWatcher)?.let { edit.removeTextChangedListener(it) }
        edit.addTextChangedListener(watcher)
        edit.setTag(R.id.edtGSDJ, watcher)
    }

    /**
     * super runs convert first, so the texts reported are the ones just bound; edits typed later
     * are not part of this call.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (onSave != null) {
            onSave?.onSaveInfo(
                holder.getView<View>(R.id.llItem),
                position,
                data[position]?.id.toString(),
                holder.getView<EditText>(R.id.edtGSDJ).text.toString(),
                holder.getView<EditText>(R.id.edtSXGS).text.toString(),
                holder.getView<EditText>(R.id.edtGSF).text.toString()
            )
        }
    }

    /**
     * id is the item's id as text; gsdj, sxgs and gsf carry the texts of the edtGSDJ, edtSXGS and
     * edtGSF fields.
     */
    interface OnSave {
        fun onSaveInfo(v: View?, position: Int, id: String, gsdj: String, sxgs: String, gsf: String)
    }

}
