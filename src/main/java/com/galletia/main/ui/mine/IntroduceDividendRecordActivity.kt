/*
 * Shows a paged, filterable list of dividend records fetched from a remote endpoint, with
 * pull-to-refresh and automatic load-more. onCreate sets up the list and sends refresh, load-more
 * and the first load through getData. initListeners opens a right-side filter popup, stores its
 * result in the screen fields and reloads from page 1. The screen fields are shared state that
 * every reload reads, so a filter change must be stored before getData is called. getData keeps
 * curPage in step with the requests: a refresh resets it, a load-more raises it, and a failed
 * load-more lowers it again.
 */
package com.galletia.main.ui.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.color
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.IntroduceDividendRecordAdapter
import com.galletia.main.bean.DividendShopkeeperRecordListBean
import com.galletia.main.databinding.ActivityIntroduceDividendRecordBinding
import com.galletia.main.widget.DialogIntroduceDividendRecordScreen

/**
 * ARouter opens this activity by this path string, so the path must match whatever callers
 * navigate with.
 */
@Route(path = "/main/ui/mine/IntroduceDividendRecordActivity")
class IntroduceDividendRecordActivity :
    BaseActivity<ActivityIntroduceDividendRecordBinding>() {
    /**
     * Assigned in onCreate before the first getData; onSuccess still checks isInitialized before
     * touching it.
     */
    lateinit var adapter: IntroduceDividendRecordAdapter
    /**
     * One-based page number of the last page requested; count is the page size sent as "size" and
     * is also what marks a short, final page.
     */
    var curPage = 1
    var count = 20
    /**
     * The current filters, where an empty string means no filter; each reload passes them on to
     * getData.
     */
    var screenName = ""
    var screenxfhy = ""
    var screenxxzg = ""
    var screendh = ""
    var screencph = ""
    /**
     * " - " is the unset marker for the time filter; getData sends create_time as null when it
     * sees exactly this value.
     */
    var screenstartTime = " - "

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val itemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = IntroduceDividendRecordAdapter(
            R.layout.item_introduce_dividend_record,
            ArrayList()
        )
        binding.recyclerView.adapter = adapter
        // A load-more fires on its own when the list nears its end, and it requests the next page
        // with the current filters.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(
                true,
                screenName,
                screenxfhy,
                screenxxzg,
                screendh,
                screencph,
                screenstartTime
            )
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Pull-to-refresh reloads from page 1 and keeps the current filters.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(
                false,
                screenName,
                screenxfhy,
                screenxxzg,
                screendh,
                screencph,
                screenstartTime
            )
        }
        // First load, page 1, with the default empty filters.
        getData(
            false,
            screenName,
            screenxfhy,
            screenxxzg,
            screendh,
            screencph,
            screenstartTime
        )
        initListeners()
    }

    private fun initListeners() {
        // The title's text action and its image action each open the same filter popup with the
        // same callback.
        binding.titleIntroduceDividend.setMoreTextAction {
            val iDialogOrderScreenType =
                DialogIntroduceDividendRecordScreen(this, object : DialogIntroduceDividendRecordScreen.OnEditInputFinishedListener {
                    override fun onEditInputFinished(
                        name: String, xfhy: String, xxzg: String,
                        dh: String, cph: String, startTime: String
                    ) {
                        // Apply the chosen filters and reload from the first page
                        screenName = name
                        screenxfhy = xfhy
                        screenxxzg = xxzg
                        screendh = dh
                        screencph = cph
                        screenstartTime = startTime
                        getData(false, screenName, screenxfhy, screenxxzg, screendh, screencph, screenstartTime)
                    }
                })
            // The popup slides in from the right and does not open the keyboard by itself.
            val xPopup = XPopup
                .Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(iDialogOrderScreenType)
            xPopup.show()
        }
        binding.titleIntroduceDividend.setMoreImgAction {
            val iDialogOrderScreenType =
                DialogIntroduceDividendRecordScreen(this, object : DialogIntroduceDividendRecordScreen.OnEditInputFinishedListener {
                    override fun onEditInputFinished(
                        name: String, xfhy: String, xxzg: String,
                        dh: String, cph: String, startTime: String
                    ) {
                        // Apply the chosen filters and reload from the first page
                        screenName = name
                        screenxfhy = xfhy
                        screenxxzg = xxzg
                        screendh = dh
                        screencph = cph
                        screenstartTime = startTime
                        getData(false, screenName, screenxfhy, screenxxzg, screendh, screencph, screenstartTime)
                    }
                })
            val xPopup = XPopup
                .Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(iDialogOrderScreenType)
            xPopup.show()
        }
    }


    /**
     * Loads one page, either replacing the list (isLoadMore false, page 1) or appending the next
     * page; the filter arguments are the screen fields, passed in by every caller.
     */
    fun getData(isLoadMore: Boolean, keywords: String, sub_customer: String, sub_manager: String,
                order_no: String, plate_no: String, create_time: String) {
        // Load-more stays off while the request runs, so a scroll cannot start an overlapping
        // load-more; every callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Page this request asked for; the callbacks compare it with curPage to tell whether a
        // newer request has moved curPage since.
        val page = curPage

        OkHttpUtils.RequestParams(URLConstants.zhangguirecard, "GET")
            .withTag(this)
            .addHeader("Authorization","Bearer "+UserInfoMgr.token)
            .addBody("type", 2)
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("keywords", if (keywords == "" ) null else keywords)
            .addBody("order_no", if (order_no == "" ) null else order_no)//订单号
            .addBody("sub_customer", if (sub_customer == "" ) null else sub_customer)
            .addBody("sub_manager", if (sub_manager == "" ) null else sub_manager)
            .addBody("plate_no", if (plate_no == "" ) null else plate_no)//车牌号
            .addBody("create_time", if (create_time == " - " ) null else create_time)//创建时间
            .build(object : OkHttpCallback<DividendShopkeeperRecordListBean>() {
                override fun onSuccess(bean: DividendShopkeeperRecordListBean) {
                    // Drops the response if the screen was destroyed before it arrived.
                    if(!this@IntroduceDividendRecordActivity::adapter.isInitialized || isDestroyed){
                        return
                    }
                    // Drops a stale load-more. For example, a load-more asks for page 3, then a
                    // refresh sets curPage to 1, so the page 3 response is ignored.
                    if (isLoadMore && page != curPage) {
                        return
                    }
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    var data: ArrayList<DividendShopkeeperRecordListBean.Data.DataX> =
                        bean.data.data
                    // An empty first page shows the empty view and returns before any loadMoreEnd
                    // call.
                    if (data.isEmpty() && curPage == 1)
                    {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }else{
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    // Page 1 replaces the list and later pages are appended.
                    if (curPage == 1) {
                        adapter.setList(data)

                    } else {
                        adapter.addData(data)
                    }
                    // A short page means there is no more data. The argument hides the end footer
                    // when everything fits in one page: with count 20, a first page of 12 gives
                    // loadMoreEnd(true). After 40 rows, a third page of 5 gives 45 rows and
                    // loadMoreEnd(false).
                    if (data.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        // A full page may have more after it, so load-more stays ready for the
                        // next page.
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Rolls the counter back only if no newer request moved it, so the next
                        // load-more asks for the same page again. For example, page 2 fails,
                        // curPage goes back to 1, and the retry asks for page 2.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        // A failed refresh only stops the spinner and leaves the list as it was.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Handles transport failures the same way as onError, but shows a fixed
                // network-failure message instead of the server's message.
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

}
