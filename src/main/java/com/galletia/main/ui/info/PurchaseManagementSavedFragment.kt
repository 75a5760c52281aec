/*
 * Shows a paged, filterable list of purchase orders requested with status 1, and opens other
 * screens from each row. onViewCreated sets up the RecyclerView and adapter, subscribes to
 * EventBus and asks getData for page 1. getData sends a GET with the page, page size and filter
 * fields; its callback merges the rows into both allList and the adapter. Scrolling to the end,
 * swipe-to-refresh and EventBus events all go back through getData, using the shared curPage and
 * filter fields. allList must mirror the adapter's rows, because the click listeners look up rows
 * in it by adapter position.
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
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.color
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

// 采购管理--》已存档
class PurchaseManagementSavedFragment : BaseFragment<FragmentPurchaseManagementBinding>() {
    lateinit var adapter: PurchaseManagementAdapter
    /**
     * Page of the newest request; getData raises it for load-more and resets it to 1 otherwise.
     */
    var curPage = 1
    /**
     * Page size sent to the server, and also the threshold for deciding that the last page has
     * arrived.
     */
    var count = 15
    /**
     * This and the next four fields hold the active filter. An empty string, 0 or " - " means no
     * filter and is sent as null.
     */
    var supplier = ""
    var order_no = ""
    var settle_status = 0
    var staff_id = 0
    var purchase_time = " - "
    /**
     * Rows in the same order as the adapter's data, so a click position indexes the right order.
     */
    var allList = arrayListOf<OrderPurchaseListBean.Data.DataX>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again when the view is recreated, and EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 初始化
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val spacesItemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = PurchaseManagementAdapter(R.layout.item_purchase_management, arrayListOf())
        // Orders with status 1 open the values screen; any other status opens the details screen.
        // Both get the id as a string and the row itself as a Serializable extra.
        adapter.setOnItemClickListener { adapter, view, position ->
            if(allList[position].status == 1){
                val intent = Intent()
                intent.setClass(requireContext(), PurchaseOrderValuesActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_data", allList[position] as Serializable)
                startActivity(intent)
            }else{
                val intent = Intent()
                intent.setClass(requireContext(), PurchaseOrderDetailsActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_data", allList[position] as Serializable)
                startActivity(intent)
            }
        }
        adapter.addChildClickViewIds(R.id.tvSave)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.tvSave){
                // The tvSave button leads orders with status 1 or 2 to the storage screen. Other
                // statuses go to settlement, which receives the order sum as text instead of the
                // row.
                if(allList[position].status == 1 || allList[position].status == 2){
                    val intent = Intent()
                    intent.setClass(requireContext(), BePutInStorageActivity::class.java)
                    intent.putExtra("key_into_id", allList[position].id.toString())
                    intent.putExtra("intent_key_data", allList[position] as Serializable)
                    startActivity(intent)
                }else{
                    val intent = Intent()
                    intent.setClass(requireContext(), SettlementOfPurchaseOrderActivity::class.java)
                    intent.putExtra("key_into_id", allList[position].id.toString())
                    intent.putExtra("key_into_je", allList[position].sum.toString())
                    startActivity(intent)
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // With auto load-more on, the adapter calls the listener below when the user scrolls near
        // the end.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, supplier, order_no, settle_status, staff_id, purchase_time)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, supplier, order_no, settle_status, staff_id, purchase_time)
        }
        // First load uses the default filter values, so every filter is sent as null.
        getData(false, supplier, order_no, settle_status, staff_id, purchase_time)
    }

    /**
     * A refresh starts again from page 1; a load-more fetches the page after curPage. The filter
     * arguments are sent as given, while the stored fields are read only by callers.
     */
    fun getData(isLoadMore: Boolean, supplier: String, order_no: String, settle_status: Int, staff_id: Int, purchase_time: String) {
        // Load-more is switched off while a request is in flight, so scrolling cannot ask for
        // another page meanwhile. The callback of the current request switches it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        // For example, with curPage 2 a load-more asks for page 3, and a refresh asks for page 1.
        if (isLoadMore){
            curPage++
        }else{
            curPage = 1
        }
        // Captures the page this request is for, so the callbacks can tell whether a newer request
        // has changed curPage since.
        val page = curPage
        val requestParams = OkHttpUtils.RequestParams(
            URLConstants.orderpurchaselist,
            "GET"
        ).withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("status", 1)
            .addBody("supplier", if (supplier == "") null else supplier)
            .addBody("order_no", if (order_no == "") null else order_no)
            .addBody("settle_status", if (settle_status == 0) null else settle_status)
            .addBody("staff_id", if (staff_id == 0) null else staff_id)
            .addBody("purchase_time", if (purchase_time == " - ") null else purchase_time)

        OkHttpUtils.build(requestParams, object : OkHttpCallback<OrderPurchaseListBean>() {
            override fun onSuccess(bean: OrderPurchaseListBean) {
                // The reply can arrive after the fragment has been detached, when its views must
                // not be touched.
                if (!::adapter.isInitialized || !isAdded){
                    return
                }
                // A response overtaken by a newer page-1 load is dropped.
                if (page != curPage){
                    return
                }
                if (!isLoadMore){
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                adapter.loadMoreModule.isEnableLoadMore = true

                val list = bean.data.data
                // A first page replaces the list, so the click positions stay in step with the adapter
                if (curPage == 1) {
                    allList.clear()
                }
                allList.addAll(list)

                // An empty first page shows the empty view and stops before the adapter and
                // load-more state are updated.
                if (list.isEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return
                }
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                if (curPage == 1) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
                // A page shorter than count ends paging. The argument is true only when the whole
                // list is under count rows: 9 rows on page 1 gives true, while 15 rows plus 5 more
                // gives false.
                if (list.size < count){
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                }else{
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            override fun onError(code: Int, errorMsg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore){
                    // Steps curPage back so that the next load-more asks for the same page again,
                    // for example 3 after page 3 failed. If a newer request has already moved
                    // curPage, it is left alone.
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(errorMsg)
            }

            override fun onFailure(e: Exception) {
                // Handles a request that fails without a server reply in the same way as onError;
                // only the toast text differs.
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore){
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so a destroyed view no longer receives
        // events.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // After an order is stored or saved, the list is emptied and page 1 is fetched again
            // with the stored filter.
            MsgEvent.CODE_CGDRK_SUCCESS, MsgEvent.CODE_CGKD_SAVE -> {
                allList.clear()
                adapter.setList(arrayListOf())
                getData(false, this.supplier, this.order_no, this.settle_status, this.staff_id, this.purchase_time)
            }
            MsgEvent.CODE_CGDJS_SUCCESS -> {
                allList.clear()
                adapter.setList(arrayListOf())
                getData(false, this.supplier, this.order_no, this.settle_status, this.staff_id, this.purchase_time)
            }
            MsgEvent.CODE_CGKD_SX -> { // 筛选
                // The filter arrives as five fields joined by "&&&&": supplier, order_no,
                // settle_status, staff_id and purchase_time. For example "abc&&&&&&&&2&&&&0&&&& -
                // " means supplier abc, settle status 2 and no other filter. Fields 2 and 3 must
                // be integers for toInt.
                val data = messageEvent.data as String
                val datas = data.split("&&&&")
                allList.clear()
                adapter.setList(arrayListOf())
                // The filter is stored so that later refreshes, load-more calls and reload events
                // reuse it.
                this.supplier = datas[0]
                this.order_no = datas[1]
                this.settle_status = datas[2].toInt()
                this.staff_id = datas[3].toInt()
                this.purchase_time = datas[4]
                getData(false, datas[0], datas[1], datas[2].toInt(), datas[3].toInt(), datas[4])
            }
        }
    }

}
