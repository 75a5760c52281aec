/*
 * Drives a paged reminder list on the RecyclerView it is given. The constructor sets up the
 * layout, adapter, refresh, select-all and save, then loads page 1. getData, its callbacks and
 * failed all read and write curPage. listData keeps every loaded row so that select-all can read
 * their ids, and idList holds the ids that marked sends.
 */
package com.galletia.main.ui.home

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.NotifyIndexListBean

/**
 * The list of one reminder type (api/Notify/index) on its reminder screen, kept as
 * RemindOfInsuranceActivity keeps its own: pages loaded as the list scrolls, a pull refreshes, the
 * empty view stands for none; 全选 takes every row and 保存 marks the taken ones as reminded
 * (api/Notify/marked), then the screen closes. Views a screen's binding lacks are left out (null).
 */
class RemindOfList(
    private val activity: Activity, private val type: Int, layout: Int, private val recyclerView: RecyclerView,
    private val swipeRefreshLayout: SwipeRefreshLayout? = null, private val emptyView: View? = null,
    selectAll: CompoundButton? = null, save: View? = null,
    row: (BaseViewHolder, NotifyIndexListBean.Data.DataX) -> Unit
) {
    var curPage = 1
    var count = 20
    /**
     * listData follows the adapter's rows in order. In this code idList changes only through the
     * select-all toggle.
     */
    val listData = arrayListOf<NotifyIndexListBean.Data.DataX>()
    val idList = arrayListOf<String>()

    private val adapter = object : BaseQuickAdapter<NotifyIndexListBean.Data.DataX, BaseViewHolder>(layout, arrayListOf()), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: NotifyIndexListBean.Data.DataX) {
            // Status 0 shows 未提醒 and any other value shows 已提醒, and then the screen's own row
            // function fills in the rest.
            holder.setText(R.id.tvStatus, if (item.status == 0) "未提醒" else "已提醒")
            row(holder, item)
        }
    }

    init {
        recyclerView.layoutManager = LinearLayoutManager(activity, VERTICAL, false)
        recyclerView.addItemDecoration(SpacesItemDecoration(VERTICAL, 5.dp, false, false))
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }
        swipeRefreshLayout?.setColorSchemeColors(activity.color(R.color.colorAccent))
        swipeRefreshLayout?.setOnRefreshListener { getData(false) }
        // Each toggle rebuilds idList from scratch. Checking it takes the ids of the rows loaded
        // so far, and unchecking leaves it empty. Rows loaded afterwards are not added.
        selectAll?.singleClick {
            idList.clear()
            if (it.isChecked) listData.forEach { datum -> idList.add(datum.id.toString()) }
        }
        save?.singleClick { marked() }
        getData(false)
    }

    fun getData(isLoadMore: Boolean) {
        // Load-more stays off while this request is in flight, and it is turned back on when an
        // answer for this request is handled.
        adapter.loadMoreModule.isEnableLoadMore = false
        curPage = if (isLoadMore) curPage + 1 else 1
        // page records the number this request asked for, so the callbacks can tell whether a
        // newer request has changed curPage since.
        val page = curPage
        OkHttpUtils.RequestParams(URLConstants.notifyIndex, "GET")
            .withTag(activity)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("type", type)
            .build(object : OkHttpCallback<NotifyIndexListBean>() {
                override fun onSuccess(bean: NotifyIndexListBean) {
                    // A load-more answer that a refresh has overtaken belongs to the old list.
                    if (activity.isDestroyed || isLoadMore && page != curPage) return
                    swipeRefreshLayout?.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val data = bean.data.data
                    // A page-1 answer clears listData to match adapter.setList, and later pages
                    // append to both.
                    if (curPage == 1) listData.clear()
                    listData.addAll(data)
                    emptyView?.visibility = if (listData.isEmpty()) View.VISIBLE else View.GONE
                    // When there are no rows, the list is hidden only if an empty view exists to
                    // take its place.
                    recyclerView.visibility = if (listData.isEmpty() && emptyView != null) View.GONE else View.VISIBLE
                    if (curPage == 1) adapter.setList(data) else adapter.addData(data)
                    // Fewer than count rows ends paging. The argument is true when the whole list
                    // holds fewer than count rows, for example 12 rows in total with count 20.
                    if (data.size < count) adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    else adapter.loadMoreModule.loadMoreComplete()
                }

                override fun onError(code: Int, msg: String) = failed(isLoadMore, page, msg)

                override fun onFailure(e: Exception) = failed(isLoadMore, page, "网络连接失败")
            })
    }

    private fun failed(isLoadMore: Boolean, page: Int, msg: String) {
        // curPage steps back only for a failed load-more whose page is still current, so a retry
        // asks for the same page again.
        if (isLoadMore && page == curPage) curPage--
        adapter.loadMoreModule.isEnableLoadMore = true
        // A load-more failure puts the adapter in its retry state, while a refresh failure only
        // stops the spinner.
        if (isLoadMore) adapter.loadMoreModule.loadMoreFail() else swipeRefreshLayout?.isRefreshing = false
        ToastUtil.showShort(msg)
    }

    /** The taken reminders marked as reminded; "ids" keeps a comma after each id, as the other reminder screens send it. */
    private fun marked() {
        if (idList.isEmpty()) {
            ToastUtil.showLong("请至少选择一项")
            return
        }
        // For ids 3 and 8 the request sends "3,8," with the trailing comma.
        OkHttpUtils.RequestParams(URLConstants.notifyMarked, "GET")
            .withTag(activity)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("ids", idList.joinToString("") { "$it," })
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showLong("标记为已提醒成功")
                    // The screen closes only after the server accepts the request. On errors it
                    // stays open and the selection is kept.
                    activity.finish()
                }

                override fun onError(code: Int, msg: String) = ToastUtil.showShort(msg)

                override fun onFailure(e: Exception) = ToastUtil.showShort("网络连接失败")
            })
    }

    companion object {
        /** A car's reminder row (保养, 年审): the car, its customer, and the date the reminder is about. */
        fun carRow(holder: BaseViewHolder, item: NotifyIndexListBean.Data.DataX, time: String) {
            // carRow fills in only the car and customer fields. The date text is passed in, so
            // each reminder type chooses its own date.
            holder.setText(R.id.tvTitle, item.car_models)
            holder.setText(R.id.tvCarNum, "车牌：" + item.plate_no)
            holder.setText(R.id.tvYYRName, "客户：" + item.customer_name + " " + item.customer_mobile)
            holder.setText(R.id.tvTime, time)
        }
    }
}
