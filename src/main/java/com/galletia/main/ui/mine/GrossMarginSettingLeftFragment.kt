/*
 * Shows a list of projects with their gross-margin rates, fetched page by page into a RecyclerView
 * adapter that supports pull-to-refresh and automatic load-more. onViewCreated sets up the list,
 * the load-more and refresh triggers and the save button, then loads page 1. Every load goes
 * through getData, which keeps curPage, listData, idList and nameList in step with what the
 * adapter shows. Edited rows are posted back through changeMaolie. getData reads the adapter
 * before sending any request, so the adapter must be created first.
 */
package com.galletia.main.ui.mine

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.GrossMarginSettingProjectAdapter
import com.galletia.main.bean.GrossMarginSettingBean
import com.galletia.main.bean.GrossMarginSettingListBean
import com.galletia.main.databinding.FragmentGrossMarginSettingLeftBinding

class GrossMarginSettingLeftFragment : BaseFragment<FragmentGrossMarginSettingLeftBinding>() {

    /**
     * Page number sent with the next request; getData sets it to 1 for a refresh and adds one for
     * each load-more, before the request is sent.
     */
    var curPage: Int = 1
    /**
     * Page size sent as size. At 9999 a single page normally holds the whole list, and getData's
     * end-of-list check compares against this value.
     */
    var count: Int = 9999
    var idList = arrayListOf<String>()
    var nameList = arrayListOf<String>()
    var maoliList = arrayListOf<String>()
    var changList = arrayListOf<GrossMarginSettingBean>()
    /**
     * Every row received since the last first-page load, across all pages, unlike idList and
     * nameList, which hold only the latest page.
     */
    var listData = arrayListOf<GrossMarginSettingListBean.Data.Project>()
    /**
     * Created in onViewCreated; getData uses it without a check, so getData must not run before
     * that.
     */
    lateinit var adapter: GrossMarginSettingProjectAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = GrossMarginSettingProjectAdapter(R.layout.item_gross_margin_setting, arrayListOf<GrossMarginSettingListBean.Data.Project>())
        binding.recyclerView.adapter = adapter
        // With auto load-more on, scrolling near the end calls the listener, which asks for the
        // next page.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false) }
        // The initial load of page 1 takes the same path as a pull-to-refresh.
        getData(false)
        // Each row is sent with its id, name and the rate typed in its field.
        binding.tvSave.setOnClickListener(GrossMarginSettingLeftClickListener(binding.tvSave, 800L, this))
    }

    /**
     * Posts the given rows with type 1 to the edit endpoint and reports the outcome only by toast;
     * the list is not reloaded afterwards.
     */
    fun changeMaolie(data: ArrayList<GrossMarginSettingBean>) {
        val request = OkHttpUtils.RequestParams(URLConstants.maoliedit, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("type",1)
                .addBody("tableData", data)
        OkHttpUtils.build(request, object : OkHttpCallback<Any>() {
            override fun onSuccess(data: Any) {
                ToastUtil.showShort("提交成功")
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("请求失败")
            }
        })
    }

    fun getData(isLoadMore: Boolean) {
        // Load-more stays off while a request is pending, so a scroll cannot start an overlapping
        // page request. Every callback turns it back on except the early return for a detached
        // fragment.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        val request = OkHttpUtils.RequestParams(URLConstants.maolilist, "GET")
                .withTag(requireContext())
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("type", 1)
        OkHttpUtils.build(request, object : OkHttpCallback<GrossMarginSettingListBean>() {
            override fun onSuccess(bean: GrossMarginSettingListBean) {
                // The reply may arrive after the view is gone; returning here skips all binding
                // and adapter access.
                if (!::adapter.isInitialized || !isAdded) {
                    return
                }
                if (!isLoadMore) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                adapter.loadMoreModule.isEnableLoadMore = true

                val project = bean.data.project
                // A first page replaces the rows, so they stay aligned with idList and nameList.
                if (curPage == 1) listData.clear()
                listData.addAll(project)

                // An empty first page shows the empty view and stops here; the adapter's rows are
                // not touched on this path.
                if (project.isEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE

                    return
                }
                // Rebuilt from this response alone, so after a load-more they hold only that
                // page's ids and names, by position.
                idList.clear()
                nameList.clear()

                project.forEach {
                    idList.add(it.id.toString())
                    nameList.add(it.name)
                }

                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // Page 1 replaces the adapter's rows; later pages are appended to them.
                if (curPage == 1) {
                    adapter.setList(project)
                } else {
                    adapter.addData(project)
                }
                // A page shorter than count is the last one. Example: 40 rows come back, 40 <
                // 9999, and adapter.data.size is also 40, so loadMoreEnd gets true.
                if (project.size < count) {
                    // hide the end view when everything fits on one page
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                } else {
                    // A full page means more may follow, so load-more stays armed for the next
                    // scroll.
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            override fun onError(code: Int, msg: String) {
                // A failed load-more is marked as failed in the adapter, while a failed refresh
                // only stops the spinner; curPage keeps the value set before the request.
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            // Handled the same way as onError when the request ends with an exception, but shows a
            // fixed toast text instead of the server's message.
            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        })
    }
}
