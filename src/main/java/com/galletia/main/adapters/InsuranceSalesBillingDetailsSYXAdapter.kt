/*
 * Shows a read-only RecyclerView list of InsurancePolicySaleListBean.Data.Busines entries in the
 * same way as the Insurance details list, but with its own row layout. Each row displays the
 * entry's name, receivable amount, discount percentage, actual amount and discount amount as
 * labelled text, and rows cannot be clicked.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.main.R
import com.galletia.main.bean.InsurancePolicySaleListBean

import java.util.ArrayList

class InsuranceSalesBillingDetailsSYXAdapter(
    private val context: Context,
    data: ArrayList<InsurancePolicySaleListBean.Data.Busines>
) : RecyclerView.Adapter<InsuranceSalesBillingDetailsSYXAdapter.ViewHolder>() {
    /**
     * Assigned once from the constructor parameter in init below; getItemCount and
     * onBindViewHolder both read this list.
     */
    private var data: ArrayList<InsurancePolicySaleListBean.Data.Busines>

    init {
        this.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_insurance_sales_billing_details_syx, parent, false)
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
            holder.tvZK.text = "折扣：$discount%"
            // Unlike the other amounts, the actual amount is shown without the ￥ sign.
            holder.tvSS.text = "实收：$sum_actual"
            holder.tvYH.text = "优惠：￥$sum_discount"
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvYSJE: TextView = itemView.findViewById(R.id.tvYSJE)
        val tvZK: TextView = itemView.findViewById(R.id.tvZK)
        val tvSS: TextView = itemView.findViewById(R.id.tvSS)
        val tvYH: TextView = itemView.findViewById(R.id.tvYH)
    }
}
