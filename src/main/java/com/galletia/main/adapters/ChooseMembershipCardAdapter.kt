/*
 * Binds membership card rows. Each card holds two nested lists built from its own project and
 * goods entries. A card can be chosen only if every entry has a surplus above zero. Ticking an
 * entry writes that entry's flag and then sets the card's isChecked to true if any entry of either
 * list is ticked. Ticking the card itself flips the card's flag, reports it to the listener set
 * through setOnItemClickListener, and redraws both nested lists. All tick state lives in the data
 * objects, not in the views, so rebinding rebuilds what is shown from the model.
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
import com.galletia.main.bean.JCTSListBean

class ChooseMembershipCardAdapter(resourceId: Int, data: java.util.ArrayList<JCTSListBean.Data.DataX>) :
    BaseQuickAdapter<JCTSListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {

    var isOpen = false
    lateinit var adapter1: ChooseMembershipCardItem1Adapter
    lateinit var adapter2: ChooseMembershipCardItem2Adapter
    var isChoose = true
    override fun convert(holder: BaseViewHolder, item: JCTSListBean.Data.DataX) {
        holder.setText(com.galletia.main.R.id.tvName, item.combo_name)
        holder.setText(com.galletia.main.R.id.tvKH, "客户:" + item.customer.name)
        holder.setText(com.galletia.main.R.id.tvHYK, "会员卡:" + item.card_no)
        holder.setText(com.galletia.main.R.id.tvSJH, "手机号:" + item.customer.mobile)
        // isChoose is an adapter field shared by all rows, so it is reset before each card is
        // checked.
        isChoose = true
        // An exhausted goods or project entry disables choosing the card
        if (item.goods.size != 0) {
            item.goods.forEach {
                // For example, goods with surpluses 3 and 0 make isChoose false, and the card
                // checkbox becomes disabled.
                if (it.surplus_number <= 0) {
                    isChoose = false
                }
            }
        }
        if (item.project.size != 0) {
            item.project.forEach {
                if (it.surplus_number <= 0) {
                    isChoose = false
                }
            }
        }
        // Disabling is applied on every bind, so a card whose entries all have stock is enabled
        // again on a recycled view.
        holder.getView<CheckBox>(com.galletia.main.R.id.rbtn).isEnabled = isChoose
        holder.getView<RelativeLayout>(com.galletia.main.R.id.rlMore).setOnClickListener {
            // Shows or hides both nested lists and swaps the two arrow images. Each row decides
            // from its own lists' visibility; isOpen only records the last tap.
            isOpen = if (holder.getView<VerticalRecyclerView>(com.galletia.main.R.id.recyclerView1).visibility == View.VISIBLE) {
                holder.getView<VerticalRecyclerView>(com.galletia.main.R.id.recyclerView1).visibility =
                    View.GONE
                holder.getView<VerticalRecyclerView>(com.galletia.main.R.id.recyclerView2).visibility =
                    View.GONE
                holder.getView<ImageView>(com.galletia.main.R.id.imgOpenTrue).visibility = View.GONE
                holder.getView<ImageView>(com.galletia.main.R.id.imgOpenFalse).visibility = View.VISIBLE
                false
            } else {
                holder.getView<VerticalRecyclerView>(com.galletia.main.R.id.recyclerView1).visibility =
                    View.VISIBLE
                holder.getView<VerticalRecyclerView>(com.galletia.main.R.id.recyclerView2).visibility =
                    View.VISIBLE
                holder.getView<ImageView>(com.galletia.main.R.id.imgOpenTrue).visibility = View.VISIBLE
                holder.getView<ImageView>(com.galletia.main.R.id.imgOpenFalse).visibility = View.GONE
                true
            }
        }
        // The card tick is taken from the model each time, including a value set earlier by the
        // nested listeners.
        holder.getView<CheckBox>(com.galletia.main.R.id.rbtn).isChecked = item.isChecked
        // A new adapter is built on every bind over the card's own project list, so nested ticks
        // write straight into the model. The field only keeps the adapter of the row bound most
        // recently.
        adapter1 = ChooseMembershipCardItem1Adapter(
            com.galletia.main.R.layout.item_choose_member_ship_card_item,
            item.project
        )
        // Registering rbtn as a child click view is what makes setOnItemChildClickListener receive
        // taps on it.
        adapter1.addChildClickViewIds(com.galletia.main.R.id.rbtn)
        // Ticking a project entry sets the card itself to checked. Unticking the last ticked
        // entry clears the card flag.
        adapter1.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == com.galletia.main.R.id.rbtn) {
                item.project.get(i).isChecked = (view as CheckBox).isChecked
                // For example, projects ticked as [true, false] with no goods give true. Unticking
                // the first project makes the card false.
                item.isChecked = item.project.any { it.isChecked } || item.goods.any { it.isChecked }
                holder.getView<CheckBox>(com.galletia.main.R.id.rbtn).isChecked = item.isChecked
            }
        }
        // The goods list uses the same row layout as projects and the same any-of rule for the
        // card flag.
        adapter2 = ChooseMembershipCardItem2Adapter(
            com.galletia.main.R.layout.item_choose_member_ship_card_item,
            item.goods
        )
        adapter2.addChildClickViewIds(com.galletia.main.R.id.rbtn)
        adapter2.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == com.galletia.main.R.id.rbtn) {
                item.goods.get(i).isChecked = (view as CheckBox).isChecked
                item.isChecked = item.project.any { it.isChecked } || item.goods.any { it.isChecked }
                holder.getView<CheckBox>(com.galletia.main.R.id.rbtn).isChecked = item.isChecked
            }
        }
        holder.getView<VerticalRecyclerView>(com.galletia.main.R.id.recyclerView1).adapter = adapter1
        holder.getView<VerticalRecyclerView>(com.galletia.main.R.id.recyclerView2).adapter = adapter2
    }

    /**
     * The card checkbox tap flips only the card's flag. Entry flags are left alone, and the nested
     * rows are redrawn from their own flags.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The tap is wired only if a listener was set before the row was bound.
        if (onItemClickListener != null) {
            holder.getView<CheckBox>(com.galletia.main.R.id.rbtn).setOnClickListener {
                data[position].isChecked = !data[position].isChecked
                onItemClickListener?.onItemRbClick(
                    holder.getView(com.galletia.main.R.id.rbtn),
                    position,
                    data[position]
                )
                // Both nested lists are refreshed after the listener returns, so their checkboxes
                // show the entry flags as they stand at that moment.
                holder.getView<VerticalRecyclerView>(com.galletia.main.R.id.recyclerView1).adapter?.notifyDataSetChanged()
                holder.getView<VerticalRecyclerView>(com.galletia.main.R.id.recyclerView2).adapter?.notifyDataSetChanged()
            }
        }
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemRbClick(v: View?, position: Int, data: JCTSListBean.Data.DataX)
    }
}
