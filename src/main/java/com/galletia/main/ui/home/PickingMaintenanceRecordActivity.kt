/*
 * Shows a paged list of picking repair records for one repair order whose id comes from the
 * launching Intent. initView builds the list and wires item clicks, pull-to-refresh and
 * scroll-to-end load-more, then makes the first call to getData. getData moves curPage, then sends
 * a GET with page, size and order_id. Its callbacks update listData and the adapter together, so
 * that click positions match the rows. Each request keeps a copy of its own page number, so a
 * load-more response that comes back after a refresh does not change the new list.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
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
import com.galletia.main.adapters.PickingMaintenanceRecordAdapter
import com.galletia.main.bean.PickingMaintenanceRecordListBean
import com.galletia.main.databinding.ActivityPickingMaintenanceRecordBinding

/*
 *  @描述：     拣货维修记录
 */
class PickingMaintenanceRecordActivity : BaseActivity<ActivityPickingMaintenanceRecordBinding>(){

    lateinit var adapter: PickingMaintenanceRecordAdapter
    /**
     * Order id sent as order_id on every request.
     */
    var id = "" //维修单id
    /**
     * Page numbers start at 1, so 1 always means a fresh list.
     */
    var curPage = 1
    /**
     * Page size, and the threshold for a short page that ends paging.
     */
    var count = 20
    /**
     * Holds the same items as the adapter, in the same order, so listData[position] is the clicked
     * row.
     */
    var listData = arrayListOf<PickingMaintenanceRecordListBean.Data>()

    companion object {
        const val KEY_INTO_ID = "key_into_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launching Intent must carry this extra, because a missing value makes the String
        // cast throw.
        id = intent.getStringExtra("key_into_id") as String
        initView()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val itemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = PickingMaintenanceRecordAdapter(R.layout.item_picking_manintenance_record, arrayListOf())
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.setClass(this, PickingDetailsActivity::class.java)
            // Passes the record's id on to the detail screen under the same key.
            intent.putExtra("key_into_id", "${listData[position].id}")
            startActivity(intent)
        }
        binding.recyclerView.adapter = adapter
        // Load-more starts by itself when the list is scrolled to its end.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                getData(true, id)
            }
        })
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false, id) }
        getData(false, id)

    }
    fun getData(isLoadMore: Boolean, id: String) {
        // Load-more stays off while a request runs, so a second load-more cannot start on top of
        // it and move curPage twice. Every callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Keeps this request's page so the callbacks can check whether curPage has moved since.
        val page = curPage
        OkHttpUtils.RequestParams(URLConstants.orderRepairPickingGetPickingRecordData, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("order_id", id)
            .build(object : OkHttpCallback<PickingMaintenanceRecordListBean>() {
                override fun onSuccess(bean: PickingMaintenanceRecordListBean) {
                    // A response can arrive after the screen is destroyed, and then it must not
                    // touch the views.
                    if (!this@PickingMaintenanceRecordActivity::adapter.isInitialized || isDestroyed) {
                        return
                    }
                    // A load-more response that a refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    // Only a refresh or the first load shows the swipe spinner, so only those turn
                    // it off.
                    if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val list = bean.data
                    // a first page replaces the list, so the old items must not stay behind
                    if (curPage == 1) listData.clear()
                    listData.addAll(list)
                    // An empty first page shows the empty view and returns, so no load-more end
                    // state is set.
                    if (list.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    if (curPage == 1) {
                        adapter.setList(list)
                    } else {
                        adapter.addData(list)
                    }
                    // A short page means there is no more data. With count 20, a first page of 7
                    // gives loadMoreEnd(true) because 7 < 20, and the library hides the end
                    // footer. A third page of 5 after 40 items gives loadMoreEnd(false), because
                    // 45 items are shown.
                    if (list.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Undoes this request's page step only if no refresh has reset curPage in the
                    // meantime.
                    if (isLoadMore && page == curPage) curPage--
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // A failed load-more shows its retry footer, while a failed refresh only stops
                    // the spinner.
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail() else binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isLoadMore && page == curPage) curPage--
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail() else binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
