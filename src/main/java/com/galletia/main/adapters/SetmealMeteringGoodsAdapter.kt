/*
 * Lists the goods of a set meal in a RecyclerView, one item_maintenance_goods row per
 * LinShiJCTCGoodsBean. Each row shows the name, sale price, quantity, in-set unit price, line
 * total and id. Each row also wires three throttled click targets (delete, quantity and in-set
 * unit price) that report to the single OnItemClickListener set through setOnItemClickListener.
 * Changes to quantity or price are left to that listener, which receives the row views to rewrite.
 * The delete callback then reads its amounts back from those views' text.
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
import com.galletia.main.bean.LinShiJCTCGoodsBean

class SetmealMeteringGoodsAdapter(
        private val context: Context,
        private var data: ArrayList<LinShiJCTCGoodsBean>
) : RecyclerView.Adapter<SetmealMeteringGoodsAdapter.ViewHolder>() {

    /**
     * 回调监听
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Replaces any earlier listener; with null, clicks still pass the throttle but do nothing.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =  LayoutInflater.from(context).inflate(R.layout.item_maintenance_goods, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].apply {
            holder.tvName.text = goods_name
            // These label prefixes fix the substring offsets used by the delete handler: four
            // characters for this label and three for the quantity label.
            holder.tvXSJ.text = "销售价：$price"
            holder.tvSL.text = "数量：$number"
            holder.tvTCNDJ.text = "套餐内单价：￥$combo_price"
            // The line total is the in-set unit price times the quantity, e.g. combo_price 40 and
            // number 2 show "￥80.0".
            holder.tvMoney.text = "￥${combo_price.toDouble() * number}"
            holder.tvID.text = goods_id.toString()
        }
        // Listeners are set again on every bind, so the captured position is the one this holder
        // was last bound to.
        holder.imgDel.setOnClickListener(View.OnClickListener {
            val currentTime = System.currentTimeMillis()
            // A click within 800 ms of the last accepted one is ignored unless the view implements
            // Checkable; the accepted time is stored on the view itself.
            if (currentTime - holder.imgDel.getLastClickTime() > 800 || holder.imgDel is Checkable) {
                holder.imgDel.setLastClickTime(currentTime)
                val v = holder.imgDel as ImageView
                // The first amount is the shown total without its "￥" sign, and the second is sale
                // price times quantity parsed from the labels. For example, price 50, number 2 and
                // combo_price 40 give 80.0 and 100.0. Text that does not parse as a number after
                // its prefix throws.
                onItemClickListener?.onItemDeletClick(holder.imgDel, position, holder.tvMoney.text.toString().substring(1).toDouble(),
                        holder.tvXSJ.text.toString().substring(4).toDouble()
                                * holder.tvSL.text.toString().substring(3).toDouble())
            }
        })
        holder.tvSL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - holder.tvSL.getLastClickTime() > 800 || holder.tvSL is Checkable) {
                    holder.tvSL.setLastClickTime(currentTime)
                    val v = holder.tvSL as TextView
                    if (onItemClickListener != null) {
                        // The listener gets the quantity, unit-price and total views so it can
                        // rewrite them; keeping the label prefixes intact keeps the delete amounts
                        // parseable.
                        onItemClickListener!!.onItemSLClick(holder.tvSL, holder.tvTCNDJ, holder.tvMoney, position)
                    }
                }
            }
        })
        holder.tvTCNDJ.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - holder.tvTCNDJ.getLastClickTime() > 800 || holder.tvTCNDJ is Checkable) {
                    holder.tvTCNDJ.setLastClickTime(currentTime)
                    val v = holder.tvTCNDJ as TextView
                    if (onItemClickListener != null) {
                        // Passes the same three views, in the same order, as the quantity click.
                        onItemClickListener!!.onItemTCNDJClick(holder.tvSL, holder.tvTCNDJ, holder.tvMoney, position)
                    }
                }
            }
        })
    }

    /**
     * 回调接口
     */
    interface OnItemClickListener {
        fun onItemDeletClick(v: View, position: Int, sjdata: Double, yjdata: Double)
        fun onItemSLClick(v1: View, v2: View, v3: View, position: Int)
        fun onItemTCNDJClick(v1: View, v2: View, v3: View, position: Int)
    }

    /**
     * 内部类
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder and reused across binds.
         */
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvXSJ: TextView = itemView.findViewById(R.id.tvXSJ)
        val tvSL: TextView = itemView.findViewById(R.id.tvSL)
        val tvTCNDJ: TextView = itemView.findViewById(R.id.tvTCNDJ)
        val tvID: TextView = itemView.findViewById(R.id.tvID)
        val tvMoney: TextView = itemView.findViewById(R.id.tvMoney)
        val imgDel: ImageView = itemView.findViewById(R.id.imgDel)
    }
}
