/*
 * Binds a list of service-project beans to rows of item_maintenance_project. Each row shows the
 * labour unit price, the hours, the labour fee worked out from them and the in-package price.
 * Delete taps and in-package-price taps go to one OnItemClickListener. The listener must be set
 * through setOnItemClickListener before taps do anything, because each handler calls it through a
 * safe call. A delete tap sends back amounts parsed from the row's text, so the host screen can
 * adjust totals; a price tap sends back the row's own views, so the host can edit them in place.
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
import com.galletia.main.bean.LinShiFWTCProjectBean

class ProjectServicePlansAdapter(
    private val context: Context,
    private var data: ArrayList<LinShiFWTCProjectBean>
) :
    RecyclerView.Adapter<ProjectServicePlansAdapter.ViewHolder>() {
    /**
     * Stays null until setOnItemClickListener is called, and taps on a row are silently dropped
     * while it is null.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /**
     * Looks up the row's child views once for each inflated row, so binding a recycled row does no
     * further lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView
        val tvGSDJ: TextView
        val tvGS: TextView
        val tvGSF: TextView
        val rlSL: RelativeLayout
        val imgSL: ImageView
        val tvSL: TextView
        val rlTCNDJ: RelativeLayout
        val tvTCNDJ: TextView
        val tvID: TextView
        val tvMoney: TextView
        val imgDel: ImageView

        init {
            tvName = itemView.findViewById(R.id.tvName)
            tvGSDJ = itemView.findViewById(R.id.tvGSDJ)
            tvGS = itemView.findViewById(R.id.tvGS)
            tvGSF = itemView.findViewById(R.id.tvGSF)
            rlSL = itemView.findViewById(R.id.rlSL)
            imgSL = itemView.findViewById(R.id.imgSL)
            tvSL = itemView.findViewById(R.id.tvSL)
            rlTCNDJ = itemView.findViewById(R.id.rlTCNDJ)
            tvTCNDJ = itemView.findViewById(R.id.tvTCNDJ)
            tvID = itemView.findViewById(R.id.tvID)
            tvMoney = itemView.findViewById(R.id.tvMoney)
            imgDel = itemView.findViewById(R.id.imgDel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(context).inflate(R.layout.item_maintenance_project, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var bean = data!![position]
        holder!!.tvName!!.setText(bean!!.project_name)
        holder!!.tvGSDJ!!.setText("工时单价：" + bean!!.time_price)
        holder!!.tvGS!!.text = "工时：" + bean!!.work_hours
        // The fee is price times hours: if time_price and work_hours parse to 50 and 2, the text
        // becomes 工时费：￥100.0.
        holder!!.tvGSF!!.setText("工时费：￥" + bean!!.time_price.toDouble() * bean!!.work_hours.toDouble())
        holder!!.tvTCNDJ!!.setText("套餐内单价：￥" + bean!!.combo_price)
        holder!!.tvMoney!!.text = "￥" + bean!!.combo_price.toDouble()
        holder!!.tvID!!.text = bean!!.project_id.toString()
        var imgDel = holder!!.imgDel
        // The substring offsets match the prefix lengths: skipping 1 character of ￥30.0 gives
        // 30.0, and skipping the 5 characters of 工时费：￥ in 工时费：￥100.0 gives 100.0.
        imgDel.singleClick {
            // amounts are read back from the shown text, without their label prefixes
            onItemClickListener?.onItemDeletClick(
                imgDel,
                position,
                holder!!.tvMoney!!.text.toString().substring(1).toDouble(),
                holder.tvGSF!!.text.toString().substring(5).toDouble()
            )
        }
        var tvTCNDJ = holder!!.tvTCNDJ
        // Hands the quantity, in-package price and money views themselves to the listener, which
        // can rewrite them directly, together with the position captured when the row was bound.
        tvTCNDJ.singleClick {
            onItemClickListener?.onItemTCNDJClick(holder!!.tvSL!!, holder!!.tvTCNDJ!!, holder!!.tvMoney!!, position)
        }
        (holder!!.rlSL!!).visibility=View.GONE


    }

    /**
     * The host implements this; sjdata carries the row's money amount and yjdata its labour fee,
     * in that order.
     */
    interface OnItemClickListener {
        fun onItemDeletClick(v: View?, position: Int, sjdata: Double, yjdata: Double)
        fun onItemTCNDJClick(v1: View?, v2: View?, v3: View?, position: Int)
    }
}
