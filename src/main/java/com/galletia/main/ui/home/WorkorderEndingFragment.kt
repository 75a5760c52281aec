/*
 * Shows a paged, filterable list of repair work orders requested with order_status 4, and lets
 * each row open a detail screen or move the order to another status. onViewCreated wires the
 * RecyclerView, the adapter's click handlers, swipe refresh and auto load-more, then loads page 1.
 * getData is the only fetch path, and it keeps curPage, allList and the adapter's data in step.
 * The filter fields start at their "no filter" values, are replaced by filters received through
 * EventBus, and are passed again on every refresh and load-more. Status changes and material
 * requests go through OkHttpUtils with callback objects given this fragment, and several EventBus
 * events empty the list and reload it from page 1.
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
import com.galletia.main.adapters.WorkorderAdapter
import com.galletia.main.bean.WorkorderListBean
import com.galletia.main.databinding.FragmentWorkorderEndingBinding
import com.galletia.main.widget.DialogOrderRepairQuality
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkorderEndingFragment : BaseFragment<FragmentWorkorderEndingBinding>() {
    /**
     * lateinit, so the network callbacks check isInitialized before touching it.
     */
    lateinit var adapter: WorkorderAdapter
    /**
     * 1-based number of the last page requested: getData advances or resets it before each
     * request, and the error paths roll it back.
     */
    var curPage = 1
    /**
     * Page size sent as "size"; a page shorter than this is treated as the last one.
     */
    var count = 10
    /**
     * Mirrors the adapter's data row for row, because the click listeners index it by adapter
     * position; every change to the adapter's list is matched here.
     */
    var allList = arrayListOf<WorkorderListBean.Data.DataX>()

    /**
     * Empty strings and the " - " date ranges mean no filter, as does settle_status -1; getData
     * sends null for each of these.
     */
    var keywords = ""
    var sender = ""
    var order_time = " - "
    var settle_status = -1
    var settle_time = " - "

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again for a new view of the same instance, and EventBus throws
        // when an already-registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL, false
            )
            addItemDecoration(SpacesItemDecoration(1, 5.dp, false, false))
            itemAnimator = DefaultItemAnimator()
        }

        adapter = WorkorderAdapter(R.layout.item_workorder, arrayListOf())
        adapter.apply {
            // Orders with status 1 or 2 open BillingDetailsActivity, all others open
            // WorkorderDetailsActivity; both get the id as a String and the status as an Int.
            setOnItemClickListener { adapter, view, position ->
                if (allList[position].order_status == 1 || allList[position].order_status == 2) {
                    val mIntent = Intent()
                    mIntent.setClass(requireContext(), BillingDetailsActivity::class.java)
                    mIntent.putExtra("key_into_id", allList[position].id.toString())
                    mIntent.putExtra("key_into_type", allList[position].order_status)
                    startActivity(mIntent)
                } else {
                    val mIntent = Intent()
                    mIntent.setClass(requireContext(), WorkorderDetailsActivity::class.java)
                    mIntent.putExtra("key_into_id", allList[position].id.toString())
                    mIntent.putExtra("key_into_type", allList[position].order_status)
                    startActivity(mIntent)
                }
            }

            // Only registered child ids reach setOnItemChildClickListener.
            addChildClickViewIds(R.id.tvLeftBtn)
            addChildClickViewIds(R.id.tvRightBtn)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tvLeftBtn -> {
                        // The left button acts by status: 1 sends -1, 3 sends 4, 4 asks for
                        // confirmation before sending 3, and 2, 5 and 6 do nothing.
                        when (allList[position].order_status) {
                            1 -> changeOrderRepairStatus(allList[position].id, -1)
                            2 -> {}
                            3 -> changeOrderRepairStatus(allList[position].id, 4)
                            4 -> {
                                XPopup.Builder(requireContext())
                                    .asConfirm(
                                        "警告",
                                        "撤销完工后，本单状态更改为施工中，是否继续？"
                                    ) {
                                        changeOrderRepairStatus(allList[position].id, 3)
                                    }
                                    .show()
                            }
                            5 -> {}
                            6 -> {}
                        }
                    }
                    R.id.tvRightBtn -> {
                        // The button text decides the action first, the order status only afterwards
                        if ((view as TextView).text.toString() == "派工") {
                            changeOrderRepairStatus(allList[position].id, 2)
                        } else if (view.text.toString() == "领料") {
                            // The material request fetches orderRepairInfo for this id only;
                            // MaterialIssueCallback receives the response.
                            OkHttpUtils.get(URLConstants.orderRepairInfo)
                                .withTag(this@WorkorderEndingFragment)
                                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                                .addBody("id", allList[position].id)
                                .build(
                                    MaterialIssueCallback(
                                        this@WorkorderEndingFragment
                                    )
                                )
                        } else if (view.text.toString() == "完工") {
                            changeOrderRepairStatus(allList[position].id, 4)
                        } else {
                            // Reached only when the text matched none of the three labels above,
                            // so the status picks the action.
                            when (allList[position].order_status) {
                                4 -> {
                                    orderRepairQuality(allList[position].id)
                                }
                                5 -> {
                                    val mIntent = Intent()
                                    mIntent.setClass(requireContext(), SettlementActivity::class.java)
                                    // Unlike the detail screens, the id goes in here as an Int, so
                                    // the receiving screen must read it with the matching type.
                                    mIntent.putExtra("key_into_id", allList[position].id)
                                    mIntent.putExtra("key_into_customer_id", allList[position].customer_id)
                                    startActivity(mIntent)
                                }
                                6 -> {
                                    val mIntent = Intent()
                                    mIntent.setClass(requireContext(), MaintenanceActivity::class.java)
                                    startActivity(mIntent)
                                }
                            }
                        }
                    }
                }
            }

            binding.recyclerView.adapter = this

            // The load-more module calls the listener below by itself when the list scrolls near
            // its end.
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.setOnLoadMoreListener {
                getData(true, keywords, sender, order_time, settle_status, settle_time)
            }
        }


        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(color(R.color.colorAccent))
            // A pull to refresh restarts from page 1 with the current filters.
            setOnRefreshListener {
                getData(false, keywords, sender, order_time, settle_status, settle_time)
            }
        }



        getData(false, keywords, sender, order_time, settle_status, settle_time)
    }

    /**
     * The parameters shadow the fields of the same names; callers pass either the fields or the
     * values just stored into them.
     */
    fun getData(isLoadMore: Boolean, keywords: String, sender: String, order_time: String, settle_status: Int, settle_time: String) {
        // Stops auto load-more from starting a second request while this one is pending; the
        // callbacks turn it back on.
        adapter.loadMoreModule.isEnableLoadMore = false

        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Captured so a reply can tell whether curPage has moved since: a load-more for page 3
        // followed by a refresh leaves curPage at 1, so the page-3 reply is dropped.
        val page = curPage

        // order_status is always 4 here, and each filter at its "no filter" value is sent as null.
        OkHttpUtils.get(URLConstants.orderRepairList)
            .withTag(this@WorkorderEndingFragment)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("order_status", 4)
            .addBody("keywords", if (keywords == "") null else keywords)
            .addBody("sender", if (sender == "") null else sender)
            .addBody("order_time", if (order_time == " - ") null else order_time)
            .addBody("settle_status", if (settle_status == -1) null else settle_status)
            .addBody("settle_time", if (settle_time == " - ") null else settle_time)
            .build(object : OkHttpCallback<WorkorderListBean>() {
                override fun onSuccess(bean: WorkorderListBean) {
                    // A load-more answer that a refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    // The reply can arrive after the fragment has left its activity, when the
                    // binding is no longer usable.
                    if (this@WorkorderEndingFragment::adapter.isInitialized && isAdded) {
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true

                        val list = bean.data.data
                        // curPage 1 means a refresh, so the list is replaced rather than extended.
                        if (curPage == 1) {
                            allList.clear()
                        }
                        allList.addAll(list)

                        // The empty view appears only for an empty first page; an empty later page
                        // keeps the rows already shown.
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

                            // A short page ends loading; the argument is true only when the whole
                            // list is shorter than one page, e.g. a first page of 3 gives 3 < 10,
                            // while a second page of 4 gives 14 < 10, false.
                            if (list.size < count) {
                                adapter.loadMoreModule.apply {
                                    loadMoreEnd(adapter.data.size < count)
                                }
                            } else {
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Likewise an overtaken load-more's error. Binding is gone with the view.
                    if (isLoadMore && page != curPage || !isAdded) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Rolls back the advance made in getData, so the next load-more asks for
                        // the same page: 2 went to 3, failed, and returns to 2.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    // Same rules as onError, with a fixed message because no server text is
                    // available.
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
     * Sends the target status with a PUT; the callback is also given the status, so it can react
     * to which change was made. The callers use -1, 2, 3 and 4.
     */
    fun changeOrderRepairStatus(id: Int, status: Int) {
        OkHttpUtils.put(URLConstants.orderRepairStatusChange)
            .withTag(this@WorkorderEndingFragment)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)
            .addBody("order_status", status)
            .build(
                StatusChangeCallback(
                    this@WorkorderEndingFragment,
                    status
                )
            )
    }

    /**
     * autoOpenSoftInput(false) keeps the keyboard closed when the quality dialog opens; the
     * listener holds the order id and this fragment.
     */
    fun orderRepairQuality(id: Int) {
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asCustom(DialogOrderRepairQuality(requireContext(), WorkorderEndingQualityListener(id, this)))
            .show()
    }

    /**
     * Pairs with the registration in onViewCreated, so no event reaches the fragment after its
     * view and binding are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // These four codes empty the list and reload page 1 with the stored filters; CODE_GDGL_SX
        // first replaces those filters.
        when (messageEvent.code) {
            MsgEvent.CODE_WORKORDER_REFRESH -> {
                // Both lists are cleared together so allList and the adapter stay aligned while
                // the reload is pending.
                allList.clear()
                adapter.setList(ArrayList())
                getData(false, keywords, sender, order_time, settle_status, settle_time)
            }
            MsgEvent.CODE_WORKORDER_LINGLIAO_SUCCESS -> {
                allList.clear()
                adapter.setList(ArrayList())
                getData(false, keywords, sender, order_time, settle_status, settle_time)
            }
            MsgEvent.CODE_WORKORDER_JIESUAN_SUCCESS -> {
                allList.clear()
                adapter.setList(ArrayList())
                getData(false, keywords, sender, order_time, settle_status, settle_time)
            }
            MsgEvent.CODE_WORKORDER_TUILIAO_SUCCESS -> {
                allList.clear()
                adapter.setList(ArrayList())
                getData(false, keywords, sender, order_time, settle_status, settle_time)
            }
            MsgEvent.CODE_GDGL_SX -> {
                // Filter values arrive joined by "&&&&"
                val pMessage = messageEvent.data as String
                // The message needs at least five parts with an integer fourth, e.g.
                // "abc&&&&tom&&&& - &&&&-1&&&& - " gives keywords "abc", sender "tom", no date
                // filters and settle_status -1.
                val p = pMessage.split("&&&&")
                allList.clear()
                adapter.setList(ArrayList())
                keywords = p[0]
                sender = p[1]
                order_time = p[2]
                settle_status = Integer.parseInt(p[3])
                settle_time = p[4]
                // Passes the same values just stored in the fields, so later refreshes and
                // load-mores keep these filters.
                getData(false, p[0], p[1], p[2], Integer.parseInt(p[3]), p[4])
            }
        }
    }
}
