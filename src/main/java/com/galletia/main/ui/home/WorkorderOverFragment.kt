/*
 * Shows a paged, pull-to-refresh list of repair work orders, each request sending order_status 6
 * with the current filter values, and lets each row's buttons move an order to another status or
 * open the screen for its next step. getData is the single entry for loading: refresh, load-more,
 * status changes and every handled EventBus event end in it. Its callbacks keep allList and the
 * adapter holding the same rows, so click positions index both. curPage is shared between
 * requests, and a captured page number lets a late load-more answer be dropped once a refresh has
 * reset it.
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
import com.galletia.common.extentions.getDp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.WorkorderAdapter
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.bean.WorkorderListBean
import com.galletia.main.databinding.FragmentWorkorderOverBinding
import com.galletia.main.widget.DialogOrderRepairQuality

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The generic argument is the view binding whose recyclerView, swipeRefreshLayout and emptyView
 * this class drives.
 */
class WorkorderOverFragment :
    BaseFragment<FragmentWorkorderOverBinding>() {

    /**
     * 1-based page last requested; load-more raises it before sending and rolls it back on
     * failure.
     */
    var curPage: Int = 1
    /**
     * Page size sent as "size", and also the threshold below which a returned page counts as the
     * last one.
     */
    var count: Int = 10
    lateinit var adapter: WorkorderAdapter
    /**
     * Mirrors the adapter's rows in order; the click handlers read it by adapter position, so it
     * must change whenever the adapter's data does.
     */
    var allList = arrayListOf<WorkorderListBean.Data.DataX>()

    /**
     * Filter state: an empty string, " - " or -1 means no filter, and getData sends null for that
     * parameter instead.
     */
    var keywords = ""
    var sender = ""
    var order_time = " - "
    var settle_status = -1
    var settle_time = " - "

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again after the view is recreated, and EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val itemDecoration =
            SpacesItemDecoration(1, getDp(5), false, addStatusBarHeightTop = false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = WorkorderAdapter(R.layout.item_workorder, arrayListOf())
        // Orders in status 1 or 2 open the billing screen, all others the detail screen; both get
        // the id as a String and the status as an Int.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (this.allList[position].order_status == 1 || this.allList[position].order_status == 2) {
                val intent1 = Intent()
                intent1.setClass(requireContext(), BillingDetailsActivity::class.java)
                intent1.putExtra("key_into_id", this.allList[position].id.toString())
                intent1.putExtra("key_into_type", this.allList[position].order_status)
                startActivity(intent1)
            } else {
                val intent = Intent()
                intent.setClass(requireContext(), WorkorderDetailsActivity::class.java)
                intent.putExtra("key_into_id", this.allList[position].id.toString())
                intent.putExtra("key_into_type", this.allList[position].order_status)
                startActivity(intent)
            }
        }
        // Child click ids must be registered before setOnItemChildClickListener will report taps
        // on these two buttons.
        adapter.addChildClickViewIds(R.id.tvLeftBtn)
        adapter.addChildClickViewIds(R.id.tvRightBtn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvLeftBtn -> {
                    // The left button sets status 1 to -1 and 3 to 4, and sets 4 back to 3 only
                    // after confirmation; for 2, 5 and 6 it does nothing.
                    when (this.allList[position].order_status) {
                        1 -> {
                            changeOrderRepairStatus(this.allList[position].id, -1)
                        }
                        2 -> {

                        }
                        3 -> { // 施工中
                            changeOrderRepairStatus(this.allList[position].id, 4)
                        }
                        4 -> { // 完工
                            XPopup.Builder(requireContext())
                                .asConfirm("警告", "撤销完工后，本单状态更改为施工中，是否继续？") {
                                    changeOrderRepairStatus(this.allList[position].id, 3)
                                }
                                .show()
                        }
                        5 -> {

                        }
                        6 -> {

                        }
                    }
                }
                R.id.tvRightBtn -> {
                    // The right button's action is chosen first by its displayed label and only
                    // then by order status, so the label text set by the adapter decides which
                    // branch runs.
                    val tv = view as TextView
                    if (tv.text.toString() == "派工") {
                        changeOrderRepairStatus(this.allList[position].id, 2)
                    } else if (tv.text.toString() == "领料") {
                        // Fetches the order's details; the result is handled by
                        // MaterialIssueCallback, which holds this fragment.
                        OkHttpUtils.build(
                            URLConstants.orderRepairInfo,
                            "GET"
                        )
                            .withTag(this@WorkorderOverFragment)
                            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                            .addBody("id", this.allList[position].id)
                            .build(MaterialIssueCallback(this@WorkorderOverFragment))
                    } else if (tv.text.toString() == "完工") {
                        changeOrderRepairStatus(this.allList[position].id, 4)
                    } else if (this.allList[position].order_status == 4) {
                        orderRepairQuality(this.allList[position].id)
                    } else if (this.allList[position].order_status == 5) {
                        val intent = Intent()
                        intent.setClass(requireContext(), SettlementActivity::class.java)
                        // Here the id is passed as an Int, unlike the String id the row-click
                        // screens receive.
                        intent.putExtra("key_into_id", this.allList[position].id)
                        intent.putExtra("key_into_customer_id", this.allList[position].customer_id)
                        startActivity(intent)
                    } else if (this.allList[position].order_status == 6) {
                        val intent = Intent()
                        intent.setClass(requireContext(), MaintenanceActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // With auto load-more, reaching the list's end calls the listener below without a tap.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, keywords, sender, order_time, settle_status, settle_time)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(
                false,
                keywords, sender, order_time, settle_status, settle_time
            )
        }
        getData(false, keywords, sender, order_time, settle_status, settle_time)
    }

    /**
     * Filters are passed in rather than read from the fields, so the CODE_GDGL_SX handler can pass
     * freshly parsed values; every other caller passes the stored fields.
     */
    fun getData(
        isLoadMore: Boolean,
        keywords: String,
        sender: String,
        order_time: String,
        settle_status: Int,
        settle_time: String
    ) {
        // Blocks further automatic load-more while this request is pending; each callback path
        // that is not dropped turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            ++curPage
        } else {
            curPage = 1
        }
        // Captures this request's page so callbacks can tell whether a refresh has since reset
        // curPage. Example: curPage 3, load-more makes it 4, a refresh sets it to 1, and the
        // page-4 answer then sees 4 != 1 and is ignored.
        val page = curPage
        OkHttpUtils.build(URLConstants.orderRepairList, "GET")
            .withTag(this@WorkorderOverFragment)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("order_status", 6)
            .addBody("keywords", if (keywords == "") null else keywords)
            .addBody("sender", if (sender == "") null else sender)
            .addBody(
                "order_time",
                if (order_time == " - ") null else order_time
            )
            .addBody(
                "settle_status",
                if (settle_status == -1) null else settle_status
            )
            .addBody(
                "settle_time",
                if (settle_time == " - ") null else settle_time
            )
            .build(object : OkHttpCallback<WorkorderListBean>() {
                override fun onSuccess(bean: WorkorderListBean) {
                    // The answer can arrive after the view is gone or before setup finished, when
                    // binding and adapter must not be touched.
                    if (!this@WorkorderOverFragment::adapter.isInitialized || !isAdded) return
                    // A load-more answer that a refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val info = bean.data.data
                    // A first page replaces the list, so positions keep matching the adapter
                    if (curPage == 1) this@WorkorderOverFragment.allList.clear()
                    this@WorkorderOverFragment.allList.addAll(info)
                    // An empty first page shows the empty view and hides the list.
                    if (info.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    // setList replaces and addData appends, matching the clear-or-append done on
                    // allList above.
                    if (curPage == 1) {
                        adapter.setList(info)
                    } else {
                        adapter.addData(info)
                    }
                    // A short page ends paging. The argument is true only when the whole list is
                    // shorter than one page: with count 10, a first page of 7 gives true, while a
                    // third page of 4 after 20 rows gives false.
                    if (info.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(
                            adapter.data.size < count || false
                        )
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Likewise an overtaken load-more's error. Binding is gone with the view.
                    if (isLoadMore && page != curPage || !isAdded) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Rolls the page back so the next load-more asks for the same page again.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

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
     * On success the list reloads from page 1 with the current filters. After a change to status 4
     * or 2 the other work-order lists reload too (event 112).
     */
    fun changeOrderRepairStatus(id: Int, order_status: Int) {
        OkHttpUtils.build(URLConstants.orderRepairStatusChange, "PUT")
            .withTag(this@WorkorderOverFragment)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)
            .addBody("order_status", order_status)
            .build(object : OkHttpCallback<WorkorderInfoBean>() {
                // The reload runs with the stored filters. Because this fragment is itself
                // subscribed to CODE_WORKORDER_REFRESH, the event posted below also reaches its
                // own onEvent, which clears the list and calls getData again.
                override fun onSuccess(bean: WorkorderInfoBean) {
                    if (!this@WorkorderOverFragment.isAdded) return
                    ToastUtil.showShort("操作成功")
                    getData(false, keywords, sender, order_time, settle_status, settle_time)
                    if (order_status == 4) {
                        EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_REFRESH, null))
                    } else if (order_status == 2) {
                        EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_REFRESH, null))
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (!this@WorkorderOverFragment.isAdded) return
                    // A status change started from a row can coincide with a refresh, so the
                    // spinner is stopped here too.
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * The dialog reports back through OrderRepairQualityListener, which receives the order id and
     * this fragment; autoOpenSoftInput(false) keeps the keyboard closed when the dialog opens.
     */
    fun orderRepairQuality(id: Int) {
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asCustom(DialogOrderRepairQuality(requireContext(), OrderRepairQualityListener(id, this)))
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so no event reaches onEvent while there is
        // no view binding to update.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivery lets the handler touch the adapter and views even when the event is posted
     * from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_WORKORDER_REFRESH -> {
                // Emptying both lists first removes the old rows before the page-1 reload, keeping
                // allList and the adapter in step.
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
            MsgEvent.CODE_GDGL_SX -> { // 搜索条件
                // The data must be a String of at least five fields joined by "&&&&", in the order
                // keywords, sender, order time, settle status, settle time. A fourth field that is
                // not an integer makes toInt throw, and fewer than five fields fail on indexing.
                val array = (messageEvent.data as String).split("&&&&")
                allList.clear()
                allList.clear()
                adapter.setList(ArrayList())
                // Stored so later refreshes and load-more requests keep using these filters.
                this.keywords = array[0]
                this.sender = array[1]
                this.order_time = array[2]
                this.settle_status = array[3].toInt()
                this.settle_time = array[4]
                getData(
                    false,
                    array[0], array[1], array[2], array[3].toInt(), array[4]
                )
            }
        }
    }
}
