/*
 * Binds each purchased good to a row that shows its name, ordered quantity and already-stored
 * quantity, plus an editable field for the amount to store now. Rows are recycled, so convert
 * first detaches the watcher kept in the EditText's tag, then attaches a new one bound to the
 * current item and stores that one in the tag. The watcher writes accepted input into the item's
 * rksl field, and that field is how the entered amount reaches the rest of the program through the
 * data list.
 */
package com.galletia.main.adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.OrderPurchaseListBean

class BePutInStorageAdapter(
    resourceId: Int,
    data: ArrayList<OrderPurchaseListBean.Data.DataX.Good>,
) :
    BaseQuickAdapter<OrderPurchaseListBean.Data.DataX.Good, BaseViewHolder>(resourceId, data),
    LoadMoreModule {

    //设置Item视图
    override fun convert(holder: BaseViewHolder, item: OrderPurchaseListBean.Data.DataX.Good) {
        holder.setText(R.id.tvName, item.goods_name)
        holder.setText(R.id.tvCGSL, "采购数量：${item.number}")
        holder.setText(R.id.tvYRKSL, "已入库数量：${item.num_stored}")
        val tvNum = holder.getView<EditText>(R.id.tvNum)
        (tvNum.tag as? TextWatcher)?.let { tvNum.removeTextChangedListener(it) }
        tvNum
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty input is ignored, so rksl keeps its last value.
                    if (s.toString().length == 0) return
                    if (s != null) {
                        // Input is checked against the remaining quantity: with number 10 and
                        // num_stored 7, entering 4 exceeds 3, so the field is reset and a toast is
                        // shown, while entering 3 is stored.
                        if (s.toString().toDouble() > item.number - item.num_stored) {
                            // Setting the text fires this watcher again, and "1" still exceeds a
                            // remaining quantity below 1, so this guard stops the loop.
                            if (s.toString() != "1") {
                                holder.getView<TextView>(R.id.tvNum).text = "1"
                            }
                            ToastUtil.showLong("数量不足")
                        } else {
                            item.rksl = s.toString().toInt()
                        }
                    }
                }
            }.also { tvNum.tag = it })
    }
}
