/*
 * A RecyclerView adapter that shows one row per LinShiJCTCProjectBean in the list it is given.
 * Each row shows the name, hourly price, hours, labour fee (price × hours), quantity, in-package
 * unit price and line total (quantity × in-package price). Taps on the delete icon, the quantity
 * or the in-package price go to one listener, with the row's views and its bound position. The
 * delete callback gets its amounts by parsing the row's displayed text back into numbers. A tap
 * does nothing while no listener is set.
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
import com.galletia.main.bean.LinShiJCTCProjectBean

/**
 * 添加计时计次项目
 */
class SetmealMeteringProjectAdapter(
    private val context: Context,
    private var data: ArrayList<LinShiJCTCProjectBean>
) : RecyclerView.Adapter<SetmealMeteringProjectAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate: View = LayoutInflater.from(context).inflate(R.layout.item_maintenance_project, parent,false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var bean = data[position]
        holder.tvName.text = bean.name
        holder.tvGSDJ.text = "工时单价：${bean.time_price}"
        holder.tvGS.text = "工时：${bean.work_hours}"
        // The fee is worked out from the bean's string fields: time_price "50" and work_hours "2"
        // show "工时费：￥100.0". A non-numeric string throws NumberFormatException during binding.
        holder.tvGSF.text = "工时费：￥${(bean.time_price.toDouble() * bean.work_hours.toDouble())}"
        holder.tvSL.text = "数量：${bean.number}"
        holder.tvTCNDJ.text = "套餐内单价：￥${bean.combo_price}"
        // The line total is quantity × in-package price, for example number "3" and combo_price
        // "20" give "￥60.0". The delete callback later re-reads this text.
        holder.tvMoney.text = "￥${bean.number.toDouble()*bean.combo_price.toDouble() }"
        holder.tvID.text = bean.project_id.toString()
        holder.imgDel.singleClick{
            if (onItemClickListener != null) {
                // Both amounts come from the current label text, not from the bean. substring(1)
                // drops "￥" from the total, substring(5) drops "工时费：￥" and substring(3) drops
                // "数量：". With fee 100.0 and quantity 3, yjdata is 300.0. Any change to these label
                // prefixes must change these offsets too.
                onItemClickListener!!.onItemDeletClick(holder.imgDel, position,holder.tvMoney.text.toString().substring(1).toDouble(),holder.tvGSF.text.toString().substring(5).toDouble()* holder.tvSL.text.toString().substring(3).toDouble())
            }
        }
        holder.tvSL.singleClick {
            if (onItemClickListener != null) {
                // The quantity, price and total views are handed over so the listener can rewrite
                // them in place. The delete handler then reads those rewritten values.
                onItemClickListener!!.onItemSLClick(holder.tvSL, holder.tvTCNDJ, holder.tvMoney, position)
            }
        }
        holder.tvTCNDJ.singleClick {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemTCNDJClick(holder.tvSL, holder.tvTCNDJ, holder.tvMoney, position)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        //工时单价
        val tvGSDJ: TextView = itemView.findViewById(R.id.tvGSDJ)
        //工时
        val tvGS: TextView = itemView.findViewById(R.id.tvGS)
        //工时费
        val tvGSF: TextView = itemView.findViewById(R.id.tvGSF)
        //数量
        val rlSL: RelativeLayout = itemView.findViewById(R.id.rlSL)
        val tvSL: TextView = itemView.findViewById(R.id.tvSL)
        //套餐内单价
        val rlTCNDJ: RelativeLayout = itemView.findViewById(R.id.rlTCNDJ)
        val tvTCNDJ: TextView = itemView.findViewById(R.id.tvTCNDJ)
        val tvID: TextView = itemView.findViewById(R.id.tvID)

        val tvMoney: TextView = itemView.findViewById(R.id.tvMoney)
        val imgDel: ImageView = itemView.findViewById(R.id.imgDel)
    }

    /**
     * position is the index captured when the row was bound, not a fresh adapter position.
     */
    interface OnItemClickListener {
        fun onItemDeletClick(v: View, position: Int, sjdata:Double,yjdata:Double)
        // 点一下进行修改
        fun onItemSLClick(v1: View, v2: View, v3: View, position: Int)
        // 点一下进行修改
        fun onItemTCNDJClick(v1: View, v2: View, v3: View, position: Int)
    }
}
