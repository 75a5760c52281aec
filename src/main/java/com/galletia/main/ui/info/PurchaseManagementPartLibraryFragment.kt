/*
 * Shows a paged, filterable list of purchase orders, always requested with status 2, with
 * pull-to-refresh and automatic load-more. Every load goes through getData, which keeps the page
 * counter in curPage and appends results to allList, in the same order as the adapter's rows. Taps
 * open a different screen depending on each order's status. EventBus messages either reload the
 * first page or replace the filter fields and then reload. Registration with EventBus follows the
 * view's lifecycle.
 */
package com.galletia.main.ui.info

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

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
import com.galletia.main.adapters.PurchaseManagementAdapter
import com.galletia.main.bean.OrderPurchaseListBean
import com.galletia.main.databinding.FragmentPurchaseManagementBinding
import com.galletia.main.ui.home.PurchaseOrderValuesActivity

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述: 采购订单 - 部分入库
 **/
class PurchaseManagementPartLibraryFragment() :
    BaseFragment<FragmentPurchaseManagementBinding>() {
    /**
     * Created in onViewCreated; onSuccess checks isInitialized before touching it, because a
     * response can arrive after the view is torn down.
     */
    lateinit var adapter: PurchaseManagementAdapter

    /**
     * The value 0 means "no filter" for both settle_status and staff_id: getData sends null for
     * them in that case.
     */
    var settle_status = 0
    var staff_id = 0
    /**
     * Advanced before a load-more request is sent and rolled back if that request fails, so after
     * a failure it names the last page actually shown.
     */
    var curPage = 1 // 页数
    var count = 15 // 每页个数
    /**
     * An empty string means "no filter"; getData sends null instead.
     */
    var supplier = ""//供应商
    var order_no = ""
    /**
     * The exact string " - " stands for "no time range" and is sent as null; any other text is
     * sent unchanged.
     */
    var purchase_time: String = " - "
    /**
     * Click handlers index this list by adapter position, so it must hold the same rows in the
     * same order as adapter.data.
     */
    var allList =
        ArrayList<OrderPurchaseListBean.Data.DataX>() //所有数据

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, and onViewCreated can run again
        // for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )
        // Adds 5dp of vertical spacing between rows.
        val itemDecoration = SpacesItemDecoration(
            LinearLayout.VERTICAL, 5.dp,
            innerSpace = false,
            isNoLast = false
        )
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = PurchaseManagementAdapter(
            R.layout.item_purchase_management,
            ArrayList()
        )
        /** 点击 */
        adapter.setOnItemClickListener { _, _, position ->
            if (allList[position].status == 1){
                // Status 1 opens PurchaseOrderValuesActivity; every other status takes the else
                // branch to PurchaseOrderDetailsActivity. Both receive the same two extras.
                val intent = Intent()
                intent.setClass(
                    requireContext(),
                    PurchaseOrderValuesActivity::class.java
                )
                intent.putExtra(
                    "key_into_id",
                    allList[position].id.toString()
                )
                intent.putExtra(
                    "key_into_data",
                    allList[position] as Serializable
                )
                startActivity(intent)
            }else{
                val intent = Intent()
                intent.setClass(
                    requireContext(),
                    PurchaseOrderDetailsActivity::class.java
                )
                intent.putExtra(
                    "key_into_id",
                    allList[position].id.toString()
                )
                intent.putExtra(
                    "key_into_data",
                    allList[position] as Serializable
                )
                startActivity(intent)
            }
        }
        /** 子控件点击事件*/
        adapter.addChildClickViewIds(
            R.id.tvSave
        )
        // Only tvSave is registered as a clickable child, so this is the only id that reaches the
        // when block.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvSave -> {
                    if (allList[position].status != 1 && allList[position].status != 2){
                        // Any status other than 1 or 2 opens the settlement screen. Statuses 1 and
                        // 2 open BePutInStorageActivity instead.
                        val intent = Intent()
                        intent.setClass(
                            requireContext(),
                            SettlementOfPurchaseOrderActivity::class.java
                        )
                        intent.putExtra(
                            "key_into_id",
                            allList[position].id.toString()
                        )
                        // The order's sum is passed as a string under "key_into_je", next to the
                        // id.
                        intent.putExtra(
                            "key_into_je",
                            allList[position].sum.toString()
                        )
                        startActivity(intent)
                    }else{
                        val intent = Intent()
                        intent.setClass(
                            requireContext(),
                            BePutInStorageActivity::class.java
                        )
                        intent.putExtra(
                            "key_into_id",
                            allList[position].id.toString()
                        )
                        // This screen reads the order under "intent_key_data", not the
                        // "key_into_data" key the other screens use.
                        intent.putExtra(
                            "intent_key_data",
                            allList[position] as Serializable
                        )
                        startActivity(intent)
                    }
                }
            }
        }

        binding.recyclerView.adapter = adapter
        //上拉加载更多
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more and refresh both reuse the filter stored in the fields, so an applied filter
        // carries across pages.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, supplier, order_no, settle_status, staff_id, purchase_time)
        }

        /** 下拉刷新 */
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, supplier, order_no, settle_status, staff_id, purchase_time)
        }


        getData(false, supplier, order_no, settle_status, staff_id, purchase_time)
    }

    /**
     * The parameters shadow the filter fields and are what the request uses. Paging still runs on
     * the field curPage. Example: on page 3, a load-more sets curPage to 4 and page to 4. If a
     * refresh then resets curPage to 1, the late answer for page 4 fails the check in onSuccess
     * and is dropped.
     */
    fun getData(isLoadMore: Boolean,supplier: String, order_no: String, settle_status: Int, staff_id: Int, purchase_time: String) {
        // Blocks further load-more triggers while this request is in flight. All three callbacks
        // turn it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Captures the page this request belongs to, so callbacks can tell whether a newer call
        // has moved curPage since.
        val page = curPage
        // Tagged with this fragment. Filters holding their "unset" value are sent as null.
        OkHttpUtils.RequestParams(URLConstants.orderpurchaselist, "GET").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("page",curPage)
            .addBody("size", count)
            .addBody("status",2)
            .addBody("supplier",if (supplier == ""){ null }else{ supplier })
            .addBody("order_no",if (order_no == ""){ null }else{ order_no })
            .addBody("settle_status",if (settle_status == 0){ null }else{ settle_status })
            .addBody("staff_id",if (staff_id == 0){ null }else{ staff_id })
            .addBody("purchase_time",if (purchase_time == " - "){ null }else{ purchase_time })
            .build(object : OkHttpCallback<OrderPurchaseListBean>() {
                override fun onSuccess(bean: OrderPurchaseListBean) {
                    // Stops when the fragment is no longer attached, because the callback touches
                    // views.
                    if (!this@PurchaseManagementPartLibraryFragment::adapter.isInitialized || !isAdded) return
                    // A load-more answer that a later refresh has replaced is dropped.
                    if (isLoadMore && page != curPage) return
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val arr = bean.data.data //数组
                    // 第一页时重置，保持与列表数据一致
                    if (curPage == 1) {
                        allList.clear()
                    }
                    allList.addAll(arr) //数据
                    //没有数据
                    if (arr.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    if (curPage == 1) {
                        adapter.setList(arr)
                    } else {
                        adapter.addData(arr)
                    }
                    // A short page means no more data. loadMoreEnd(true) hides the end footer when
                    // the whole list is shorter than one page. Example: 7 rows on page 1 gives 7 <
                    // 15, so the footer is hidden. A page of 4 after two full pages gives 34 rows,
                    // so the "no more" footer is shown.
                    if (arr.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(if (adapter.data.size < count) true else false)
                    } else adapter.loadMoreModule.loadMoreComplete()
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Rolls the page back only if no newer call has changed it. Example:
                        // curPage going from 2 to 3 fails, page 3 equals curPage, so it returns to
                        // 2 and a retry asks for page 3 again.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Transport failures get the same page rollback and footer handling as error
                // codes, but show a fixed message.
                override fun onFailure(e: Exception) {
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
        // Pairs with the registration in onViewCreated, so events stop reaching a fragment with no
        // view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, because the handlers change the adapter and start loads that
     * update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // These three codes are handled the same way: clear both lists, then reload page 1
            // with the current filter.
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
            MsgEvent.CODE_CGKD_SAVE -> {
                allList.clear()
                adapter.setList(arrayListOf())
                getData(false, supplier, order_no, settle_status, staff_id, purchase_time)
            }
            MsgEvent.CODE_CGKD_SX -> {
                // The payload must be a String of five parts joined by "&&&&": supplier, order
                // number, settle status, staff id and time range. The third and fourth parts must
                // parse as Int.
                val parse = messageEvent.data as String
                val ddd = parse.split("&&&&")
                allList.clear()
                adapter.setList(arrayListOf())
                // Stores the new filter in the fields so that later refreshes and load-more calls
                // keep using it.
                supplier = ddd[0]
                order_no = ddd[1]
                settle_status = ddd[2].toInt()
                staff_id = ddd[3].toInt()
                purchase_time = ddd[4]
                getData(false, ddd[0], ddd[1], ddd[2].toInt(), ddd[3].toInt(), ddd[4])
            }
        }
    }
}
