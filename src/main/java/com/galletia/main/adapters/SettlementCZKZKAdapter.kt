/*
 * Lists combos whose balance can be deducted during settlement, each row with an editable amount.
 * A bind writes the combo name, the user name and phone from UserInfoMgr, the balance, and the je
 * value at the same position as the starting text. A fresh TextWatcher per bind checks each edit
 * against that combo's balance and passes the amount to the listener set through
 * setOnItemClickListener.
 */
package com.galletia.main.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.common.common.UserInfoMgr
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.UnsettledDataBean

class SettlementCZKZKAdapter(
    private val context: Context,
    private var data: ArrayList<UnsettledDataBean.Data.Combo>,
    private var je: ArrayList<Double>
) :
    RecyclerView.Adapter<SettlementCZKZKAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val edtPrice: EditText = itemView.findViewById(R.id.edtPrice)
        val tvYHDH: TextView = itemView.findViewById(R.id.tvYHDH)
        val tvYERight: TextView = itemView.findViewById(R.id.tvYERight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_settlement_czkzk, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = data[position].combo_name
        (holder.edtPrice.tag as? TextWatcher)?.let { holder.edtPrice.removeTextChangedListener(it) }
        holder.edtPrice.setText(je[position].toString())
        holder.tvYHDH.text = UserInfoMgr.getUserName() + "  " + UserInfoMgr.getPhone()
        holder.tvYERight.text = "￥" + data[position].balance
        val info = data[position]
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var d: Double = 0.toDouble()
                // Empty or non-numeric text leaves d at 0, so clearing the field reports 0.
                if (s.toString().toDoubleOrNull() != null) {
                    if (s.toString().toDouble() > info.balance) {
                        ToastUtil.showShort("抵扣金额不能大于余额")
                        // Resetting the text while this watcher is attached re-enters
                        // afterTextChanged with "0", which reports 0 before this call also reports
                        // 0. For example, balance 100 and input 150 show the toast and end at 0.
                        holder.edtPrice.setText("0")
                    } else {
                        d = s.toString().toDouble()
                    }
                }

                onItemClickListener?.onItemEdtClick(holder.edtPrice, position, d)
            }

        }
        holder.edtPrice.addTextChangedListener(watcher)
        // Kept in tag so the next bind of this holder can detach it.
        holder.edtPrice.tag = watcher
    }

    // 抵扣金额输入变化回调
    interface OnItemClickListener {
        fun onItemEdtClick(v: View, position: Int, data: Double)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }
}
