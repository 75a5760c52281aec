/*
 * Shows a paged list of stored-value refund records with pull-to-refresh, automatic load-more and
 * a filter popup that slides in from the right. Tapping a row opens the details screen for that
 * record's id. onCreate wires the list, refresh, load-more and filter listeners, then asks getData
 * for the first unfiltered page. getData shares curPage and the last* filter fields with the
 * load-more listener. A first-page request stores its filter and resets the page, while load-more
 * advances the page and reuses the stored filter; the callback then replaces or appends rows and
 * sets the empty view and end-of-list state.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.galletia.main.adapters.StoredValueRefundRecordAdapter
import com.galletia.main.bean.StoredValueRefundRecordListBean
import com.galletia.main.databinding.ActivityStoredValueRefundRecordBinding
import com.galletia.main.widget.DialogSetmealMeteringRefundRecordScreen

@Route(path = "/main/ui/client/StoredValueRefundRecordActivity")
class StoredValueRefundRecordActivity : BaseActivity<ActivityStoredValueRefundRecordBinding>() {
    /**
     * One-based page number. It is advanced before a load-more request and stepped back if that
     * request fails, so a retry asks for the same page.
     */
    var curPage = 1
    /**
     * Page size sent as "size". It is also the threshold for deciding that the last page has been
     * reached.
     */
    var count = 20
    /**
     * The last* fields hold the filter of the most recent first-page request, so later pages use
     * the same filter; their defaults match the no-filter values.
     */
    private var lastCustomer = ""
    private var lastComboName = ""
    private var lastOrderNo = ""
    private var lastCashierId = 0
    private var lastCreateTime = " - "
    /**
     * Mirrors the adapter's rows in the same order, because the click handler looks up the record
     * id by adapter position here. It is cleared on page 1 and appended to on later pages.
     */
    var listData = ArrayList<StoredValueRefundRecordListBean.Data.DataX>()
    lateinit var adapter: StoredValueRefundRecordAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Starts empty; rows arrive only through getData's success callback.
        adapter = StoredValueRefundRecordAdapter(R.layout.item_setmeal_metering_refund, ArrayList())
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.setClass(this, StoredValueRefundDetailsActivity::class.java)
            // The id is passed as a string under "key_into_id".
            intent.putExtra("key_into_id", listData[position].id.toString())
            startActivity(intent)
        }
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, lastCustomer, lastComboName, lastOrderNo, lastCashierId, lastCreateTime)
        }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Refresh passes the no-filter values, so getData also overwrites the stored filter and
        // any active filter is dropped.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, "", "", "", 0, " - ")
        }
        getData(false, "", "", "", 0, " - ")

        // The title's extra text action opens the filter dialog. Its confirmed values start a new
        // first-page request with that filter.
        binding.titleRefundRecord.setMoreTextAction {
            val context = this
            val screen = DialogSetmealMeteringRefundRecordScreen(this,
                object : DialogSetmealMeteringRefundRecordScreen.OnEditInputFinishedListener {
                    override fun onEditInputFinished(customer: String, comboName: String, orderNo: String, cashierId: Int, createTime: String) {
                        getData(false, customer, comboName, orderNo, cashierId, createTime)
                    }
                })
            XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(screen)
                .show()
        }
    }

    /**
     * Empty strings, a cashier id of 0 and the " - " date range all mean "no filter" and are sent
     * as null. Refresh always passes these values, so it requests the unfiltered list.
     * Load-more repeats the filter of the last first-page request.
     */
    fun getData(isLoadMore: Boolean, customer: String, combo_name: String, order_no: String, cashier_id: Int, create_time: String) {
        // Load-more is switched off while a request is in flight so a second page cannot be
        // requested at the same time; each callback switches it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
            lastCustomer = customer
            lastComboName = combo_name
            lastOrderNo = order_no
            lastCashierId = cashier_id
            lastCreateTime = create_time
        }
        OkHttpUtils.RequestParams(URLConstants.refundcomboStoredRecordList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("customer", if (customer == "") null else customer)
            .addBody("combo_name", if (combo_name == "") null else combo_name)
            .addBody("order_no", if (order_no == "") null else order_no)
            .addBody("cashier_id", if (cashier_id == 0) null else cashier_id)
            .addBody("create_time", if (create_time == " - ") null else create_time)
            .build(object : OkHttpCallback<StoredValueRefundRecordListBean>() {
                override fun onSuccess(bean: StoredValueRefundRecordListBean) {
                    // The response can arrive after the activity is destroyed, so UI updates are
                    // skipped in that case.
                    if (this@StoredValueRefundRecordActivity::adapter.isInitialized && !isDestroyed) {
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true
                        val data = bean.data.data
                        if (1 == curPage) {
                            listData.clear()
                        }
                        listData.addAll(data)
                        // The empty view is shown only when the first page is empty. An empty
                        // later page falls through to the else branch and ends load-more instead.
                        if (data.isEmpty() && 1 == curPage) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        } else {
                            binding.emptyView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                            if (1 == curPage) {
                                adapter.setList(data)
                            } else {
                                adapter.addData(data)
                            }
                            // A page shorter than count means there is no more data. The flag is
                            // true only when all rows fit in under one page, which hides the end
                            // footer. For example, 7 rows on page 1 gives loadMoreEnd(true), while
                            // page 3 returning 5 rows (45 in total) gives loadMoreEnd(false).
                            if (data.size < count) {
                                adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                            } else {
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }

                // Handles an error reported with a code. A failed load-more rolls back the page
                // and marks the footer as failed for a retry, while a failed refresh only stops
                // the spinner.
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

                // Handles a failed connection in the same way as onError, but shows a fixed
                // message instead of the server's.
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
