/*
 * Binds each LinShiCGKDInfoBean into a RecyclerView row that shows the goods name, price,
 * quantities and linked order number behind Chinese label prefixes, plus a total of price times
 * num_refund. Taps on the delete icon and on the rlTHDJ and rlTHSL areas are debounced and passed
 * to one OnItemClickListener. Each callback gets the row's views, its bind-time position, the bean
 * and the total text without its leading currency sign. Click handlers are attached only if a
 * listener is already set when the row is bound.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R
import com.galletia.main.bean.LinShiCGKDInfoBean
import java.math.BigDecimal

/**
 * Keeps the caller's list by reference, and getItemCount and binding read it directly, so a change
 * to it shows only after an adapter notify call.
 */
class PurchaseReturnOrderAdapter(private val context: Context, private var data: ArrayList<LinShiCGKDInfoBean>) :
    RecyclerView.Adapter<PurchaseReturnOrderAdapter.ViewHolder>() {

    /**
     * Null until setOnItemClickListener runs; each handler reads it again at click time, so a
     * later replacement or null takes effect for rows that already have handlers.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /**
     * The callbacks receive the row's views so the receiver can rewrite their text in place;
     * priceInit and price are the displayed total with its first character removed.
     */
    interface OnItemClickListener {
        fun onItemTHDJClick(tvTHDJ: View, tvTHSL: View, tvPrice: View, position: Int, data: LinShiCGKDInfoBean, priceInit: String)
        fun onItemTHSLClick(tvTHDJ: View, tvTHSL: View, tvPrice: View, tvCGSL: View, tvYTSL: View, position: Int, data: LinShiCGKDInfoBean, priceInit: String)
        fun onItemDeletClick(imgDelet: View, position: Int, data: LinShiCGKDInfoBean, price: String)
    }
    /**
     * Inflates with the parent to get layout params but does not attach, because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseReturnOrderAdapter.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val cellView = inflater.inflate(R.layout.item_purchase_return_order_right, parent, false)
        return PurchaseReturnOrderAdapter.ViewHolder(cellView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: PurchaseReturnOrderAdapter.ViewHolder,
        position: Int
    ) {
        // bean and position are captured by the handlers below, which are replaced on each bind,
        // so a click reports the values from the row's latest bind.
        var bean = data.get(position)

        holder.tvName.text = bean.goods_name
        holder.tvTHDJ.text = "退货单价：￥" + bean.price
        holder.tvTHSL.text = "退货数量：" + bean.num_refund
        holder.tvCGSL.text = "采购数量：" + bean.number
        holder.tvYTSL.text = "已退数量：" + bean.num_refunded
        holder.tvGLCGDH.text = "关联采购单号：" + bean.order_no

        // BigDecimal.valueOf builds from each double's decimal string, so price 2.5 and num_refund
        // 4 give 2.5 × 4.0 = 10.00, shown as "￥10.00".
        holder.tvPrice.text = "￥" + BigDecimal.valueOf(bean.price).multiply(BigDecimal.valueOf(bean.num_refund.toDouble())).toString()

        // If no listener is set, nothing here clears handlers that a recycled holder got from an
        // earlier bind.
        if (onItemClickListener != null) {
            holder.imgDelet.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // ignore repeated clicks within 800 ms
                    val currentTimeMillis = System.currentTimeMillis()
                    // Passes when more than 800 ms have passed since the time stored on this same
                    // view, or when the view is Checkable; taps at 1000, 1500 and 1900 ms fire at
                    // 1000 and 1900 only.
                    if (currentTimeMillis - holder.imgDelet.getLastClickTime() > 800L || v is Checkable) {
                        // Only accepted clicks store a new time, so a blocked tap does not extend
                        // the wait.
                        holder.imgDelet.setLastClickTime(currentTimeMillis)
                        val imageView = v as ImageView
                        // Copied to a local so that the null check and the call use the same
                        // value.
                        val listener = onItemClickListener
                        if (null != listener) {
                            // substring(1, length) drops the leading currency sign and leaves text
                            // such as "10.00".
                            listener.onItemDeletClick(
                                holder.imgDelet,
                                position,
                                bean,
                                holder.tvPrice.getText().toString()
                                    .substring(1, holder.tvPrice.getText().toString().length)
                            )
                        }
                    }
                }
            })

            holder.rlTHDJ.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - holder.rlTHDJ.getLastClickTime() > 800L || v is Checkable) {
                        holder.rlTHDJ.setLastClickTime(currentTimeMillis)
                        val imageView = v as RelativeLayout
                        val listener = onItemClickListener
                        if (null != listener) {
                            // priceInit is the total text without its first character, the same
                            // value the delete callback gets.
                            listener.onItemTHDJClick(
                                holder.tvTHDJ,
                                holder.tvTHSL,
                                holder.tvPrice,
                                position,
                                bean,
                                holder.tvPrice.getText().toString().substring(1)
                            )
                        }
                    }
                }
            })

            holder.rlTHSL.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - holder.rlTHSL.getLastClickTime() > 800L || v is Checkable) {
                        holder.rlTHSL.setLastClickTime(currentTimeMillis)
                        val imageView = v as RelativeLayout
                        val listener = onItemClickListener
                        if (null != listener) {
                            // This callback also gets the purchase and refunded quantity views, so
                            // the receiver can read or update them along with the price and total.
                            listener.onItemTHSLClick(
                                holder.tvTHDJ, holder.tvTHSL, holder.tvPrice, holder.tvCGSL,
                                holder.tvYTSL, position, bean, holder.tvPrice.getText().toString().substring(1)
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Looks up each child view once per inflated row so binding does not repeat findViewById;
     * every id is expected in item_purchase_return_order_right.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val rlTHDJ: RelativeLayout = itemView.findViewById(R.id.rlTHDJ)
        val tvTHDJ: TextView = itemView.findViewById(R.id.tvTHDJ)
        val rlTHSL: RelativeLayout = itemView.findViewById(R.id.rlTHSL)
        val tvTHSL: TextView = itemView.findViewById(R.id.tvTHSL)
        val tvCGSL: TextView = itemView.findViewById(R.id.tvCGSL)
        val tvYTSL: TextView = itemView.findViewById(R.id.tvYTSL)
        val tvGLCGDH: TextView = itemView.findViewById(R.id.tvGLCGDH)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val imgDelet: ImageView = itemView.findViewById(R.id.imgDelet)
    }

}
