/*
 * Shows a paged list of inventory-in records fetched over HTTP, with pull-to-refresh, automatic
 * load-more, a right-side filter popup and tap-through to a details screen. onCreate sets up the
 * list, adapter and listeners, then requests the first page. getData moves curPage and disables
 * load-more while a request is running. Its callback replaces the rows on page 1 or appends them
 * otherwise, in both listData and the adapter. On error or failure it rolls the page counter back
 * and re-enables loading.
 */
package com.galletia.main.ui.info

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
import com.galletia.main.adapters.InventoryManagementInAdapter
import com.galletia.main.bean.InventoryInListBean
import com.galletia.main.databinding.ActivityInventoryManagementInBinding
import com.galletia.main.widget.DialogSetmealMeteringRefundRecordScreen

/**
 * 入库管理
 */
@Route(path = "/main/ui/info/InventoryManagementInActivity")
class InventoryManagementInActivity : BaseActivity<ActivityInventoryManagementInBinding>() {

    /**
     * Assigned in onCreate before the first getData call; the success callback checks
     * isInitialized before using it.
     */
    lateinit var adapter: InventoryManagementInAdapter
    /**
     * 1-based page number sent as "page": incremented for load-more, reset to 1 for refresh, and
     * decremented again when a load-more request fails.
     */
    var curPage = 1
    /**
     * Page size sent as "size"; a reply with fewer rows than this is treated as the last page.
     */
    var count = 20
    /**
     * Holds every shown row in adapter order, so the click listener can look up a record id by
     * position.
     */
    var listData = arrayListOf<InventoryInListBean.Data.DataX>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            //设置RecyclerView管理器
            recyclerView.layoutManager = LinearLayoutManager(this@InventoryManagementInActivity, RecyclerView.VERTICAL, false)
            //设置分割线
            val spaceItemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
            recyclerView.addItemDecoration(spaceItemDecoration)
            //设置Item增加、移除动画
            recyclerView.itemAnimator = DefaultItemAnimator()
            //设置Adapter

            adapter = InventoryManagementInAdapter(R.layout.item_inventory_management_in, arrayListOf())

            adapter.setOnItemClickListener { adapter, view, position ->
                val intent = Intent()
                intent.setClass(this@InventoryManagementInActivity, InventoryManagementInDetailsActivity::class.java)
                // position indexes listData, which is cleared and appended in step with the
                // adapter's data.
                intent.putExtra("key_into_id", listData[position].id.toString())
                startActivity(intent)
            }
            recyclerView.adapter = adapter
            //加载更多
            adapter.loadMoreModule.isAutoLoadMore = true
            // Fired by the adapter near the list end; requests the next page.
            adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }

            //下拉刷新
            swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
            // A pull restarts from page 1, replacing the list.
            swipeRefreshLayout.setOnRefreshListener { getData(false) }
        }

        // Runs after the adapter is assigned, because getData touches adapter.loadMoreModule at
        // once.
        getData(false)

        //弹出筛选框
        binding.titleRefundRecord.setMoreTextAction {

            XPopup.Builder(this@InventoryManagementInActivity)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(DialogSetmealMeteringRefundRecordScreen(this@InventoryManagementInActivity, DialogInputFinishedListener(this)))
                .show()


        }
    }

    /**
     * 刷新数据
     * @param isLoadMore Boolean
     */
    fun getData(isLoadMore: Boolean) {
        // Keeps auto load-more from firing another request while this one is still running.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Captures the page this request asked for, so callbacks can tell whether curPage moved in
        // the meantime. For example, if load-more sets curPage to 3 and a refresh then resets it
        // to 1, the page-3 reply sees 3 != 1 and is dropped.
        val page = curPage

        OkHttpUtils
            .build(
                OkHttpUtils.RequestParams(URLConstants.instoragelist, "GET")
                    .withTag(this)
                    .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                    .addBody("page", curPage)
                    .addBody("size", count),
                object : OkHttpCallback<InventoryInListBean>() {
                    override fun onSuccess(bean: InventoryInListBean) {
                        if (!this@InventoryManagementInActivity::adapter.isInitialized) {
                            return
                        }
                        if (isDestroyed) {
                            return
                        }
                        // Discards a stale load-more reply so its rows are not appended after a
                        // newer refresh.
                        if (isLoadMore && page != curPage) {
                            return
                        }
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true

                        val data = bean.data.data

                        // curPage 1 means a first load or a refresh, so old rows are dropped
                        // before the new ones are added.
                        if (curPage == 1) {
                            listData.clear()
                        }
                        listData.addAll(data)
                        // An empty first page shows the empty view and returns before setList, so
                        // the adapter's earlier rows stay hidden behind it.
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

                        //加载更多
                        if (data.size < count) {
                            // The argument is true only when the adapter holds fewer rows than one
                            // page in total. For example, 12 rows gives loadMoreEnd(true); 40 rows
                            // plus a short page of 5 (45 in total) gives false.
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            // A full page means more rows may follow, so load-more stays
                            // available.
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        adapter.loadMoreModule.isEnableLoadMore = true
                        if (isLoadMore) {
                            // Undoes the increment so the next load-more retries the same page;
                            // this is skipped if a refresh has already reset curPage.
                            if (page == curPage) curPage--
                            adapter.loadMoreModule.loadMoreFail()
                        } else {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }

                        ToastUtil.showShort(msg)
                    }

                    // Transport failures follow the same recovery as onError but show a fixed
                    // message.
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
