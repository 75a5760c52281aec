/*
 * Shows a paged list of purchase-refund orders, always requested with status 3, and lets the user
 * refresh it, load more, confirm an outbound, or open detail and settlement screens. The list
 * loader getData(Boolean, …) fetches a page. A page-1 load resets curPage and stores its filters
 * in nextPage, so load-more fetches the following page with those same filters. Each reply updates
 * allList and the adapter together, which keeps allList positions equal to the adapter positions
 * that the click handlers use. The fragment registers on EventBus in onViewCreated and unregisters
 * in onDestroyView. Between those calls, filter and update events clear the list and reload page
 * 1.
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
import com.galletia.common.extentions.dp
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
import java.io.Serializable

/**
 * 全部出库
 */
class PurchaseRefundAllOutboundFragment : BaseFragment<FragmentPurchaseRefundBinding>() {

    /**
     * Page number of the latest list request. A page-1 load sets it to 1 and load-more increments
     * it. A failed load-more decrements it again, but only if no newer request has changed it in
     * the meantime.
     */
    var curPage = 1
    /**
     * Page size, sent as "size". A reply with fewer rows than this marks the end of the list.
     */
    var count = 15
    // Load-more asks for the next page with the filters of the last page-1 load.
    private var nextPage = { getData(true, "", "", 0, 0, " - ") }

    /**
     * Kept in step with the adapter's data, because the click handlers index it by adapter
     * position. It must be cleared and filled in the same order as setList/addData.
     */
    var allList:ArrayList<PurchaseRefundListBean.Data.DataX> = ArrayList()

    lateinit var adapter: PurchaseRefundAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val itemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter =
            PurchaseRefundAdapter(R.layout.item_purchase_refund, ArrayList())

        // Status 1 orders first fetch their full info through getData(String). Other orders open
        // the detail screen, with the list row passed as a Serializable extra.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (allList[position].status == 1){
                getData(allList[position].id.toString())
            } else {
                val intent = Intent()
                intent.setClass(requireContext(), PurchaseRefundDetailsActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_data", allList[position] as Serializable?)
                startActivity(intent)
            }

        }

        adapter.addChildClickViewIds(R.id.tvSave)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tvSave -> {
                    // Only statuses 1 and 2 get the outbound confirmation. Any other status takes
                    // the user to settlement, passing the row's sum as the amount.
                    if (allList[position].status == 1 || allList[position].status == 2){
                        //状态为1或2时确认出库
                        XPopup.Builder(context)
                            .asConfirm("出库", "确认出库吗？") {
                                storageOutstorage(allList[position].id.toString())
                            }
                            .show()
                    } else {
                        //其他状态则进入结算界面
                        val intent = Intent()
                        intent.setClass(requireContext(), SettlementOfPurchaseRefundActivity::class.java)
                        intent.putExtra("key_into_id", allList[position].id.toString())
                        intent.putExtra("key_into_je", allList[position].sum.toString())
                        startActivity(intent)
                    }
                }

            }
        }

        binding.recyclerView.adapter = adapter
        // With auto load enabled, scrolling near the end calls nextPage. For example, after a
        // filter event with supplier "A", the next scroll requests page 2 with supplier "A" rather
        // than an unfiltered page 2.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            nextPage()
        }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, "", "", 0, 0, " - ")
        }

        getData(false, "", "", 0, 0, " - ")
    }

    /**
     * Fetches one order's info by id. On success it opens PurchaseReturnOrderActivity with type 2,
     * the id and the returned data. Errors only show a toast.
     */
    fun getData(id:String){
        OkHttpUtils.newRequest(URLConstants.orderpurchaserefundInfo, "GET")
            .withTag(this@PurchaseRefundAllOutboundFragment)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("id", id)
            .build(object: OkHttpCallback<OrderPurchaseRefundInfo>() {


                override fun onSuccess(bean: OrderPurchaseRefundInfo) {

                    val purchasereturnorderinfo = bean.data

                    val intent = Intent()
                    intent.setClass(requireContext(), PurchaseReturnOrderActivity::class.java)

                    intent.putExtra("key_into_type", 2)
                    intent.putExtra("key_into_id", id)
                    intent.putExtra("key_into_data", purchasereturnorderinfo as Serializable?)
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
     * Empty strings, zeros and " - " mean that no filter is set, and each is sent as null.
     */
    fun getData(isLoadMore: Boolean, supplier: String, order_no: String, settle_status:Int, staff_id:Int, return_time:String) {
        // Load-more stays off while this request is pending, so that scrolling cannot start a
        // second load-more. The success, error and failure paths turn it back on.
        adapter.loadMoreModule.isEnableLoadMore = false

        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
            // Only a page-1 load rebinds nextPage, so later load-more calls reuse this call's
            // filters.
            nextPage = { getData(true, supplier, order_no, settle_status, staff_id, return_time) }
        }
        // Captured so that the callbacks can tell whether a newer request has changed curPage
        // since this one started.
        val page = curPage

        OkHttpUtils.newRequest(URLConstants.orderpurchaserefundlist, "GET")
            .withTag(this@PurchaseRefundAllOutboundFragment)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("status", 3)
            .addBody("supplier", if (supplier == "") null else supplier)
            .addBody("order_no", if (order_no == "") null else order_no)
            .addBody("settle_status", if (settle_status == 0) null else settle_status)
            .addBody("staff_id", if (staff_id == 0) null else staff_id)
            .addBody("return_time", if (return_time == " - ") null else return_time)
            .build(object: OkHttpCallback<PurchaseRefundListBean>() {

                override fun onSuccess(bean: PurchaseRefundListBean) {
                    // The reply is ignored if the view was never set up or the fragment is no
                    // longer attached.
                    if (::adapter.isInitialized && isAdded()) {
                        // A load-more answer that a later refresh has replaced is dropped.
                        if (isLoadMore && page != curPage) return
                        // Only a page-1 load was started with the refresh spinner, so only it
                        // stops the spinner.
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true

                        val list = bean.data.data

                        // A first page replaces the existing rows; later pages are appended.
                        if (curPage == 1) {
                            allList.clear()
                        }
                        allList.addAll(list)

                        // An empty first page shows the empty view and returns before the
                        // load-more end state is set.
                        if (list.isEmpty() && curPage == 1) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            return
                        } else {
                            binding.emptyView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }

                        if (curPage == 1) {
                            adapter.setList(list)
                        } else {
                            adapter.addData(list)
                        }

                        // loadMoreEnd receives true when the whole list is shorter than one page.
                        // For example, if page 1 returns 7 rows, the call is loadMoreEnd(true). If
                        // page 3 returns 4 rows after 30 earlier rows, the adapter holds 34 rows
                        // and the call is loadMoreEnd(false).
                        if (list.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Rolls back the page bump so the next attempt asks for the same page
                        // again. For example, if curPage went from 2 to 3 and the request failed,
                        // curPage returns to 2 and the next load-more requests 3 again. If a
                        // refresh has already reset curPage to 1, page 3 no longer matches and
                        // curPage is left at 1.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    // Network failure follows the same recovery as a server error; only the toast
                    // text differs.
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

    /**
     * Posts the outbound for one refund order. On success it clears the list and reloads page 1
     * without any filters, so an active filter is not kept.
     */
    fun storageOutstorage(id:String){
        OkHttpUtils.newRequest(URLConstants.storageOutstorage, "POST")
            .withTag(this@PurchaseRefundAllOutboundFragment)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("order_purchase_refund_id",id)
            .build(object: OkHttpCallback<PurchaseRefundListBean>() {


                override fun onSuccess(bean: PurchaseRefundListBean) {

                    ToastUtil.showLong("出库成功")

                    // allList and the adapter are emptied together, so positions stay aligned
                    // while the reload is pending.
                    allList.clear()
                    adapter.setList(arrayListOf())
                    getData(false, "", "", 0, 0, " - ")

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
     * Unregistering here matches the registration in onViewCreated, so no events reach the
     * fragment once its view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when(messageEvent.code){
            /**
             * 依次为供应商、单号、结算状态、采购员、退货时间
             */
            MsgEvent.CODE_CGTHGL_SCREEN -> {
                // The payload holds five fields joined by "&&&&": supplier, order number,
                // settlement status, staff id and return time. The third and fourth fields go
                // through Integer.parseInt, which throws NumberFormatException on non-numeric
                // text. A payload with fewer than five parts fails when indexed.
                var data = messageEvent.data as String
                var datas = data.split("&&&&")
                allList.clear()
                adapter.setList(arrayListOf())
                getData(false, datas[0], datas[1], Integer.parseInt(datas[2]),Integer.parseInt(datas[3]), datas[4])
            }
            /**
             * 更新数据
             */
            MsgEvent.CODE_CGDTHCK_SUCCESS -> {
                // Sent after an outbound elsewhere. The list reloads page 1 without filters, the
                // same way a local outbound does.
                allList.clear()
                adapter.setList(arrayListOf())
                getData(false, "", "", 0, 0, " - ")
            }
        }
    }


}
