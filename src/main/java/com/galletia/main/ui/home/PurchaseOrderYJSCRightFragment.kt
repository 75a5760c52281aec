/*
 * Shows purchase-order lines built from the passed stock-warning items and keeps a running order
 * total in price. The adapter's delete, quantity and unit-price callbacks change both mPorListData
 * and price. After each change the total is posted as a sticky CODE_CGKD_SAVE_GGJE event. EventBus
 * messages handled on the main thread add amounts to the total, append goods to the list, or ask
 * for the list, which is then posted back as CODE_CGKD_SAVE_RIGHT_INFO.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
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
import com.galletia.main.bean.StorageStockWarningBean
import com.galletia.main.databinding.FragmentPurchaseOrderRightBinding
import com.galletia.main.ui.info.CommodityAddActivity
import com.galletia.main.widget.DialogPurchaseOrderCGDJ
import com.galletia.main.widget.DialogPurchaseOrderCGSL
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseOrderYJSCRightFragment(
    var data: ArrayList<StorageStockWarningBean.Data.DataX>
) : BaseFragment<FragmentPurchaseOrderRightBinding>() {
    /**
     * Order total in plain double arithmetic; it starts as the sum of purchase prices and moves
     * with each line edit, each delete and each CODE_CGKD_SAVE_GOODS_CHANGE_JE amount.
     */
    var price = 0.0
    /**
     * The same list object is given to the adapter and later posted on save, so edits made here
     * are what both of them see.
     */
    var mPorListData: ArrayList<LinShiShopBean> = ArrayList()
    lateinit var adapter: PurchaseOrderRightAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check comes first because onStart also registers, and EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        for (item in data) {
            val logo = ""
            val specification = ""
            // Each item enters with the literal 1 and its purchase price passed twice, plus its
            // recent and sale prices and an empty logo and specification; two items at 12.5 and 3
            // leave price at 15.5.
            var lsBeanItem = LinShiShopBean(
                item.id.toString(),
                item.name.toString(),
                item.unit, 1,
                item.purchase_price.toDouble(),
                item.purchase_price.toDouble(), item.recent_price.toDouble()
                , item.sale_price.toDouble(), logo, specification
            )
            //每一层判断要做统计，给总价
            price += item.purchase_price.toDouble()
            mPorListData.add(lsBeanItem)
        }
        Log.e("nnnnnnnnnnn====", data.size.toString())
        Log.e("aaaaaaaaaaa====", price.toString())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = PurchaseOrderRightAdapter(requireContext(), mPorListData)
        adapter.setOnItemClickListener(object : PurchaseOrderRightAdapter.OnItemClickListener {
            override fun onItemDeletClick(
                v: View?,
                position: Int,
                data: LinShiShopBean,
                priceInit: String
            ) {
                XPopup.Builder(requireContext())
                    .asConfirm(
                        "删除", "确认删除吗？"
                    ) {
                        // The row at the adapter's position is removed, then the callback's
                        // priceInit is taken off the total, for example 15.5 − 3 = 12.5, before
                        // the new total is posted.
                        mPorListData.removeAt(position)
                        adapter.notifyDataSetChanged()
                        price -= priceInit.toDouble()
                        EventBus.getDefault()
                            .postSticky(MsgEvent<Any>(MsgEvent.CODE_CGKD_SAVE_GGJE, price.toString()))
                    }
                    .show()
            }

            override fun onItemCGSLClick(
                v1: View?, v2: View?, v3: View?, position: Int,
                data: LinShiShopBean, priceInit: String
            ) {
                // The dialog is seeded with the current quantity by cutting the 5-character label
                // 采购数量： off v1, so v1 must keep exactly that prefix.
                val addressDialog = DialogPurchaseOrderCGSL(requireContext(),
                    (v1 as TextView).text.toString().substring(5),
                    object : DialogPurchaseOrderCGSL.OnEditInputFinishedListener {
                        override fun editInputFinished(name: String) {
                            (v1 as TextView).text = "采购数量：" + name
                            // name must parse as an Int; the bean's total_price is kept as the
                            // unrounded double product of price and quantity.
                            mPorListData[position].number = name.toInt()
                            mPorListData[position].total_price =
                                mPorListData[position].price * name.toInt()
                            (v3 as TextView).text =
                                "￥" + BigDecimal.valueOf(name.toDouble())
                                    .multiply(
                                        BigDecimal.valueOf((v2 as TextView).text.toString().substring(6).toDouble())
                                    ).setScale(2, BigDecimal.ROUND_DOWN)

                            // priceInit is swapped for the new line total read back from v3
                            // without its ￥ sign: quantity 3 at a unit price of 2.345 shows ￥7.03,
                            // so price moves by 7.03 − priceInit.
                            price -= priceInit.toDouble()
                            price += (v3 as TextView).text.toString().substring(1).toDouble()
                            EventBus.getDefault()
                                .postSticky(MsgEvent<Any>(MsgEvent.CODE_CGKD_SAVE_GGJE, price.toString()))
                        }
                    })
                //以下都是XPopup的固定写法
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(addressDialog)
                    .show()
            }

            override fun onItemCGDJClick(
                v1: View?, v2: View?, v3: View?,
                position: Int,
                data: LinShiShopBean, priceInit: String
            ) {
                // Seeded with the unit price read from v2 after its 6-character prefix 采购单价：￥; the
                // line total is then rebuilt from v1's quantity after its 5-character prefix.
                val addressDialog = DialogPurchaseOrderCGDJ(requireContext(),
                    (v2 as TextView).text.toString().substring(6),
                    object : DialogPurchaseOrderCGDJ.OnEditInputFinishedListener {
                        override fun editInputFinished(name: String) {
                            (v2 as TextView).text = "采购单价：￥" + name
                            // name must parse as a Double; total_price is computed from it and the
                            // bean's current number.
                            mPorListData[position].price = name.toDouble()
                            mPorListData[position].total_price =
                                name.toDouble() * mPorListData[position].number
                            (v3 as TextView).text =
                                "￥" + BigDecimal.valueOf((v1 as TextView).text.toString().substring(5)
                                    .toDouble())
                                    .multiply(BigDecimal.valueOf(name.toDouble()))
                                    .setScale(2, BigDecimal.ROUND_DOWN)

                            // The line total is cut to 2 decimals with ROUND_DOWN, as on the
                            // quantity path, and that value is what gets added to price.
                            price -= priceInit.toDouble()
                            price += (v3 as TextView).text.toString().substring(1).toDouble()
                            EventBus.getDefault()
                                .postSticky(MsgEvent<Any>(MsgEvent.CODE_CGKD_SAVE_GGJE, price.toString()))
                        }
                    })
                //以下都是XPopup的固定写法
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(addressDialog)
                    .show()
            }
        })
        binding.recyclerView.adapter = adapter


        // Both buttons only start another activity; the list itself grows only through the
        // CODE_CGKD_SAVE_GOODS event below.
        binding.tvAddCommodity.singleClick {
            startActivity(Intent().setClass(requireContext(), CommodityAddActivity::class.java))
        }
        binding.tvChooseCommodity.singleClick {
            startActivity(
                Intent().setClass(
                    requireContext(),
                    ChoosePurchaseOrderGoodsActivity::class.java
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only onDestroy unregisters, so the fragment keeps receiving events while it is stopped;
        // onStart registers again if needed.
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
            MsgEvent.CODE_CGKD_SAVE_GOODS_CHANGE_JE -> {
                // The event data must be a String holding a number; it is added rather than set,
                // so a negative amount lowers the total.
                price += (messageEvent.data as String).toDouble()
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_CGKD_SAVE_GGJE, price.toString()))
            }

            MsgEvent.CODE_CGKD_SAVE -> {
                // Posts the live mPorListData object as the saved right-side lines.
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_CGKD_SAVE_RIGHT_INFO, mPorListData))
            }

            MsgEvent.CODE_CGKD_SAVE_GOODS -> {
                //追加传递过来的商品列表
                mPorListData.addAll(messageEvent.data as ArrayList<LinShiShopBean>)
                adapter.notifyDataSetChanged()
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_CGKD_SAVE_GGJE, price.toString()))
            }
        }
    }
}
