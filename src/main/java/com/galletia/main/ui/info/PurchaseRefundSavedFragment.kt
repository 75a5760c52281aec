/*
 * Shows a paged, pull-to-refresh list of purchase refund orders and lets each row be opened, sent
 * out of storage or settled, depending on its status. getData(Boolean, ...) fetches one page,
 * keeps allList and the adapter in step and remembers the page-1 filters in nextPage so load-more
 * continues the same query. curPage is shared state: it is moved before a request and checked
 * again in the callbacks to drop or roll back stale answers. EventBus events from this screen or
 * others trigger a full reload, either unfiltered or with filters packed into a single string.
 */
package com.galletia.main.ui.info

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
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
import com.galletia.main.adapters.PurchaseRefundAdapter
import com.galletia.main.bean.OrderPurchaseRefundInfo
import com.galletia.main.bean.PurchaseRefundListBean
import com.galletia.main.databinding.FragmentPurchaseRefundBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Must be shown with its view created before any getData call, since adapter is only assigned in
 * onViewCreated.
 */
class PurchaseRefundSavedFragment : BaseFragment<FragmentPurchaseRefundBinding>() {

    lateinit var adapter: PurchaseRefundAdapter
    /**
     * Page last requested, starting at 1; advanced before a load-more request and stepped back if
     * that request fails.
     */
    var curPage: Int = 1
    /**
     * Page size sent to the server and also the threshold for deciding that the last page has been
     * reached.
     */
    var count: Int = 15
    // Load-more asks for the next page with the filters of the last page-1 load.
    private var nextPage = { getData(true, "", "", 0, 0, " - ") }
    /**
     * Mirror of the adapter rows, read by position in the click handlers, so it must be cleared
     * and filled in the same order as the adapter.
     */
    var allList: ArrayList<PurchaseRefundListBean.Data.DataX> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering only when not yet registered keeps a recreated view from registering twice,
        // which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val itemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = PurchaseRefundAdapter(R.layout.item_purchase_refund, ArrayList())
        // Status 1 first fetches the order's details and opens the edit screen; any other status
        // opens the read-only details screen with the row object itself.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (allList[position].status == 1)
                getData(allList[position].id.toString())
            else {
                val intent = Intent().apply {
                    setClass(requireContext(), PurchaseRefundDetailsActivity::class.java)
                    putExtra("key_into_id", allList[position].id.toString())
                    putExtra("key_into_data", allList[position])
                }
                startActivity(intent)
            }
        }
        adapter.addChildClickViewIds(R.id.tvSave)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvSave -> {
                    // Statuses 1 and 2 ask for confirmation and then post the outbound request;
                    // every other status goes to settlement, passing the row's sum.
                    if (allList[position].status == 1 || allList[position].status == 2)
                        XPopup.Builder(context)
                            .asConfirm("出库", "确认出库吗？"
                            ) {
                                storageOutstorage(allList[position].id.toString())
                            }.show()
                    else {
                        val intent = Intent().apply {
                            setClass(requireContext(), SettlementOfPurchaseRefundActivity::class.java)
                            putExtra("key_into_id", allList[position].id.toString())
                            putExtra("key_into_je", allList[position].sum.toString())
                        }
                        startActivity(intent)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // The lambda is called through nextPage each time, so load-more picks up whichever filters
        // the latest page-1 load stored.
        adapter.loadMoreModule.setOnLoadMoreListener { nextPage() }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // A manual pull refresh drops any filters and reloads the first page.
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false, "", "", 0, 0, " - ") }
        getData(false, "", "", 0, 0, " - ")
    }

    /**
     * Empty strings, zeros and " - " mean "no filter" and are sent as null instead of a value.
     */
    fun getData(isLoadMore: Boolean, supplier: String,
                order_no: String, settle_status: Int,
                staff_id: Int,
                return_time: String) {
        // Disabling load-more while a request is in flight stops a second page request from
        // starting before this one returns.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) curPage++ else curPage = 1
        // Only a first-page load replaces nextPage, so load-more keeps the filters of the current
        // query.
        if (!isLoadMore) nextPage = { getData(true, supplier, order_no, settle_status, staff_id, return_time) }
        // The page this request was sent for, kept so the callbacks can tell if curPage has moved
        // on since.
        val page = curPage
        with(OkHttpUtils.get(URLConstants.orderpurchaserefundlist)
            .withTag(this)
            .addHeader("Authorization","Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("status", 1)
            .addBody("supplier", if (supplier == "") null else supplier)
            .addBody("order_no", if (order_no == "") null else order_no)
            .addBody("settle_status", if (settle_status == 0) null else settle_status)
            .addBody("staff_id", if (staff_id == 0) null else staff_id)
            .addBody("return_time", if (return_time == " - ") null else return_time)) {
            build(object : OkHttpCallback<PurchaseRefundListBean>() {
                override fun onSuccess(bean: PurchaseRefundListBean) {
                    if (adapter != null && isAdded) { // 如果已经回退不用再处理了
                        // A load-more answer that a later refresh has replaced is dropped.
                        if (isLoadMore && page != curPage) return
                        if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true
                        val dataList = bean.data.data
                        // a first page replaces the list, so the backing list starts over too
                        if (curPage == 1) allList.clear()
                        allList.addAll(dataList)
                        if (dataList.isEmpty() && curPage == 1) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            return
                        } else {
                            binding.emptyView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                        if (curPage == 1) {
                            adapter.setList(dataList)
                        } else {
                            adapter.addData(dataList)
                        }
                        // A short page ends paging; with 15 per page, a lone first page of 7 rows
                        // gives loadMoreEnd(true), hiding the end footer, while page 2 returning 7
                        // after 15 leaves 22 rows and shows it.
                        if (dataList.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // Rolls back the increment so the next load-more retries the same page, unless
                    // another request has already changed curPage.
                    if (isLoadMore && page == curPage) curPage--
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
                    else binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore && page == curPage) curPage--
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
                    else binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
        }
    }

    /**
     * Loads one order's full details and opens the return order screen in mode 2 with them;
     * nothing in the list changes here.
     */
    fun getData(id: String) {
        with(OkHttpUtils.get(URLConstants.orderpurchaserefundInfo)
            .withTag(this)
            .addHeader("Authorization","Bearer ${UserInfoMgr.token}")
            .addBody("id", id)) {
            build(object : OkHttpCallback<OrderPurchaseRefundInfo>() {
                override fun onSuccess(bean: OrderPurchaseRefundInfo) {
                    val data = bean.data
                    val intent = Intent().apply {
                        setClass(requireContext(), PurchaseReturnOrderActivity::class.java)
                        putExtra("key_into_type", 2)
                        putExtra("key_into_id", id)
                        putExtra("key_into_data", data)
                    }
                    startActivity(intent)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
        }
    }

    /**
     * Posts the outbound request for one refund order; on success the sticky event it sends also
     * reaches this fragment's own subscriber, which reloads the list.
     */
    fun storageOutstorage(id: String) {
        with(OkHttpUtils.post(URLConstants.storageOutstorage)
            .withTag(this)
            .addHeader("Authorization","Bearer ${UserInfoMgr.token}")
            .addBody("order_purchase_refund_id", id)) {
            build(object : OkHttpCallback<PurchaseRefundListBean>() {
                override fun onSuccess(bean: PurchaseRefundListBean) {
                    ToastUtil.showLong("出库成功")
                    // Being sticky, the event is also delivered to subscribers that register after
                    // it was posted.
                    EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_CGDTHCK_SUCCESS))
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here pairs with the registration in onViewCreated, so no event reaches a
        // fragment whose binding is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread so the adapter and views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when (messageEvent.code) {
            MsgEvent.CODE_CGDTHCK_SUCCESS -> {
                // Clearing both lists before the reload keeps allList and the adapter aligned
                // while the new first page is loading.
                allList.clear()
                adapter.setList(arrayListOf())
                getData(false, "", "", 0, 0, " - ")
            }
            MsgEvent.CODE_CGTHGL_SCREEN -> {
                val string = messageEvent.data as String
                // Expects exactly five parts in the order supplier, order number, settle status,
                // staff id and return time; for example "A&&&&B&&&&2&&&&5&&&& - " filters on
                // supplier A, order B, settle status 2 and staff 5, with no return time.
                val parts = string.split("&&&&")
                allList.clear()
                adapter.setList(arrayListOf())
                // Both number parts are parsed with parseInt, so a non-numeric value throws here;
                // this call also stores the filters for later load-more pages.
                getData(false, parts[0], parts[1], Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), parts[4])
            }
            else -> {}
        }
    }

}
