/*
 * Shows one page-by-page list of commission plans and lets the user add, edit, delete and enable
 * or disable them through server calls. getData pulls pages into both listData and the adapter,
 * with page 1 replacing the rows and later pages appending to them. The row click handlers look
 * rows up by adapter position in listData, so the two must hold the same rows in the same order.
 * Every add, edit or delete that succeeds calls getData(false) to reload from page 1. A toggle
 * that fails puts the row's switch back through revertSwitch instead of reloading.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.lxj.xpopup.XPopup
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.TheReceptionCommissionAdapter
import com.galletia.main.bean.CommissionPlanListBean
import com.galletia.main.databinding.ActivityTheReceptionCommissionBinding
import com.galletia.main.widget.DialogDividendSchemeManagementAdd
import com.galletia.main.widget.DialogTiChengAdd

/**
 * Screen reached by the router path on the annotation; it holds the paging state and the local
 * copy of rows that the click handlers read.
 */
@Route(path = "/main/ui/info/TheReceptionCommissionActivity")
class TheReceptionCommissionActivity : BaseActivity<ActivityTheReceptionCommissionBinding>() {
    /**
     * Created in onCreate, and onSuccess checks isInitialized before touching it, so a late
     * network answer cannot hit an unset adapter.
     */
    lateinit var adapter: TheReceptionCommissionAdapter
    /**
     * Last page asked for. getData sets it to 1 on refresh, adds one on load-more, and steps it
     * back when a load-more fails.
     */
    var curPage = 1
    /**
     * Page size sent to the server. A page with fewer rows than this is read as the end of the
     * list.
     */
    var count = 20
    /**
     * Copy of the adapter's rows, indexed by the position the child click listener hands over.
     */
    var listData = ArrayList<CommissionPlanListBean.Data.DataX>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, OrientationHelper.VERTICAL, false)
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                OrientationHelper.VERTICAL,
                5.dp,
                false,
                false
            )
        )
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = TheReceptionCommissionAdapter(R.layout.item_the_reception_commission, arrayListOf())
        // Only views registered here send clicks to the child listener below. The ids must match
        // the row layout given to the adapter.
        adapter.addChildClickViewIds(R.id.rlRedact)
        adapter.addChildClickViewIds(R.id.rlDelet)
        adapter.addChildClickViewIds(R.id.switchVoice)
        // position is an adapter position and is used to index listData directly. This relies on
        // getData keeping both lists the same.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rlRedact -> {
                    // Opens the edit dialog filled with the row's current values. Its callback
                    // returns the real id, so addOrEditTC sends an update.
                    XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .asCustom(
                            DialogDividendSchemeManagementAdd(
                                this,
                                listData[position].id.toString(),
                                listData[position].name,
                                listData[position].rate.toString(),
                                listData[position].type,
                                object :
                                    DialogDividendSchemeManagementAdd.OnEditInputFinishedListener {
                                    override fun onEditInputFinished(
                                        id: String,
                                        name: String,
                                        rate: String,
                                        type: Int
                                    ) {
                                        addOrEditTC(id, name, rate, type)
                                    }
                                })
                        )
                        .show()
                }
                R.id.rlDelet -> {
                    // Delete only runs after the user confirms, and it reads the row id at that
                    // point.
                    XPopup.Builder(this)
                        .asConfirm(
                            "删除",
                            "确认删除吗？"
                        ) {
                            delTC(
                                listData[position].id.toString()
                            )
                        }.show()
                }
                // By the time the click arrives the switch already shows its new state. Both
                // branches send that new state, and statusTC puts it back if the call fails.
                R.id.switchVoice -> {
                    val switch = view as Switch
                    if (switch.isChecked) {
                        statusTC(
                            listData[position].id.toString(),
                            switch.isChecked
                        )
                    } else {
                        statusTC(
                            listData[position].id.toString(),
                            switch.isChecked
                        )
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // With auto load-more on, scrolling near the end calls getData(true). getData turns
        // load-more off while a request is in flight.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }
        //设置下拉刷新的样式
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        //为下拉刷新添加相关事件
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false) }
        // First load. It starts before the title actions are wired, and both use the same adapter.
        getData(false)
        initListeners()
    }

    /**
     * Both title actions open the same blank add dialog. The "0" id passed to addOrEditTC marks a
     * new plan.
     */
    private fun initListeners() = with(binding) {
        titleStoredValueRecord.setMoreTextAction {
            XPopup.Builder(this@TheReceptionCommissionActivity)
                .autoOpenSoftInput(false)
                .asCustom(
                    DialogTiChengAdd(
                        this@TheReceptionCommissionActivity,
                        "",
                        "",
                        1,
                        object :
                            DialogTiChengAdd.OnEditInputFinishedListener {
                            override fun onEditInputFinished(
                                name: String,
                                rate: String,
                                type: Int
                            ) {
                                addOrEditTC(
                                    "0",
                                    name,
                                    rate,
                                    type
                                )
                            }
                        })
                )
                .show()
        }
        titleStoredValueRecord.setMoreImgAction {
            XPopup.Builder(this@TheReceptionCommissionActivity)
                .autoOpenSoftInput(false)
                .asCustom(
                    DialogTiChengAdd(
                        this@TheReceptionCommissionActivity,
                        "",
                        "",
                        1,
                        object :
                            DialogTiChengAdd.OnEditInputFinishedListener {
                            override fun onEditInputFinished(
                                name: String,
                                rate: String,
                                type: Int
                            ) {
                                addOrEditTC(
                                    "0",
                                    name,
                                    rate,
                                    type
                                )
                            }
                        })
                )
                .show()
        }
    }

    /**
     * 添加或编辑提成方案
     */
    fun addOrEditTC(
        id: String,
        name: String,
        rate: String,
        type: Int
    ) {
        // The "0" id is sent as a null body field, so the same endpoint creates a plan. Any other
        // id edits that plan. For example, "0" gives id=null, and "12" gives id=12.
        OkHttpUtils
            .post(URLConstants.commissionplanSave)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", if (id == "0") null else id)
            .addBody("name", name)
            .addBody("rate", rate)
            .addBody("type", type)
            .addBody("job_type", 3)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort(if (id == "0") "添加提成方案成功" else "编辑提成方案成功")
                    // Reloads from page 1; the page-1 response replaces the old rows.
                    getData(false)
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
     * 删除提成方案
     */
    fun delTC(id: String) {
        // On success the list reloads from page 1 instead of removing the row locally, so
        // positions in listData and the adapter stay the same.
        OkHttpUtils
            .delete(URLConstants.commissionplanDel)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort( "删除提成方案成功")
                    // Same as after saving: reload from page 1.
                    getData(false)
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
     * 提成方案--启用禁用
     */
    fun statusTC(id: String, status: Boolean) {
        // Sends 1 or 0 for the switch state. Nothing reloads on success because the switch already
        // shows the new state.
        OkHttpUtils
            .put(URLConstants.commissionSetPlanStatus)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .addBody("status", if (status) 1 else 0)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort(if (status) "启用成功" else "禁用成功")
                }
                // The server turned the change down, so the switch goes back to its old state and
                // the message is shown.
                override fun onError(code: Int, msg: String) {
                    revertSwitch(id, status)
                    ToastUtil.showShort(msg)
                }
                override fun onFailure(e: Exception) {
                    revertSwitch(id, status)
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Finds the row by id instead of by position, because the list may have reloaded since the
     * click. If the row is gone, or its view is off screen and not bound, nothing happens. Only
     * the view changes; listData keeps its values.
     */
    private fun revertSwitch(id: String, status: Boolean) {
        val index = listData.indexOfFirst { it.id.toString() == id }
        if (index < 0) return
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(index) ?: return
        holder.itemView.findViewById<Switch>(R.id.switchVoice)?.isChecked = !status
    }

    /**
     * isLoadMore picks the page: false gives page 1 with the old rows replaced, true gives the
     * next page appended. The callbacks compare the page they asked for with curPage to spot
     * answers that are out of date.
     */
    fun getData(isLoadMore: Boolean) {
        // Turned off until the answer arrives, so auto load-more cannot send a second request for
        // the same page.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage += 1
        } else {
            curPage = 1
        }
        // Keeps this request's page number, because curPage may change before the answer comes
        // back.
        val page = curPage
        OkHttpUtils
            .get(URLConstants.commissionplanList)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("job_type", 3)
            .build(object : OkHttpCallback<CommissionPlanListBean>() {
                override fun onSuccess(bean: CommissionPlanListBean) {
                    // The activity may have been closed while the request ran.
                    if (!this@TheReceptionCommissionActivity::adapter.isInitialized || isDestroyed) return
                    // A load-more answer that a later refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    // Only a refresh turns the pull-to-refresh spinner off. A load-more answer
                    // leaves it alone.
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true

                    // Page 1 empties listData before appending, so listData matches the setList
                    // call below.
                    val data = bean.data.data
                    // Page 1 replaces the mirror and later pages are appended, because the click
                    // handlers look up rows by adapter position in listData.
                    if (page == 1) listData.clear()
                    listData.addAll(data)
                    // If page 1 is empty, the empty view shows and the method returns before the
                    // adapter or the load-more state is touched.
                    if (data.isEmpty() && page == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    // setList replaces the rows on page 1, and addData appends them on later
                    // pages. This matches what happened to listData above.
                    if (page == 1) adapter.setList(data) else adapter.addData(data)
                    // A short page ends the list. loadMoreEnd gets true when the whole list has
                    // fewer rows than count, and false otherwise. For example, a page 1 with 7
                    // rows passes true, and a page 3 with 5 rows (45 in total) passes false. A
                    // full page of 20 leaves more pages to load.
                    if (data.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(if (adapter.data.size < count) true else false)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                // Load-more is turned back on before any branch, so a failed request does not
                // leave paging blocked.
                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // Example: page 3 fails, curPage goes back to 2, and the retry adds one to ask
                    // for page 3 again. If a refresh has moved curPage since the request, it is
                    // left alone.
                    if (isLoadMore) {
                        // loadMoreFail shows the retry footer; curPage steps back so the retry
                        // requests the same page again.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }
                // Works like onError, but for a request that got no server answer. It uses the
                // same page check and rollback.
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
