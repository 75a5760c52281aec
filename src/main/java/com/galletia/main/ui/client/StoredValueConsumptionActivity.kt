/*
 * Shows a paged list of stored-value card consumption records with pull-to-refresh, automatic
 * load-more and a right-side filter popup. Every load goes through getData. A first-page load
 * resets the page and saves the filters, and a load-more moves to the next page and reuses the
 * saved filters. The response callback then replaces or appends the adapter data and sets the
 * load-more state. Load-more is turned off when each request starts and turned back on in each
 * callback of a live activity, so scrolling cannot start a second page request while one is still
 * pending.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.StoredValueConsumptionAdapter
import com.galletia.main.bean.SetmealConsumptionRecordListBean
import com.galletia.main.databinding.ActivityStoredValueConsumptionBinding
import com.galletia.main.widget.DialogSetmealConsumptionRecordScreen

@Route(path = "/main/ui/client/StoredValueConsumptionActivity")
class StoredValueConsumptionActivity : BaseActivity<ActivityStoredValueConsumptionBinding>() {

    /**
     * Page number, starting at 1. A load-more raises it before the request is sent and lowers it
     * again if that request fails.
     */
    var curPage = 1
    /**
     * Page size sent as "size". It is also compared with the number of returned rows to tell when
     * the last page has arrived.
     */
    var count = 20
    private var lastCustomer = ""
    private var lastPlateNo = ""
    private var lastComboName = ""
    private var lastOrderNo = ""
    private var lastCashierId = 0
    /**
     * Default for "no date range". getData sends null instead of this value, just as it does for
     * empty text and a cashier id of 0.
     */
    private var lastCreateTime = " - "
    lateinit var adapter: StoredValueConsumptionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(1, 5.dp, false, false))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = StoredValueConsumptionAdapter(R.layout.item_stored_value_consumption_record, ArrayList())
        binding.recyclerView.adapter=adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Paging reuses the filters of the last first-page load.
            getData(true, lastCustomer, lastPlateNo, lastComboName, lastOrderNo, lastCashierId, lastCreateTime)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh passes the default values, so it also clears the saved filters, and later
            // pages load unfiltered.
            getData(false,"","","","",0," - ")
        }
        getData(false,"","","","",0," - ")

        binding.titleStoredValueRecord.setMoreTextAction {
            val dialog = DialogSetmealConsumptionRecordScreen(this,
                object : DialogSetmealConsumptionRecordScreen.OnEditInputFinishedListener {
                    override fun onEditInputFinished(
                        customer: String,
                        plate_no: String,
                        combo_name: String,
                        order_no: String,
                        cashier_id: Int,
                        create_time: String
                    ) {
                        // 按筛选条件重新加载第一页
                        getData(false, customer, plate_no, combo_name, order_no, cashier_id, create_time)
                    }
                }
            )
            // Opens the filter dialog as a panel from the right without raising the keyboard. Its
            // confirm callback reloads page 1 with the chosen filters.
            val popupTagSetting = XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(dialog)
            popupTagSetting.show()
        }
    }

    fun getData(isLoadMore: Boolean, customer: String, plate_no: String, combo_name: String, order_no: String, cashier_id: Int, create_time: String) {
        // Stops auto load-more from firing while this request is pending. The success and error
        // callbacks turn it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
            lastCustomer = customer
            lastPlateNo = plate_no
            lastComboName = combo_name
            lastOrderNo = order_no
            lastCashierId = cashier_id
            lastCreateTime = create_time
        }
        val params = OkHttpUtils.RequestParams(URLConstants.taocanconsumerecord, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody(
                "combo_type",
                2
            ) //类型  2=储值卡
            .addBody("customer", (if (customer == "") null else customer))
            .addBody("plate_no", (if (plate_no == "") null else plate_no))
            .addBody("combo_name", (if (combo_name == "") null else combo_name))
            .addBody("order_no", (if (order_no == "") null else order_no))
            .addBody("cashier_id", (if (cashier_id == 0) null else cashier_id))
            .addBody("create_time", (if (create_time == " - ") null else create_time))
        OkHttpUtils.build(params, object : OkHttpCallback<SetmealConsumptionRecordListBean>() {
            override fun onSuccess(bean: SetmealConsumptionRecordListBean) {
                // The response can arrive after the screen is closed. In that case the callback
                // returns before touching any views.
                if (!::adapter.isInitialized || isDestroyed) {
                    return
                }
                // Only a first-page load stops the refresh spinner. A load-more has its own footer
                // state.
                if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                adapter.loadMoreModule.isEnableLoadMore = true
                val data = bean.data.data
                // An empty first page only hides the list and shows the empty view. The adapter
                // keeps its old rows, and the method returns before the load-more state is
                // updated.
                if (data.isEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return
                } else {
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
                if (curPage == 1) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
                // A short page means there is nothing more to load. With 20 per page, a third page
                // of 7 rows gives 47 rows in total, so loadMoreEnd gets false. A first page of 12
                // rows gives true, because the whole list is shorter than one page. A full page of
                // 20 calls loadMoreComplete instead.
                if (data.size < count){
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                } else{
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Moves the page back so the next load-more retry asks for the same page
                    // again.
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            // Called when the request itself fails rather than the server returning an error. It
            // rolls back and resets the same way as onError, but shows a fixed network-failure
            // message.
            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

}
