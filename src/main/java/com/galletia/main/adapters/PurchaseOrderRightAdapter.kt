/*
 * Shows a list of LinShiShopBean goods as editable purchase rows and passes delete, quantity and
 * unit-price taps to one OnItemClickListener. Each row's line total is worked out at bind time as
 * price times number and shown with a leading ￥. Every callback gets that total back as text with
 * the sign removed, along with the row's views, so the receiver can update the text in place.
 * Clicks are wired only in onBindViewHolder and only when a listener exists, so
 * setOnItemClickListener must be called before rows are bound. The adapter never changes data
 * itself.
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
import com.galletia.main.bean.LinShiShopBean

import java.math.BigDecimal

class PurchaseOrderRightAdapter(private val context: Context, private var data: ArrayList<LinShiShopBean>) :
    RecyclerView.Adapter<PurchaseOrderRightAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * A null listener stops click handlers from being attached to rows bound after this call. Rows
     * already bound keep the handlers they have.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_purchase_order_right, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The click lambdas capture the position and bean passed to this bind call. The line total
     * they pass on is read from tvPrice when the tap happens.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.tvName.text = bean.goods_name
        holder.tvSCCGJ.text = "上次采购价：￥${bean.last_price}"
        holder.tvCKCGJ.text = "参考采购价：￥${bean.refer_price}"
        holder.tvCGSL.text = "采购数量：${bean.number}"
        holder.tvCGDJ.text = "采购单价：￥${bean.price}"

        // BigDecimal multiplication gives an exact product with no rounding. For example, a price
        // of 2.5 and a number of 3 give 2.5 × 3.0 = 7.50, so the row shows ￥7.50.
        holder.tvPrice.text =
            "￥" + BigDecimal.valueOf(bean.price).multiply(BigDecimal.valueOf(bean.number.toDouble()))

        if (onItemClickListener != null) {
            holder.imgDelet.singleClick {
                // substring(1, length) drops only the leading ￥ sign. The two edit callbacks below
                // get the same value from substring(1), so "￥7.50" reaches all three as "7.50".
                onItemClickListener?.onItemDeletClick(
                    holder.imgDelet,
                    position,
                    bean,
                    holder.tvPrice.text.toString().substring(1, holder.tvPrice.text.toString().length)
                )
            }

            // Tapping the rlCGSL area passes tvCGSL, tvCGDJ and tvPrice together, so the receiver
            // can rewrite the quantity, unit price and total of this row directly.
            holder.rlCGSL.singleClick {
                onItemClickListener?.onItemCGSLClick(
                    holder.tvCGSL,
                    holder.tvCGDJ,
                    holder.tvPrice,
                    position,
                    bean,
                    holder.tvPrice.text.toString().substring(1)
                )
            }

            holder.rlCGDJ.singleClick {
                onItemClickListener?.onItemCGDJClick(
                    holder.tvCGSL,
                    holder.tvCGDJ,
                    holder.tvPrice,
                    position,
                    bean,
                    holder.tvPrice.text.toString().substring(1)
                )
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvSCCGJ: TextView = itemView.findViewById(R.id.tvSCCGJ)
        val tvCKCGJ: TextView = itemView.findViewById(R.id.tvCKCGJ)
        val tvCGSL: TextView = itemView.findViewById(R.id.tvCGSL)
        val tvCGDJ: TextView = itemView.findViewById(R.id.tvCGDJ)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val rlCGSL: RelativeLayout = itemView.findViewById(R.id.rlCGSL)
        val rlCGDJ: RelativeLayout = itemView.findViewById(R.id.rlCGDJ)
        val tvYRK: TextView = itemView.findViewById(R.id.tvYRK)
        val imgDelet: ImageView = itemView.findViewById(R.id.imgDelet)
    }

    /**
     * The priceInit and price arguments always hold the current tvPrice text without the ￥ sign,
     * not a value recomputed from the bean.
     */
    interface OnItemClickListener {
        fun onItemCGSLClick(
            tvCGSL: View?,
            tvCGJ: View?,
            tvPrice: View?,
            position: Int,
            data: LinShiShopBean,
            priceInit: String
        )

        fun onItemCGDJClick(
            tvCGSL: View?,
            tvCGJ: View?,
            tvPrice: View?,
            position: Int,
            data: LinShiShopBean,
            priceInit: String
        )

        fun onItemDeletClick(
            v: View?,
            position: Int,
            data: LinShiShopBean,
            price: String
        )
    }
}
