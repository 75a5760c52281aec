/*
 * Shows today's repair work orders in statuses 2 and 3 as a paged, pull-to-refresh list, and lets
 * row buttons move an order to another status or open a follow-up screen. getData fetches one page
 * at a time and keeps allList in step with the adapter, because click handlers look up rows in
 * allList by adapter position. A status change is sent by changeOrderRepairStatus, which posts a
 * refresh event on success. This fragment subscribes to that event while its view exists, so a
 * successful change reloads page 1 through onEvent. Registering in onViewCreated and unregistering
 * in onDestroyView bounds when events are handled.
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
import com.galletia.main.databinding.FragmentWorkorderBuildingBinding
import com.galletia.main.widget.DialogOrderRepairQuality
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkorderBuildingTodayFragment : BaseFragment<FragmentWorkorderBuildingBinding>() {

    /**
     * Last page requested, counted from 1; load-more raises it before the request and lowers it
     * again if the request fails.
     */
    var curPage = 1
    /**
     * Page size sent as "size"; a page shorter than this marks the end of the list.
     */
    var count = 10

    /**
     * Rows in the same order as the adapter's data, so a position from a click selects the
     * matching order here.
     */
    var allList = arrayListOf<WorkorderListBean.Data.DataX>()
    lateinit var adapter : WorkorderHomeAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance can outlive its view and get onViewCreated again, so the check
        // avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val itemDecoration = SpacesItemDecoration(RecyclerView.VERTICAL,5.dp, false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = WorkorderHomeAdapter(R.layout.item_workorder_home, arrayListOf())
        // Orders in status 1 or 2 open the billing details screen; every other status opens the
        // work order details screen, both given the id as a String and the status.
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

        // Child clicks fire only for view ids registered here, so both row buttons must be listed.
        adapter.addChildClickViewIds(R.id.tvLeftBtn)
        adapter.addChildClickViewIds(R.id.tvRightBtn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvLeftBtn -> {
                    // The left button's action depends only on the status; statuses 2, 5, 6 and
                    // any others do nothing.
                    when (allList[position].order_status) {
                        1 -> {
                            // Status 1 moves to -1, which posts a refresh event without a toast.
                            changeOrderRepairStatus(allList[position].id, -1)
                        }
                        2 -> {
                        }
                        // Status 3 moves to 4, and status 4 returns to 3 only after the user
                        // confirms.
                        3 -> {
                            changeOrderRepairStatus(allList[position].id, 4)
                        }
                        4 -> {
                            // Ask for confirmation before setting the order back to status 3
                           XPopup.Builder(requireContext())
                               .asConfirm("警告","撤销完工后，本单状态更改为施工中，是否继续？"){
                                   changeOrderRepairStatus(allList[position].id, 3)
                               }
                               .show()
                        }
                        5 -> {

                        }
                        6 -> {

                        }
                        else -> {

                        }
                    }
                }
                R.id.tvRightBtn -> {
                    // The button text decides the action first, then the order status
                    val tv = view as TextView
                    // Labels are compared as exact strings, so changing a label in the adapter's
                    // layout or code also changes which branch runs here.
                    if (tv.text.toString() == "派工") {
                        changeOrderRepairStatus(allList[position].id, 2)
                    } else if (tv.text.toString() == "领料") {
                        // Fetches the order's details and hands the response to a
                        // MaterialIssueCallback built with this fragment.
                        OkHttpUtils.get(URLConstants.orderRepairInfo)
                            .withTag(this)
                            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                            .addBody("id", allList[position].id)
                            .build(MaterialIssueCallback(this@WorkorderBuildingTodayFragment))
                    } else if (tv.text.toString() == "完工") {
                        changeOrderRepairStatus(allList[position].id, 4)
                    } else {
                        // Any other label falls back to the status: 4 opens the quality dialog, 5
                        // opens settlement with the id as an Int plus customer_id, 6 opens the
                        // maintenance screen.
                        when (allList[position].order_status) {
                            4 -> {
                                orderRepairQuality(allList[position].id)
                            }
                            5 -> {
                                val intent = Intent()
                                intent.setClass(requireContext(), SettlementActivity::class.java)
                                intent.putExtra("key_into_id", allList[position].id)
                                intent.putExtra("key_into_customer_id", allList[position].customer_id)
                                startActivity(intent)
                            }
                            6 -> {
                                val intent = Intent()
                                intent.setClass(requireContext(), MaintenanceActivity::class.java)
                                startActivity(intent)
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }


        binding.recyclerView.adapter = adapter
        // Scrolling near the end triggers getData(true) on its own, so paging needs no user
        // action.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }

        // The first load counts as a refresh: it resets to page 1 and replaces the list.
        getData(false)
    }

    fun getData(isLoadMore: Boolean) {
        // Load-more stays off while a request is in flight, so a scroll cannot start a second page
        // request on top of this one; every callback path that handles the response turns it back
        // on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage += 1
        } else {
            curPage = 1
        }
        // Captures the page this request asks for, so callbacks can tell whether a later refresh
        // has reset curPage. For example, load-more asks for page 2, then a pull-to-refresh sets
        // curPage to 1, so the page-2 answer is dropped.
        val page = curPage

        OkHttpUtils.get(URLConstants.orderRepairList)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("order_status", "2,3")
            .addBody("today", 1)
            .build(object : OkHttpCallback<WorkorderListBean>() {
                override fun onSuccess(bean: WorkorderListBean) {
                    // A load-more answer that a refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    // The adapter may not be set yet and the view may be gone, so the response is
                    // ignored unless both are in place.
                    if (this@WorkorderBuildingTodayFragment::adapter.isInitialized && isAdded) {
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true
                        val datas = bean.data.data
                        // Page 1 replaces allList and the adapter's rows, and later pages are
                        // appended to both, so positions keep matching.
                        if (curPage == 1) {
                            allList.clear()
                        }
                        allList.addAll(datas)

                        // Only an empty first page shows the empty view; an empty later page falls
                        // through and ends paging.
                        if (datas.isEmpty() && curPage == 1) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            return
                        } else {
                            binding.emptyView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }

                        if (curPage == 1) adapter.setList(datas) else adapter.addData(datas)
                        // With count 10, a second page of 4 rows appends them and ends paging; the
                        // argument is 14 < 10, so false. A first page of 7 rows passes 7 < 10, so
                        // true.
                        if (datas.size < count) {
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
                        // Undoing the increment makes the next load-more ask for the same page
                        // again.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // A transport failure resets state the same way as a server error but shows a
                // fixed message instead of the server's.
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

    // 改变工单状态
    fun changeOrderRepairStatus(id: Int, status : Int) {

        // Sends the new status for one order. Nothing on screen changes here; the list reloads
        // only if the refresh event is posted.
        OkHttpUtils.put(URLConstants.orderRepairStatusChange)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)
            .addBody("order_status", status)
            .build(object : OkHttpCallback<WorkorderListBean>() {
                override fun onSuccess(bean: WorkorderListBean) {
                    // Only -1, 2, 3 and 4 post the refresh event 112 on success. Any other status
                    // gets no toast and no event.
                    when (status) {
                        -1 -> {
                            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_REFRESH))
                        }
                        2, 3 -> {
                            ToastUtil.showShort("派工成功")
                            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_REFRESH))
                        }
                        4 -> {
                            ToastUtil.showShort("完工成功")
                            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_REFRESH))
                        }
                    }
                }

                // Failures show a toast only and post no event, so the list keeps its old rows.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }


    /**
     * Opens the quality dialog for one order without raising the keyboard, giving it an
     * OrderRepairQualityListener built with the order id and this fragment.
     */
    fun orderRepairQuality(id: Int) {
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asCustom(DialogOrderRepairQuality(requireContext(), OrderRepairQualityListener(id, this)))
            .show()
    }


    /**
     * Unregistering with the view stops events from reaching a fragment whose binding is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread because every branch touches the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // All four codes reset both lists to empty before reloading page 1, so the old rows vanish
        // until the new page arrives.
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
