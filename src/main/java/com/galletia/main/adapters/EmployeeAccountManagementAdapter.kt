/*
 * Shows employee accounts as rows with name, mobile, job number, sex, role and an employment
 * status badge, and sends taps on each row's edit and delete areas to a listener that the screen
 * registers. convert fills the text for a row. onBindViewHolder then attaches click handlers, but
 * only if a listener was set before that row was bound. Each handler uses a last-click time stored
 * on the tapped view to drop repeat taps. It then passes the row position and the record id, plus
 * the name for edit, read from the adapter data.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R
import com.galletia.main.bean.EmployeeAccountManagementListBean.Data

class EmployeeAccountManagementAdapter(layoutResId: Int, mArrayList: ArrayList<Data.DataX>) : BaseQuickAdapter<Data.DataX, BaseViewHolder>(layoutResId, mArrayList), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Data.DataX) {
        holder.setText(R.id.tvName, item.name + " " + item.mobile)
        // Status 1 shows as employed in the zhuangtai colour. Every other value, including unknown
        // codes, shows as departed in bar_check.
        if (item.status == 1) {
            holder.setText(R.id.tvStatus, "●  在职")
            holder.setTextColor(R.id.tvStatus, context.resources.getColor(R.color.zhuangtai))
        } else {
            holder.setText(R.id.tvStatus, "●  离职")
            holder.setTextColor(R.id.tvStatus, context.resources.getColor(R.color.bar_check))
        }
        holder.setText(R.id.tvGh, "工号：" + item.job_no)
        holder.setText(R.id.tvSex, "性别：" + item.sex)
        holder.setText(R.id.tvZh, "账号：" + item.mobile)
        holder.setText(R.id.tvXTJS, "系统角色:" + item.job)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        // This is checked on each bind, so a listener set after rows are shown only affects rows
        // bound later.
        if (null != onItemClickListener) {
            val rlRedact = holder.getView<View>(R.id.rlRedact)
            rlRedact.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within 800 ms
                if (currentTimeMillis - rlRedact.getLastClickTime() > 800L
                    || rlRedact is Checkable
                ) {
                    // The time is kept per view, so the 800 ms window is separate for each button.
                    // For example, taps at 1000 and 1500 ms pass only once (500 ≤ 800), and a tap
                    // at 1900 ms passes again. A Checkable view skips the window entirely.
                    rlRedact.setLastClickTime(currentTimeMillis)
                    // i is the position captured when this row was bound, and it indexes data
                    // directly to get the id and name.
                    onItemClickListener?.onItemRedactClick(holder.getView<View>(R.id.rlRedact) as RelativeLayout, i, data[i]!!.id.toString(), data[i]!!.name)
                }
            }

            val rlDelet = holder.getView<View>(R.id.rlDelet)
            rlDelet.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - rlDelet.getLastClickTime() > 800L
                    || rlDelet is Checkable
                ) {
                    rlDelet.setLastClickTime(currentTimeMillis)
                    onItemClickListener?.onItemDeleteClick(holder.getView<View>(R.id.rlDelet) as RelativeLayout, i, data[i]!!.id.toString())
                }
            }
        }
    }

    /**
     * Callbacks for the two row actions. The view argument is the tapped RelativeLayout, and id is
     * the record id as a string.
     */
    interface OnItemClickListener {
        fun onItemRedactClick(view: View, position: Int, id : String,name : String)
        fun onItemDeleteClick(view: View, position: Int, id : String)
    }

    /**
     * Null until setOnItemClickListener is called. While it is null, onBindViewHolder attaches no
     * handlers.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

}
