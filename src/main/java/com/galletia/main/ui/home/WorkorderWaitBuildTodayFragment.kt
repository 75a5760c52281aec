/*
 * Shows a paged, pull-to-refresh list of today's work orders, fetched with order_status 1, and
 * turns taps on a row or its two buttons into screen launches, status-change requests or dialogs.
 * getData loads pages into both the adapter and allList, and the click handlers read allList by
 * adapter position, so the two lists must hold the same rows in the same order.
 * changeOrderRepairStatus and the EventBus handler both empty the lists and reload page 1. The bus
 * subscription runs from onViewCreated to onDestroyView, and the network callbacks check isAdded
 * before they touch views.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.XPopup
import com.galletia.common.base.BaseBean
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
import com.galletia.main.databinding.FragmentWorkorderWaitBuildBinding
import com.galletia.main.widget.DialogOrderRepairQuality

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkorderWaitBuildTodayFragment : BaseFragment<FragmentWorkorderWaitBuildBinding>() {

    lateinit var adapter: WorkorderHomeAdapter;
    /**
     * 1-based page number of the last page asked for. getData raises it before a load-more and
     * puts it back if that request fails.
     */
    var curPage: Int = 1
    /**
     * Page size sent as "size". A reply shorter than this means the last page has arrived.
     */
    var count = 10
    /**
     * Holds every row the adapter shows, in the same order. Click handlers index it by position,
     * so each place that changes adapter data changes this list too.
     */
    var allList = arrayListOf<WorkorderListBean.Data.DataX>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check keeps a second register call from throwing if the view is created again while
        // the fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        val spacesItemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = WorkorderHomeAdapter(R.layout.item_workorder_home, arrayListOf());
        // Status 1 or 2 opens BillingDetailsActivity and any other status opens
        // WorkorderDetailsActivity. Both get the id as a String under "key_into_id", so receivers
        // must read it as a String.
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
        // Taps on these two child views reach the child-click listener below instead of the row
        // listener.
        adapter.addChildClickViewIds(R.id.tvLeftBtn);
        adapter.addChildClickViewIds(R.id.tvRightBtn);
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvLeftBtn) {
                // The left button acts only on status 1 (moves to -1), status 3 (moves to 4) and
                // status 4 (moves back to 3 after a confirm). Statuses 2, 5 and 6 do nothing.
                if (allList[position].order_status == 1) {
                    // 撤销工单
                    changeOrderRepairStatus(allList[position].id, -1)
                } else if (allList[position].order_status == 2) {

                } else if (allList[position].order_status == 3) {
                    //完工
                    changeOrderRepairStatus(allList[position].id, 4)
                } else if (allList[position].order_status == 4) {
                    // The status change runs only from the confirm callback, so cancelling the
                    // dialog leaves the order unchanged.
                    XPopup.Builder(requireContext())
                        .asConfirm("警告", "撤销完工后，本单状态更改为施工中，是否继续？",
                            {
                                // 撤销完工
                                changeOrderRepairStatus(allList[position].id, 3)
                            }
                        )
                        .show()
                } else if (allList[position].order_status == 5) {

                } else if (allList[position].order_status == 6) {

                }
            } else if (view.id == R.id.tvRightBtn) {
                val tvRightBtn: TextView = view as TextView
                // The branch is chosen by the button's label first. The status checks below run
                // only when the label is none of the three listed, so a row with status 4 and the
                // label "完工" still requests status 4.
                if (tvRightBtn.text.toString() == "派工") {
                    //派工
                    changeOrderRepairStatus(allList[position].id, 2)
                } else if (tvRightBtn.text.toString() == "领料") {
                    //领料
                    OkHttpUtils.build(
                        OkHttpUtils.RequestParams(URLConstants.orderRepairInfo, "GET")
                            .withTag(this)
                            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                            .addBody("id", allList[position].id),
                        MaterialIssueCallback(this@WorkorderWaitBuildTodayFragment))
                } else if (tvRightBtn.text.toString() == "完工") {
                    //完工
                    changeOrderRepairStatus(allList[position].id, 4)

                } else if (allList[position].order_status == 4) {
                    // 服务质量评价
                    orderRepairQuality(allList[position].id)
                } else if (allList[position].order_status == 5) {
                    //结算
                    val intent = Intent()
                    // Unlike the detail screens, this passes the id as an Int and adds
                    // customer_id.
                    intent.setClass(requireContext(), SettlementActivity::class.java)
                    intent.putExtra("key_into_id", allList[position].id)
                    intent.putExtra("key_into_customer_id", allList[position].customer_id)
                    startActivity(intent)
                } else if (allList[position].order_status == 6) {
                    val intent = Intent()
                    intent.setClass(requireContext(), MaintenanceActivity::class.java)
                    startActivity(intent)

                }
            }
        }
        binding.recyclerView.adapter = adapter
        // Auto load-more calls getData(true) when the list scrolls near its end, while the module
        // is enabled.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }
        getData(false)

    }

    fun getData(isLoadMore: Boolean) {
        // Load-more stays off until a callback turns it back on, so a second page request cannot
        // start while this one is running.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Keeps the page this request asked for, so its callbacks can tell whether a later getData
        // has moved curPage. For example, a load-more for page 3 is running when a refresh resets
        // curPage to 1. The reply for page 3 then fails the page != curPage check and is dropped.
        val page = curPage
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderRepairList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("today", 1)
                .addBody("order_status", 1),
            object : OkHttpCallback<WorkorderListBean>() {
                override fun onSuccess(bean: WorkorderListBean) {
                    // Leaves early if the view was never set up or the fragment has been detached,
                    // since binding is not usable then.
                    if (!this@WorkorderWaitBuildTodayFragment::adapter.isInitialized || !isAdded) return
                    // A load-more answer that a refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val list: List<WorkorderListBean.Data.DataX> = bean.data.data;
                    // the first page replaces the adapter's data, so the backing list starts over too
                    if (curPage == 1) {
                        allList.clear()
                    }
                    allList.addAll(list)
                    // An empty first page shows the empty view. An empty later page only reaches
                    // loadMoreEnd below, because 0 is less than count.
                    if (list.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if (curPage == 1) {
                            // setList replaces the rows for page 1. addData appends rows for later
                            // pages, matching the clear-or-append done on allList above.
                            adapter.setList(list)
                        } else {
                            adapter.addData(list)
                        }
                        if (list.size < count) {
                            // The flag is true only when the whole list is shorter than one page.
                            // With count 10, a single page of 7 rows passes true. A second page of
                            // 4 rows gives 14 rows and passes false.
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
                        // Undoes the increment made before the request, so the next load-more asks
                        // for the same page again. For example, curPage goes from 2 to 3, the
                        // request fails, and curPage returns to 2.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Same recovery as onError, but with a fixed toast because there is no server
                // message.
                override fun onFailure(e: Exception) {
                    if (isLoadMore && page != curPage || !isAdded) return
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

    /**
     * Sends the new order_status with a PUT. On success the list is emptied and page 1 is fetched
     * again, so the row shows its new status or leaves this filtered list.
     */
    fun changeOrderRepairStatus(id: Int, status: Int) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderRepairStatusChange, "PUT")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("id", id)
                .addBody("order_status", status),
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (adapter == null || !isAdded) {
                        return
                    }
                    ToastUtil.showShort("操作成功")
                    // Both lists are emptied together so that position lookups in allList stay
                    // matched to the adapter until the reload arrives.
                    allList.clear()
                    adapter.setList(ArrayList())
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
     * Opens the quality dialog for one order id. autoOpenSoftInput(false) keeps the keyboard
     * closed when the dialog first shows.
     */
    fun orderRepairQuality(id: Int) {
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asCustom(DialogOrderRepairQuality(requireContext(), OrderRepairQualityListener(id, this)))
            .show()
    }

    /**
     * Unregistering here stops onEvent from reaching a binding whose view is destroyed.
     * onViewCreated registers again if the view comes back.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread because each branch touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(messageEvent: MsgEvent<Any>) {
        // All four event codes do the same reset and reload of page 1. Any other code is ignored.
        when (messageEvent.code) {
            MsgEvent.CODE_WORKORDER_TUILIAO_SUCCESS -> {
                allList.clear()
                adapter.setList(ArrayList())
                getData(false)
            }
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
        }
    }

}
