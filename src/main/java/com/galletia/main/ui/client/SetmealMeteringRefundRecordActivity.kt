/*
 * Shows a paged list of combo refund records, opens a record's detail screen on tap, and lets the
 * user filter the list through a side popup. Every load goes through getData, which is called by
 * the first display, swipe-to-refresh, the adapter's load-more trigger and the filter popup.
 * getData keeps the page number and the last first-page filter in fields, so load-more requests
 * reuse that filter and advance one page. The success handler fills listData and the adapter
 * together, because item clicks read record ids from listData by position.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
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
import com.galletia.main.adapters.SetmealMeteringRefundRecorAdapter
import com.galletia.main.bean.ComboStoredRefundRecordListBean
import com.galletia.main.databinding.ActivitySetmealMeteringRefundRecordBinding
import com.galletia.main.widget.DialogSetmealMeteringRefundRecordScreen

/**
 * Registered under this ARouter path so other modules can open the screen by its path string.
 */
@Route(path = "/main/ui/client/SetmealMeteringRefundRecordActivity")
class SetmealMeteringRefundRecordActivity :
    BaseActivity<ActivitySetmealMeteringRefundRecordBinding>() {
    lateinit var adapter: SetmealMeteringRefundRecorAdapter
    /**
     * 1-based number of the last requested page. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    var curPage = 1
    /**
     * Sent as the page size; a page with fewer rows than this is taken as the last one.
     */
    var count = 20
    /**
     * This field and the four below hold the filter of the last first-page request, and load-more
     * reuses it. Their initial values match the ones the request sends as null.
     */
    private var filterCustomer = ""
    private var filterComboName = ""
    private var filterOrderNo = ""
    private var filterCashierId = 0
    /**
     * " - " stands for no date range.
     */
    private var filterCreateTime = " - "

    /**
     * Rows loaded so far, in the same order as the adapter's list, so a click position maps to the
     * right record id.
     */
    var listData = arrayListOf<ComboStoredRefundRecordListBean.Data.DataX>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val spacesItemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = SetmealMeteringRefundRecorAdapter(R.layout.item_setmeal_metering_refund, ArrayList())
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.setClass(this, SetmealRefundRecordDetalisActivity::class.java)
            // The detail screen receives the record id as a string under key_into_id.
            intent.putExtra("key_into_id", listData[position].id.toString())
            startActivity(intent)
        }
        binding.recyclerView.adapter = adapter
        // With auto load-more on, the listener below runs when the user scrolls near the end of
        // the list.
        adapter.loadMoreModule!!.isAutoLoadMore = true
        adapter.loadMoreModule!!.setOnLoadMoreListener {
            getData(true,filterCustomer,filterComboName,filterOrderNo,filterCashierId,filterCreateTime)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A refresh also drops any active filter: it passes the empty values, and getData
            // stores them as the new filter.
            getData(false,"","","",0," - ")
        }
        getData(false,"","","",0," - ")
        binding.titleRefundRecord.setMoreTextAction {
            val filterScreenDialog: DialogSetmealMeteringRefundRecordScreen =
                DialogSetmealMeteringRefundRecordScreen(
                    this, object : DialogSetmealMeteringRefundRecordScreen.OnEditInputFinishedListener {
                        fun onDismissClickListener(dialog: BasePopupView?) {
                            dialog!!.dismiss()
                        }

                        override fun onEditInputFinished(
                            customer: String,
                            combo_name: String,
                            order_no: String,
                            cashier_id: Int,
                            create_time: String
                        ) {
                            // A confirmed filter restarts from page 1.
                            getData(false,customer,combo_name,order_no,cashier_id,create_time)
                        }

                    }
                )
            // The filter popup slides in from the right and does not open the soft keyboard when
            // shown.
            val popupView: BasePopupView = XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(filterScreenDialog)
            popupView.show()

        }
    }


    /**
     * The first load and a refresh pass the empty values "", 0 and " - ", so those requests carry
     * no filter. Load-more repeats the filter of the last first-page request.
     */
    fun getData(isLoadMore: Boolean, customer:String,combo_name:String,order_no:String,cashier_id:Int,create_time:String) {
        // Load-more stays off while a request is in flight, so a second page request cannot start.
        // The success, error and failure handlers turn it back on.
        adapter.loadMoreModule!!.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
            filterCustomer = customer
            filterComboName = combo_name
            filterOrderNo = order_no
            filterCashierId = cashier_id
            filterCreateTime = create_time
        }
        // Empty filter values ("", 0, " - ") are sent as null
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(
                URLConstants.refundComboCountRecordList, "GET"
            )
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("customer",if(customer == "") null else customer)
                .addBody("combo_name",if(combo_name == "") null else combo_name)
                .addBody("order_no",if(order_no == "") null else order_no)
                .addBody("cashier_id",if(cashier_id == 0) null else cashier_id)
                .addBody("create_time",if(create_time == " - ") null else create_time),
            object : OkHttpCallback<ComboStoredRefundRecordListBean>() {

                override fun onSuccess(bean: ComboStoredRefundRecordListBean) {
                    // Skips the update when the response arrives after the screen is destroyed, so
                    // no views are touched.
                    if (!::adapter.isInitialized || isDestroyed()) {
                        return
                    }
                    if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing =
                        false
                    adapter.loadMoreModule!!.isEnableLoadMore = true
                    val data: ArrayList<ComboStoredRefundRecordListBean.Data.DataX> =
                        bean.data.data
                    // A first page replaces the stored rows; later pages are appended to them.
                    if (curPage == 1) listData.clear()
                    listData.addAll(data)
                    // An empty first page hides the list and shows the empty view instead.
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
                    // A short page ends paging. With count 20, a page of 7 rows calls loadMoreEnd,
                    // while a full page of 20 calls loadMoreComplete so the next page can load.
                    // The loadMoreEnd argument is true only when the whole list holds fewer than
                    // 20 rows, for example a single page of 7.
                    if (
                        data. size < count) {
                        adapter.loadMoreModule!!.loadMoreEnd(adapter.data.size < count || false)
                    } else {
                        adapter.loadMoreModule!!.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule!!.isEnableLoadMore = true
                    // The page number is rolled back, so a failed load of page 3 leaves curPage at
                    // 2 and the next load-more asks for page 3 again.
                    if (isLoadMore) curPage--
                    if (isLoadMore) adapter.loadMoreModule!!.loadMoreFail() else binding.swipeRefreshLayout.isRefreshing =
                        false
                    // Shows the message the server returned with the error code.
                    ToastUtil.showShort(msg)
                }

                // Runs when the request gets no usable response. It does the same rollback as
                // onError but shows a fixed toast.
                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule!!.isEnableLoadMore = true
                    if (isLoadMore) curPage--
                    if (isLoadMore) adapter.loadMoreModule!!.loadMoreFail() else binding.swipeRefreshLayout.isRefreshing =
                        false
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }
}
