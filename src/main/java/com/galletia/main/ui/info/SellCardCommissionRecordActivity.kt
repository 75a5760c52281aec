/*
 * Shows a paged list of sell-card commission records from the server, with pull-to-refresh,
 * automatic load-more and a right-side filter popup. Every load goes through getData, which resets
 * or advances curPage, remembers the filters on a fresh load and sends a GET with page, size,
 * job_type 2 and the optional filters. Its callbacks drop out-of-date load-more answers, switch
 * between the empty view and the list, replace or append adapter data, and end, complete or fail
 * load-more.
 */
package com.galletia.main.ui.info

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
import com.galletia.main.adapters.SellCardCommissionRecordAdapter
import com.galletia.main.bean.CommissionRecordListBean
import com.galletia.main.databinding.ActivitySellCardCommissionRecordBinding
import com.galletia.main.widget.DialogTheManagerCutRecordScreen
import java.util.ArrayList

/**
 * 销售卡提成记录
 */
@Route(path = "/main/ui/info/SellCardCommissionRecordActivity")
class SellCardCommissionRecordActivity : BaseActivity<ActivitySellCardCommissionRecordBinding>() {

    /**
     * Page number of the newest request: set to 1 on a fresh load, raised on load-more, and
     * lowered again when that load-more fails.
     */
    var curPage = 1
    /**
     * Page size sent as "size"; a page shorter than this means the server has no more records.
     */
    var count = 20
    lateinit var adapter: SellCardCommissionRecordAdapter
    /**
     * The last fresh load's filters, reused by load-more; "" and -1 mean no filter and are sent as
     * null.
     */
    private var lastStaffName = ""
    private var lastOrderNo = ""
    private var lastStatus = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val decoration = SpacesItemDecoration(LinearLayoutManager.VERTICAL, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = SellCardCommissionRecordAdapter(R.layout.item_sell_card_commission_record, ArrayList())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more passes the remembered filters, so appended pages match the first page's
        // filter.
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true, lastStaffName, lastOrderNo, lastStatus) }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Refresh passes empty filters, so it also clears any filter chosen in the popup.
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false, "", "", -1) }

        getData(false, "", "", -1)
        binding.titleStoredValueRecord.setMoreTextAction {
            // 筛选弹窗，确认后按条件重新加载
            val dialog = DialogTheManagerCutRecordScreen(
                this,
                object : DialogTheManagerCutRecordScreen.OnEditInputFinishedListener {
                    // A confirmed filter starts a fresh first-page load and becomes the remembered
                    // filter set.
                    override fun onEditInputFinished(staffName: String, orderNo: String, status: Int) {
                        getData(false, staffName, orderNo, status)
                    }
                }
            )
            XPopup.Builder(this).autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(dialog).show()
        }
    }

    fun getData(isLoadMore: Boolean, staff_name: String, order_no: String, status: Int) {
        // Load-more stays off while a request runs, so it cannot fire twice for one page; each
        // callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) curPage++ else curPage = 1
        // Captures this request's page so callbacks can see whether a newer request has moved
        // curPage. Example: load-more sets curPage to 3, then a refresh sets it to 1; the page-3
        // answer finds 3 != 1 and is ignored.
        val page = curPage
        // Only fresh loads store filters, so load-more never overwrites them.
        if (!isLoadMore) {
            lastStaffName = staff_name
            lastOrderNo = order_no
            lastStatus = status
        }
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.commissionRecord, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("job_type", 2) // 职务类型
                .addBody("staff_name", if (staff_name == "") null else staff_name) // 名称
                .addBody("order_no", if (order_no == "") null else order_no) // 订单号
                .addBody("status", if (status == -1) null else status), // 审核状态
            object : OkHttpCallback<CommissionRecordListBean>() {
                override fun onSuccess(bean: CommissionRecordListBean) {
                    // Ignores answers that arrive after the activity is destroyed.
                    if (!this@SellCardCommissionRecordActivity::adapter.isInitialized || isDestroyed) return
                    // A load-more answer that a later refresh has replaced is dropped.
                    if (isLoadMore && page != curPage) return

                    // Only a fresh load started the refresh spinner state, so only it stops it
                    // here.
                    if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val list = bean.data.data
                    // An empty first page shows the empty view and skips the load-more state
                    // below.
                    if (list.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE

                    // Page 1 replaces the list; later pages append.
                    if (curPage == 1)
                        adapter.setList(list)
                    else
                        adapter.addData(list)
                    if (list.size < count)
                        // A short page ends load-more; the flag is true only when the whole list
                        // is under one page, e.g. 12 items gives true, while 20 + 7 = 27 gives
                        // false.
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    else
                        adapter.loadMoreModule.loadMoreComplete()
                }

                override fun onError(code: Int, msg: String) {
                    // Steps back a failed load-more page so the retry asks for the same page,
                    // unless a newer request already moved curPage.
                    if (isLoadMore && page == curPage) curPage--
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore)
                        adapter.loadMoreModule.loadMoreFail()
                    else
                        binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                // Network-level failure, handled like onError but with a fixed message.
                override fun onFailure(e: Exception) {
                    if (isLoadMore && page == curPage) curPage--
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore)
                        adapter.loadMoreModule.loadMoreFail()
                    else
                        binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

}
