/*
 * Shows the purchase return order's rows in a RecyclerView, built once from data.goods and later
 * extended by rows sent over EventBus, and keeps a running money total in price. Each delete or
 * edit through the adapter's callbacks changes the bean, the row's TextViews and price, then posts
 * the new total as a sticky CODE_CGKD_SAVE_GGJE event. The fragment also answers a
 * CODE_CGKDTH_SAVE request by posting its row list. It registers with EventBus in onViewCreated
 * and onStart and unregisters only in onDestroy.
 */
package com.galletia.main.ui.info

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
import com.galletia.main.bean.OrderPurchaseRefundInfo
import com.galletia.main.databinding.FragmentPurchaseReturnOrderRightBinding
import com.galletia.main.widget.DialogPurchaseOrderTHDJ
import com.galletia.main.widget.DialogPurchaseOrderTHSL

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 采购退货单填写右侧表格
 */
class PurchaseReturnOrderRightValueFragment(var data: OrderPurchaseRefundInfo.Data) :
    BaseFragment<FragmentPurchaseReturnOrderRightBinding>() {

    /**
     * Running total of the rows' amounts; it starts as the sum of each goods item's total_price
     * and moves with every delete, edit or added batch.
     */
    var price = 0.0
    /**
     * This is the same list object the adapter holds, so removals, field edits and addAll appear
     * after notifyDataSetChanged.
     */
    private var mPorListData: ArrayList<LinShiCGKDInfoBean> = arrayListOf()
    /**
     * Once true, a repeat onViewCreated on this instance neither duplicates the goods rows nor
     * adds their totals to price a second time.
     */
    private var goodsLoaded = false
    lateinit var adapter: PurchaseReturnOrderAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The registration is guarded here and in onStart because EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Each goods item becomes one row with its last flag false; for example, items with
        // total_price 12.5 and 7.5 make price 20.0.
        if (!goodsLoaded) for (sso in data.goods) {
            var info = LinShiCGKDInfoBean(
                sso.order_id.toString(),
                sso.goods_id.toString(),
                sso.goods_name.toString(),
                sso.unit.toString(),
                sso.number,
                sso.num_refund,
                sso.num_refunded,
                sso.price,
                sso.refer_price,
                sso.last_price,
                sso.total_price,
                sso.order_no,
                false
            )
            mPorListData.add(info)
            price += sso.total_price
        }
        goodsLoaded = true
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = PurchaseReturnOrderAdapter(requireContext(), mPorListData)
        adapter.setOnItemClickListener(object : PurchaseReturnOrderAdapter.OnItemClickListener {
            override fun onItemDeletClick(
                v: View,
                position: Int,
                data: LinShiCGKDInfoBean,
                priceInit: String
            ) {
                // A row is removed only after confirmation, and price drops by priceInit, the row
                // amount the adapter reports; the full rebind re-indexes the positions that later
                // clicks receive.
                XPopup.Builder(requireContext())
                    .asConfirm("\u5220\u9664", "\u786e\u8ba4\u5220\u9664\u5417\uff1f"
                    ) {
                        mPorListData.removeAt(position)
                        adapter.notifyDataSetChanged()
                        price -= priceInit.toDouble()
                        EventBus.getDefault()
                            .postSticky(MsgEvent(MsgEvent.CODE_CGKD_SAVE_GGJE, price.toString()))
                    }.show()
            }

            override fun onItemTHDJClick(
                v1: View,
                v2: View,
                v3: View,
                position: Int,
                data: LinShiCGKDInfoBean,
                priceInit: String
            ) {
                // The dialog starts from v1's unit price, read after six characters, which is the
                // length of the prefix editInputFinished writes back.
                var dialog = DialogPurchaseOrderTHDJ(requireContext(),
                    (v1 as TextView).text.toString().substring(6),
                    object : DialogPurchaseOrderTHDJ.OnEditInputFinishedListener {
                        override fun editInputFinished(name: String) {
                            v1.text = "\u9000\u8d27\u5355\u4ef7\uff1a\uffe5$name"
                            mPorListData.get(position).price = name.toDouble()
                            // The bean keeps the unrounded double product, while v3 shows unit
                            // price × v2's quantity truncated to two decimals; for example, 1.005
                            // × 3 shows 3.01.
                            mPorListData.get(position).total_price = name.toDouble()*mPorListData.get(position).num_refund
                            (v3 as TextView).text =
                                ((BigDecimal.valueOf(name.toDouble()) * BigDecimal.valueOf(
                                    (v2 as TextView).text.toString().substring(5).toDouble()
                                )).setScale(2, BigDecimal.ROUND_DOWN)).toString().let {
                                    "\uffe5$it"
                                }
                            // The total swaps the row's old amount for the shown one, parsed after
                            // its one-character prefix; for example, price 100, priceInit 20.00,
                            // unit price 10 and quantity 3 give 110.
                            price -= priceInit.toDouble()
                            price += (v3).text.toString().substring(1).toDouble()
                            EventBus.getDefault()
                                .postSticky(
                                    MsgEvent(
                                        MsgEvent.CODE_CGKD_SAVE_GGJE,
                                        price.toString()
                                    )
                                )
                        }
                    })
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(dialog)
                    .show()
            }

            override fun onItemTHSLClick(
                v1: View, v2: View, v3: View, v4: View, v5: View,
                position: Int, data: LinShiCGKDInfoBean, priceInit: String
            ) {
                // The dialog gets the quantity after v2's five-character prefix and, as a second
                // value, v4's number minus v5's, each read after five characters; for example, 10
                // and 4 give 6.
                var dialog = DialogPurchaseOrderTHSL(requireContext(),
                    (v2 as TextView).text.toString().substring(5),
                    ((v4 as TextView).text.toString().substring(5).toInt() - (v5 as TextView).text.toString().substring(5).toInt()),
                    object : DialogPurchaseOrderTHSL.OnEditInputFinishedListener {
                        override fun editInputFinished(name: String) {
                            v2.text = "\u9000\u8d27\u6570\u91cf\uff1a$name"
                            mPorListData.get(position).num_refund = name.toInt()
                            // This follows the unit price edit: total_price stays unrounded, v3
                            // shows unit price × new quantity truncated to two places, and price
                            // trades priceInit for that shown amount.
                            mPorListData.get(position).total_price = name.toInt()*mPorListData.get(position).price
                            (v3 as TextView).text =
                                "\uffe5" + (BigDecimal.valueOf((v1 as TextView).text.toString()
                                    .substring(6).toDouble()) * BigDecimal.valueOf(name.toDouble()))
                                    .setScale(2, BigDecimal.ROUND_DOWN)
                            price -= priceInit.toDouble()
                            price += (v3).text.toString().substring(1).toDouble()
                            EventBus.getDefault()
                                .postSticky(
                                    MsgEvent(
                                        MsgEvent.CODE_CGKD_SAVE_GGJE,
                                        price.toString()
                                    )
                                )
                        }
                    })
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(dialog)
                    .show()
            }
        })
        binding.recyclerView.adapter = adapter
        //新增录单
        binding.tvChooseCommodity.singleClick {
            // Starts ChoosePurchaseOrdersActivity without extras.
            startActivity(Intent().apply {
                setClass(requireContext(), ChoosePurchaseOrdersActivity::class.java)
            })
        }
    }


    /**
     * Since nothing unregisters in onStop, the fragment keeps receiving events while stopped until
     * it is destroyed.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_CGKD_SAVE_GGJE -> {
                // The fragment also receives its own CODE_CGKD_SAVE_GGJE posts, which set price to
                // the value it just sent; a post from elsewhere replaces the total.
                price = (messageEvent.data as String).toDouble()
            }
            MsgEvent.CODE_CGKDTH_SAVE -> {
                // The reply is the live row list, not a copy.
                EventBus.getDefault()
                    .postSticky(MsgEvent(MsgEvent.CODE_CGKD_SAVE_RIGHT_INFO, mPorListData))
            }
            MsgEvent.CODE_CGKDTH_LIST -> {
                // Only the ArrayList type is checked by this cast; the element type is not.
                var meList: ArrayList<LinShiCGKDInfoBean> =
                    messageEvent.data as ArrayList<LinShiCGKDInfoBean>
                mPorListData.addAll(meList)
                // Each row shows price × num_refund, the amount a later edit or delete takes
                // back out of price.
                for (item in meList) price += item.price * item.num_refund
                adapter.notifyDataSetChanged()
                // The fragment's own handler receives this post too, under the CODE_CGKD_SAVE_GGJE
                // branch.
                EventBus.getDefault()
                    .postSticky(MsgEvent(MsgEvent.CODE_CGKD_SAVE_GGJE, price.toString()))
            }
        }
    }
}
