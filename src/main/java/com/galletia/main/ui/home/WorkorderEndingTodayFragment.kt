/*
 * Shows a paged, pull-to-refresh list of work orders, requested with today set to 1 and
 * order_status 4, and lets the user move an order to another status or open a related screen.
 * getData loads each page into both the adapter and allList, and the click handlers index allList
 * by position, so the two must stay in step. Button taps call changeOrderRepairStatus, start other
 * activities, open a dialog or send a material request. A successful status change posts a refresh
 * event. onEvent is registered only while the view exists and answers that event and three other
 * codes by clearing the list and reloading page 1.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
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
import com.galletia.main.adapters.WorkorderHomeAdapter
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.bean.WorkorderListBean
import com.galletia.main.databinding.FragmentWorkorderEndingBinding
import com.galletia.main.widget.DialogOrderRepairQuality

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//已完成的今日完工
class WorkorderEndingTodayFragment :
    BaseFragment<FragmentWorkorderEndingBinding>() {
    /**
     * The 1-based page last requested. Load-more raises it before the request, and a failed
     * load-more lowers it again so a retry asks for the same page.
     */
    var curPage = 1
    /**
     * The page size, sent as size. A reply shorter than this marks the last page.
     */
    var count = 10
    lateinit var adapter: WorkorderHomeAdapter
    /**
     * Holds the rows in the same order as the adapter's data, so click positions index straight
     * into it. Page 1 replaces its contents and later pages append to it.
     */
    var allList = ArrayList<WorkorderListBean.Data.DataX>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 注册事件总线（EventBus）的接受者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val itemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Starts empty and getData fills it.
        adapter = WorkorderHomeAdapter(R.layout.item_workorder_home, ArrayList())
        // Orders in status 1 or 2 open BillingDetailsActivity and the rest open
        // WorkorderDetailsActivity. Both get the id as a string and the status as an Int.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (allList[position].order_status == 1 || allList[position].order_status == 2) {
                val intent = Intent()
                intent.setClass(requireContext(), BillingDetailsActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_type", allList[position].order_status)
                startActivity(intent)
            } else {
                val intent = Intent()
                intent.setClass(requireContext(), WorkorderDetailsActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_type", allList[position].order_status)
                startActivity(intent)
            }
        }
        /**
         * 设置adapter子控件的点击事件
         */
        adapter.addChildClickViewIds(R.id.tvLeftBtn)
        adapter.addChildClickViewIds(R.id.tvRightBtn)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The left button acts on order_status. Status 1 sends -1 and status 3 sends 4.
                // Status 4 asks for confirmation first and then sends 3. Statuses 2, 5 and 6 do
                // nothing.
                R.id.tvLeftBtn ->
                    when (allList[position].order_status) {
                        1 -> {//取消
                            changeOrderRepairStatus(allList[position].id, -1)
                        }
                        2 -> {
                        }
                        3 -> {//完工
                            changeOrderRepairStatus(allList[position].id, 4)
                        }
                        4 -> {//撤销完工
                            XPopup.Builder(requireContext())
                                .asConfirm("\u8b66\u544a", "\u64a4\u9500\u5b8c\u5de5\u540e\uff0c\u672c\u5355\u72b6\u6001\u66f4\u6539\u4e3a\u65bd\u5de5\u4e2d\uff0c\u662f\u5426\u7ee7\u7eed\uff1f",
                                    {
                                        changeOrderRepairStatus(allList[position].id, 3)
                                    }).show()
                        }
                        5 -> {
                        }
                        6 -> {
                        }
                    }
                // The right button is matched first on its shown label, compared against three
                // fixed strings, and only falls back to order_status when none matches. For
                // example, a label equal to the first string sends status 2 whatever the order's
                // current status is.
                R.id.tvRightBtn -> {
                    val item = allList[position]
                    val textView = view as TextView
                    if (textView.text.toString() == "\u6d3e\u5de5") {
                        changeOrderRepairStatus(allList[position].id, 2)
                    } else if (textView.text.toString() == "\u9886\u6599") {
                        //领料
                        val builder =
                            OkHttpUtils.RequestParams(
                                URLConstants.orderRepairInfo,
                                "GET"
                            )
                                .withTag(this@WorkorderEndingTodayFragment)
                                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                                .addBody("id", allList[position].id)
                        // The reply to this GET goes to MaterialIssueCallback, which is built with
                        // this fragment.
                        val callback = MaterialIssueCallback(this@WorkorderEndingTodayFragment)

                        OkHttpUtils.build(builder, callback)
                    } else if (textView.text.toString() == "\u5b8c\u5de5") {
                        changeOrderRepairStatus(allList[position].id, 4)
                    } else {
                        when (item.order_status) {
                            4 -> {//确认质量
                                orderRepairQuality(item.id)
                            }
                            5 -> { //结算
                                val intent = Intent()
                                intent.setClass(requireContext(), SettlementActivity::class.java)
                                // Passes the id as an Int here, not as a string as the row click
                                // does, along with the customer id.
                                intent.putExtra("key_into_id", item.id)
                                intent.putExtra("key_into_customer_id", item.customer_id)
                                startActivity(intent)
                            }
                            6 -> { //售后
                                val intent = Intent()
                                intent.setClass(requireContext(), MaintenanceActivity::class.java)
                                // Opens with no extras, so no order is passed on.
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.adapter = adapter
        //监听加载更多
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(
            color(
                R.color.colorAccent
            )
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }
        // The first load on view creation, made as a refresh of page 1.
        getData(false)
    }

    fun getData(isLoadMore: Boolean) {
        // Kept off until a reply or failure arrives, so a second load-more cannot start and skip a
        // page.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Captured so the callbacks can tell whether curPage moved on while this request was in
        // flight.
        val page = curPage
        val builder =
            OkHttpUtils.RequestParams(
                URLConstants.orderRepairList,
                "GET"
            )
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("today", 1)
                .addBody("order_status", 4)
        val callback: OkHttpCallback<WorkorderListBean> =
            object : OkHttpCallback<WorkorderListBean>() {
                override fun onSuccess(data: WorkorderListBean) {
                    // Skips the reply when the fragment is no longer attached, since its view
                    // binding may be gone.
                    if (!::adapter.isInitialized || !isAdded) {
                        return
                    }
                    // A load-more answer that a refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    if (!isLoadMore) {
                        // Stops the refresh spinner. Load-more replies leave it alone.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val list = data.data.data
                    // 第一页时重置，保持与adapter数据一致
                    if (curPage == 1) {
                        allList.clear()
                    }
                    allList.addAll(list)
                    // The empty view shows only for an empty first page. An empty later page still
                    // reaches loadMoreEnd below.
                    if (list.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if (curPage == 1) {
                            adapter.setList(list)
                        } else {
                            adapter.addData(list)
                        }
                        // With count 10, a first page of 7 rows calls loadMoreEnd(true) because
                        // the adapter holds 7. A third page of 4 rows calls loadMoreEnd(false)
                        // with 24 rows held. A full page of 10 keeps load-more going.
                        if (list.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Likewise an overtaken load-more's error. Binding is gone with the view.
                    if (isLoadMore && page != curPage || !isAdded) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Undoes the increment from getData so the next attempt requests the same
                        // page, and loadMoreFail lets the user retry.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Same recovery as onError, for requests that got no server reply, but with a
                // fixed message.
                override fun onFailure(e: Exception) {
                    if (isLoadMore && page != curPage || !isAdded) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25")
                }
            }
        OkHttpUtils.build(builder, callback)
    }

    //修改单据状态
    fun changeOrderRepairStatus(id: Int, status: Int) {
        // Sends a PUT with one order's id and the new order_status. The caller picks the status
        // value.
        val builder = OkHttpUtils.RequestParams(
            URLConstants.orderRepairStatusChange,
            "PUT"
        )
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("id", id)
            .addBody("order_status", status)
        val callback: OkHttpCallback<WorkorderInfoBean> =
            object : OkHttpCallback<WorkorderInfoBean>() {
                override fun onSuccess(data: WorkorderInfoBean) {
                    if (adapter == null) {
                        return
                    }
                    // Empties allList before the reload that the event below triggers.
                    allList.clear()
                    // Code 112 makes every work-order list, this one too, reload.
                    EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_REFRESH))
                }

                override fun onError(code: Int, msg: String) {
                    // Shows the server's message and leaves the list as it was.
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25")
                }
            }

        OkHttpUtils.build(builder, callback)
    }

    fun orderRepairQuality(id: Int) {
        // Opens the quality dialog for one order without raising the keyboard. The listener
        // receives the id and this fragment.
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asCustom(DialogOrderRepairQuality(requireContext(), OrderRepairQualityListener(id, this)))
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered together with the view so no handler touches a destroyed binding.
        // onViewCreated registers again when a new view is made.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because the handler changes the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // All four codes reset the same way: clear allList and the adapter, then reload page 1.
        // Other codes are ignored.
        when (messageEvent.code) {
            MsgEvent.CODE_WORKORDER_REFRESH -> {
                allList.clear()
                adapter.setList(ArrayList())
                getData(false)
            }
            MsgEvent.CODE_WORKORDER_LINGLIAO_SUCCESS -> {
                allList.clear()
                adapter.setList(ArrayList())
                getData(false)
            }
            MsgEvent.CODE_WORKORDER_JIESUAN_SUCCESS -> {
                allList.clear()
                adapter.setList(ArrayList())
                getData(false)
            }
            MsgEvent.CODE_WORKORDER_TUILIAO_SUCCESS -> {
                allList.clear()
                adapter.setList(ArrayList())
                getData(false)
            }
        }
    }
}
