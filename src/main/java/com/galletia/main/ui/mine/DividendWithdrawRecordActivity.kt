/*
 * Shows a paged list of dividend withdrawal records, fetched with a GET request to
 * URLConstants.optixian, with pull-to-refresh, automatic load-more and a right-side filter popup.
 * Refresh, load-more and the filter popup all go through getData, which moves curPage and sends
 * the current screenName and screenstartTime filters. The callbacks then either replace the list,
 * append to it or show the empty view. A callback whose page no longer matches curPage is ignored,
 * so an older reply cannot overwrite newer results. The adapter must exist before the first
 * getData call because the callbacks use it.
 */
package com.galletia.main.ui.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.galletia.main.adapters.DividendWithdrawRecordRecordAdapter
import com.galletia.main.bean.DividendWithdrawRecordListBean
import com.galletia.main.databinding.ActivityDividendWithdrawRecordBinding
import com.galletia.main.widget.DialogDividendWithdrawRecordScreen

@Route(path = "/main/ui/mine/DividendWithdrawRecordActivity")
class DividendWithdrawRecordActivity : BaseActivity<ActivityDividendWithdrawRecordBinding>() {
    /**
     * The 1-based page last requested: it goes up before a load-more, resets to 1 on refresh, and
     * drops back by one when a load-more fails.
     */
    var curPage = 1
   /**
    * Page size sent as "size"; a reply shorter than this means there are no more pages.
    */
   var count = 20
    lateinit var adapter: DividendWithdrawRecordRecordAdapter
    var screenName: String = ""
    /**
     * " - " marks an unset time filter, and an empty screenName means no keyword; getData sends
     * both as null.
     */
    var screenstartTime: String = " - "

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val spaceItemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding!!.recyclerView.addItemDecoration(spaceItemDecoration)
        binding!!.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter starts empty and is created before getData runs, because the load-more
        // listener and the callbacks use it.
        adapter = DividendWithdrawRecordRecordAdapter(R.layout.item_dividend_withdraw_record, ArrayList())
        binding!!.recyclerView.adapter = adapter

        adapter.loadMoreModule.isAutoLoadMore = true
        // The listener reads the filter fields when it fires, so paging always uses the latest
        // filter.
        adapter.loadMoreModule.setOnLoadMoreListener {
          getData(true,screenName,screenstartTime)
        }
        binding!!.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding!!.swipeRefreshLayout.setOnRefreshListener { getData(false,screenName,screenstartTime) }
        // The first load is a refresh with no filters.
        getData(false,screenName,screenstartTime)
        initListeners()
    }

    private fun initListeners() {
        // The title text and image open the same filter popup; a confirmed filter is stored and
        // the list reloads from page 1.
        binding!!.titleDividendWithdrawRecord.setMoreTextAction {
            val dialogDividendWithdrawRecordScreen = DialogDividendWithdrawRecordScreen(this@DividendWithdrawRecordActivity,
                object : DialogDividendWithdrawRecordScreen.OnEditInputFinishedListener {
                    override fun onEditInputFinished(name: String, startTime: String) {
                        screenName = name
                        screenstartTime = startTime
                        getData(false, screenName, screenstartTime)
                    }
                })

            XPopup.Builder(this@DividendWithdrawRecordActivity)
               .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
               .asCustom(dialogDividendWithdrawRecordScreen)
               .show()
        }
        binding!!.titleDividendWithdrawRecord.setMoreImgAction {
            val dialogDividendWithdrawRecordScreen = DialogDividendWithdrawRecordScreen(this@DividendWithdrawRecordActivity,
                object : DialogDividendWithdrawRecordScreen.OnEditInputFinishedListener {
                    override fun onEditInputFinished(name: String, startTime: String) {
                        screenName = name
                        screenstartTime = startTime
                        getData(false, screenName, screenstartTime)
                    }
                })

            XPopup.Builder(this@DividendWithdrawRecordActivity)
               .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
               .asCustom(dialogDividendWithdrawRecordScreen)
               .show()
        }
    }
    fun getData( isLoadMore: Boolean,keywords: String,create_time: String) {
        // Load-more stays off while a request is in flight so two page requests cannot overlap;
        // each callback turns it back on, apart from the early returns in onSuccess.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Holds this request's page so the callbacks can tell whether curPage has moved on, e.g. a
        // load-more for page 3 followed by a refresh sets curPage to 1, so the page 3 reply is
        // dropped.
        val page = curPage
        // Unset filters are sent as null
        val tempCreate_time=if (create_time == " - "){
            null
        }else {
            create_time
        }
        val tempKeywords=if (keywords==""){
            null
        }else{
            keywords
        }
        val params = OkHttpUtils.RequestParams(URLConstants.optixian, "GET")
                .withTag(this)
                .addHeader("Authorization","Bearer "+UserInfoMgr.getToken())
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("keywords", tempKeywords)
                .addBody("create_time",tempCreate_time)


        OkHttpUtils.build(params, object : OkHttpCallback<DividendWithdrawRecordListBean>() {
            override fun onSuccess(dividendWithdrawRecordListBean: DividendWithdrawRecordListBean) {
                // Stops the callback from touching views once the activity is destroyed.
                if (adapter==null||isDestroyed){
                    return
                }
                // A load-more reply that a refresh or a new filter has overtaken is dropped.
                if (isLoadMore && page != curPage) {
                    return
                }
                // Only a refresh started the spinner, so only a refresh stops it.
                if (!isLoadMore) {
                    binding!!.swipeRefreshLayout.isRefreshing = false;
                }
                adapter.loadMoreModule.isEnableLoadMore = true
                val data = dividendWithdrawRecordListBean.data.data
                if (data.isNotEmpty() && !(data.size == 0 && curPage == 1)) {
                    binding!!.emptyView.visibility = View.GONE
                    binding!!.recyclerView.visibility = View.VISIBLE
                    // Page 1 replaces the whole list; later pages are appended.
                    if (curPage == 1) {
                        adapter.setList(data)
                    } else {
                        adapter.addData(data)
                    }

                        // With count 20: a page 1 reply of 12 rows calls loadMoreEnd(true), since
                        // the adapter holds 12; a page 2 reply of 5 rows makes 25, so it passes
                        // false.
                        if (data.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }

                } else if (curPage > 1) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    binding!!.emptyView.visibility = View.VISIBLE
                    binding!!.recyclerView.visibility = View.GONE
                }
            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // The page is rolled back only if no newer request changed curPage. For
                    // example, a failed request for page 2 sets curPage back to 1, so the next
                    // load-more asks for page 2 again.
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding!!.swipeRefreshLayout.isRefreshing = false;
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding!!.swipeRefreshLayout.isRefreshing = false;
                }
                // A transport failure gets the same rollback as a server error, but shows a fixed
                // message instead of the server's.
                ToastUtil.showShort("网络连接失败")
            }
        })
    }
}
