/*
 * A BaseQuickAdapter with load-more support that lists selectable projects, each with a checkbox
 * and a quantity stepper. Binding takes the hourly price, total and hours from the item's first
 * price entry, or zeros when there is none. It writes work_hours, time_price and a default num of
 * "1" back onto the item, so the model carries what the row shows. When type is 1 the quantity row
 * is hidden. The minus and plus buttons keep the quantity between 1 and 999 and store it on the
 * item. Checkbox taps toggle the item's isChecked and report the quantity plus the price and hours
 * parsed back from the labels.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.ProjectManagementListDataBean

/**
 * 添加计时计次项目
 */
class SetmealMeteringProjectChooseAdapter(
    resourceId: Int,
    data: ArrayList<ProjectManagementListDataBean.Data>,
    var type: Int
) :
    BaseQuickAdapter<ProjectManagementListDataBean.Data, BaseViewHolder>(
        resourceId,
        data
    ), LoadMoreModule {
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ProjectManagementListDataBean.Data) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvID, item.id.toString())

        // With no price entries the labels show zeros and the item gets "0" hours and "0.0" price.
        // That keeps later numeric reads and the substring parsing in onBindViewHolder working.
        if (item.price.size == 0){
            holder.setText(R.id.tvGSDJ, "工时单价:￥0")
            holder.setText(R.id.tvGSF, "￥0.0")
            holder.setText(R.id.tvSXGS, "所需工时:0")

            item.work_hours = "0"
            item.time_price = "0.0"

        }else{
            holder.setText(R.id.tvGSDJ, "工时单价:￥${item.price[0].time_price}")
            holder.setText(R.id.tvGSF, "￥${item.price[0].total_price}")
            holder.setText(R.id.tvSXGS, "所需工时:${item.price[0].work_hours}")

            // Only the first price entry is used; any further entries are ignored.
            item.work_hours = item.price[0].work_hours.toString()
            item.time_price = item.price[0].time_price.toString()
        }
        holder.getView<CheckBox>(R.id.rbtn).isChecked = item.isChecked

        // Quantity on the item defaults to 1 when unset, and the row shows the item's quantity.
        if (item.num.isNullOrEmpty()) {
            item.num = "1"
        }
        holder.setText(R.id.tvNum, item.num)


        // The value 1 hides the quantity stepper; any other value shows it.
        if (type == 1){
            holder.getView<RelativeLayout>(R.id.rlSL).visibility = View.GONE
        }else{
            holder.getView<RelativeLayout>(R.id.rlSL).visibility = View.VISIBLE

        }

        holder.getView<ImageView>(R.id.imgMin).setOnClickListener {
            // The label text is the source of the current count, and 1 is the floor. Each change
            // is stored in item.num so it survives rebinding.
            if (1 == holder.getView<TextView>(R.id.tvNum).text.toString().toInt()){
                ToastUtil.showShort("最少购买一件")
            }else{
                holder.getView<TextView>(R.id.tvNum).text = (holder.getView<TextView>(R.id.tvNum).text.toString().toInt() - 1).toString()
                item.num = (holder.getView<TextView>(R.id.tvNum).text).toString()

            }
        }
        holder.getView<ImageView>(R.id.imgAdd).setOnClickListener  {
            // The ceiling is 999: at 999 a tap is refused with a toast, so the count never goes
            // above it.
            if (999 <= holder.getView<TextView>(R.id.tvNum).text.toString().toInt()){
                ToastUtil.showShort("数量不足")
            }else{
                holder.getView<TextView>(R.id.tvNum).text = (holder.getView<TextView>(R.id.tvNum).text.toString().toInt() + 1).toString()
                item.num = (holder.getView<TextView>(R.id.tvNum).text).toString()
            }
        }

        holder.getView<CheckBox>(R.id.rbtn).isChecked = item.isChecked
    }
    //复用
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The checkbox listener is only attached if a listener was already set when the row bound.
        // Set it before data is shown.
        if (onItemClickListener != null) {
            holder.getView<CheckBox>(R.id.rbtn).setOnClickListener {
                // The tap has already toggled the checkbox itself. Flipping the model flag keeps
                // isChecked in step, so convert restores the same state on rebind.
                data[position].isChecked = !data[position].isChecked
                // substring(6) drops "工时单价:￥" and substring(5) drops "所需工时:". So "工时单价:￥50" gives
                // "50", and "所需工时:2" gives "2".
                onItemClickListener?.onItemRbClick(holder.getView(R.id.rbtn), position,data[position],holder.getView<TextView>(R.id.tvNum).text.toString(), holder.getView<TextView>(R.id.tvGSDJ).text.toString().substring(6), holder.getView<TextView>(R.id.tvSXGS).text.toString().substring(5))
            }
        }
    }
    /**
     * Returning the position gives every row its own view type, so a holder is never reused for
     * another position. That keeps the position captured in the click closures valid.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface OnItemClickListener {
        fun onItemRbClick(
            v: View,
            position: Int,
            data: ProjectManagementListDataBean.Data,
            num: String,
            gsdj: String,
         sxgs: String
        )
    }
}
