/*
 * Shows a paged list of insurance reminders loaded from the notifyIndex endpoint with type 3, with
 * pull-to-refresh and loading on scroll. getData moves curPage forward or resets it to 1. Its
 * callback fills both the adapter and listData, and listData stays parallel to the adapter's rows
 * so that click positions can index into it. The title action switches a marking mode on and off:
 * in that mode, rows with status 0 show their checkbox and the bottom bar appears. Row checkboxes
 * and the select-all box collect row ids into idList, which any first-page load empties.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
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
import com.galletia.main.adapters.RemindOfInsuranceAdapter
import com.galletia.main.bean.NotifyIndexListBean
import com.galletia.main.databinding.ActivityRemindOfInsuranceBinding

class RemindOfInsuranceActivity : BaseActivity<ActivityRemindOfInsuranceBinding>(){

    /**
     * The 1-based page most recently requested; a failed load-more moves it back one.
     */
    var curPage = 1
    /**
     * Sent as the page size, and also the threshold for deciding that the last page has been
     * reached.
     */
    var count = 20
    lateinit var adapter: RemindOfInsuranceAdapter

    var listData = arrayListOf<NotifyIndexListBean.Data.DataX>()

    /**
     * Ids of checked rows as strings; checking a row adds its id, unchecking removes one matching
     * entry, and select-all rebuilds the whole list.
     */
    var idList = arrayListOf<String>()
    var ids = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, VERTICAL, false)
        val decoration = SpacesItemDecoration(VERTICAL, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = RemindOfInsuranceAdapter(R.layout.item_remind_of_insurance, arrayListOf())
        adapter.addChildClickViewIds(R.id.rbtn)
        // position is the adapter position and is used directly as an index into listData, so the
        // two lists must hold the same rows in the same order.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id==R.id.rbtn){
                if ((view as CheckBox).isChecked){
                    idList.add(listData[position].id.toString())
                }else{
                    idList.remove(listData[position].id.toString())
                }
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Scrolling near the end requests the next page through getData(true).
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(isLoadMore = false) }

        getData(isLoadMore = false)

        // The mode is read from the label text itself: when it shows the mark label, the screen
        // enters marking mode; otherwise it leaves marking mode and hides every row's checkbox.
        binding.titleMaintenance.setMoreTextAction {
            if (binding.titleMaintenance.moreText.text == "标记已提醒") {
                //编辑状态
                for (datum in listData) {
                    datum.isShow = datum.status == 0//0是未提醒、1是已提醒
                }
                adapter.notifyDataSetChanged()
                binding.lytBottomBar.visibility = View.VISIBLE
                binding.titleMaintenance.moreText.text = "完成"
            } else {
                binding.titleMaintenance.moreText.text = "标记已提醒"
                for (datum in listData) {
                    datum.isShow = false
                }
                adapter.notifyDataSetChanged()
                binding.lytBottomBar.visibility = View.GONE
            }
        }

        // Checking sets isChoose on every loaded row, including rows whose checkbox is hidden, and
        // puts all of their ids into idList; unchecking clears both the flags and idList.
        binding.cbSelectAll.singleClick {
            if (binding.cbSelectAll.isChecked) {
                //全选
                idList.clear()
                for (i in listData.indices) {
                    idList.add(listData[i].id.toString())
                    listData[i].isChoose = true
                }
                adapter.notifyDataSetChanged()
            } else {
                //取消全选
                idList.clear()
                for (i in listData.indices) {
                    listData[i].isChoose = false
                }
                adapter.notifyDataSetChanged()
            }
        }

        binding.tvSave.setOnClickListener(RemindOfInsuranceClickListener(binding.tvSave, 800L, this))
    }

    fun getData(isLoadMore: Boolean) {
        // Turned off while a request is in flight so that scrolling cannot start an overlapping
        // load; each callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Captured so the callbacks can tell whether curPage changed while the request was
        // pending, for example when a refresh resets it to 1 during a page-3 load.
        val page = curPage
        val url = URLConstants.notifyIndex
        val params = OkHttpUtils.RequestParams(url, "GET")
            .withTag(this@RemindOfInsuranceActivity)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("type", 3)
        OkHttpUtils.build(
            params,
            object : OkHttpCallback<NotifyIndexListBean>() {
                override fun onSuccess(bean: NotifyIndexListBean) {
                    // The response can arrive after the screen has been destroyed, so it is
                    // ignored at that point.
                    if (!this@RemindOfInsuranceActivity::adapter.isInitialized || isDestroyed) {
                        return
                    }
                    // A response for a page that a later request has superseded is dropped.
                    if (page != curPage) {
                        return
                    }
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val data = bean.data.data
                    // listData mirrors the adapter's items, so a first page replaces it and drops
                    // the ids chosen from the old rows
                    if (curPage == 1) {
                        listData.clear()
                        idList.clear()
                    }
                    listData.addAll(data)
                    // An empty first page shows the empty view and returns before the adapter is
                    // updated.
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
                    // With count 20: a first page of 12 rows calls loadMoreEnd(true), and the end
                    // view is hidden; pages of 20 and then 7 give 27, which is not below 20, so
                    // loadMoreEnd(false) keeps the end view shown.
                    if (data.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // The page is rolled back only if no later request has replaced it. For
                    // example, a failed page 2 returns curPage to 1, so the next scroll asks for
                    // page 2 again.
                    if (isLoadMore) {
                        if (page == curPage) {
                            curPage--
                        }
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Handles transport failures the same way as onError, but shows a fixed network
                // message instead of the server's message.
                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        if (page == curPage) {
                            curPage--
                        }
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }


}
