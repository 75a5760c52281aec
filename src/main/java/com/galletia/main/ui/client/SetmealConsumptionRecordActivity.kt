/*
 * Shows a paged list of package consumption records fetched from the server, with pull-to-refresh,
 * automatic load-more and a filter panel that slides in from the right. The first load, a refresh,
 * a load-more and a filter choice all go through getData. getData picks the page, stores the
 * filters when a new query starts, and sends a GET with the user token and any non-default
 * filters. The callback then replaces or extends the adapter's list, shows the empty view when the
 * first page is empty, and drives the load-more state. The stored filter fields let later
 * refreshes and load-more pages repeat the last query.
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
import com.galletia.common.extentions.getDp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.SetmealConsumptionRecordAdapter
import com.galletia.main.bean.SetmealConsumptionRecordListBean
import com.galletia.main.databinding.ActivitySetmealConsumptionRecordBinding
import com.galletia.main.widget.DialogSetmealConsumptionRecordScreen

@Route(path = "/main/ui/client/SetmealConsumptionRecordActivity")
class SetmealConsumptionRecordActivity : BaseActivity<ActivitySetmealConsumptionRecordBinding>() {

    /**
     * Assigned in onCreate before the first getData call; onSuccess checks isInitialized before
     * touching it.
     */
    lateinit var adapter: SetmealConsumptionRecordAdapter
    /**
     * Page of the most recent request; a failed load-more lowers it by one, so the next attempt
     * asks for the same page again.
     */
    var curPage: Int = 1
    /**
     * Page size sent as "size"; a returned page shorter than this is treated as the last page.
     */
    var count: Int = 20
    /**
     * The defaults mean no filter: "" for the text fields, 0 for the cashier and " - " for the
     * time range; getData sends null in their place.
     */
    private var filterCustomer = ""
    private var filterPlateNo = ""
    private var filterComboName = ""
    private var filterOrderNo = ""
    private var filterCashierId = 0
    private var filterCreateTime = " - "

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        val spacesItemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = SetmealConsumptionRecordAdapter(
            R.layout.item_setmeal_consumption_record,
            ArrayList()
        ).also {
            binding.recyclerView.adapter = it
            // When the list nears its end, the listener asks for the next page with the stored
            // filters.
            it.loadMoreModule.isAutoLoadMore = true
            it.loadMoreModule.setOnLoadMoreListener { getData(true, filterCustomer, filterPlateNo, filterComboName, filterOrderNo, filterCashierId, filterCreateTime) }
        }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // A pull-to-refresh reloads page 1 with the stored filters, so an active filter survives
        // the refresh.
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false, filterCustomer, filterPlateNo, filterComboName, filterOrderNo, filterCashierId, filterCreateTime) }

        // The first load passes the no-filter defaults, which also become the stored filters.
        getData(false, "", "", "", "", 0, " - ")

        binding.titleStoredValueRecord.setMoreTextAction {
            val dialog = DialogSetmealConsumptionRecordScreen(this,
                object : DialogSetmealConsumptionRecordScreen.OnEditInputFinishedListener {
                    override fun onEditInputFinished(customer: String, plate_no: String, combo_name: String,
                            order_no: String, cashier_id: Int, create_time: String) {
                        // A result from the filter panel starts a new query at page 1 and replaces
                        // the stored filters.
                        getData(false, customer, plate_no, combo_name, order_no, cashier_id, create_time)
                    }
                })
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(dialog)
                .show()
        }
    }

    fun getData(isLoadMore: Boolean, customer: String, plate_no: String, combo_name: String, order_no: String,
            cashier_id: Int, create_time: String) {

        // Load-more stays off while a request is in flight, so a second page request cannot
        // overlap this one; the callbacks turn it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        // A refresh or a new filter restarts at page 1 and keeps its filters, and load-more asks
        // for the next page with them.
        curPage = if (isLoadMore) { curPage+1 } else { 1 }
        if (!isLoadMore) {
            filterCustomer = customer
            filterPlateNo = plate_no
            filterComboName = combo_name
            filterOrderNo = order_no
            filterCashierId = cashier_id
            filterCreateTime = create_time
        }

        OkHttpUtils.RequestParams(URLConstants.taocanconsumerecord, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("combo_type", 1)
            .addBody("customer", if (customer == "") null else customer)
            .addBody("plate_no", if (plate_no == "") null else plate_no)
            .addBody("combo_name", if (combo_name == "") null else combo_name)
            .addBody("order_no", if (order_no == "") null else order_no)
            .addBody("cashier_id", if (cashier_id == 0) null else cashier_id)
            .addBody("create_time", if (create_time == " - ") null else create_time)
            .build(object : OkHttpCallback<SetmealConsumptionRecordListBean>() {
            override fun onSuccess(bean: SetmealConsumptionRecordListBean) {
                // The response can arrive after the activity is gone, so nothing is touched in
                // that case.
                if (!this@SetmealConsumptionRecordActivity::adapter.isInitialized || isDestroyed) { return }
                if (!isLoadMore) { binding.swipeRefreshLayout.isRefreshing = false }
                adapter.loadMoreModule.isEnableLoadMore = true
                val data = bean.data.data
                // Only an empty first page shows the empty view; an empty later page falls through
                // to loadMoreEnd below.
                if (data.isEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return
                }
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                if (curPage == 1) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
                // The flag is true only when the whole list is shorter than one page. For example,
                // 7 rows on page 1 passes true, while 45 rows after a third page of 5 passes
                // false.
                if (data.size < count) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            // The server answered with an error, so the page step taken for a load-more is undone
            // and its footer is marked as failed.
            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            // Same recovery when the request itself failed, with a fixed network-failure message.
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
