/*
 * Lists service packages for selection, each row showing name, business type, price, original
 * price and a checkbox, with an expandable area holding two nested lists: the package's projects
 * and its goods. Each bind builds fresh child adapters for both lists, and the expand tap shows or
 * hides them together. Ticking the checkbox flips the package's isChecked and passes the package
 * to the registered listener.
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
import com.galletia.main.bean.FWTCListBean

/**
 * Description: 服务套餐
 */
class ChooseServiceSetmealAdapter(resourceId: Int,
                                  data: ArrayList<FWTCListBean.Data>,
) :
    BaseQuickAdapter<FWTCListBean.Data, BaseViewHolder>(resourceId, data),
    LoadMoreModule {
    /**
     * Both are reassigned on each convert and end up holding the child adapters of the last bound
     * row.
     */
    lateinit var adapter1: ChooseServiceSetmealItem1Adapter
    lateinit var adapter2: ChooseServiceSetmealItem2Adapter
    /**
     * One flag for all rows, holding the last expand or collapse tapped. Each row reads its own
     * state from its views.
     */
    var isOpen: Boolean = false

    override fun convert(holder: BaseViewHolder, item: FWTCListBean.Data) {
        holder.setText(R.id.tvName, item.name)
        // Without a business the label shows only its prefix.
        if (item.business == null) {
            holder.setText(R.id.tvYWLX, "业务类型:")
        } else {
            holder.setText(R.id.tvYWLX, "业务类型:${item.business.name}")
        }
        holder.setText(R.id.tvPrice, "${item.price}")
        holder.setText(R.id.rvYJ, "原价:￥${item.original_price}")
        holder.getView<RelativeLayout>(R.id.rlMore).setOnClickListener {
            // Both nested lists follow one visibility, read from recyclerView1, so they always
            // open and close as a pair.
            if (holder.getView<VerticalRecyclerView>(R.id.recyclerView1).visibility == View.VISIBLE) {
                isOpen = false
                holder.getView<VerticalRecyclerView>(R.id.recyclerView1).visibility = View.GONE
                holder.getView<VerticalRecyclerView>(R.id.recyclerView2).visibility = View.GONE
                holder.getView<ImageView>(R.id.imgOpenTrue).visibility = View.GONE
                holder.getView<ImageView>(R.id.imgOpenFalse).visibility = View.VISIBLE
            } else {
                isOpen = true
                holder.getView<VerticalRecyclerView>(R.id.recyclerView1).visibility = View.VISIBLE
                holder.getView<VerticalRecyclerView>(R.id.recyclerView2).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.imgOpenTrue).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.imgOpenFalse).visibility = View.GONE
            }
        }
        holder.getView<CheckBox>(R.id.rbtn).isChecked = item.isChecked

        // Both child adapters use the same item layout resource.
        adapter1 = ChooseServiceSetmealItem1Adapter(R.layout.item_choose_service_setmeal, item.project)
        adapter2 = ChooseServiceSetmealItem2Adapter(R.layout.item_choose_service_setmeal, item.goods)
        holder.getView<VerticalRecyclerView>(R.id.recyclerView1).adapter = adapter1
        holder.getView<VerticalRecyclerView>(R.id.recyclerView2).adapter = adapter2

    }
    private var onItemClickListener: OnItemClickListener? = null

    fun getOnItemClickListener2(): OnItemClickListener? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        //选择
        fun onItemRbClick(v: View?, position: Int, data: FWTCListBean.Data)
    }

    /**
     * The checkbox handler is attached only if a listener was registered before this row bound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (onItemClickListener != null) {
            holder.getView<CheckBox>(R.id.rbtn).setOnClickListener {
                // Flips the stored flag rather than reading the checkbox, so false becomes true
                // and true becomes false on each tap; convert shows the stored value when the row
                // is next bound.
                data[position].isChecked = !data[position].isChecked
                onItemClickListener?.onItemRbClick(holder.getView(R.id.rbtn),
                    position,
                    data[position])
            }
        }
    }
}
