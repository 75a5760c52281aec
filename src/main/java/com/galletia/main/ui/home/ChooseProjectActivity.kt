/*
 * Shows a paged, keyword-searchable list of projects from the project list endpoint, lets the user
 * tick projects, and sends the ticked ones back over EventBus before closing. onCreate wires the
 * list, adapter and controls; pull-to-refresh, the search button and load-more all go through
 * getData with the current text of edtScreen. getData moves curPage, sends the request, and its
 * callbacks fill or extend the adapter and drive its load-more state. Row ticks and select-all
 * copy rows into listInfoData, which the save button posts.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.ChooseProjectAdapter
import com.galletia.main.bean.LinShiProjectBean
import com.galletia.main.bean.ProjectManagementListDataBean
import com.galletia.main.databinding.ActivityChooseProjectBinding
import org.greenrobot.eventbus.EventBus

class ChooseProjectActivity :
    BaseActivity<ActivityChooseProjectBinding>() {
    lateinit var adapter: ChooseProjectAdapter
    /**
     * Page requested next: set back to 1 on refresh or search, raised by one on load-more, and
     * lowered again when a load-more request fails so the same page is retried.
     */
    var curPage = 1
    /**
     * Sent as the page size, and also the threshold that decides whether more pages may follow.
     */
    var count = 999
    /**
     * Chosen projects as flat copies; adds skip any project_id already present, so it holds at
     * most one entry per project.
     */
    var listInfoData = ArrayList<LinShiProjectBean>()
    var carIdList: ArrayList<String> = ArrayList()

    /**
     * Only the adapter's starting list; each successful response reassigns this field, and the
     * adapter gets the new rows through setList or addData.
     */
    var listBean = ArrayList<ProjectManagementListDataBean.Data>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //rv
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val spacesDecoration =
            SpacesItemDecoration(1, 5.getDp(), false, false)
        binding.recyclerView.addItemDecoration(spacesDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter shows listBean rows and raises the tick callback below with the row's data.
        adapter = ChooseProjectAdapter(R.layout.item_choose_project,listBean)

        adapter.setOnItemClickListener(object : ChooseProjectAdapter.OnItemClickListener{
            override fun onItemRbClick(
                v: View?,
                position: Int,
                data: ProjectManagementListDataBean.Data
            ) {
                // Copies only the first price entry, so each row's price list must hold at least
                // one item; the last three fields are left empty.
                var bean = LinShiProjectBean(data.id.toString(), data.name, data.project_no, data.business.id.toString(), data.business.name,
                    data.price[0].time_price.toDouble(), data.price[0].work_hours.toDouble(), data.price[0].total_price.toDouble(),
                    "", "","")
                // isChecked is read after the tick, so true means the row was just selected.
                if (data.isChecked){
                    if (listInfoData.none { it.project_id == bean.project_id }) listInfoData.add(bean)
                }else{
                    // Removal matches by LinShiProjectBean equality with this newly built copy,
                    // not by project_id as the add check does.
                    listInfoData.remove(bean)
                }
            }
        })
        binding.recyclerView.adapter = adapter
        // Scrolling to the end calls getData with isLoadMore true, which asks for curPage + 1 with
        // the current search text.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true,binding.edtScreen.text.toString())
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Refresh and search both restart at page 1 with whatever is typed in the search box.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false,binding.edtScreen.text.toString())
        }
        binding.tvScreen.singleClick {
            getData(false,binding.edtScreen.text.toString())
        }
        // Sets flags on rows already loaded in the adapter and adds each of those rows to
        // listInfoData.
        binding.lytSelectAll.singleClick {
            // Only rows already fetched are flagged; pages not yet loaded are not selected.
            adapter.data.forEach {
                it.isChecked=true
                val bean = LinShiProjectBean(it.id.toString(), it.name, it.project_no, it.business.id.toString(), it.business.name,
                    it.price[0].time_price.toDouble(), it.price[0].work_hours.toDouble(), it.price[0].total_price.toDouble(),
                    "", "","")
                if (listInfoData.none { it.project_id == bean.project_id }) listInfoData.add(bean)
            }
            // Redraws every row so the new ticks show.
            adapter.notifyDataSetChanged()
        }
        binding.tvSave.singleClick {
            // Saving needs at least one chosen project. The list goes to the booking as event 32,
            // then the screen closes.
            if (listInfoData.size>0){
                EventBus.getDefault().post(MsgEvent(MsgEvent.CODE_XZXM_SAVE_INFO, listInfoData))
                finish()
            }else{
                ToastUtil.showShort("请至少选择一个项目")
                return@singleClick
            }
        }
        getData(false,"")
    }

    fun getData(isLoadMore: Boolean,name: String) {
        // Load-more stays off while the request runs, so a second page request cannot start; each
        // callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // A non-empty search text adds a keyword parameter; otherwise the same request goes out
        // without it.
        if (name.isNotEmpty()&&name!=""){
            OkHttpUtils.build(
                OkHttpUtils.RequestParams(URLConstants.projectlist, "GET")
                    .withTag(this)
                    .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                    .addBody("page", curPage)
                    .addBody("size", count)
                    .addBody("keyword", name),
                object : OkHttpCallback<ProjectManagementListDataBean>() {
                    override fun onSuccess(bean: ProjectManagementListDataBean) {
                        // The response can arrive after the screen is closed, so it is dropped
                        // when the activity is destroyed.
                        if (!this@ChooseProjectActivity::adapter.isInitialized || isDestroyed) {
                            return
                        }
                        // Only a refresh or search started the spinner, so only that path stops
                        // it.
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true
                        listBean = bean.data
                        // An empty first page swaps the list for the empty view and skips the paging
                        // calls below. An empty later page ends paging.
                        if (listBean.isEmpty()) {
                            if (isLoadMore) {
                                adapter.loadMoreModule.loadMoreEnd()
                                return
                            }
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            return
                        } else {
                            binding.emptyView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                        // Page 1 replaces all rows, which also clears rows from an earlier search;
                        // later pages append.
                        if (curPage == 1) {
                            adapter.setList(listBean)
                        } else {
                            adapter.addData(listBean)
                        }
                        // A short page means no more data. Example: with count 999, a first page
                        // of 30 rows gives 30 < 999 and 30 total < 999, so loadMoreEnd(true) ends
                        // paging and hides the end footer; a full 999-row page keeps paging open.
                        if (listBean.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }

                    }

                    // On a server error with a load-more request, the page number is rolled back
                    // and load-more is marked failed so the user can retry; a refresh just stops
                    // the spinner.
                    override fun onError(code: Int, msg: String) {
                        adapter.loadMoreModule.isEnableLoadMore = true
                        if (isLoadMore) {
                            curPage--
                            adapter.loadMoreModule.loadMoreFail()
                        } else {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        ToastUtil.showShort(msg)
                    }

                    // A network failure is handled the same way, with a fixed message in place of
                    // the server's.
                    override fun onFailure(e: Exception) {
                        adapter.loadMoreModule.isEnableLoadMore = true
                        if (isLoadMore) {
                            curPage--
                            adapter.loadMoreModule.loadMoreFail()
                        } else {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        ToastUtil.showShort("网络连接失败")
                    }
                })
        }else{
            // Same request and handling as the keyword branch, without the keyword parameter.
            OkHttpUtils.build(
                OkHttpUtils.RequestParams(URLConstants.projectlist, "GET")
                    .withTag(this)
                    .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                    .addBody("page", curPage)
                    .addBody("size", count),
                object : OkHttpCallback<ProjectManagementListDataBean>() {
                    override fun onSuccess(bean: ProjectManagementListDataBean) {
                        if (!this@ChooseProjectActivity::adapter.isInitialized || isDestroyed) {
                            return
                        }
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true
                        // bean.data is taken as the page's rows; an empty result follows the same
                        // empty-page rules as the keyword branch.
                        listBean = bean.data
                        if (listBean.isEmpty()) {
                            if (isLoadMore) {
                                adapter.loadMoreModule.loadMoreEnd()
                                return
                            }
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            return
                        } else {
                            binding.emptyView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                        if (curPage == 1) {
                            adapter.setList(listBean)
                        } else {
                            adapter.addData(listBean)
                        }
                        if (listBean.size < count) {
                            // Once total rows stay under count, the end footer is hidden, as when
                            // the whole list fits in one page.
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        adapter.loadMoreModule.isEnableLoadMore = true
                        if (isLoadMore) {
                            // Rolling back here keeps curPage pointing at the last page that was
                            // loaded.
                            curPage--
                            adapter.loadMoreModule.loadMoreFail()
                        } else {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        adapter.loadMoreModule.isEnableLoadMore = true
                        if (isLoadMore) {
                            // Without this rollback the next load-more would skip the page that
                            // failed.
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


}
