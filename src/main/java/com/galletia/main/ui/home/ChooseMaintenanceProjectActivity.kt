/*
 * Shows a server-side project list with search, pull-to-refresh and paged loading, and lets the
 * user tick rows one by one or all at once. Each ticked row becomes a LinShiProjectWXKDBean,
 * priced from its first price entry, and is kept in listInfoData. Save posts that list over
 * EventBus. getData serves the first load, refresh, search and load-more alike, sharing curPage,
 * listBean and the adapter. It turns load-more off while a request runs, and the callbacks turn it
 * back on.
 */
package com.galletia.main.ui.home

import com.galletia.common.base.MsgEvent
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.ChooseMaintenanceProjectAdapter
import com.galletia.main.bean.LinShiProjectWXKDBean
import com.galletia.main.bean.ProjectManagementListDataBean
import com.galletia.main.databinding.ActivityChooseMaintenanceProjectBinding

class ChooseMaintenanceProjectActivity : BaseActivity<ActivityChooseMaintenanceProjectBinding>() {

    companion object {
        /**
         * Intent extra key for an Int that onCreate reads into id, which is 0 when the extra is
         * absent.
         */
        const val KEY_INTO_ID = "key_into_id"
    }

    /**
     * Page number sent with the last request: reset to 1 for a fresh load and raised by one for
     * each load-more.
     */
    var curPage = 1
    /**
     * Page size sent to the server, and also the row count below which a page counts as the last
     * one.
     */
    var count = 999
    var id = 0

    lateinit var adapter: ChooseMaintenanceProjectAdapter
    /**
     * Selection that Save posts. Unticking calls ArrayList.remove with a newly built bean, so it
     * removes only an element equal to it under LinShiProjectWXKDBean's equals.
     */
    var listInfoData = arrayListOf<LinShiProjectWXKDBean>()
    /**
     * Starts as the adapter's backing list, then getData reassigns it to each response's data.
     */
    var listBean = arrayListOf<ProjectManagementListDataBean.Data>()
    var memberShipIdList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getIntExtra(KEY_INTO_ID, 0)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false))
        val itemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())
        // The adapter receives the row layout and the current listBean as its initial data.
        adapter = ChooseMaintenanceProjectAdapter(
            R.layout.item_choose_maintenance_project,
            listBean
        )
        adapter.setOnItemClickListener(object : ChooseMaintenanceProjectAdapter.OnItemClickListener{
            override fun onItemRbClick(
                v: View?,
                position: Int,
                data: ProjectManagementListDataBean.Data
            ) {
                // v must be the row's CheckBox. The row's isChecked mirrors it so select-all can
                // tell which rows are already in listInfoData.
                data.isChecked = (v as CheckBox).isChecked
                // Needs a non-empty price list, since it reads index 0. The amount is time_price ×
                // work_hours, put in two slots. For example, time_price 50 and work_hours 2 give
                // 50.0, "2" and 100.0 for both totals.
                val bean = LinShiProjectWXKDBean(
                    0,
                    data.id.toString(),
                    data.name,
                    data.project_no,
                    data.business_id,
                    "",
                    "",
                    data.business.name,
                    "",
                    "",
                    data.price.get(0).time_price.toDouble(),
                    data.price.get(0).work_hours.toString(),
                    100.0,
                    data.price.get(0).time_price.toDouble() * data.price.get(0).work_hours.toDouble(),
                    0.0,
                    data.price.get(0).time_price.toDouble() * data.price.get(0).work_hours.toDouble(),
                    0,
                    0,
                    true
                )
                if (data.isChecked){
                    listInfoData.add(bean)
                }else{
                    listInfoData.remove(bean)
                }
            }

        })
        // Loads page 1 filtered by whatever the search box holds. The adapter must exist first
        // because getData uses its loadMoreModule.
        getData(false,binding.edtScreen.text.toString())
        binding.recyclerView.setAdapter(adapter)
        adapter.loadMoreModule.isAutoLoadMore = true
        // Reaching the list end requests the next page with the current keyword.
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true,binding.edtScreen.text.toString()) }

        /**
         * 下拉刷新
         */
        binding.swipeRefreshLayout.setColorSchemeColors(
            color(R.color.colorAccent))
        // A refresh restarts from page 1 with the current keyword, so setList in getData replaces
        // the rows.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false,binding.edtScreen.text.toString())
        }
        // The search button reloads from page 1 using the typed keyword.
        binding.tvScreen.singleClick {
            getData(false,binding.edtScreen.text.toString())
        }
        // The click lands on the surrounding layout, so the checkbox is flipped here by hand
        // before rows are updated.
        binding.lytSelectAll.singleClick {
            if (binding.cbSelectAll.isChecked) {
                binding.cbSelectAll.isChecked = false
            } else {
                binding.cbSelectAll.isChecked = true
            }
            // Walks adapter.data so every row the adapter shows is covered, across all loaded pages.
            for (i in 0 until adapter.data.size) {
                val bean: ProjectManagementListDataBean.Data = adapter.data.get(i)
                val intoBean = LinShiProjectWXKDBean(
                    0,
                    bean.id.toString(),
                    bean.name,
                    bean.project_no,
                    bean.business_id,
                    "",
                    "",
                    bean.business.name,
                    "",
                    "",
                    bean.price.get(0).time_price.toDouble(),
                    bean.price.get(0).work_hours.toString(),
                    100.0,
                    bean.price.get(0).time_price.toDouble() * bean.price.get(0).work_hours.toDouble(),
                    0.0,
                    bean.price.get(0).time_price.toDouble() * bean.price.get(0).work_hours.toDouble(),
                    0,
                    0,
                    true
                )
                // Only rows not yet ticked are added, so a row ticked individually is not added
                // twice. Unticking clears every row and removes each one's bean.
                if (binding.cbSelectAll.isChecked) {
                    if (!bean.isChecked) {
                        listInfoData.add(intoBean)
                    }
                    bean.isChecked = true
                } else {
                    bean.isChecked = false
                    listInfoData.remove(intoBean)
                }
            }
            // Row flags changed without per-item notifications, so every visible checkbox is
            // redrawn.
            adapter.notifyDataSetChanged()
        }
        binding.tvSave.singleClick {
            // With nothing selected the screen closes without sending a result. The chosen
            // projects go to the order's detail tab as event 53.
            if (listInfoData.size > 0){
                EventBus.getDefault().post(MsgEvent(MsgEvent.CODE_WXKD_SAVE_XM, listInfoData))
            }
            finish()
        }
    }

    /**
     * 获取列表数据
     *
     * @param isLoadMore 是否是上拉加载
     */
    fun getData(isLoadMore: Boolean,name: String) {
        // This blocks a second load-more while the request runs. onSuccess turns it back on only
        // when it passes its guard.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            // The page number moves before the request is sent and is rolled back in onError
            // or onFailure.
            curPage++
        } else {
            curPage = 1
        }
        // A GET with page, size and keyword as parameters and the user token as a Bearer header,
        // tagged with this activity.
        val params = OkHttpUtils.RequestParams(URLConstants.projectlist, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("keyword", name)
        OkHttpUtils.build(params, object : OkHttpCallback<ProjectManagementListDataBean>() {
            override fun onSuccess(bean: ProjectManagementListDataBean) {
                // Skips the response if the adapter was never set up or the screen is already
                // destroyed.
                if (!this@ChooseMaintenanceProjectActivity::adapter.isInitialized || this@ChooseMaintenanceProjectActivity.isDestroyed
                ) {
                    return
                }
                // Only a non-load-more request shows the refresh spinner, so only that kind stops
                // it.
                if (!isLoadMore) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                adapter.loadMoreModule.isEnableLoadMore = true

                listBean = bean.data
                // An empty load-more page ends loading; any other empty response shows the empty
                // view and hides the list.
                if (listBean.isEmpty()) {
                    if (isLoadMore) {
                        adapter.loadMoreModule.loadMoreEnd()
                        return
                    }
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return
                }
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE

                /**
                 * 当curPage == 1的时候，是刷新操作，setList
                 */if (curPage == 1) {
                    // Page 1 replaces the rows, and later pages are appended after those already
                    // loaded.
                    adapter.setList(listBean)
                } else {
                    adapter.addData(listBean)
                }
                // A page shorter than count is the last one. For example, 30 rows on page 1 give
                // 30 < 999, so loadMoreEnd(true) is called. A full page of 999 calls
                // loadMoreComplete and waits for the next scroll.
                if (listBean.size < count) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            // On a server error, a load-more undoes its page step and shows a retry state, a fresh
            // load stops the spinner, and the server's message is shown.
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

            // A transport failure is handled the same way as onError, but shows a fixed message
            // that the network connection failed.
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
    }
}
