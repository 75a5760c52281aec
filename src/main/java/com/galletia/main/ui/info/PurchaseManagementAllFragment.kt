/*
 * Shows a paged, filterable list of purchase orders fetched over HTTP, with pull-to-refresh and
 * automatic load-more. Every load goes through getData, which resets or advances curPage, requests
 * that page with the current filter fields, and in its callback either replaces or appends to both
 * allList and the adapter so that click positions index the same rows. Clicks on a row or its
 * tvSave button open a different screen depending on the order's status. EventBus messages
 * received while the view exists trigger a full reload, and one of them also replaces the stored
 * filters first.
 */
package com.galletia.main.ui.info

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.PurchaseManagementAdapter
import com.galletia.main.bean.OrderPurchaseListBean
import com.galletia.main.bean.OrderPurchaseListBean.Data.DataX
import com.galletia.main.databinding.FragmentPurchaseManagementBinding
import com.galletia.main.ui.home.PurchaseOrderValuesActivity
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseManagementAllFragment : BaseFragment<FragmentPurchaseManagementBinding>() {


    /**
     * Filter fields reused by refresh and load-more; 0 for settle_status and staff_id, "" for the
     * strings and " - " for purchase_time mean no filter, and getData sends null for them.
     */
    var settle_status: Int = 0
    var staff_id: Int = 0
    /**
     * One-based page last requested; count is the page size sent as "size" and also the threshold
     * for deciding the list has ended.
     */
    var curPage = 1
    var count = 15
    /**
     * Mirrors the adapter's rows in the same order, since the click listeners look up orders here
     * by adapter position.
     */
    var allList = arrayListOf<DataX>()
    var supplier: String = ""
    var order_no: String = ""
    var purchase_time: String = " - "


    lateinit var adapter: PurchaseManagementAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is checked because EventBus throws when the same subscriber registers
        // twice, and this method can run again when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(1, getDp(5), false, false))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = PurchaseManagementAdapter(R.layout.item_purchase_management, arrayListOf())
        adapter.setOnItemClickListener { _, _, position ->

            if (allList[position].status == 1) {
                startActivity(Intent().apply {
                    setClass(requireContext(), PurchaseOrderValuesActivity::class.java)

                    putExtra("key_into_id", allList[position].id.toString())
                    putExtra("key_into_data", allList[position] as Serializable)
                })
            } else {
                startActivity(Intent().apply {
                    setClass(requireContext(), PurchaseOrderDetailsActivity::class.java)

                    putExtra("key_into_id", allList[position].id.toString())
                    putExtra("key_into_data", allList[position] as Serializable)
                })
            }
        }

        adapter.addChildClickViewIds(R.id.tvSave)
        adapter.setOnItemChildClickListener { _, itemView, position ->


            when (itemView.id) {
                R.id.tvSave -> {
                    // Statuses 1 and 2 go to BePutInStorageActivity; every other status goes to
                    // settlement, which gets the order's sum as a string.
                    if (allList[position].status == 1 || allList[position].status == 2) {
                        startActivity(Intent().apply {
                            setClass(requireContext(), BePutInStorageActivity::class.java)
                            putExtra("intent_key_data", allList[position] as Serializable)

                            putExtra("key_into_id", allList[position].id.toString())
                        })
                    } else {
                        startActivity(Intent().apply {
                            setClass(
                                requireContext(),
                                SettlementOfPurchaseOrderActivity::class.java
                            )

                            putExtra("key_into_id", allList[position].id.toString())
                            putExtra("key_into_je", allList[position].sum.toString())
                        })
                    }
                }
            }
        }

        binding.recyclerView.adapter = adapter

        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more and refresh both reuse the stored filter fields, so they stay on the last
        // filter chosen through CODE_CGKD_SX.
        adapter.loadMoreModule.setOnLoadMoreListener {

            getData(true, supplier, order_no, settle_status, staff_id, purchase_time)
        }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, supplier, order_no, settle_status, staff_id, purchase_time)
        }

        getData(false, supplier, order_no, settle_status, staff_id, purchase_time)
    }

    fun getData(
        isLoadMore: Boolean,
        supplier: String,
        order_no: String,
        settle_status: Int,
        staff_id: Int,
        purchase_time: String
    ) {
        // Load-more stays off until the request settles, so a new page cannot be requested while
        // this one is in flight.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // The page this request asked for is kept so the callbacks can tell whether curPage has
        // since moved on.
        val page = curPage
        val params = OkHttpUtils.RequestParams(URLConstants.orderpurchaselist, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("status", 0)
            .addBody("supplier", if (supplier == "") null else supplier)
            .addBody("order_no", if (order_no == "") null else order_no)
            .addBody("settle_status", if (settle_status == 0) null else settle_status)
            .addBody("staff_id", if (staff_id == 0) null else staff_id)
            .addBody("purchase_time", if (purchase_time == " - ") null else purchase_time)


        OkHttpUtils.build(params, object :
            OkHttpCallback<OrderPurchaseListBean>() {
            override fun onSuccess(bean: OrderPurchaseListBean) {
                // The answer may arrive after the fragment is detached, when binding and adapter
                // can no longer be touched.
                if (!::adapter.isInitialized || !isAdded) return
                // A load-more answer that a later refresh has replaced is dropped.
                if (isLoadMore && page != curPage) return
                if (!isLoadMore) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                adapter.loadMoreModule.isEnableLoadMore = true
                val itemDataX = bean.data.data
                // A first page replaces the list, so positions keep matching the adapter
                if (curPage == 1) {
                    allList.clear()
                }
                allList.addAll(itemDataX)

                // An empty first page shows emptyView and skips the adapter update and the
                // end-of-list handling below.
                if (itemDataX.isEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return
                }

                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE

                if (curPage == 1) {
                    adapter.setList(itemDataX)
                } else {
                    adapter.addData(itemDataX)
                }
                // A short page ends paging. With count 15, a first page of 10 rows calls
                // loadMoreEnd(true) because the adapter holds fewer than 15 rows, while a second
                // page of 7 after 15 calls loadMoreEnd(false) because the adapter now holds 22; a
                // full page of 15 calls loadMoreComplete so the next page can load.
                if (itemDataX.size < count) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Takes back the increment so the retry asks for the same page: if page 3
                    // fails, curPage returns to 2 and the next load-more requests 3 again. It is
                    // skipped when a refresh has already reset curPage.
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                // Same recovery as onError, for a request that returned no usable response.
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                ToastUtil.showShort("网络连接失败")
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering with the view keeps events from arriving while binding is gone, because
        // every handler below reloads through the binding.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Each branch empties allList and the adapter before reloading from page 1, so no stale
        // rows remain during the request.
        when (messageEvent.code) {
            MsgEvent.CODE_CGKD_SAVE -> {

                allList.clear()
                adapter.setList(arrayListOf())
                getData(false, supplier, order_no, settle_status, staff_id, purchase_time)
            }

            MsgEvent.CODE_CGDRK_SUCCESS -> {
                allList.clear()
                adapter.setList(arrayListOf())
                getData(false, supplier, order_no, settle_status, staff_id, purchase_time)
            }


            MsgEvent.CODE_CGDJS_SUCCESS -> {
                allList.clear()
                adapter.setList(arrayListOf())
                getData(false, supplier, order_no, settle_status, staff_id, purchase_time)
            }


            // Search filters: supplier&&&&order_no&&&&settle_status&&&&staff_id&&&&purchase_time
            MsgEvent.CODE_CGKD_SX -> {

                // The data must be a String of at least five "&&&&"-separated parts, with parts 2
                // and 3 parsable as Int, or this throws. For "abc&&&&&&&&0&&&&0&&&& - " the
                // supplier becomes "abc" and every other filter holds its no-filter value, so only
                // supplier is sent.
                supplier = (messageEvent.data as String).split("&&&&")[0]

                order_no = (messageEvent.data as String).split("&&&&")[1]
                settle_status = (messageEvent.data as String).split("&&&&")[2].toInt()
                staff_id = (messageEvent.data as String).split("&&&&")[3].toInt()
                purchase_time = (messageEvent.data as String).split("&&&&")[4]

                allList.clear()
                adapter.setList(arrayListOf())
                // The same five values just stored in the fields are passed again, so this load
                // and later refreshes use the same filter.
                getData(
                    false,
                    (messageEvent.data as String).split("&&&&")[0],
                    (messageEvent.data as String).split("&&&&")[1],
                    (messageEvent.data as String).split("&&&&")[2].toInt(),
                    (messageEvent.data as String).split("&&&&")[3].toInt(),
                    (messageEvent.data as String).split("&&&&")[4],
                )
            }
        }
    }

}
