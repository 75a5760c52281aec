/*
 * Shows and collects the purchase price and a price for each car type while a commodity is being
 * edited. When the view is created it requests the car type list, which fills a recycler list with
 * each price preset to "0", and requests the commodity's details, which fill the purchase price
 * field. The page stays registered on the default EventBus from its first start until it is
 * destroyed. A save event makes it read the price typed in each row and post both prices as one
 * sticky event.
 */
package com.galletia.main.ui.info

import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.CommodityRightAdapter
import com.galletia.main.bean.CarTypesListBean
import com.galletia.main.bean.CarTypesListBean.Data
import com.galletia.main.bean.GoodsInfoBean
import com.galletia.main.bean.LinShiCarTypeBean
import com.galletia.main.databinding.FragmentCommodityAddRightBinding

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class CommodityEdtRightFragment(var id: String = "") :
    BaseFragment<FragmentCommodityAddRightBinding>() {
    // Kept in the arguments too, which the system hands back when it recreates this page.
    init { arguments = Bundle().apply { putString("id", id) } }

    lateinit var adapter: CommodityRightAdapter
    private var carTypeList = arrayListOf<Data>()
    private var carTypeName = arrayListOf<String>()
    private var carTypeID = arrayListOf<Int>()
    private var isChooseCarTypeID = 0
    var initData = ArrayList<Data>()
    var pirceList = ArrayList<LinShiCarTypeBean>()
    var listData = ArrayList<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCarTypeList()
        // Reads the id back from the arguments and falls back to the constructor value when the
        // key is absent.
        id = requireArguments().getString("id", id)
        getCommodityInfo(id)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter starts empty and is filled only when the car type request succeeds.
        adapter = CommodityRightAdapter(R.layout.item_commodity_right, arrayListOf())
        binding.recyclerView.adapter = adapter
        binding.tvPLSSD.singleClick {
        }
    }

    open fun getCommodityInfo(id: String) {
        // Sends the id as a request parameter with the stored token as a bearer header. It fills
        // only the purchase price field from the reply.
        OkHttpUtils.get(URLConstants.goodsInfo)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("id", id)
            .build(object : OkHttpCallback<GoodsInfoBean>() {
                override fun onSuccess(bean: GoodsInfoBean) {
                    val data = bean.data
                    binding.edtCKCGJ.setText(data.purchase_price.toString())
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * 获取车型列表
     */
    fun getCarTypeList() {
        // Each successful reply replaces the earlier lists instead of adding to them.
        OkHttpUtils.post(URLConstants.carTypesList)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .build(object : OkHttpCallback<CarTypesListBean>() {
                override fun onSuccess(bean: CarTypesListBean) {
                    // Every type starts with the price "0", so a row whose field is not on screen
                    // at save time reports "0".
                    for (x in bean.data) {
                        x.pirce = "0"
                    }
                    adapter.setList(bean.data)
                    initData.clear()
                    // initData keeps the same order as the adapter list, and the save handler
                    // looks up rows by that order.
                    initData.addAll(bean.data)
                    adapter.notifyDataSetChanged()
                    carTypeList.clear()
                    carTypeName.clear()
                    carTypeID.clear()
                    carTypeList.addAll(bean.data)
                    // carTypeName and carTypeID are parallel lists in the same order. For example,
                    // types A (id 3) and B (id 7) give ["A", "B"] and [3, 7].
                    for (x in carTypeList) {
                        carTypeName.add(x.name)
                        carTypeID.add(x.id)
                    }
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
        // The check keeps EventBus from being asked to unregister a subscriber it does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after each stop, and EventBus does not allow the same subscriber to
        // register twice, so registration happens only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_XZSP_SAVE -> {
                // If the list is empty, the loop is skipped and event 88 still carries the
                // purchase price. Each save sends the prices read now, not those of an earlier one.
                pirceList.clear()
                var position = 0
                if (adapter.itemCount > 0) {
                    // For example, with two types (ids 3 and 7), row 0 on screen showing "12" and
                    // row 1 off screen, the list becomes (3, "12") then (7, "0").
                    do {
                        val view =
                            (binding.recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(
                                position++
                            )
                        // position was already advanced by findViewByPosition(position++), so
                        // position - 1 is the row just read.
                        val id = initData[position - 1].id.toString()
                        // findViewByPosition returns null for a row that is not laid out (off
                        // screen): its price then comes from the adapter data.
                        val edtJG = view?.findViewById<EditText>(R.id.edtJG)
                        val jg = edtJG?.text?.toString() ?: initData[position - 1].pirce
                        pirceList.add(
                            LinShiCarTypeBean(
                                cartype_id = id,
                                price = jg
                            )
                        )
                    } while (position < adapter.itemCount)
                }
                val hashMap = HashMap<String, Any>()
                // The purchase price is sent as the raw field text, not parsed as a number.
                hashMap["purchase_price"] = binding.edtCKCGJ.text.toString()
                hashMap["cartype_price"] = pirceList
                // A sticky post is kept by EventBus, so a subscriber that registers after the save
                // still receives the latest prices.
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_XZSP_RIGHT_INFO, hashMap))
            }
        }
    }
}
