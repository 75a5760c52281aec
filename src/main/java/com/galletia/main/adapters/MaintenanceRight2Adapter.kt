/*
 * Binds a list of LinShiGoodsWXKDBean items into rows of item_maintenance_right_list2. Each row
 * gets a tag and background from the item's type, plus text for name, business, quantity, price,
 * discount, totals and staff. Only rows whose type is 0 become editable: their quantity, unit
 * price and discount areas forward clicks to the registered OnItemClickListener with the text
 * views showing those figures, so the listener can rewrite them in place. The delete icon and both
 * staff areas forward clicks on every row. The listener is optional, and clicks do nothing while
 * it is null.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import com.galletia.main.bean.LinShiGoodsWXKDBean
import java.math.BigDecimal

class MaintenanceRight2Adapter(private val context: Context, private var data: ArrayList<LinShiGoodsWXKDBean>) : RecyclerView.Adapter<MaintenanceRight2Adapter.ViewHolder>() {
    /**
     * Each click handler reads this at click time, so a listener set after rows were bound still
     * receives their clicks.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_maintenance_right_list2, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var itemData = data[position]
        when (itemData.type) {
            1 -> {//会员卡
                holder.tvType.visibility = View.VISIBLE
                holder.tvType.text = "会员卡"
                holder.itemRelativeLayout.setBackgroundResource(R.drawable.bg_maintenance_right_vipcar)
            }
            2 -> {//套餐
                holder.tvType.visibility = View.VISIBLE
                holder.tvType.text = "套餐"
                holder.itemRelativeLayout.setBackgroundResource(R.drawable.bg_maintenance_right_setmeal)
            }
            else -> {//项目
                holder.tvType.visibility = View.GONE
                holder.itemRelativeLayout.setBackgroundResource(R.drawable.bg_maintenance_right_project)
            }
        }
        // This is recomputed on every bind and written back into the item, so once a row has been
        // shown, iseditable mirrors type whatever value the item arrived with.
        itemData.iseditable = itemData.type == 0
        holder.tvName.text = itemData.name
        holder.tvYWLX.text = "业务类型：" + itemData.business_name
        holder.tvGS.text = "数量：" + itemData.number
        holder.tvGSDJ.text = "销售单价：￥" + itemData.price
        if (itemData.iseditable) {
            // setScale with ROUND_DOWN truncates to two places rather than rounding, so a
            // discount_rate of 87.456 shows as 87.45% and 90.0 shows as 90.00%.
            holder.tvZK.text = "折扣：" + BigDecimal.valueOf(itemData.discount_rate).setScale(2, BigDecimal.ROUND_DOWN) + "%"
            holder.tvPrice.text = "￥" + itemData.sum_actual
            holder.tvYouHui.text = "￥" + itemData.sum_discount
            holder.imgGS.visibility = View.VISIBLE
            holder.imgGSDJ.visibility = View.VISIBLE
            holder.imgZK.visibility = View.VISIBLE

            holder.rlGS.singleClick {
                if (onItemClickListener != null) {
                    // The last argument is the total as currently displayed, not sum_actual.
                    // substring(1) drops the one-character currency sign, so "￥120.5" yields
                    // 120.5, which relies on tvPrice holding that sign followed by a plain number.
                    // The position passed is the one captured when this row was bound.
                    onItemClickListener!!.onItemeSLClick(holder.tvZK, holder.tvGS, holder.tvGSDJ, holder.tvPrice, holder.tvYouHui, position,holder.tvPrice.text.toString().substring(1).toDouble())
                }
            }
            holder.rlGSDJ.singleClick {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemeXSDJClick(holder.tvZK, holder.tvGS, holder.tvGSDJ, holder.tvPrice, holder.tvYouHui, position,holder.tvPrice.text.toString().substring(1).toDouble())
                }
            }
            holder.rlZK.singleClick {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemeZKClick(holder.tvZK, holder.tvGS, holder.tvGSDJ, holder.tvPrice, holder.tvYouHui, position,holder.tvPrice.text.toString().substring(1).toDouble())
                }
            }

        } else {
            holder.imgGS.visibility = View.GONE
            holder.imgGSDJ.visibility = View.GONE
            holder.imgZK.visibility = View.GONE
            // Holders are reused across positions, so a row bound earlier as editable could still
            // carry handlers on these areas; clearing the click listeners keeps a non-editable row
            // from reacting to taps there.
            holder.rlGS.setOnClickListener(null)
            holder.rlGSDJ.setOnClickListener(null)
            holder.rlZK.setOnClickListener(null)
            // This is the same text as the editable branch; the two cases differ only in the arrow
            // icons and click handling.
            holder.tvZK.text = "折扣：" + BigDecimal.valueOf(itemData.discount_rate).setScale(2, BigDecimal.ROUND_DOWN) + "%"
            holder.tvPrice.text = "￥" + itemData.sum_actual
            holder.tvYouHui.text = "￥" + itemData.sum_discount
        }
        holder.tvSGRY.text = "施工人员：" + itemData.worker_name
        holder.tvXSRY.text = "销售人员：" + itemData.seller_name
        // Delete is offered on every row, editable or not, and parses the displayed total the same
        // way as the editing handlers.
        holder.imgDelet.singleClick {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemDeletClick(holder.imgDelet, position,holder.tvPrice.text.toString().substring(1).toDouble())
            }
        }

        holder.rlSGRY.singleClick {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemeSGRYClick(holder.tvSGRY, position)
            }
        }

        holder.rlXSRY.singleClick {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemeXSRYClick(holder.tvXSRY, position)
            }
        }
    }

    /**
     * Every child view is looked up once per holder. Each id must exist in the inflated layout
     * with the cast type, otherwise creating the holder throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemRelativeLayout = itemView.findViewById<View>(R.id.itemRelativeLayout) as RelativeLayout
        val tvType = itemView.findViewById<View>(R.id.tvType) as TextView
        val tvName = itemView.findViewById<View>(R.id.tvName) as TextView
        val tvYWLX = itemView.findViewById<View>(R.id.tvYWLX) as TextView
        val tvGS = itemView.findViewById<View>(R.id.tvGS) as TextView
        val tvGSDJ = itemView.findViewById<View>(R.id.tvGSDJ) as TextView
        val tvZK = itemView.findViewById<View>(R.id.tvZK) as TextView
        val tvSGRY = itemView.findViewById<View>(R.id.tvSGRY) as TextView
        val tvXSRY = itemView.findViewById<View>(R.id.tvXSRY) as TextView
        val tvPrice = itemView.findViewById<View>(R.id.tvPrice) as TextView
        val tvYouHui = itemView.findViewById<View>(R.id.tvYouHui) as TextView
        val imgDelet = itemView.findViewById<View>(R.id.imgDelet) as ImageView
        val rlGS = itemView.findViewById<View>(R.id.rlGS) as RelativeLayout
        val rlGSDJ = itemView.findViewById<View>(R.id.rlGSDJ) as RelativeLayout
        val rlZK = itemView.findViewById<View>(R.id.rlZK) as RelativeLayout
        val rlSGRY = itemView.findViewById<View>(R.id.rlSGRY) as RelativeLayout
        val rlXSRY = itemView.findViewById<View>(R.id.rlXSRY) as RelativeLayout
        val imgGS = itemView.findViewById<View>(R.id.imgGS) as ImageView
        val imgGSDJ = itemView.findViewById<View>(R.id.imgGSDJ) as ImageView
        val imgZK = itemView.findViewById<View>(R.id.imgZK) as ImageView

    }

    /**
     * The three editing callbacks receive tvZK, tvGS, tvGSDJ, tvPrice and tvYouHui in that order,
     * plus initPrice, which is the displayed total parsed at click time.
     */
    interface OnItemClickListener {
        fun onItemeSLClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int,initPrice:Double)
        fun onItemeXSDJClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int,initPrice:Double)
        fun onItemeZKClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int,initPrice:Double)
        fun onItemDeletClick(v: View?, position: Int,data:Double)
        fun onItemeSGRYClick(v: View?, position: Int)
        fun onItemeXSRYClick(v: View?, position: Int)
    }

}
