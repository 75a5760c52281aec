/*
 * Shows a paged, filterable list of purchase refund orders and lets each row be opened, shipped
 * out or settled. onViewCreated connects the RecyclerView, swipe refresh and load-more to the
 * six-argument getData. That method fetches one page, keeps curPage, allList and the adapter rows
 * in step, and saves the current filters in nextPage so load-more reuses them. Click handlers read
 * allList by adapter position, so allList must hold the same rows in the same order as the
 * adapter. EventBus events, received between onViewCreated and onDestroyView, bring new filters or
 * a reload after storageOutstorage succeeds.
 */
package com.galletia.main.ui.info

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.bean.BaseBean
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

class PurchaseRefundAllFragment : BaseFragment<FragmentPurchaseRefundBinding>() {
    /**
     * Number of the last page requested. A failed load-more moves it back by one.
     */
    var curPage = 1
    /**
     * Page size sent as size. A page with fewer rows than this ends load-more.
     */
    var count = 15
    // Load-more asks for the next page with the filters of the last page-1 load.
    private var nextPage = { getData(true, "", "", 0, 0, " - ") }
    /**
     * Rows loaded so far, in adapter order. It is cleared when page 1 is loaded.
     */
    var allList = ArrayList<PurchaseRefundListBean.Data.DataX>()

    lateinit var adapter: PurchaseRefundAdapter

    /**
     * Set only when getData(id) succeeds, just before it is sent to PurchaseReturnOrderActivity.
     */
    lateinit var dataInfo: OrderPurchaseRefundInfo.Data

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view can be created again for the same fragment, and EventBus rejects a second
        // register of the same subscriber, so this check comes first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val spacesItemDecoration =
            SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = PurchaseRefundAdapter(R.layout.item_purchase_refund, ArrayList())
        // A row with status 1 first fetches full order info, and getData(id) opens the
        // return-order screen. Any other status opens the details screen at once, with the row
        // itself as extra data.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (allList[position].status == 1){
                getData(allList[position].id.toString())
            }else{
                val intent = Intent()
                intent.setClass(requireContext(), PurchaseRefundDetailsActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_data", allList[position])
                startActivity(intent)
            }
        }

        adapter.addChildClickViewIds(R.id.tvSave)
        // For tvSave, status 1 or 2 asks for confirmation and then ships the order out. Any other
        // status opens settlement with the id and the row sum.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvSave) {
                if (allList[position].status == 1 || allList[position].status == 2) {
                    XPopup.Builder(context).asConfirm("出库", "确认出库吗？") {
                        storageOutstorage(allList[position].id.toString())
                    }.show()
                }else{
                    val intent = Intent()
                    intent.setClass(requireContext(), SettlementOfPurchaseRefundActivity::class.java)
                    intent.putExtra("key_into_id", allList[position].id.toString())
                    intent.putExtra("key_into_je", allList[position].sum.toString())
                    startActivity(intent)
                }
            }
        }

        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        //监听上拉加载
        adapter.loadMoreModule.setOnLoadMoreListener {
            nextPage()
        }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Pull-to-refresh reloads page 1 with every filter cleared, and nextPage follows those
        // cleared filters.
        binding.swipeRefreshLayout.setOnRefreshListener{
            getData(false, "", "", 0, 0, " - ")
        }

        getData(false, "", "", 0, 0, " - ")
    }
    /**
     * Fetches one refund order by id and, on success, opens PurchaseReturnOrderActivity with type
     * 2, the id and the fetched data. Errors only show a toast.
     */
    fun getData(id: String) {
        OkHttpUtils
            .get(URLConstants.orderpurchaserefundInfo)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)
            .build(object : OkHttpCallback<OrderPurchaseRefundInfo>() {
                override fun onSuccess(bean: OrderPurchaseRefundInfo) {
                    dataInfo = bean.data
                    val intent = Intent()
                    intent.setClass(requireContext(), PurchaseReturnOrderActivity::class.java)
                    intent.putExtra("key_into_type", 2)
                    intent.putExtra("key_into_id", id)
                    intent.putExtra("key_into_data", dataInfo)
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
    /**
     * Empty strings, zeros and " - " mean no filter and are sent as null. For example, supplier ""
     * with settle_status 2 sends supplier null and settle_status 2.
     */
    fun getData(
        isLoadMore: Boolean,
        supplier: String,
        order_no: String,
        settle_status: Int,
        staff_id: Int,
        return_time: String
    ) {
        // Load-more stays off until a callback answers, so a second page request cannot start
        // while this one is still in flight.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
            nextPage = { getData(true, supplier, order_no, settle_status, staff_id, return_time) }
        }
        // This page value is kept for the callbacks. For example, if a load-more for page 3 is
        // running and a refresh sets curPage to 1, the answer for page 3 no longer matches
        // curPage.
        val page = curPage

        OkHttpUtils
            .get(URLConstants.orderpurchaserefundlist)
            .withTag(this)
            .addHeader(
                "Authorization",
                "Bearer ${UserInfoMgr.token}"
            )
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("status", 0)
            .addBody("supplier", if (supplier == "") null else supplier)
            .addBody("order_no", if (order_no == "") null else order_no)
            .addBody("settle_status", if (settle_status == 0) null else settle_status)
            .addBody("staff_id", if (staff_id == 0) null else staff_id)
            .addBody("return_time", if (return_time == " - ") null else return_time)
            .build(object : OkHttpCallback<PurchaseRefundListBean>() {
                override fun onSuccess(bean: PurchaseRefundListBean) {
                    // Stops here if the fragment is no longer attached or the adapter was never
                    // built, so the binding is not touched.
                    if (!this@PurchaseRefundAllFragment::adapter.isInitialized || !isAdded) return
                    // A load-more answer that a later refresh has replaced is dropped.
                    if (isLoadMore && page != curPage) return
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val rows = bean.data.data
                    // The first page replaces the list shown by the adapter
                    if (curPage == 1) {
                        allList.clear()
                    }
                    allList.addAll(rows)

                    // An empty page 1 shows the empty view and stops. An empty later page goes on
                    // to addData with no rows, then loadMoreEnd.
                    if (rows.isEmpty()) {
                        if (curPage == 1) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            return
                        }
                    }
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    if (curPage == 1) {
                        adapter.setList(rows)
                    } else {
                        adapter.addData(rows)
                    }
                    // 15 rows means more may follow. For example, 9 rows on page 1 calls
                    // loadMoreEnd(true), because the adapter holds fewer than 15 rows. 9 rows on
                    // page 3 passes false.
                    if (rows.size >= count) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // The page is rolled back only if no newer request has changed curPage.
                        // For example, a failed page 3 sets curPage back to 2, so a retry asks for
                        // page 3 again.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        // Refresh errors only stop the spinner. curPage stays at 1.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }
    /**
     * Ships out one purchase refund order by id. Success shows a toast and posts a sticky event,
     * and onEvent answers that event with a full reload.
     */
    fun storageOutstorage(id: String) {
        OkHttpUtils
            .post(URLConstants.storageOutstorage)
            .withTag(this)
            .addHeader(
                "Authorization",
                "Bearer ${UserInfoMgr.token}"
            )
            .addBody("order_purchase_refund_id", id)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showLong("出库成功")
                    // After a successful ship-out every tab (this one too) reloads page 1 with no filters.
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

    /**
     * Unregisters here, paired with the register in onViewCreated, so events do not reach a
     * fragment whose binding is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread, so the adapter and views can be changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_CGTHGL_SCREEN -> {
                // The filter string needs five "&&&&"-separated parts: supplier, order_no,
                // settle_status, staff_id, return_time. For example, "A&&&&B&&&&2&&&&5&&&& - "
                // gives supplier A, order_no B, settle_status 2, staff_id 5 and no return_time.
                // Fewer parts, or non-numeric third or fourth parts, throw.
                var str = messageEvent.data as String
                val strS = str.split("&&&&")
                // Old rows are cleared before the request, so they do not stay on screen while the
                // filtered page loads.
                allList.clear()
                adapter.setList(arrayListOf())
                getData(false, strS[0], strS[1], strS[2].toInt(), strS[3].toInt(), strS[4])
            }
            MsgEvent.CODE_CGDTHCK_SUCCESS -> {
                allList.clear()
                adapter.setList(arrayListOf())
                getData(false, "", "", 0, 0, " - ")
            }
        }
    }
}
