/*
 * Shows a paged, filterable list of shopkeeper dividend records fetched from the server with GET
 * requests. onCreate wires the adapter's load-more module and the swipe-refresh layout so both
 * call getData. getData either resets to page 1 or advances curPage, then replaces or appends rows
 * in the adapter. The four screen fields hold the current filter, and every later refresh or
 * load-more reuses them until the filter dialog replaces them. Each request captures its own page
 * number, which lets stale load-more replies be dropped and lets failures roll curPage back.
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
import com.galletia.main.adapters.DividendShopkeeperRecordAdapter
import com.galletia.main.bean.DividendShopkeeperRecordListBean
import com.galletia.main.databinding.ActivityDividendShopkeeperRecordBinding
import com.galletia.main.widget.DialogDividendShopkeeperRecordScreen

@Route(path = "/main/ui/mine/DividendShopkeeperRecordActivity")
class DividendShopkeeperRecordActivity : BaseActivity<ActivityDividendShopkeeperRecordBinding>() {
    lateinit var adapter: DividendShopkeeperRecordAdapter
    /**
     * Pages are 1-based; curPage is advanced before a load-more request is sent and rolled back if
     * that request fails.
     */
    var curPage = 1//当前加载的第几页
    /**
     * Page size sent to the server; a reply with fewer rows than this is treated as the last page.
     */
    var count = 20//每页加载数量
    var screenName = ""//关键词查询
    var screendh = ""//订单号查询
    var screencph = ""//车牌号查询
    /**
     * " - " stands for no date range; getData sends null for it, just as it sends null for "" in
     * the other three filters.
     */
    var screenstartTime = " - "//起止日期时间选择
    var allList = arrayListOf<DividendShopkeeperRecordListBean.Data>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val itemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = DividendShopkeeperRecordAdapter(R.layout.item_dividend_shopkeeper_record, arrayListOf())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // 设置加载更多的回调监听
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true,screenName,screendh,screencph,screenstartTime)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false,screenName,screendh,screencph,screenstartTime)
        }
        // The first load runs only after the adapter is assigned, because getData touches
        // adapter.loadMoreModule straight away.
        getData(false,screenName,screendh,screencph,screenstartTime)
        initListeners()
    }
    private fun initListeners(){
        // The text action and the image action of the title both open the same filter dialog from
        // the right; submitting it stores the four values and reloads from page 1.
        binding.titleDividendShopkeeper.setMoreTextAction {
            val dialog = DialogDividendShopkeeperRecordScreen(this, object : DialogDividendShopkeeperRecordScreen.OnEditInputFinishedListener {
                override fun onEditInputFinished(name: String, dh: String, cph: String, startTime: String) {
                    screenName = name
                    screendh = dh
                    screencph = cph
                    screenstartTime = startTime
                    getData(false,screenName,screendh,screencph,screenstartTime)
                }
            })
            XPopup.Builder(this).autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(dialog)
                .show()
        }
        binding.titleDividendShopkeeper.setMoreImgAction {
            val dialog = DialogDividendShopkeeperRecordScreen(this, object : DialogDividendShopkeeperRecordScreen.OnEditInputFinishedListener {
                override fun onEditInputFinished(name: String, dh: String, cph: String, startTime: String) {
                    screenName = name
                    screendh = dh
                    screencph = cph
                    screenstartTime = startTime
                    getData(false,screenName,screendh,screencph,screenstartTime)
                }
            })
            XPopup.Builder(this).autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(dialog)
                .show()
        }
    }
    fun getData(isLoadMore: Boolean, keywords:String,order_no:String,plate_no:String,create_time:String) {
        // Load-more stays off while a request is in flight, so a second scroll trigger cannot
        // advance curPage twice.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Each request keeps its own page number, for example 3 after a load-more from page 2; if
        // a refresh resets curPage to 1 before that reply arrives, page and curPage no longer
        // match and the reply is ignored.
        val page = curPage
        OkHttpUtils.RequestParams(URLConstants.zhangguirecard, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("type", 1)
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("keywords", if (keywords == "")null else keywords)
            .addBody("order_no", if (order_no == "")null else order_no)
            .addBody("plate_no", if (plate_no == "")null else plate_no)
            .addBody("create_time", if (create_time == " - ")null else create_time)
            .build(object : OkHttpCallback<DividendShopkeeperRecordListBean>() {
                override fun onSuccess(bean: DividendShopkeeperRecordListBean) {
                    // Replies that arrive after the screen is destroyed are dropped before any
                    // view is touched.
                    if (!this@DividendShopkeeperRecordActivity::adapter.isInitialized || this@DividendShopkeeperRecordActivity.isDestroyed) {
                        return
                    }
                    if (isLoadMore && page != curPage) {
                        return
                    }
                    if (!isLoadMore){
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val mNewData = bean.data.data
                    // An empty first page swaps the list for the empty view and returns before the
                    // end-of-list handling below.
                    if (mNewData.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    // Page 1 replaces the adapter's rows, and every later page appends to them.
                    if (curPage == 1) {
                        adapter.setList(mNewData)
                    } else {
                        adapter.addData(mNewData!!)
                    }
                    if (mNewData.size < count) {
                        /**
                         * 没有更多数据
                         */
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Server errors are handled like transport failures: load-more is enabled
                    // again, a failed load-more moves curPage back only if no newer request has
                    // changed it, and a failed refresh stops the spinner. For example, if page 3
                    // fails, curPage returns to 2 so the next scroll asks for page 3 again.
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    // Transport failures show a fixed network-failure message instead of a message
                    // from the server.
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

}
