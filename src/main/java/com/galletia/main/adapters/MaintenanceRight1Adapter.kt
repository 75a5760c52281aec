/*
 * Binds maintenance line items to cards showing a type badge, hours, hourly rate, discount, price
 * and staff, and passes taps to one OnItemClickListener. onBindViewHolder picks the card look from
 * the item's type, marks only type 0 items editable, and wires the hour, rate and discount taps
 * only for those items. Tap handlers compute a price by parsing numbers back out of the labels'
 * current text, so the label formats set during binding must match those parsers.
 */
package com.galletia.main.adapters

import android.annotation.SuppressLint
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
import com.galletia.main.bean.LinShiProjectWXKDBean
import java.math.BigDecimal

/**
 * The list is read directly by getItemCount and binding, so a caller that changes it must send the
 * matching notify call.
 */
class MaintenanceRight1Adapter(private val context: Context, private var data: ArrayList<LinShiProjectWXKDBean>) : RecyclerView.Adapter<MaintenanceRight1Adapter.ViewHolder>() {


    /**
     * Stays null until setOnItemClickListener runs; every handler uses a safe call, so earlier
     * taps do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_maintenance_right_list1, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        // 0普通工时，1是会员卡，2是套餐
        if (bean.type == 1) {
            holder.tvType.visibility = View.VISIBLE
            holder.tvType.text = "会员卡"
            holder.itemRelativeLayout.setBackgroundResource(R.drawable.bg_maintenance_right_vipcar)
        } else if (bean.type == 2) {
            holder.tvType.visibility = View.VISIBLE
            holder.tvType.text = "套餐"
            holder.itemRelativeLayout.setBackgroundResource(R.drawable.bg_maintenance_right_setmeal)
        } else {
            holder.tvType.visibility = View.GONE
            holder.itemRelativeLayout.setBackgroundResource(R.drawable.bg_maintenance_right_project)
        }
        // Writes the flag back into the item: only type 0 is editable, so an unknown type such as
        // 3 gets the plain project background but stays read-only.
        bean.iseditable = bean.type == 0
        if (bean.iseditable) {
            // ROUND_DOWN truncates to two places, so 85.678 shows as 85.67%; the tap handlers
            // later read this number back from between the three-character prefix and the "%".
            holder.tvZK.text = "折扣：" + BigDecimal.valueOf(bean.discount_rate).setScale(2, BigDecimal.ROUND_DOWN) + "%"
            holder.tvPrice.text = "￥" + bean.sum_actual
            holder.tvYouHui.text = "￥" + bean.sum_discount
            holder.imgGS.visibility = View.VISIBLE
            holder.imgGSDJ.visibility = View.VISIBLE
            holder.imgZK.visibility = View.VISIBLE

            //单项选项点击事件
            holder.rlGS.singleClick {
                // Passes hours × rate × discount/100, read from the labels when tapped:
                // substring(3) drops the hours prefix, substring(6) drops the rate prefix and its
                // currency sign, and the discount is cut from between its prefix and "%". For
                // hours 2, rate 50 and 80.00%, the result is 2 × 50 × 0.8 = 80.0.
                onItemClickListener?.onItemeGSClick(holder.tvZK, holder.tvGS, holder.tvGSDJ, holder.tvPrice, holder.tvYouHui, position, holder.tvGS.text.toString().substring(3).toDouble() * holder.tvGSDJ.text.toString().substring(6).toDouble() * ((holder.tvZK.text.toString().substring(3, holder.tvZK.text.toString().length - 1)).toDouble() / 100))
            }

            holder.rlGSDJ.singleClick {
                // Uses the same product as the hours tap, so the listener gets the price before
                // the rate is edited.
                onItemClickListener?.onItemeGSDJClick(holder.tvZK, holder.tvGS, holder.tvGSDJ, holder.tvPrice, holder.tvYouHui, position, holder.tvGS.text.toString().substring(3).toDouble() * holder.tvGSDJ.text.toString().substring(6).toDouble() * (holder.tvZK.text.toString().substring(3, holder.tvZK.text.toString().length - 1).toDouble() / 100))
            }

            holder.rlZK.singleClick {
                onItemClickListener?.onItemeZKClick(holder.tvZK, holder.tvGS, holder.tvGSDJ, holder.tvPrice, holder.tvYouHui, position, holder.tvGS.text.toString().substring(3).toDouble() * holder.tvGSDJ.text.toString().substring(6).toDouble() * (holder.tvZK.text.toString().substring(3, holder.tvZK.text.toString().length - 1).toDouble() / 100))
            }
        } else {
            holder.imgGS.visibility = View.GONE
            holder.imgGSDJ.visibility = View.GONE
            holder.imgZK.visibility = View.GONE
            // Views are recycled, so listeners left by an earlier editable item must be cleared,
            // or a read-only item would still open the editors.
            holder.rlGS.setOnClickListener(null)
            holder.rlGSDJ.setOnClickListener(null)
            holder.rlZK.setOnClickListener(null)

            holder.tvZK.text = "折扣：" + BigDecimal.valueOf(bean.discount_rate).setScale(2, BigDecimal.ROUND_DOWN) + "%"
            holder.tvPrice.text = "￥" + bean.sum_actual
            holder.tvYouHui.text = "￥" + bean.sum_discount
        }

        holder.tvName.text = bean.name
        holder.tvYWLX.text = "业务类型：" + bean.business_name
        holder.tvGS.text = "工时：" + bean.work_hours
        holder.tvGSDJ.text = "工时单价：￥" + bean.time_price
        holder.tvSGRY.text = "施工人员：" + bean.worker_name
        holder.tvXSRY.text = "销售人员：" + bean.seller_name

        holder.imgDelet.singleClick {
            // substring(1) strips the currency sign, so "￥80.0" reaches the listener as 80.0.
            onItemClickListener?.onItemDeletClick(holder.imgDelet, position, holder.tvPrice.text.toString().substring(1).toDouble())
        }


        //单项选项点击事件
        holder.rlSGRY.singleClick {
            // The position is captured at bind time, so it stays the value from when the row was
            // last bound.
            onItemClickListener?.onItemeSGRYClick(holder.tvSGRY, position)
        }

        holder.rlXSRY.singleClick {
            onItemClickListener?.onItemeXSRYClick(holder.tvXSRY, position)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemRelativeLayout: RelativeLayout = itemView.findViewById(R.id.itemRelativeLayout)
        val tvType: TextView = itemView.findViewById(R.id.tvType)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvYWLX: TextView = itemView.findViewById(R.id.tvYWLX)
        val tvGS: TextView = itemView.findViewById(R.id.tvGS)
        val tvGSDJ: TextView = itemView.findViewById(R.id.tvGSDJ)
        val tvZK: TextView = itemView.findViewById(R.id.tvZK)
        val tvSGRY: TextView = itemView.findViewById(R.id.tvSGRY)
        val tvXSRY: TextView = itemView.findViewById(R.id.tvXSRY)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val tvYouHui: TextView = itemView.findViewById(R.id.tvYouHui)
        val imgDelet: ImageView = itemView.findViewById(R.id.imgDelet)
        val rlGS: RelativeLayout = itemView.findViewById(R.id.rlGS)
        val rlGSDJ: RelativeLayout = itemView.findViewById(R.id.rlGSDJ)
        val rlZK: RelativeLayout = itemView.findViewById(R.id.rlZK)
        val rlSGRY: RelativeLayout = itemView.findViewById(R.id.rlSGRY)
        val rlXSRY: RelativeLayout = itemView.findViewById(R.id.rlXSRY)

        val imgGS: ImageView = itemView.findViewById(R.id.imgGS)
        val imgGSDJ: ImageView = itemView.findViewById(R.id.imgGSDJ)
        val imgZK: ImageView = itemView.findViewById(R.id.imgZK)
    }

    /**
     * The three price callbacks pass the discount, hours, rate, price and saving labels as v1 to
     * v5 in that order, then the position and the computed price.
     */
    interface OnItemClickListener {
        fun onItemeZKClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int, initPrice: Double)
        fun onItemeGSClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int, initPrice: Double)
        fun onItemeGSDJClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int, initPrice: Double)
        fun onItemDeletClick(v: View?, position: Int, data: Double)
        /**
         * 点击施工人员事件
         *
         * @param v
         * @param position
         */
        fun onItemeSGRYClick(v: View?, position: Int)

        /**
         * 点击销售人员事件
         *
         * @param v
         * @param position
         */
        fun onItemeXSRYClick(v: View?, position: Int)
    }
}
