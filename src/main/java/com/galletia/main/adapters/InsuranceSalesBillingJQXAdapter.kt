/*
 * Shows an editable RecyclerView list of LinShiJQXXianZhongBean rows with name, receivable amount,
 * discount, actual amount and discount amount. If a listener is set before a row is bound, tapping
 * the receivable-amount or discount text calls back with the row's four amount views, position,
 * bean and a base price. That price is parsed back out of the displayed text, so the label formats
 * in onBindViewHolder and the parsing offsets in the click handlers must stay in step.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R
import com.galletia.main.bean.LinShiJQXXianZhongBean

import java.util.ArrayList

class InsuranceSalesBillingJQXAdapter(
    private val context: Context,
    private var data: ArrayList<LinShiJQXXianZhongBean>
) : RecyclerView.Adapter<InsuranceSalesBillingJQXAdapter.ViewHolder>() {
    /**
     * Read at bind time, so rows bound before setOnItemClickListener is called get no click
     * handlers until they are bound again.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /**
     * Both callbacks take the same arguments: the row's four TextViews, the bound position, the
     * row bean, and initPrice, which is the receivable amount times the discount percentage
     * divided by 100.
     */
    interface OnItemClickListener {
        fun onItemYSJEClick(
            tvYSJE: View,
            tvZK: View,
            tvMoney: View,
            tvYH: View,
            position: Int,
            data: LinShiJQXXianZhongBean,
            initPrice: Double
        )

        fun onItemZKClick(
            tvYSJE: View,
            tvZK: View,
            tvMoney: View,
            tvYH: View,
            position: Int,
            data: LinShiJQXXianZhongBean,
            initPrice: Double
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_insurance_sales_billing_jqx, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        data[position].apply {

            holder.tvName.text = name
            holder.tvYSJE.text = "应收金额：￥$sum_total"
            holder.tvZK.text = "折扣：${discount.toDouble()}%"
            holder.tvMoney.text = "￥$sum_actual"
            holder.tvYH.text = "优惠：￥$sum_discount"
            //修改价格
            if (onItemClickListener != null) {
                // Handlers are attached again on every bind and replace those of the row's
                // previous item. position and this@apply are the values captured at this bind.
                holder.tvYSJE.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val currTime: Long = System.currentTimeMillis()
                        // ignore repeated clicks within 800 ms
                        if (currTime - v.getLastClickTime() > 800 || v is Checkable) {
                            // Records this accepted tap on the view, so the 800 ms check above
                            // measures from it on the next tap.
                            v.setLastClickTime(currTime)
                            val view = v as TextView
                            if (onItemClickListener != null) {
                                // substring(6) drops the six-character 应收金额：￥ prefix, and
                                // substring(3, length-1) drops 折扣： and the trailing %. For
                                // example, 应收金额：￥1000 and 折扣：85.0% give 1000 × 85.0 / 100 = 850.0.
                                // The text is read at tap time, so values the listener writes into
                                // these views are used on the next tap.
                                onItemClickListener!!.onItemYSJEClick(
                                    holder.tvYSJE,
                                    holder.tvZK,
                                    holder.tvMoney,
                                    holder.tvYH,
                                    position,
                                    this@apply,
                                    holder.tvYSJE.text.toString().substring(6)
                                        .toDouble() * holder.tvZK.text.toString().substring(3, holder.tvZK.text.toString().length-1).toDouble() / 100
                                )
                            }
                        }
                    }
                })

                holder.tvZK.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val currTime: Long = System.currentTimeMillis()
                        // ignore repeated clicks within 800 ms
                        if (currTime - v.getLastClickTime() > 800 || v is Checkable) {
                            v.setLastClickTime(currTime)
                            val view = v as TextView
                            if (onItemClickListener != null) {
                                // Uses the same debounce and the same initPrice computation as the
                                // receivable-amount handler; only the callback differs.
                                onItemClickListener!!.onItemZKClick(
                                    holder.tvYSJE,
                                    holder.tvZK,
                                    holder.tvMoney,
                                    holder.tvYH,
                                    position,
                                    this@apply,
                                    holder.tvYSJE.text.toString().substring(6)
                                        .toDouble() * holder.tvZK.text.toString().substring(3,holder.tvZK.text.toString().length-1).toDouble() / 100
                                )
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Looks up the row's views once per inflated row, so binding reuses them without further
     * findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvYSJE: TextView = itemView.findViewById(R.id.tvYSJE)
        val tvZK: TextView = itemView.findViewById(R.id.tvZK)
        val tvMoney: TextView = itemView.findViewById(R.id.tvMoney)
        val tvYH: TextView = itemView.findViewById(R.id.tvYH)
        val imgYSJE: ImageView = itemView.findViewById(R.id.imgYSJE)
        val imgZK: ImageView = itemView.findViewById(R.id.imgZK)
    }
}
