/*
 * Shows a list of LinShiSYXXianZhongBean rows, each with name, quota, amount due, discount, actual
 * amount and saving formatted from the bean. Click handling is attached at bind time only when a
 * listener is already set, so setOnItemClickListener must be called before rows are bound. Taps on
 * quota, amount due or discount all hand the listener the five value views, the bound position,
 * the bean and a price computed from the shown text. The delete icon hands over the id, the
 * position and the actual amount parsed from its text.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import com.galletia.main.bean.LinShiSYXXianZhongBean

import java.math.BigDecimal

class InsuranceSalesBillingSYXAdapter(
    private val context: Context,
    data: ArrayList<LinShiSYXXianZhongBean>
) :
    RecyclerView.Adapter<InsuranceSalesBillingSYXAdapter.ViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder as the list to display.
     */
    private var data = data

    /**
     * Callbacks for row taps; the three value-tap methods receive identical arguments.
     */
    interface OnItemClickListener {
        fun onItemBEClick(
            viewYSJE: View?,
            viewZK: View?,
            viewtvMoney: View?,
            viewtvYH: View?,
            viewBE: View?,
            position: Int,
            bean: LinShiSYXXianZhongBean,
            initPrice: Double
        )

        fun onItemYSJEClick(
            viewYSJE: View?,
            viewZK: View?,
            viewtvMoney: View?,
            viewtvYH: View?,
            viewBE: View?,
            position: Int,
            bean: LinShiSYXXianZhongBean,
            initPrice: Double
        )

        fun onItemZKClick(
            viewYSJE: View?,
            viewZK: View?,
            viewtvMoney: View?,
            viewtvYH: View?,
            viewBE: View?,
            position: Int,
            bean: LinShiSYXXianZhongBean,
            initPrice: Double
        )

        fun onItemDeletClick(view: View?, id: String, position: Int, money: Double)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.item_insurance_sales_billing_syx, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.tvName.text = bean.name
        // Quota is cut, not rounded, to two decimals, so 1234.567 shows as 保额：￥1234.56.
        holder.tvBE.text = "保额：￥${
            BigDecimal.valueOf(bean.quota)
                .setScale(2, BigDecimal.ROUND_DOWN)
        }"
        holder.tvYSJE.text = "应收金额：￥${bean.sum_total}"
        // Discount is shown as a percentage with two decimals cut, so 85 shows as 折扣：85.00%.
        holder.tvZK.text = "折扣：${
            BigDecimal.valueOf(bean.discount.toDouble()).setScale(2, BigDecimal.ROUND_DOWN)
        }%"
        holder.tvMoney.text = "￥${bean.sum_actual}"
        holder.tvYH.text = "优惠：￥${bean.sum_discount}"

        // Checked once per bind, so rows bound before a listener was set get no click handlers
        // until they are bound again.
        if (onItemClickListener != null) {
            holder.imgDelet.singleClick {
                val v = holder.imgDelet
                // 金额只剩"￥"时按0处理，否则去掉前缀解析实收金额
                onItemClickListener?.onItemDeletClick(v,
                    bean.id.toString(),
                    position,
                    if (holder.tvMoney.text.toString() == "￥") {
                        0.0
                    } else {
                        // substring(1) removes the leading ￥, so ￥320.5 yields 320.5.
                        holder.tvMoney.text.toString()
                            .substring(1).toDouble()
                    }
                )
            }
            holder.tvBE.singleClick {
                val viewBE = holder.tvBE
                val viewYSJE = holder.tvYSJE
                val viewZK = holder.tvZK
                val viewtvMoney = holder.tvMoney
                val viewtvYH = holder.tvYH
                // position is the index the row had when it was bound, captured by the lambda.
                val mPosition = position
                // initPrice is parsed back from the displayed text: substring(6) drops the
                // six-character label 应收金额：￥, and substring(3, length - 1) drops 折扣： and the
                // trailing %. So 应收金额：￥500 and 折扣：85.00% give 500 * 85.00 = 42500.0. The views are
                // read at click time, so any text set on them after binding is what counts.
                onItemClickListener?.onItemBEClick(viewYSJE,
                    viewZK,
                    viewtvMoney,
                    viewtvYH,
                    viewBE,
                    mPosition,
                    bean,
                    holder.tvYSJE.text.toString().substring(6).toDouble() *
                        holder.tvZK.text.toString()
                            .substring(3, holder.tvZK.text.toString().length - 1).toDouble()
                )
            }
            holder.tvYSJE.singleClick {
                val viewYSJE = holder.tvYSJE
                val viewZK = holder.tvZK
                val viewtvMoney = holder.tvMoney
                val viewtvYH = holder.tvYH
                val viewBE = holder.tvBE
                val mPosition = position
                // Same arguments and same initPrice calculation as the quota tap; only the
                // callback invoked differs.
                onItemClickListener?.onItemYSJEClick(viewYSJE,
                    viewZK,
                    viewtvMoney,
                    viewtvYH,
                    viewBE,
                    mPosition,
                    bean,
                    holder.tvYSJE.text.toString().substring(6).toDouble() *
                        holder.tvZK.text.toString()
                            .substring(3, holder.tvZK.text.toString().length - 1).toDouble()
                )
            }
            holder.tvZK.singleClick {
                val viewBE = holder.tvBE
                val viewYSJE = holder.tvYSJE
                val viewZK = holder.tvZK
                val viewtvMoney = holder.tvMoney
                val viewtvYH = holder.tvYH

                val mPosition = position
                onItemClickListener?.onItemZKClick(viewYSJE,
                    viewZK,
                    viewtvMoney,
                    viewtvYH,
                    viewBE,
                    mPosition,
                    bean,
                    holder.tvYSJE.text.toString().substring(6).toDouble() *
                        holder.tvZK.text.toString()
                            .substring(3, holder.tvZK.text.toString().length - 1).toDouble()
                )
            }
        }
    }


    /**
     * Caches the views of item_insurance_sales_billing_syx, looked up once per inflated row.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvBE: TextView = itemView.findViewById(R.id.tvBE)
        val tvYSJE: TextView = itemView.findViewById(R.id.tvYSJE)
        val tvZK: TextView = itemView.findViewById(R.id.tvZK)
        val tvMoney: TextView = itemView.findViewById(R.id.tvMoney)
        val tvYH: TextView = itemView.findViewById(R.id.tvYH)
        val imgYSJE: ImageView = itemView.findViewById(R.id.imgYSJE)
        val imgDelet: ImageView = itemView.findViewById(R.id.imgDelet)
    }

}
