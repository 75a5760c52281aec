/*
 * Shows a paged list of outbound inventory records fetched from a remote endpoint, count rows per
 * page, where pull-to-refresh reloads page 1 and scrolling to the end requests the next page.
 * onCreate sets up the list, adapter, refresh and load-more listeners, then calls getData(false)
 * for the first page. getData and its callback share curPage and listData: the callback drops
 * outdated load-more replies, replaces or appends rows, toggles the empty view and tells the
 * load-more module whether more pages remain. Tapping a row opens a details screen with that row's
 * id.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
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
import com.galletia.main.adapters.InventoryManagementOutAdapter
import com.galletia.main.bean.InventoryOutListBean
import com.galletia.main.databinding.ActivityInventoryManagementOutBinding
import com.galletia.main.widget.DialogSetmealMeteringRefundRecordScreen

@Route(path = "/main/ui/info/InventoryManagementOutActivity")
class InventoryManagementOutActivity : BaseActivity<ActivityInventoryManagementOutBinding>() {
    /**
     * Assigned in onCreate before the first getData call; the network callback checks
     * isInitialized before using it.
     */
    lateinit var adapter: InventoryManagementOutAdapter

    /**
     * One-based page index, raised before a load-more request and lowered again if that request
     * fails.
     */
    var curPage = 1
    var count =20
    /**
     * Holds the same rows as the adapter so that a click position can index it; cleared whenever
     * page 1 arrives.
     */
    var listData = arrayListOf<InventoryOutListBean.Data.DataX>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val spacesItemDecoration1 = SpacesItemDecoration(1, getDp(5), false,false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration1)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // 创建适配器
        adapter = InventoryManagementOutAdapter(R.layout.item_inventory_management_out, ArrayList())
        adapter.setOnItemClickListener { adapter, view, position ->
            var  it= Intent()
            it.setClass(this, InventoryManagementOutDetailsActivity::class.java)
            // The position is used directly on listData, so listData and the adapter's rows must
            // stay in the same order and length.
            it.putExtra("key_into_id", listData[position].id.toString())
            startActivity(it)
        }
        binding.recyclerView.adapter = adapter
        // 设置加载更多监听
        adapter?.loadMoreModule?.isAutoLoadMore = true
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            getData(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }

        // First load, treated as a refresh so it starts from page 1.
        getData(false)



        binding.titleRefundRecord.setMoreTextAction {
            val dialog = DialogSetmealMeteringRefundRecordScreen(this, object : DialogSetmealMeteringRefundRecordScreen.OnEditInputFinishedListener {
                override fun onEditInputFinished(customer: String, comboName: String, orderNo: String, cashierId: Int, createTime: String) {
                }
            })
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right) //右边
                .asCustom(dialog)
                .show()
        }

    }


    fun getData(isLoadMore: Boolean) {
        // 禁用加载更多
        adapter?.loadMoreModule?.isEnableLoadMore = false
        // 加载更多时翻页，否则从第一页重新加载
        if (isLoadMore){
            curPage++
        }else{
            curPage = 1
        }
        // Captures the page this request asks for, so the callback can tell whether a later call
        // moved curPage. For example, a load-more sends page 3, then a refresh resets curPage to
        // 1; when page 3 answers, 3 != 1 and it is ignored.
        val page = curPage

        val requestParams = OkHttpUtils.RequestParams(URLConstants.outstoragelist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("page", curPage)
                .addBody("size", count)

        val callback = object : OkHttpCallback<InventoryOutListBean>() {
            override fun onSuccess(bean: InventoryOutListBean) {
                // Activity 已销毁或适配器未初始化时不处理
                if (!this@InventoryManagementOutActivity::adapter.isInitialized||isDestroyed)
                    return
                // A load-more answer that a later refresh has replaced is dropped.
                if (isLoadMore && page != curPage) return

                if (!isLoadMore) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                adapter?.loadMoreModule?.isEnableLoadMore =true

                val data = bean.data.data
                // Tests the current curPage rather than the captured page; refresh answers always
                // arrive with curPage at 1 unless another call changed it.
                if (curPage == 1) {
                    listData.clear()
                }
                listData.addAll(data)

                // An empty first page hides the list and returns before the adapter or load-more
                // state is touched.
                if (data.isEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return
                }
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE

                if (curPage == 1) {
                    adapter?.setList(data)
                } else {
                    adapter?.addData(data)
                }

                // A page shorter than count is treated as the last one. With count 20, a third
                // page of 7 rows ends loading; the argument is true only when the adapter holds
                // fewer than 20 rows in all, which in the adapter library hides the end footer.
                if (data.size < count) {
                    adapter?.loadMoreModule?.loadMoreEnd(adapter.data.size < count)
                } else {
                    adapter?.loadMoreModule?.loadMoreComplete()
                }
            }

            override fun onError(code: Int, msg: String) {
                adapter?.loadMoreModule?.isEnableLoadMore =true
                if (isLoadMore) {
                    // Rolls the page back only if no newer request has changed curPage, so the
                    // next load-more retries the same page.
                    if (page == curPage) curPage--
                    adapter?.loadMoreModule?.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            // Transport failures get the same handling as server errors, with a fixed message.
            override fun onFailure(e: Exception) {
                adapter?.loadMoreModule?.isEnableLoadMore =true
                if (isLoadMore) {
                    if (page == curPage) curPage--
                    adapter?.loadMoreModule?.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(requestParams, callback)
    }
}
