/*
 * Lists purchase orders for selection; each row shows order number, supplier and time, has a
 * checkbox, and can be expanded to show the order's goods in a nested list. Each bind builds a
 * fresh ChoosePurchaseOrdersItem1Adapter over the order's goods and links the two levels. Ticking
 * the order sets the order and all its goods to the same state and reports to this adapter's
 * listener, while ticking a single good sets the order's flag from that good. Order checkbox
 * clicks are only wired if a listener was registered before the row is bound.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.galletia.main.R
import com.galletia.main.bean.OrderPurchaseListBean

/**
 * Description: 选择采购单
 */
class ChoosePurchaseOrders1Adapter(resourceId: Int,
                                   data: ArrayList<OrderPurchaseListBean.Data.DataX>,
) :
    BaseQuickAdapter<OrderPurchaseListBean.Data.DataX, BaseViewHolder>(resourceId, data),
    LoadMoreModule {
    /**
     * Reassigned on every convert, so it refers to the child adapter of whichever row was bound
     * last, not any particular order.
     */
    lateinit var adapter1: ChoosePurchaseOrdersItem1Adapter
    /**
     * Last state set by a tap on any row's rlMore. Each tap decides from its own row's list
     * visibility.
     */
    var isOpen: Boolean = false

    /**
     * Shared across rows. It holds the result of the latest child checkbox click in any order. The
     * order callback takes its flag from that order's own goods.
     */
    var isXZItem: Boolean = false //判断是否选中子Item
    override fun convert(holder: BaseViewHolder, item: OrderPurchaseListBean.Data.DataX) {
        holder.setText(R.id.tvName, item.order_no)
        // A missing supplier leaves the label with no name after it.
        if (item.supplier != null) {
            holder.setText(R.id.tvGYSXM, "供应商名称：${item.supplier.name}")
        } else {
            holder.setText(R.id.tvGYSXM, "供应商名称：")
        }
        holder.setText(R.id.rvCGSJ, "采购时间：${item.purchase_time}")
        // Expanded state lives only in the row's views: the tap reads the nested list's visibility
        // and flips it along with the two arrow images.
        holder.getView<RelativeLayout>(R.id.rlMore).setOnClickListener {
            if (holder.getView<VerticalRecyclerView>(R.id.recyclerView1).visibility == View.VISIBLE) {
                isOpen = false
                holder.getView<VerticalRecyclerView>(R.id.recyclerView1).visibility = View.GONE
                holder.getView<ImageView>(R.id.imgOpenTrue).visibility = View.GONE
                holder.getView<ImageView>(R.id.imgOpenFalse).visibility = View.VISIBLE
            } else {
                isOpen = true
                holder.getView<VerticalRecyclerView>(R.id.recyclerView1).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.imgOpenTrue).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.imgOpenFalse).visibility = View.GONE
            }
        }
        holder.getView<CheckBox>(R.id.rbtn).isChecked = item.isChecked

        adapter1 = ChoosePurchaseOrdersItem1Adapter(R.layout.item_choose_purchase_order_good, item.goods)
        // The listener is set before the adapter is attached below, since the child only wires its
        // checkbox clicks when a listener exists at bind time.
        adapter1.setOnItemClickListener(object :
            ChoosePurchaseOrdersItem1Adapter.OnItemClickListener {
            override fun onItemRbClick(v: View?, position: Int, data: OrderPurchaseListBean.Data.DataX.Good) {
                // The order's flag follows the good just tapped: with two goods ticked, unticking
                // one also unticks the order.
                if (data.isChecked) {
                    isXZItem = true
                    item.isChecked = true
                } else {
                    isXZItem = false
                    item.isChecked = false
                }
            }
        })
        holder.getView<VerticalRecyclerView>(R.id.recyclerView1).adapter = adapter1
    }
    private var onItemClickListener: ChoosePurchaseOrders1Adapter.OnItemClickListener? = null


    fun getOnItemClickListener2(): OnItemClickListener? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: ChoosePurchaseOrders1Adapter.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemRbClick(v: View?, position: Int, data: OrderPurchaseListBean.Data.DataX, isXZItem: Boolean)
    }

    /**
     * Click wiring happens here rather than in convert so it can check for a listener; with none
     * registered the checkbox gets no handler.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (onItemClickListener != null) {
            holder.getView<CheckBox>(R.id.rbtn).setOnClickListener {
                // The toggle is driven by the model, not the checkbox: an unticked order becomes
                // ticked along with all of its goods, and a ticked one clears them all.
                if (data[position].isChecked) {
                    data[position].isChecked = false
                    data[position].goods.forEachIndexed { index, _ ->
                        data[position].goods[index].isChecked = false
                    }
                } else {
                    data[position].isChecked = true
                    data[position].goods.forEachIndexed { index, _ ->
                        data[position].goods[index].isChecked = true
                    }
                }
                // Refreshes the nested list so the goods' checkboxes show the new state.
                holder.getView<VerticalRecyclerView>(R.id.recyclerView1).adapter?.notifyDataSetChanged()
                // The child-selection flag comes from this order's own goods.
                onItemClickListener?.onItemRbClick(holder.getView(R.id.rbtn),
                    position,
                    data[position],
                    data[position].goods.any { it.isChecked })
            }
        }
    }
}
