/*
 * Binds the goods of a work order to editable pick rows and collects the quantities typed into
 * them. convert shows each good's stock and quantities and attaches one TextWatcher per row. The
 * watcher checks typed input against the quantity still unpicked and stores it on the item's llsl
 * field. getLinShiPickingOnGoodsBean later reads llsl from every item, so it reflects whatever the
 * rows last wrote.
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
import com.galletia.main.bean.LinShiPickingOnGoodsBean
import com.galletia.main.bean.WorkorderInfoBean

/**
 * 领料管理——领料 适配器
 */
class PickingOnAdapter(
    resourceId: Int,
    data: ArrayList<WorkorderInfoBean.Data.Good>
) : BaseQuickAdapter<WorkorderInfoBean.Data.Good, BaseViewHolder>(
    resourceId,
    data
), LoadMoreModule {

    /**
     * Returning the position gives every row its own view type, so RecyclerView never hands a row
     * holder to a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: WorkorderInfoBean.Data.Good) {
        holder.setText(R.id.tvName, item.name)
        if (item?.goods != null) {
            holder.setText(R.id.tvDQKC, "当前库存：" + item?.goods?.stock)
        } else {
            holder.setText(R.id.tvDQKC, "当前库存：")
        }

        holder.setText(R.id.tvKDSL, "开单数量：" + item.number)
        holder.setText(R.id.tvYLSL, "已领数量：" + item.ling_num)
        // The previous watcher is kept in the view's tag and removed first, so a rebind never
        // leaves two watchers writing to items.
        val etNum = holder.getView<EditText>(R.id.tvNum)
        (etNum.getTag(R.id.tvNum) as? TextWatcher)?.let { etNum.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {

            /**
             * 输入数量超过未领数量时重置为1并提示
             */
            override fun afterTextChanged(s: Editable?) {
                // Example: number 10 and ling_num 4 leave 6 unpicked; typing 7 resets the field to
                // "1" and sets llsl to 1, while typing 5 stores 5.
                val tem = s.toString()
                if (tem.isNotEmpty()) {
                    if (s != null) {
                        val num = s.toString().toDouble()
                        if (num > (item.number - item.ling_num)) {
                            // The watcher is detached while "1" is written, so writing it does not
                            // run this check again.
                            etNum.removeTextChangedListener(this)
                            holder.getView<TextView>(R.id.tvNum).text = "1"
                            etNum.addTextChangedListener(this)
                            // When nothing is left unpicked, llsl is not changed by the reset.
                            if (1 <= (item.number - item.ling_num)) {
                                item.llsl = 1
                            }
                            ToastUtil.showLong("输入数量不得超过未领数量")
                        } else {
                            // A typed quantity is kept on the item, as the +/- buttons do.
                            item.llsl = num.toInt()
                        }
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        etNum.addTextChangedListener(watcher)
        // The tag is read back on the next bind of this view to remove this watcher.
        etNum.setTag(R.id.tvNum, watcher)
    }

    /**
     * The goods to pick, one per row with the quantity set on it (llsl).
     */
    fun getLinShiPickingOnGoodsBean(): ArrayList<LinShiPickingOnGoodsBean> {
        // Builds one bean per row from its id, the llsl quantity and goods_id converted to Int;
        // rows never typed into carry whatever llsl the item already held.
        val goods = ArrayList<LinShiPickingOnGoodsBean>()
        for (item in data) {
            goods.add(LinShiPickingOnGoodsBean(item.id, item.llsl, item.goods_id.toInt()))
        }
        return goods
    }

}
