/*
 * Lists the goods of a service plan in a RecyclerView, each row showing name, sale price,
 * quantity, in-plan unit price and the row amount. onCreateViewHolder inflates
 * item_maintenance_goods and ViewHolder caches its views; onBindViewHolder fills them and wires
 * three click handlers. The three handlers drop a click that comes within 800 ms of the previous
 * one on the same view, using the last-click time kept through the common view extensions, and
 * then forward to the single OnItemClickListener given to setOnItemClickListener. With no listener
 * set, clicks do nothing.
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
import com.galletia.main.bean.LinShiFWTCGoodsBean

class CommodityServicePlansAdapter(
    private val context: Context,
    private var data: ArrayList<LinShiFWTCGoodsBean>
) : RecyclerView.Adapter<CommodityServicePlansAdapter.ViewHolder>() {

    interface OnItemClickListener {
        /**
         *
         * 删除
         *
         * @param v
         * @param position 下标位置
         * @param sjdata 套餐金额
         * @param yjdata 销售价
         */
        fun onItemDeletClick(v: View?, position: Int, sjdata: Double, yjdata: Double)

        /**
         * 点击数量
         * @param v1 数量
         * @param v2 套餐内单价
         * @param v3 套餐金额
         * @param position
         */
        fun onItemSLClick(v1: View?, v2: View?, v3: View?, position: Int)

        /**
         * 套餐内单价
         * @param v1 数量
         * @param v2 套餐内单价
         * @param v3 套餐金额
         * @param position
         */
        fun onItemTCNDJClick(v1: View?, v2: View?, v3: View?, position: Int)
    }

    /**
     * Null until setOnItemClickListener is called; every handler calls it through ?. so clicks
     * before that are ignored.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_maintenance_goods, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvName.text = item.goods_name
        holder.tvXSJ.text = "销售价：${item.price}"
        holder.tvSL.text = "数量：${item.number}"
        holder.tvTCNDJ.text = "套餐内单价：￥${item.combo_price}"
        // The row amount is combo_price times number, e.g. combo_price "10" and number 3 show 30.0
        // after the currency sign.
        holder.tvMoney.text = "￥${item.combo_price.toDouble() * item.number}"
        holder.tvID.text = "${item.goods_id}"
        holder.imgDel.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                // Checkable views skip the 800 ms gap, so only non-checkable views are debounced;
                // the click time is stored before the callback runs.
                if ((currentClickTime - v.getLastClickTime()) > 800 || v is Checkable) {
                    v.setLastClickTime(currentClickTime)
                    // Both amounts are read back from the displayed text, not the item:
                    // substring(1) drops the currency sign and substring(4) drops the sale-price
                    // label, so the formats set above must keep those prefix lengths, and a
                    // non-numeric price throws NumberFormatException. position is the one captured
                    // at bind time, so the list must be rebound after items move.
                    onItemClickListener?.onItemDeletClick(
                        holder.imgDel,
                        position,
                        holder.tvMoney.text.toString().substring(1).toDouble(),
                        holder.tvXSJ.text.toString().substring(4).toDouble()
                    )
                }
            }
        })
        holder.tvSL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                if ((currentClickTime - v.getLastClickTime()) > 800 || v is Checkable) {
                    v.setLastClickTime(currentClickTime)
                    // Passes the quantity, unit-price and amount views rather than values, so the
                    // listener can read and rewrite the row's text in place.
                    onItemClickListener?.onItemSLClick(
                        holder.tvSL,
                        holder.tvTCNDJ,
                        holder.tvMoney,
                        position
                    )
                }
            }
        })
        holder.tvTCNDJ.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                if ((currentClickTime - v.getLastClickTime()) > 800 || v is Checkable) {
                    v.setLastClickTime(currentClickTime)
                    onItemClickListener?.onItemTCNDJClick(
                        holder.tvSL,
                        holder.tvTCNDJ,
                        holder.tvMoney,
                        position
                    )
                }

            }
        })


    }

    /**
     * Looks up each row view once at creation, so binding does no findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvXSJ: TextView = itemView.findViewById(R.id.tvXSJ)
        val tvSL: TextView = itemView.findViewById(R.id.tvSL)
        val tvTCNDJ: TextView = itemView.findViewById(R.id.tvTCNDJ)
        val tvID: TextView = itemView.findViewById(R.id.tvID)
        val tvMoney: TextView = itemView.findViewById(R.id.tvMoney)
        val imgDel: ImageView = itemView.findViewById(R.id.imgDel)
    }
}
