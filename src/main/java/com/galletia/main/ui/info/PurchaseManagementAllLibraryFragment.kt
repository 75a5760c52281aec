/*
 * Shows a paged list of purchase orders in a RecyclerView, with pull-to-refresh and automatic
 * load-more. Every load goes through getData, which sends the current filter fields and page
 * number to the purchase-list endpoint and then either replaces or appends the adapter's rows.
 * EventBus messages from other screens clear the list and reload it, and one message also replaces
 * the filters. allList mirrors the rows shown in the adapter, and the click handlers index into
 * allList by adapter position, so the two must stay in step.
 */
package com.galletia.main.ui.info

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.galletia.main.databinding.FragmentPurchaseManagementBinding
import com.galletia.main.ui.home.PurchaseOrderValuesActivity
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseManagementAllLibraryFragment :
    BaseFragment<FragmentPurchaseManagementBinding>() {
    lateinit var adapter: PurchaseManagementAdapter

    /**
     * Filter fields start at sentinel values ("", 0 and " - "), and getData sends any field still
     * at its sentinel as null. Only the filter event in onEvent changes them.
     */
    var supplier = ""
    var order_no = ""
    var settle_status = 0
    var staff_id = 0
    var purchase_time = " - "

    /**
     * One-based page number. Load-more raises it, a refresh resets it to 1, and a failed load-more
     * lowers it again.
     */
    var curPage = 1
    /**
     * Page size sent as "size". A response shorter than this is treated as the last page.
     */
    var count = 15
    /**
     * Rows loaded so far, across all pages. A response for page 1 clears it first; later pages
     * append to it.
     */
    var allList=ArrayList<OrderPurchaseListBean.Data.DataX>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard keeps a view that is created again from registering twice. The registration is
        // removed in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        val itemDecoration = SpacesItemDecoration(RecyclerView.VERTICAL, 5.getDp(), false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = PurchaseManagementAdapter(R.layout.item_purchase_management, arrayListOf())

        // An order whose status is 1 opens PurchaseOrderValuesActivity and any other status opens
        // the details screen. Both get the order id as a string and the whole row as a
        // Serializable.
        adapter.setOnItemClickListener { adapter, view, position ->
            if(allList[position].status ==1){
                startActivity(Intent().also {
                        it.setClass(requireContext(),
                        PurchaseOrderValuesActivity::class.java)
                    it.putExtra("key_into_id",allList[position].id.toString())
                    it.putExtra("key_into_data",allList[position] as Serializable)
                })
            }else{
                startActivity(Intent().also {
                        it.setClass(requireContext(),
                        PurchaseOrderDetailsActivity::class.java)
                    it.putExtra("key_into_id",allList[position].id.toString())
                    it.putExtra("key_into_data",allList[position] as Serializable)
                })
            }
        }
        adapter.addChildClickViewIds(R.id.tvSave)
        // The tvSave button opens settlement for statuses other than 1 and 2, and opens the
        // put-in-storage screen for 1 or 2. Each screen gets the order id, plus either the sum or
        // the whole row.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvSave -> {
                    if(allList[position].status !=1 && allList[position].status !=2){
                        startActivity(Intent().also {
                                it.setClass(requireContext(),
                                SettlementOfPurchaseOrderActivity::class.java)
                            it.putExtra("key_into_id",allList[position].id.toString())
                            it.putExtra("key_into_je",allList[position].sum.toString())
                        })
                    } else{
                        startActivity(Intent().also {
                                it.setClass(requireContext(),
                                BePutInStorageActivity::class.java)
                            it.putExtra("key_into_id",allList[position].id.toString())
                            it.putExtra("intent_key_data",allList[position] as Serializable)
                        })
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // Scrolling near the end triggers the next page with the current filters.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true,supplier,order_no,settle_status,staff_id,purchase_time)
        }
        //下拉刷新
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // A pull-to-refresh reloads page 1 with the current filters.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false,supplier,order_no,settle_status,staff_id,purchase_time)
        }
        // First load, using the sentinel filters, so no filter values are sent.
        getData(false,supplier,order_no,settle_status,staff_id,purchase_time)
    }

    /**
     * The parameters shadow the fields with the same names, so the request uses only the values
     * passed in. Every call site except the filter event passes the fields themselves.
     */
    fun getData(isLoadMore: Boolean,supplier:String,order_no:String,settle_status:Int,staff_id:Int,purchase_time:String) {
        // Load-more stays off while this request is in flight. Each callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if(isLoadMore){
            curPage++
        }else{
            curPage=1
        }
        // Records which page this request is for, so that the callbacks can tell whether a newer
        // call has changed curPage since.
        val page = curPage
        // The list is always requested with status 3. The filters are added only when they differ
        // from their sentinels, for example an empty supplier or a staff_id of 0 is sent as null.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderpurchaselist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("status", 3)
                .addBody("supplier",if(supplier==""){null}else supplier)
                .addBody("order_no",if(order_no==""){null}else order_no)
                .addBody("settle_status",if (settle_status==0){null}else settle_status)
                .addBody("staff_id",if (staff_id==0) {null} else staff_id)
                .addBody("purchase_time",if (purchase_time==" - ") {null} else purchase_time),
            object : OkHttpCallback<OrderPurchaseListBean>() {
                override fun onSuccess(bean: OrderPurchaseListBean) {
                    // Drops the response if the fragment has been detached or the adapter was
                    // never set up.
                    if (!this@PurchaseManagementAllLibraryFragment::adapter.isInitialized || !isAdded)
                        return
                    // A load-more answer that a later refresh has replaced is dropped.
                    if (isLoadMore && page != curPage)
                        return
                    // Only a refresh started the spinner, so only a refresh stops it here.
                    if (!isLoadMore)
                        binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val list = bean.data.data
                    // Page 1 replaces the rows and later pages append. This keeps allList aligned
                    // with the adapter's data.
                    if (curPage == 1)
                        allList.clear()
                    allList.addAll(list)
                    // An empty first page shows the empty view instead of the list and skips the
                    // load-more state update.
                    if (list.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    if(curPage == 1){
                        adapter.setList(list)
                    }else {
                        adapter.addData(list)
                    }
                    /**滑动到底不允许继续，加载完成*/
                    if (list.size < count){
                        // With 15 rows on page 1 and 7 on page 2, this call gets 22 < 15, which is
                        // false. If page 1 alone returns 7 rows, it gets true.
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    }else{
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // Undoes the page increment, but only when no later call has already reset or
                    // moved curPage. For example, a failed page 3 returns curPage to 2, so the
                    // next load-more asks for 3 again.
                    if (isLoadMore && page == curPage) curPage--
                    if (isLoadMore)
                        adapter.loadMoreModule.loadMoreFail()
                    else
                        binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore && page == curPage) curPage--
                    if (isLoadMore)
                        adapter.loadMoreModule.loadMoreFail()
                    else
                        binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }
    /**
     * Pairs with the registration in onViewCreated, so events stop reaching a fragment whose view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when(messageEvent.code){
            MsgEvent.CODE_CGKD_SAVE -> {
                allList.clear()
                adapter.setList(null)
                getData(false,supplier,order_no,settle_status,staff_id,purchase_time)
            }
            MsgEvent.CODE_CGDRK_SUCCESS -> {
                allList.clear()
                adapter.setList(null)
                getData(false,supplier,order_no,settle_status,staff_id,purchase_time)
            }
            MsgEvent.CODE_CGKD_SX -> {
                // The filter event's data must be a string holding at least five parts joined by
                // "&&&&", in the order supplier, order number, settle status, staff id and
                // purchase time. Parts 2 and 3 must parse as integers, or toInt throws.
                val split = (messageEvent.data as String).split("&&&&")
                allList.clear()
                adapter.setList(null)
                this.supplier = split[0]
                this.order_no = split[1]
                this.settle_status = split[2].toInt()
                this.staff_id = split[3].toInt()
                this.purchase_time = split[4]
                // The new filters are stored in the fields first, so later refreshes and load-more
                // calls keep using them.
                getData(false,split[0],split[1],split[2].toInt(),split[3].toInt(),split[4])
            }
            MsgEvent.CODE_CGDJS_SUCCESS -> {
                allList.clear()
                adapter.setList(null)
                getData(false,supplier,order_no,settle_status,staff_id,purchase_time)
            }
        }
    }
}
