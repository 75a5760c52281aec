/*
 * Shows a paged, filterable list of employee accounts loaded from the server, with an edit and a
 * delete action on each row. getData is the only loader. Page-1 calls come from creation,
 * pull-to-refresh, a successful delete and the CODE_YGZH_ZZGX event; they reset curPage and store
 * the filters. Load-more calls advance curPage and reuse the stored filters. listData holds the
 * same rows as the adapter, so a clicked position maps to its bean. Load-more is switched off
 * while a request runs and back on in the callbacks, and each request remembers its page so that
 * stale or failed answers can be recognized.
 */
package com.galletia.main.ui.info

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.galletia.main.widget.DialogEmployeeAccountManagementScreen
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.color
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.OkHttpUtils.RequestParams
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.EmployeeAccountManagementAdapter
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.databinding.ActivityEmployeeAccountManagementBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

//员工账户管理
@Route(path = "/main/ui/info/EmployeeAccountManagementActivity")
class EmployeeAccountManagementActivity :
    BaseActivity<ActivityEmployeeAccountManagementBinding>() {
    lateinit var adapter: EmployeeAccountManagementAdapter
    /**
     * The last page requested. It starts at 1, is incremented before each load-more and is set
     * back to 1 by every page-1 load.
     */
    var curPage = 1
    /**
     * The page size sent as size. A reply with fewer rows than this is treated as the last page.
     */
    var count = 20
    // Filters of the last page-1 load, which load-more pages reuse.
    var screenName = ""
    var screenMobile = ""
    var screenRoleId = 0
    /**
     * -1 means no status filter, just as 0 means no role filter, matching the values getData sends
     * as null.
     */
    var screenStatus = -1
    var statusInt = -1
    /**
     * Rows in adapter order. Click positions index into this list, so it must be cleared whenever
     * the adapter's list is replaced.
     */
    var listData = arrayListOf<EmployeeAccountManagementListBean.Data.DataX>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(this@EmployeeAccountManagementActivity)
            val spacesItemDecoration =
                SpacesItemDecoration(RecyclerView.VERTICAL, getDp(5), false, false)
            recyclerView.addItemDecoration(spacesItemDecoration)
            recyclerView.setItemAnimator(DefaultItemAnimator())
            adapter =
                EmployeeAccountManagementAdapter(R.layout.item_employee_account_management, arrayListOf())
            adapter.addChildClickViewIds(R.id.rlRedact)
            adapter.addChildClickViewIds(R.id.rlDelet)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.rlRedact -> {//编辑
                        var intent = Intent()
                        intent.setClass(this@EmployeeAccountManagementActivity, EmployeeAccountManagementAddActivity::class.java)
                        // Type 2 with the row's id and the whole row, passed as a Serializable,
                        // opens the add screen for this account.
                        intent.putExtra("key_into_type", 2)
                        intent.putExtra("key_into_id", listData[position].id.toString())
                        intent.putExtra("key_into_data", listData[position] as Serializable)
                        startActivity(intent)
                    }

                    R.id.rlDelet -> {//删除
                        // Deletes immediately. On success the list reloads from page 1 with all
                        // filters cleared.
                        delstoreadmin(listData[position].id.toString())
                    }
                }
            }
            recyclerView.adapter = adapter
            adapter.loadMoreModule.isAutoLoadMore = true
            // The load-more request uses the filters stored by the last page-1 load, not the
            // current drawer values.
            adapter.loadMoreModule.setOnLoadMoreListener {
                getData(true, screenName, screenMobile, screenRoleId, screenStatus)
            }
            swipeRefreshLayout.setColorSchemeColors(
                color(
                    R.color.colorAccent
                )
            )
            // Pull-to-refresh drops any active filters, because it reloads page 1 with blank
            // values.
            swipeRefreshLayout.setOnRefreshListener {
                getData(
                    false, "", "", 0, -1
                )
            }
            // The handler gets the view, an 800 ms interval and this activity.
            llIssueCoupons.setOnClickListener(
                EmployeeAccountSingleClickListener(llIssueCoupons, 800L, this@EmployeeAccountManagementActivity)
            )
        }
        // First load: page 1, unfiltered.
        getData(false, "", "", 0, -1)
        initListeners()
    }

    private fun initListeners() {
        binding.apply {
            titleBack.singleClick {
                finish()
            }
            llScreen.singleClick {
                // Opens the filter drawer from the right edge. Its listener gets this activity.
                XPopup.Builder(this@EmployeeAccountManagementActivity).popupPosition(PopupPosition.Right)
                    .asCustom(
                        DialogEmployeeAccountManagementScreen(
                            this@EmployeeAccountManagementActivity,
                            EmployeeAccountScreenEditInputListener(this@EmployeeAccountManagementActivity)
                        )
                    ).show()
            }
        }
    }

    /**
     * Sends the id as the body of a POST with the bearer token. Errors only show a toast and leave
     * the list unchanged.
     */
    fun delstoreadmin(id: String) {
        OkHttpUtils.build(
            RequestParams(URLConstants.storeadmindel, "POST").withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("id",id)
                ,
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("删除成功")
                    listData.clear()
                    adapter.setList(arrayListOf())
                    getData(false, "", "", 0, -1)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }


    /**
     * With isLoadMore false, the call resets curPage to 1 and stores the arguments as the active
     * filters. With isLoadMore true, it ignores the arguments' effect on state, advances curPage
     * and sends them as given; the load-more listener passes the stored filters.
     */
    fun getData(isLoadMore: Boolean, name: String, mobile: String, role_id: Int, status: Int) {
        // This stops another load-more from starting while this request is running.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
            screenName = name
            screenMobile = mobile
            screenRoleId = role_id
            screenStatus = status
        }
        // Captured so the callbacks can tell which page this answer belongs to, even if curPage
        // changes in the meantime.
        val page = curPage
        OkHttpUtils.build(
            RequestParams(URLConstants.storeadminlist, "GET").withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("name", (if (name == "") null else name))
                .addBody("mobile", (if (mobile == "") null else mobile))
                .addBody("role_id", (if (role_id == 0) null else role_id))
                .addBody("status", (if (status == -1) null else status))
            ,
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    // The answer can arrive after the activity has been destroyed.
                    if (!this@EmployeeAccountManagementActivity::adapter.isInitialized || isDestroyed) {
                        return
                    }
                    // A load-more answer that a later refresh has replaced is dropped.
                    if (isLoadMore && page != curPage) return
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val data = bean!!.data.data
                    // a first page replaces the list, so stale items don't shift click positions
                    if (page == 1) {
                        listData.clear()
                    }
                    listData.addAll(data)
                    // The empty view appears only when page 1 is empty. An empty later page keeps
                    // the rows already shown.
                    if (data.isEmpty() && page == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if (page == 1) {
                            adapter.setList(data)
                        } else {
                            adapter.addData(data)
                        }
                        // With count 20, if page 1 returns 7 rows, the adapter holds 7, and
                        // loadMoreEnd gets true. If page 3 returns 5 rows, the adapter holds 45,
                        // and it gets false.
                        if (data.size < count) {
                            adapter.loadMoreModule
                                .loadMoreEnd( adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // This undoes the increment so the next load-more asks for the same page
                        // again, for example 3→2 after page 3 fails. It is skipped if a refresh
                        // has already reset curPage.
                        if (curPage == page) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // This follows the same rollback as onError for a network failure.
                        if (curPage == page) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Delivered on the main thread. CODE_YGZH_ZZGX empties the list and reloads page 1 without
     * filters. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_YGZH_ZZGX -> {
                listData.clear()
                adapter.setList(arrayListOf())
                getData(false, "", "", 0, -1)
            }
        }

    }

}
