/*
 * Keeps the editable list of items for a purchase return order, plus a running total of their
 * amounts in price. Items arrive through EventBus and show in a RecyclerView whose adapter shares
 * mPorListData. Each item can be deleted, or its unit price or return quantity edited in a popup
 * dialog. Every change updates the bean, the row's text views and price, then posts a sticky
 * CODE_CGKD_SAVE_GGJE event with the total as a string. The fragment registers for events in
 * onViewCreated and onStart and unregisters in onDestroy.
 */
package com.galletia.main.ui.info

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.extentions.singleClick
import com.galletia.main.adapters.PurchaseReturnOrderAdapter
import com.galletia.main.bean.LinShiCGKDInfoBean
import com.galletia.main.databinding.FragmentPurchaseReturnOrderRightBinding
import com.galletia.main.widget.DialogPurchaseOrderTHDJ
import com.galletia.main.widget.DialogPurchaseOrderTHSL

import java.math.RoundingMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseReturnOrderRightFragment : BaseFragment<FragmentPurchaseReturnOrderRightBinding>() {
    lateinit var adapter: PurchaseReturnOrderAdapter
    var mPorListData: ArrayList<LinShiCGKDInfoBean> = ArrayList()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both onViewCreated and onStart register, so each checks first; EventBus throws if the
        // same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter is given mPorListData itself, so every add, remove or field change below is
        // shown after a notify call.
        adapter = PurchaseReturnOrderAdapter(requireContext(), mPorListData)
        adapter.setOnItemClickListener(object : PurchaseReturnOrderAdapter.OnItemClickListener {
            override fun onItemDeletClick(
                v: View,
                position: Int,
                data: LinShiCGKDInfoBean,
                priceInit: String
            ) {
                //删除
                XPopup.Builder(requireContext())
                    .asConfirm("删除", "确认删除吗？") {
                        // Removing shifts the positions of later rows, so the whole set is
                        // refreshed. priceInit is treated as this row's current amount and taken
                        // off the total, e.g. 100.0 - 30.0 leaves 70.0.
                        mPorListData.removeAt(position)
                        adapter.notifyDataSetChanged()
                        price -= priceInit.toDouble()
                        EventBus.getDefault()
                            .postSticky(MsgEvent(MsgEvent.CODE_CGKD_SAVE_GGJE, price.toString()))
                    }
                    .show()
            }

            // The dialog starts from v's text with its six-character label "退货单价：￥" cut off,
            // leaving only the number.
            override fun onItemTHDJClick(
                v: View,
                v1: View,
                v2: View,
                position: Int,
                data: LinShiCGKDInfoBean,
                priceInit: String
            ) {
                //退货单价
                val dialogPurchaseOrderTHDJ = DialogPurchaseOrderTHDJ(
                    requireContext(),
                    (v as TextView).text.toString().substring(6),
                    object : DialogPurchaseOrderTHDJ.OnEditInputFinishedListener {
                        override fun editInputFinished(name: String) {
                            (v as TextView).text = "退货单价：￥$name"
                            // The bean keeps the full double product. The amount shown in v2 is
                            // cut to two decimals with RoundingMode.DOWN, e.g. 12.5 times a
                            // quantity of 3 read from v1 shows "￥37.50", and 1.239 would show as
                            // 1.23.
                            mPorListData[position].price =name.toDouble()
                            mPorListData[position].total_price =name.toDouble() * mPorListData[position].num_refund
                            (v2 as TextView).text =
                                "￥" + java.math.BigDecimal.valueOf(name.toDouble())
                                    .multiply(
                                        java.math.BigDecimal.valueOf(
                                            (v1 as TextView).text.toString().substring(5)
                                                .toDouble()
                                        )
                                    ).setScale(2, RoundingMode.DOWN)
                            //退货合计
                            price = price - priceInit.toDouble() + (v2 as TextView).text.toString().substring(1).toDouble()
                            // The old row amount is swapped for the new one, parsed back from v2
                            // after its "￥", e.g. 100.0 - 30.0 + 37.50 = 107.5. The result is
                            // posted sticky, so later subscribers also receive it.
                            EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_CGKD_SAVE_GGJE, price.toString()))
                        }
                    })
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(dialogPurchaseOrderTHDJ)
                    .show()
            }

            // The dialog gets the current quantity from v1 (after the five-character label
            // "退货数量："), and also the difference between the integers after the five-character
            // labels of v3 and v4.
            override fun onItemTHSLClick(
                v: View,
                v1: View,
                v2: View,
                v3: View,
                v4: View,
                position: Int,
                data: LinShiCGKDInfoBean,
                priceInit: String
            ) {
                //退货数量
                val dialogPurchaseOrderTHSL = DialogPurchaseOrderTHSL(
                    requireContext(),
                    (v1 as TextView).text.toString().substring(5),
                    (v3 as TextView).text.toString().substring(5).toInt() - (v4 as TextView).text.toString()
                        .substring(5).toInt()
                    , object : DialogPurchaseOrderTHSL.OnEditInputFinishedListener {
                        override fun editInputFinished(name: String) {
                            (v1 as TextView).text = "退货数量：$name"
                            // The shown amount uses the unit price read from v's text, not the
                            // bean's price field.
                            mPorListData[position].num_refund = name.toInt()
                            mPorListData[position].total_price = mPorListData[position].price * name.toInt()
                            (v2 as TextView).text =
                                "￥" + java.math.BigDecimal.valueOf((v as TextView).text.toString().substring(6).toDouble())
                                    .multiply(java.math.BigDecimal.valueOf(name.toDouble()))
                                    .setScale(2, RoundingMode.DOWN)
                            //退货合计
                            price = price - priceInit.toDouble() + (v2 as TextView).text.toString().substring(1).toDouble()
                            // The total is updated the same way as after a price edit: the old row
                            // amount out, the new one in, then a sticky post.
                            EventBus.getDefault()
                                .postSticky(MsgEvent(MsgEvent.CODE_CGKD_SAVE_GGJE, price.toString()))
                        }
                    })
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(dialogPurchaseOrderTHSL)
                    .show()
            }
        })
        binding.recyclerView.adapter = adapter

        binding.tvChooseCommodity.singleClick {
            //选择进货单
            Intent().apply {
                // The activity is started without asking for a result; items reach this list only
                // through onEvent.
                setClass(requireContext(), ChoosePurchaseOrdersActivity::class.java)
                startActivity(this)
            }
        }
    }

    //价格统计
    var price = 0.0
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering happens only here, so the fragment keeps getting events while stopped,
        // until it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // The event data is cast straight to a list of LinShiCGKDInfoBean. New items are
            // appended after the existing ones.
            MsgEvent.CODE_CGKDTH_LIST -> {
                //进货单中选中后加过来的数据
                val addList = messageEvent.data as ArrayList<LinShiCGKDInfoBean>
                addList.let {
                    mPorListData.addAll(it)
                    adapter.notifyDataSetChanged()
                    for (infoBean in it) {
                        // Each added item adds price * num_refund to the total, e.g. 2 items at
                        // 5.0 × 4 and 1.5 × 2 add 23.0.
                        price += (infoBean.price * infoBean.num_refund)
                    }
                    EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_CGKD_SAVE_GGJE, price.toString()))
                }
            }
            // The fragment's own sticky posts of this code come back here and set price to the
            // same value. Any other poster of this code replaces the running total.
            MsgEvent.CODE_CGKD_SAVE_GGJE -> {
                //价格统计
                price = (messageEvent.data as String).toDouble()
            }
            MsgEvent.CODE_CGKDTH_SAVE -> {
              // The event carries mPorListData itself, with whatever edits the rows hold at that
              // moment.
              EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_CGKD_SAVE_RIGHT_INFO, mPorListData))
            }
        }
    }
}
