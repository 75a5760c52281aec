/*
 * Lists a customer's repair orders in pages of count items: pull-to-refresh reloads from page 1
 * and the adapter's load-more module asks for the next page. getData moves curPage before each
 * request and the answer reads it back to choose between replacing and appending, so curPage is
 * state shared between a call and its answer. A failed load-more steps curPage back, so the same
 * page is asked for again.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.VehicleDetailsRightAdapter
import com.galletia.main.bean.WorkorderListBean
import com.galletia.main.databinding.FragmentVehicleDetailsRightBinding

/**
 * 维修记录: the repair orders of the car's owner (customerId), newest first, paged like the lists.
 */
class VehicleDetailsRightFragment(val customerId: String = "") : BaseFragment<FragmentVehicleDetailsRightBinding>() {
    lateinit var adapter: VehicleDetailsRightAdapter
    /**
     * Page last requested, counted from 1.
     */
    var curPage = 1
    /**
     * Page size sent as size, and the threshold for deciding the list has ended.
     */
    var count = 20

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = VehicleDetailsRightAdapter(R.layout.item_vehicle_details_right, arrayListOf())
        binding.recyclerView.adapter = adapter
        // Load-more appends the next page; refresh and the first load below replace the list.
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false) }
        getData(false)
    }

    fun getData(isLoadMore: Boolean) {
        // For example, after page 2 a load-more asks for page 3, while a refresh resets to 1.
        if (isLoadMore) curPage++ else curPage = 1
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderRepairHistory, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("customer_id", customerId),
            object : OkHttpCallback<WorkorderListBean>() {
                override fun onSuccess(bean: WorkorderListBean) {
                    // The refresh spinner stops on every outcome, success or not.
                    binding.swipeRefreshLayout.isRefreshing = false
                    val data = bean.data.data
                    // Only an empty first page shows the empty view; an empty later page falls
                    // through, adds nothing and ends loading.
                    if (data.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    // Page 1 replaces the rows, so a refresh drops pages loaded earlier.
                    if (curPage == 1) adapter.setList(data) else adapter.addData(data)
                    // A page shorter than count means no more data. With count 20, a first page of
                    // 12 gives loadMoreEnd(true); a third page of 5 after 40 rows gives
                    // loadMoreEnd(false), since the flag is true only while the whole list is
                    // shorter than one page. A full page of exactly 20 keeps loading open.
                    if (data.size < count) adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    else adapter.loadMoreModule.loadMoreComplete()
                }

                override fun onError(code: Int, msg: String) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                    // Undoes the increment so the next load-more retries the same page; a failed
                    // refresh stays on page 1.
                    if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                }

                override fun onFailure(e: Exception) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                    if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                }
            })
    }
}
