/*
 * Shows a paged list of notification rows fetched from the notifyIndex endpoint with type 2,
 * reloaded by pull-to-refresh and extended by automatic load-more, and lets the user pick rows in
 * a marking mode. getData drives both paths: it sets curPage, sends the request, and its callback
 * fills listData and the adapter with the same rows in the same order, so adapter positions index
 * listData. The title's more-text action switches marking mode on and off, while the row
 * checkboxes and select-all keep idList as string ids of the chosen rows.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.base.view.BaseActivity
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
import com.galletia.main.adapters.RemindOfAppointmentAdapter
import com.galletia.main.bean.NotifyIndexListBean
import com.galletia.main.databinding.ActivityRemindOfBirthdayBinding

class RemindOfBirthdayActivity : BaseActivity<ActivityRemindOfBirthdayBinding>() {
    lateinit var adapter: RemindOfAppointmentAdapter
    /**
     * One-based number of the page last requested; the request callbacks compare against it to
     * drop stale responses.
     */
    var curPage = 1
    /**
     * Page size sent as "size"; a page shorter than this is taken as the last one.
     */
    var count = 20
    /**
     * Rows in adapter order; the checkbox listener reads it by adapter position, so it must be
     * changed only together with the adapter's data.
     */
    var listData: ArrayList<NotifyIndexListBean.Data.DataX> = arrayListOf()
    /**
     * Ids of the checked rows as strings; a checked box adds its id and an unchecked box removes
     * it.
     */
    var idList: ArrayList<String> = arrayListOf()
    var ids = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val spacesItemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = RemindOfAppointmentAdapter(R.layout.item_remind_of_birthday, arrayListOf())
        adapter.addChildClickViewIds(R.id.rbtn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rbtn -> {
                    val rbtn = view as CheckBox
                    if (rbtn.isChecked) {
                        // The adapter position is only valid here because listData and the adapter
                        // data always receive the same pages in the same order.
                        idList.add(listData[position].id.toString())
                    } else {
                        idList.remove(listData[position].id.toString())
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false) }
        getData(false)
        binding.titleMaintenance.setMoreTextAction {
            // The label doubles as the mode flag: the first label enters marking mode, and any
            // other label leaves it.
            if (binding.titleMaintenance.moreText.text == "标记已提醒") {
                listData.forEach {
                    // Only rows with status 0 get isShow set; all other rows get false.
                    it.isShow = it.status == 0
                }
                adapter.notifyDataSetChanged()
                binding.lytBottomBar.visibility = View.VISIBLE
                binding.titleMaintenance.moreText.text = "完成"
            } else {
                binding.titleMaintenance.moreText.text = "标记已提醒"
                // Leaving marking mode clears isShow on every row but leaves idList as it is.
                listData.forEach {
                    it.isShow = false
                }
                adapter.notifyDataSetChanged()
                binding.lytBottomBar.visibility = View.GONE

            }

        }
        binding.cbSelectAll.singleClick {
            // Select all rebuilds the selection from every loaded status-0 row, not from the
            // checkboxes; unticking it empties the selection.
            idList.clear()
            if (binding.cbSelectAll.isChecked) {
                listData.forEach {
                    if (it.status == 0)
                    idList.add(it.id.toString())
                }
            }
            adapter.notifyDataSetChanged()
        }
        binding.tvSave.setOnClickListener(RemindOfBirthdayClickListener(binding.tvSave, 800L, this))
    }

    fun getData(isLoadMore: Boolean) {
        // Load-more stays off while a request is in flight, so a second next-page load cannot
        // start on top of it. The callback of the latest request turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            // Next page for load-more; a refresh restarts at page 1.
            curPage++
        } else {
            curPage = 1
        }
        // Captures the page this request is for, so its callback can tell whether a newer request
        // has since changed curPage.
        val page = curPage
        OkHttpUtils.RequestParams(URLConstants.notifyIndex, "GET").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken()).addBody("page", curPage)
            .addBody("size", count).addBody("type", 2)
            .build(object : OkHttpCallback<NotifyIndexListBean>() {
                override fun onSuccess(bean: NotifyIndexListBean) {
                    if (!this@RemindOfBirthdayActivity::adapter.isInitialized || isDestroyed) {
                        return
                    }
                    // Stale response: for example, a refresh sets curPage to 1 while page 3 is
                    // still loading, so the page-3 reply sees 3 != 1 and is ignored.
                    if (page != curPage) {
                        return
                    }
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val list = bean.data.data
                    // the first page replaces the list the adapter positions refer to, and drops
                    // the ids chosen from the old rows
                    if (curPage == 1) {
                        listData.clear()
                        idList.clear()
                    }
                    listData.addAll(list)
                    // An empty first page shows the empty view and returns early, before the
                    // adapter and the load-more state are updated.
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
                    if (list.size < count) {
                        // With 20 per page, a first page of 12 rows gives adapter.data.size 12 <
                        // 20, so loadMoreEnd(true) hides the end footer. A second page of 5 rows
                        // after 20 gives a size of 25, so loadMoreEnd(false) shows it.
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (page != curPage) {
                        return
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Rolls back the increment from getData, so the next load-more asks for
                        // the same failed page again; for example, a failure on page 3 resets
                        // curPage to 2.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (page != curPage) {
                        return
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Same rollback as in onError, so a retry after a network failure requests
                        // the page that failed.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }
}
