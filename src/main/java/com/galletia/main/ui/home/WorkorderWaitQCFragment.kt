/*
 * Shows a paged list of repair work orders, always requesting order_status 5. Each row's buttons
 * can change an order's status, open detail, settlement or follow-up screens, fetch materials, or
 * open a quality dialog. onViewCreated builds the adapter and loads page 1. getData then pages
 * through the list, and allList must stay in step with the adapter because every click handler
 * reads allList by adapter position. Status changes and EventBus events clear the list and reload
 * page 1 using the filter fields. The fragment registers with EventBus when its view is created
 * and unregisters when the view is destroyed.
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
import com.galletia.main.adapters.WorkorderAdapter
import com.galletia.main.bean.StringBean
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.bean.WorkorderListBean
import com.galletia.main.databinding.FragmentWorkorderWaitQcBinding
import com.galletia.main.widget.DialogOrderRepairQuality

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkorderWaitQCFragment : BaseFragment<FragmentWorkorderWaitQcBinding>() {

    /**
     * Assigned in onViewCreated; the network callbacks check isInitialized before touching it.
     */
    lateinit var adapter: WorkorderAdapter
    /**
     * One-based page number: load-more increments it, a refresh resets it to 1, and a failed
     * load-more rolls it back.
     */
    var curPage = 1
    /**
     * Page size sent to the server, and also the threshold that decides whether the last page was
     * reached.
     */
    var count = 10
    /**
     * Holds the same rows, in the same order, as adapter.data, since the click handlers index this
     * list by adapter position.
     */
    var allList = ArrayList<WorkorderListBean.Data.DataX>()
    /**
     * An empty keywords or sender value is sent as null, which leaves that filter out.
     */
    var keywords = ""
    var sender = ""
    /**
     * " - " marks an unset date range, and getData sends null in its place; settle_time works the
     * same way.
     */
    var order_time = " - "
    /**
     * -1 means no settlement-status filter and is sent as null.
     */
    var settle_status = -1
    var settle_time = " - "

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if a subscriber registers twice, and onViewCreated can run again for the
        // same fragment instance when its view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Starts empty; rows arrive only through getData.
        adapter = WorkorderAdapter(R.layout.item_workorder, ArrayList<WorkorderListBean.Data.DataX>())
        // Statuses 1 and 2 open billing details and every other status opens work-order details;
        // both pass the id as a String and the status as an Int.
        adapter.setOnItemClickListener{adapter, view, position ->
            if (allList[position].order_status == 1 || allList[position].order_status == 2) {
                val intent = Intent()
                intent.setClass(requireContext(), BillingDetailsActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_type", allList[position].order_status)
                startActivity(intent)
            } else {
                val intent = Intent()
                intent.setClass(requireContext(), WorkorderDetailsActivity::class.java)
                intent.putExtra("key_into_id",allList[position].id.toString())
                intent.putExtra("key_into_type", allList[position].order_status)
                startActivity(intent)
            }
        }
        // Child clicks are delivered only for the view ids registered here.
        adapter.addChildClickViewIds(R.id.tvLeftBtn)
        adapter.addChildClickViewIds(R.id.tvRightBtn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvLeftBtn -> {
                    // The left button's action depends only on status: 1 sends -1, 3 sends 4, and
                    // 4 sends 3 after a confirmation; statuses 2, 5 and 6 do nothing.
                    when (allList[position].order_status) {
                        1 -> {
                            changeOrderRepairStatus(allList[position].id, -1)
                        }
                        2 -> {
                            //已派工状态
                        }
                        3 -> {
                            changeOrderRepairStatus(allList[position].id, 4)
                        }
                        4 -> {
                            XPopup.Builder(requireContext())
                                .asConfirm("警告", "撤销完工后，本单状态更改为施工中，是否继续？") {
                                    changeOrderRepairStatus(allList[position].id, 3)
                                }
                                .show()
                        }
                        5 -> {
                            //待结算
                        }
                        6 -> {
                        }
                    }
                }
                R.id.tvRightBtn -> {
                    // The first three branches match the button's label text, so they depend on
                    // the text the adapter puts on it. Only when no label matches do statuses 4, 5
                    // or 6 decide; for example, a status-4 row with another label opens the
                    // quality dialog.
                    when {
                        (view as TextView).text.toString().equals("派工") -> {
                            changeOrderRepairStatus(allList[position].id, 2)
                        }
                        view.text.toString().equals("领料") -> {
                            // Fetches the order's details, and MaterialIssueCallback handles the
                            // reply for this fragment.
                            OkHttpUtils.build(
                                OkHttpUtils.RequestParams(URLConstants.orderRepairInfo, "GET").
                                    withTag(this).
                                        addHeader("Authorization", "Bearer " + UserInfoMgr.token).
                                            addBody("id", allList[position].id),
                                MaterialIssueCallback(this@WorkorderWaitQCFragment))
                        }
                        view.text.toString().equals("完工") -> {
                            changeOrderRepairStatus(allList[position].id, 4)
                        }
                        allList[position].order_status == 4 -> {
                            //质检
                            orderRepairQuality(allList[position].id)
                        }
                        allList[position].order_status == 5 -> {
                            //去结算
                            val intent = Intent()
                            intent.setClass(requireContext(), SettlementActivity::class.java)
                            intent.putExtra("key_into_id", allList[position].id)
                            intent.putExtra("key_into_customer_id",allList[position].customer_id)
                            startActivity(intent)
                        }
                        allList[position].order_status == 6 -> {
                            //去跟进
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

        binding.recyclerView.adapter = adapter
        // When the list is scrolled to its end, the listener requests the next page with
        // isLoadMore true.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, keywords, sender, order_time, settle_status, settle_time)
        }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent));
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, keywords, sender, order_time, settle_status, settle_time)
        }

        // First load, always page 1 with the default filters.
        getData(false, keywords, sender, order_time, settle_status, settle_time)
    }

    fun getData(
        isLoadMore: Boolean,
        keywords: String,
        sender: String,
        order_time: String,
        settle_status: Int,
        settle_time: String
    ) {
        // Load-more stays off while any request runs, so scrolling cannot start another page.
        // Every non-stale reply turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Captured so a late reply can tell whether a refresh has replaced its page.
        val page = curPage
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderRepairList, "GET").
                withTag(this).
                    addHeader("Authorization", "Bearer " + UserInfoMgr.token).
                        addBody("page", curPage).
                            addBody("size", count).
                                addBody("order_status", 5).
                                    addBody("keywords", if (keywords.equals("")) null else keywords).
                                        addBody("sender", if (sender.equals("")) null else sender).
                                            addBody("order_time", if (order_time.equals(" - ")) null else order_time).
                                                addBody("settle_status", if (settle_status == -1) null else settle_status).
                                                    addBody("settle_time", if (settle_time.equals(" - ")) null else settle_time),
            object : OkHttpCallback<WorkorderListBean>() {
                override fun onSuccess(bean: WorkorderListBean) {
                    // A load-more answer that a refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    if (this@WorkorderWaitQCFragment::adapter.isInitialized && isAdded) {
                        if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true
                        val list = bean.data.data
                        // Page 1 replaces the rows and later pages append, in both allList and the
                        // adapter, so the two lists stay aligned.
                        if (curPage == 1) allList.clear()
                        allList.addAll(list)
                        // The empty view appears only when page 1 comes back empty. An empty later
                        // page takes the else branch and ends loading.
                        if (list.isEmpty() && curPage == 1) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        } else {
                            binding.emptyView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                            if (curPage == 1) adapter.setList(list)
                            else adapter.addData(list)
                            // A page shorter than count is treated as the last one. The argument
                            // is true only when the whole list is under one page: with count 10, a
                            // first page of 7 gives true, while 24 rows over three pages gives
                            // false.
                            if (list.size < count) {
                                adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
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
                    // Rolling curPage back makes the next attempt fetch the same page: a failed
                    // page 3 sets it to 2, and the retry increments it to 3 again.
                    if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() } else binding.swipeRefreshLayout.isRefreshing =
                        false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    // Same handling as onError, but with a fixed network-failure toast instead of
                    // the server's message.
                    if (isLoadMore && page != curPage || !isAdded) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() } else binding.swipeRefreshLayout.isRefreshing =
                        false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    fun changeOrderRepairStatus(id: Int, status: Int) {

        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderRepairStatusChange, "PUT").
                withTag(this).
                    addHeader("Authorization", "Bearer " + UserInfoMgr.token).
                        addBody("id", id).
                            addBody("order_status", status),
            object : OkHttpCallback<StringBean>() {
                // After any status change the whole list is cleared and page 1 is reloaded with
                // the current filters, so the row's new state, and whether it still appears, comes
                // from the server.
                override fun onSuccess(bean: StringBean) {
                    allList.clear()
                    adapter.setList(ArrayList())
                    getData(false, keywords, sender, order_time, settle_status, settle_time)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    fun orderRepairQuality(id: Int) {
        // The dialog gets a listener that holds the order id and this fragment; the soft keyboard
        // is not opened automatically.
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asCustom(DialogOrderRepairQuality(requireContext(), OrderRepairQualityListener(id, this)))
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so events do not reach a fragment whose
        // binding is gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {

        // Every handled event clears the rows and reloads page 1. The filter event also replaces
        // the stored filters first.
        when (messageEvent.code) {
            MsgEvent.CODE_GDGL_SX -> {
                // 筛选条件以 "&&&&" 拼接
                val data = messageEvent.data as String
                // Expects at least five parts in this order: keywords, sender, order_time,
                // settle_status, settle_time. Fewer parts throw IndexOutOfBoundsException, and a
                // non-integer fourth part throws NumberFormatException.
                val arr = data.split("&&&&")
                allList.clear()
                allList.clear()
                adapter.setList(ArrayList())
                // The filters are stored so that later refreshes, load-more and status changes
                // reuse them.
                this.keywords = arr[0]
                this.sender = arr[1]
                this.order_time = arr[2]
                this.settle_status = Integer.parseInt(arr[3])
                this.settle_time = arr[4]
                getData(false, arr[0],arr[1],arr[2],Integer.parseInt(arr[3]),arr[4])
            }
            MsgEvent.CODE_WORKORDER_REFRESH -> {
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
        }
    }
}
