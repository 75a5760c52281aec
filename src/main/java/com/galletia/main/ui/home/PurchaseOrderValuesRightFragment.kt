/*
 * Shows the goods lines of one purchase order, fetched by its id from the order-info endpoint, in
 * a RecyclerView, and keeps a running amount in price. The same request is sent twice:
 * getPriceData sums number times price into price, and getData fills mPorListData for the adapter.
 * Row deletion, the quantity and unit-price dialogs, and EventBus messages change the list or the
 * total, and each total change is re-posted as a sticky CODE_CGKD_SAVE_GGJE event carrying price
 * as a string. A CODE_CGKD_SAVE event is answered by posting the list itself as
 * CODE_CGKD_SAVE_RIGHT_INFO.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.extentions.singleClick
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.PurchaseOrderRightAdapter
import com.galletia.main.ui.info.CommodityAddActivity
import com.galletia.main.bean.LinShiShopBean
import com.galletia.main.bean.OrderPurchaseInfoBean
import com.galletia.main.databinding.FragmentPurchaseOrderRightBinding
import com.galletia.main.widget.DialogPurchaseOrderCGDJ
import com.galletia.main.widget.DialogPurchaseOrderCGSL
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseOrderValuesRightFragment(id: String) : BaseFragment<FragmentPurchaseOrderRightBinding>() {
    var id: String
    /**
     * Handed to the adapter at creation; every mutation here is followed by notifyDataSetChanged
     * so the rows match the list.
     */
    var mPorListData: ArrayList<LinShiShopBean> = ArrayList()
    /**
     * Running total: set by getPriceData, lowered on delete, raised by
     * CODE_CGKD_SAVE_GOODS_CHANGE_JE amounts.
     */
    var price = 0.0
    lateinit var adapter: PurchaseOrderRightAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onStart registers too, and EventBus throws if the same subscriber is registered twice,
        // hence the isRegistered guard in both places.
        if (!EventBus.getDefault().isRegistered(this@PurchaseOrderValuesRightFragment)) {
            EventBus.getDefault().register(this@PurchaseOrderValuesRightFragment)
        }
        getPriceData(id)
        getData(id)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = PurchaseOrderRightAdapter(requireContext(), mPorListData)
        adapter.setOnItemClickListener(object : PurchaseOrderRightAdapter.OnItemClickListener {
            override fun onItemDeletClick(v: View?, position: Int, data: LinShiShopBean, priceInit: String) {
                XPopup.Builder(requireContext())
                    .asConfirm("删除", "确认删除吗？") {
                        //做删除操作
                        mPorListData.removeAt(position)
                        adapter.notifyDataSetChanged()
                        // priceInit is the deleted row's amount as text; with price 150.0 and
                        // priceInit "50", the total becomes 100.0 and that value is posted.
                        price -= priceInit.toDouble()
                        EventBus.getDefault().postSticky(MsgEvent<Any?>(MsgEvent.CODE_CGKD_SAVE_GGJE, price.toString()))
                    }
                    .show()
            }

            override fun onItemCGSLClick(v1: View?, v2: View?, v3: View?, position: Int, data: LinShiShopBean, priceInit: String) {
                val aaa = v1 as TextView
                val text: String = aaa.text.toString()
                // Drops the first five characters of the quantity label and passes the rest to the
                // dialog as its starting value, so the label must be at least five characters
                // long.
                val substring = text.substring(5)
                // The listener gets all three row views, the position and priceInit so it can
                // rewrite the row after input.
                val desc = DialogPurchaseOrderCGSL(requireContext(), substring, PurchaseOrderCGSLInputListener(v1!!, this@PurchaseOrderValuesRightFragment, position, v3!!, v2!!, priceInit))
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false).asCustom(desc as BasePopupView)
                    .show()
            }

            override fun onItemCGDJClick(v1: View?, v2: View?, v3: View?, position: Int, data: LinShiShopBean, priceInit: String) {
                val aaa = v2 as TextView
                val text: String = aaa.text.toString()
                // Same as the quantity case, but the unit-price label loses its first six
                // characters.
                val substring = text.substring(6)
                val desc = DialogPurchaseOrderCGDJ(requireContext(), substring, PurchaseOrderCGDJInputListener(v2!!, this@PurchaseOrderValuesRightFragment, position, v3!!, v1!!, priceInit))
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false).asCustom(desc as BasePopupView)
                    .show()
            }
        })
        binding.recyclerView.adapter = adapter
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
     * Copies the constructor argument into the property used by the requests in onViewCreated.
     */
    init {
        this.id = id
    }

    fun getData(id: String) {
        OkHttpUtils.get(URLConstants.orderpurchaseinfo)
            .withTag(this@PurchaseOrderValuesRightFragment)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .build(object : OkHttpCallback<OrderPurchaseInfoBean>() {
                override fun onSuccess(bean: OrderPurchaseInfoBean) {
                    // With no goods the list stays empty and the adapter is not notified.
                    if (bean.data.goods.size == 0) {
                        return
                    }
                    // Each goods entry becomes one LinShiShopBean with its last two fields empty;
                    // entries are appended, so a second call would add them again.
                    for (goodsDTO in bean.data.goods) {
                        val data = LinShiShopBean(
                            goodsDTO.id.toString(),
                            goodsDTO.goods_name.toString(),
                            goodsDTO.unit,
                            goodsDTO.number,
                            goodsDTO.price,
                            goodsDTO.refer_price,
                            goodsDTO.last_price,
                            goodsDTO.total_price,
                            "",
                            ""
                        )
                        mPorListData.add(data)
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    fun getPriceData(id: String) {
        OkHttpUtils.get(URLConstants.orderpurchaseinfo)
            .withTag(this@PurchaseOrderValuesRightFragment)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .build(object : OkHttpCallback<OrderPurchaseInfoBean>() {
                override fun onSuccess(bean: OrderPurchaseInfoBean) {
                    var num = 0.0
                    for (goodsDTO in bean.data.goods) {
                        // Example: goods (number 2, price 10.5) and (number 1, price 4.0) give
                        // 21.0 + 4.0 = 25.0.
                        num += goodsDTO.number * goodsDTO.price
                    }
                    // Replaces the total instead of adding to it.
                    price = num
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if registered, matching the guarded registration.
        if (EventBus.getDefault().isRegistered(this@PurchaseOrderValuesRightFragment)) {
            EventBus.getDefault().unregister(this@PurchaseOrderValuesRightFragment)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this@PurchaseOrderValuesRightFragment)) {
            EventBus.getDefault().register(this@PurchaseOrderValuesRightFragment)
        }
    }

    /**
     * MAIN thread mode lets the handler touch the adapter and list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_CGKD_SAVE_GOODS -> {
                // The payload is cast to a list of LinShiShopBean and appended after the current
                // rows.
                val messageBeans = messageEvent.data as ArrayList<LinShiShopBean>
                mPorListData.addAll(messageBeans)
                adapter.notifyDataSetChanged()
                // Posts the current total unchanged after new goods are added.
                EventBus.getDefault().postSticky(MsgEvent<Any?>(MsgEvent.CODE_CGKD_SAVE_GGJE, price.toString()))
            }
            // Sends the live list object, not a snapshot, in reply to a save request.
            MsgEvent.CODE_CGKD_SAVE -> EventBus.getDefault().postSticky(MsgEvent<Any?>(MsgEvent.CODE_CGKD_SAVE_RIGHT_INFO, mPorListData))
            MsgEvent.CODE_CGKD_SAVE_GOODS_CHANGE_JE -> {
                // The payload is an amount in text form added to the total; with price 100.0 and
                // "20.5" the new total 120.5 is posted.
                val price1 = messageEvent.data as String
                price += price1.toDouble()
                EventBus.getDefault().postSticky(MsgEvent<Any?>(MsgEvent.CODE_CGKD_SAVE_GGJE, price.toString()))
            }
            else -> {}
        }
    }

}
