/*
 * Shows the goods of a purchase order in a RecyclerView and keeps a running order total in
 * `price`. Users can delete rows, or edit a row's quantity or unit price in XPopup dialogs. After
 * every change the fragment posts the new total as a sticky CODE_CGKD_SAVE_GGJE event. Goods lists
 * and amount changes arrive through EventBus. On CODE_CGKD_SAVE the fragment hands its list back
 * as CODE_CGKD_SAVE_RIGHT_INFO. `mPorListData` is the adapter's own backing list, so every
 * mutation is followed by notifyDataSetChanged.
 */
package com.galletia.main.ui.home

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
import com.galletia.main.adapters.PurchaseOrderRightAdapter
import com.galletia.main.bean.LinShiShopBean
import com.galletia.main.databinding.FragmentPurchaseOrderRightBinding
import com.galletia.main.ui.info.CommodityAddActivity
import com.galletia.main.widget.DialogPurchaseOrderCGDJ
import com.galletia.main.widget.DialogPurchaseOrderCGSL
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseOrderRightFragment : BaseFragment<FragmentPurchaseOrderRightBinding>() {


    /**
     * Running total, changed only by deltas and never recomputed from the list. Edits subtract the
     * row's old `priceInit` and add its new displayed total, deletes subtract `priceInit`, and
     * CODE_CGKD_SAVE_GOODS_CHANGE_JE adds its amount.
     */
    var price: Double = 0.0

    lateinit var adapter: PurchaseOrderRightAdapter
    /**
     * The adapter receives this same instance, so in-place changes here appear on screen once the
     * adapter is notified.
     */
    val mPorListData = arrayListOf<LinShiShopBean>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onStart also registers, and EventBus throws if a subscriber registers twice, so both
        // places check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = PurchaseOrderRightAdapter(requireContext(), mPorListData)
        adapter.setOnItemClickListener(object : PurchaseOrderRightAdapter.OnItemClickListener {
            override fun onItemDeletClick(v: View?, position: Int, data: LinShiShopBean, priceInit: String) {
                XPopup.Builder(requireContext())
                    .asConfirm("删除",
                        "确认删除吗？"
                    ) {
                        // `position` indexes `mPorListData` directly. For example, with price 30.0
                        // and priceInit "12.50", the total becomes 17.5 and is posted as "17.5".
                        mPorListData.removeAt(position)
                        adapter.notifyDataSetChanged()
                        price -= priceInit.toDouble()
                        EventBus.getDefault().postSticky(
                            MsgEvent<Any>(
                                MsgEvent.CODE_CGKD_SAVE_GGJE,
                                price.toString()
                            )
                        )
                    }
                    .show()
            }

            override fun onItemCGSLClick(
                v1: View?,
                v2: View?,
                v3: View?,
                position: Int,
                data: LinShiShopBean,
                priceInit: String
            ) {
                // substring(5) strips the five-character quantity label, the same prefix that
                // editInputFinished writes back. Any other text format shifts or breaks the parse.
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(
                        DialogPurchaseOrderCGSL(
                            requireContext(),
                            (v1 as TextView).text.toString().substring(5),
                            object :
                                DialogPurchaseOrderCGSL.OnEditInputFinishedListener {
                                override fun editInputFinished(name: String) {
                                    (v1 as TextView).text = "采购数量：$name"
                                    // toInt throws NumberFormatException if the entered text is
                                    // not a whole number, and this happens before any state
                                    // changes.
                                    mPorListData[position].number = name.toInt()
                                    // Example: with name "3" and row price 2.5, number becomes 3
                                    // and total_price becomes 7.5. The on-screen total instead
                                    // multiplies by the price parsed from the v2 label.
                                    mPorListData[position].total_price = name.toInt() * mPorListData[position].price
                                    (v3 as TextView).text = "￥" + BigDecimal.valueOf(name.toDouble())
                                        .multiply(
                                            BigDecimal.valueOf((v2 as TextView).text.toString().substring(6).toDouble())
                                        )
                                        .setScale(2, BigDecimal.ROUND_DOWN)
                                    // The total moves by the difference. For example, price 20.0
                                    // with priceInit "7.50" and a new label of ￥10.00 gives 22.5.
                                    // substring(1) drops the "￥" written just above.
                                    price = price - priceInit.toDouble() + (v3 as TextView).text.toString()
                                        .substring(1).toDouble()
                                    EventBus.getDefault().postSticky(
                                        MsgEvent<Any>(
                                            MsgEvent.CODE_CGKD_SAVE_GGJE,
                                            price.toString()
                                        )
                                    )
                                }
                            })).show()
            }

            override fun onItemCGDJClick(
                v1: View?,
                v2: View?,
                v3: View?,
                position: Int,
                data: LinShiShopBean,
                priceInit: String
            ) {
                // substring(6) strips the six-character label "采购单价：￥", which includes the
                // currency sign, leaving only the number.
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(
                        DialogPurchaseOrderCGDJ(
                            requireContext(),
                            (v2 as TextView).text.toString().substring(6),
                            object :
                                DialogPurchaseOrderCGDJ.OnEditInputFinishedListener {
                                override fun editInputFinished(name: String) {
                                    (v2 as TextView).text = "采购单价：￥$name"
                                    mPorListData[position].price = name.toDouble()
                                    // Line total is cut to 2 decimals with ROUND_DOWN, as on the
                                    // quantity path, and the total at the next step takes that value.
                                    mPorListData[position].total_price = name.toDouble() * mPorListData[position].number
                                    (v3 as TextView).text = "￥" + BigDecimal.valueOf((v1 as TextView).text.toString().substring(5)
                                        .toDouble())
                                        .multiply(BigDecimal.valueOf(name.toDouble()))
                                        .setScale(2, BigDecimal.ROUND_DOWN)
                                    // Same delta rule as the quantity path. The label's quantity,
                                    // parsed with substring(5), times the new unit price gives the
                                    // row total that replaces priceInit in the sum.
                                    price = price - priceInit.toDouble() + (v3 as TextView).text.toString()
                                        .substring(1).toDouble()
                                    EventBus.getDefault().postSticky(
                                        MsgEvent<Any>(
                                            MsgEvent.CODE_CGKD_SAVE_GGJE,
                                            price.toString()
                                        )
                                    )
                                }
                            })).show()
            }

        })
        binding.recyclerView.adapter = adapter

        // Started without a request code, so no activity result comes back here. Any data from
        // these screens must arrive as events.
        binding.tvAddCommodity.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), CommodityAddActivity::class.java)
            startActivity(intent)
        }
        binding.tvChooseCommodity.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), ChoosePurchaseOrderGoodsActivity::class.java)
            startActivity(intent)
        }

    }


    /**
     * Unregistering here rather than in onStop keeps the fragment receiving events while it is
     * stopped, so the list and total keep updating in the background.
     */
    override fun onDestroy() {
        super.onDestroy()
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

    /**
     * MAIN delivery keeps list mutation and adapter notification on the UI thread. Without sticky
     * = true, sticky events posted before registration are not replayed to this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when (messageEvent.code) {
            MsgEvent.CODE_CGKD_SAVE_GOODS_CHANGE_JE -> {
                price += (messageEvent.data as String).toDouble()
                EventBus.getDefault()
                    .postSticky(
                        MsgEvent<Any>(
                            MsgEvent.CODE_CGKD_SAVE_GGJE,
                            price.toString()
                        )
                    )
            }
            //刷新数据
            MsgEvent.CODE_CGKD_SAVE_GOODS -> {
                // Unchecked cast. The list elements are used as LinShiShopBean in the merge below.
                val newsDatas = messageEvent.data as  ArrayList<LinShiShopBean>
                // On an empty list the incoming items are added as-is, so two incoming rows with
                // the same name stay separate rows.
                if (mPorListData.size != 0) {
                    // merge items with the same goods name, append the rest
                    newsDatas.forEach {
                        // find returns the first row with an equal goods_name. Appended objects
                        // join the list, so a later incoming row with the same name merges into
                        // one appended earlier in this loop.
                        val bean = mPorListData.find { bean -> bean.goods_name == it.goods_name }
                        if (bean != null) {
                            // Only number and total_price are summed, and the row's unit price
                            // stays as it was. Example: 2 items at 5.0 plus 3 at 7.5 gives 5 items
                            // at 12.5.
                            bean.number += it.number
                            bean.total_price += it.total_price
                        } else {
                            mPorListData.add(it)
                        }
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    mPorListData.addAll(newsDatas)
                    adapter.notifyDataSetChanged()
                }
                // `price` is not changed by this branch. The current total is re-posted so
                // subscribers read it alongside the refreshed list.
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_CGKD_SAVE_GGJE, price.toString()))
            }
            MsgEvent.CODE_CGKD_SAVE -> {
                // Posts the list object itself rather than a copy, so receivers see later edits
                // made here.
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_CGKD_SAVE_RIGHT_INFO, mPorListData))
            }
        }
    }
}
