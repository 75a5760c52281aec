/*
 * Shows a paged list of repair work orders, fetched from the order-list endpoint with order_status
 * 0 plus optional filters, and lets each row open a detail screen or change its status.
 * onViewCreated wires the RecyclerView, swipe refresh and load-more to getData, which keeps
 * curPage, allList and the adapter in step. Row buttons call changeOrderRepairStatus, open the
 * quality dialog or start other screens, and a successful status change clears the list and
 * reloads page 1. EventBus events, subscribed in onViewCreated and dropped in onDestroyView,
 * trigger the same reload, and one of them carries new filter values that later loads reuse.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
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
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.bean.WorkorderListBean
import com.galletia.main.databinding.FragmentWorkorderAllBinding
import com.galletia.main.widget.DialogOrderRepairQuality
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkorderAllFragment : BaseFragment<FragmentWorkorderAllBinding>() {

    /**
     * Created in onViewCreated; getData's success callback checks isInitialized before touching
     * it.
     */
    lateinit var adapter: WorkorderAdapter
    /**
     * 1-based page of the latest request: raised by one before a load-more, reset to 1 on refresh,
     * and lowered again when a load-more fails.
     */
    var curPage = 1
    /**
     * Sent as the page size, and also the threshold: a page with fewer rows than this means the
     * server has no more.
     */
    var count = 10

    /**
     * Every row loaded so far, in adapter order, so the click handlers can index it with the
     * adapter position.
     */
    var allList = arrayListOf<WorkorderListBean.Data.DataX>()

    var keywords: String = ""
    var sender: String = ""
    /**
     * " - " for both time filters and -1 for settle_status mean no filter; getData sends null for
     * these, and for empty keywords or sender.
     */
    var order_time = " - "
    var settle_status = -1
    var settle_time = " - "

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The guard avoids registering twice when the view is created again, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val itemDecoration = SpacesItemDecoration(LinearLayout.VERTICAL, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = WorkorderAdapter(R.layout.item_workorder, ArrayList())
        // Statuses 1 and 2 open BillingDetailsActivity and every other status opens
        // WorkorderDetailsActivity; both get the id as a String and the status as an Int.
        adapter.setOnItemClickListener { adapter, view, position ->

            if (allList[position].order_status != 1 && allList[position].order_status != 2) {
                val intent = Intent()
                intent.setClass(requireContext(), WorkorderDetailsActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_type", allList[position].order_status)
                startActivity(intent)
            } else {
                val intent = Intent()
                intent.setClass(requireContext(), BillingDetailsActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_type", allList[position].order_status)
                startActivity(intent)
            }
        }
        // The child-click listener below fires only for the view ids registered here.
        adapter.addChildClickViewIds(R.id.tvLeftBtn, R.id.tvRightBtn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Only statuses 1, 3 and 4 act on the left button; the other listed statuses do
                // nothing.
                R.id.tvLeftBtn -> {

                    when {
                        // Status 1 sends -1, which cancels the order.
                        allList[position].order_status == 1 -> {
                            // 取消
                            changeOrderRepairStatus(allList[position].id, -1)
                        }
                        allList[position].order_status == 2 -> {
                        }
                        allList[position].order_status == 3 -> {
                            //完工
                            changeOrderRepairStatus(allList[position].id, 4)
                        }
                        // Status 4 asks for confirmation first, and only the confirm action sends
                        // status 3.
                        allList[position].order_status == 4 -> {
                            //撤销完工
                            XPopup.Builder(requireContext())
                                .asConfirm("警告", "撤销完工后，本单状态更改为施工中，是否继续？") {
                                    changeOrderRepairStatus(allList[position].id, 3)
                                }
                                .show()
                        }
                        allList[position].order_status == 5 -> {
                        }
                        allList[position].order_status == 6 -> {
                        }
                        allList[position].order_status == 7 -> {
                        }
                        allList[position].order_status == 8 -> {
                        }
                        allList[position].order_status == 9 -> {
                        }
                    }
                }

                // The right button is matched first by its label; only when the label is none of
                // the three below does the row status choose the action.
                R.id.tvRightBtn -> {
                    view as TextView
                    when {
                        //派工
                        view.text.toString() == "派工" -> {
                            changeOrderRepairStatus(allList[position].id, 2)
                        }
                        //领料
                        view.text.toString() == "领料" -> {
                            // Fetches the order by id; the reply goes to MaterialIssueCallback,
                            // which is handed this fragment.
                            val orderRepairInfo = OkHttpUtils.RequestParams(URLConstants.orderRepairInfo, "GET")
                                .withTag(this)
                                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                                .addBody("id", allList[position].id) // int

                            OkHttpUtils.build(orderRepairInfo, MaterialIssueCallback(this@WorkorderAllFragment))
                        }
                        //完工
                        view.text.toString() == "完工" -> {
                            changeOrderRepairStatus(allList[position].id, 4)
                        }
                        // Reached only when the label matched none of the branches above.
                        allList[position].order_status == 4 -> {
                            //质检
                            orderRepairQuality(allList[position].id)
                        }
                        allList[position].order_status == 5 -> {
                            // 结算
                            val intent = Intent()
                            intent.setClass(requireContext(), SettlementActivity::class.java)
                            // Unlike the detail screens, the id is passed here as an Int, together
                            // with the customer id.
                            intent.putExtra("key_into_id", allList[position].id)
                            intent.putExtra("key_into_customer_id", allList[position].customer_id)
                            startActivity(intent)
                        }
                        // Status 6 opens MaintenanceActivity with no extras.
                        allList[position].order_status == 6 -> {
                            val intent = Intent()
                            intent.setClass(requireContext(), MaintenanceActivity::class.java)
                            startActivity(intent)
                        }
                        allList[position].order_status == 7 -> {

                        }
                        allList[position].order_status == 8 -> {

                        }
                        allList[position].order_status == 9 -> {

                        }
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // Load-more fires by itself as the list nears its end, and each time it asks for the next
        // page with the current filters.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, keywords, sender, order_time, settle_status, settle_time)
        }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, keywords, sender, order_time, settle_status, settle_time)
        }
        // First load uses the default field values, so no filters are sent.
        getData(false, keywords, sender, order_time, settle_status, settle_time)
    }


    /**
     * Requests one page and merges it: a refresh (isLoadMore false) replaces the list with page 1,
     * a load-more appends the next page; the parameters become request fields, with the no-filter
     * values turned into null.
     */
    fun getData(
        isLoadMore: Boolean,
        keywords: String, sender: String, order_time: String, settle_status: Int, settle_time: String
    ) {
        // Load-more stays off until this request ends, so no second page request can start while
        // one is pending; each callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else
            curPage = 1
        // Captures the page this request is for; e.g. a load-more for page 3 pending when a
        // refresh resets curPage to 1 finds 3 != 1 and drops its answer.
        val page = curPage

        val orderRepairList = OkHttpUtils.RequestParams(URLConstants.orderRepairList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage) // int
            .addBody("size", count) // int
            .addBody("order_status", 0) // int
            .addBody("keywords", if (keywords == "") null else keywords) // str
            .addBody("sender", if (sender == "") null else sender) // str
            .addBody("order_time", if (order_time == " - ") null else order_time) // str
            .addBody("settle_status", if (settle_status == -1) null else settle_status) // int
            .addBody("settle_time", if (settle_time == " - ") null else settle_time) // str

        OkHttpUtils.build(orderRepairList, object :
            OkHttpCallback<WorkorderListBean>() {
            override fun onSuccess(bean: WorkorderListBean) {
                // An answer arriving after the fragment has been detached is ignored.
                if (!this@WorkorderAllFragment::adapter.isInitialized || !isAdded) return
                // A load-more answer that a refresh has overtaken belongs to the old list.
                if (isLoadMore && page != curPage) return
                if (!isLoadMore)
                    binding.swipeRefreshLayout.isRefreshing = false
                adapter.loadMoreModule.isEnableLoadMore = true
                val list = bean.data.data
                // the first page replaces whatever was loaded before
                if (curPage == 1) allList.clear()
                allList.addAll(list)

                // An empty first page shows the empty view and returns before the adapter and
                // load-more state are updated.
                if (list.isEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return
                } else {
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }

                // Page 1 replaces the adapter contents, later pages are appended, matching what
                // was done to allList.
                if (curPage == 1) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
                // A short page ends load-more; the argument is true only when the whole list holds
                // under one page, e.g. page 1 with 4 rows gives loadMoreEnd(true), while page 3
                // with 4 rows (24 in all) gives loadMoreEnd(false).
                if (list.size < count) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            override fun onError(code: Int, msg: String) {
                // Likewise an overtaken load-more's error. Binding is gone with the view.
                if (isLoadMore && page != curPage || !isAdded) return
                // Re-enables load-more switched off at the start of getData.
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Undoes the increment so the next load-more asks for the same page again;
                    // e.g. a failed page 2 puts curPage back to 1.
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else
                    binding.swipeRefreshLayout.isRefreshing = false

                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: java.lang.Exception) {
                // Same handling as onError, with a fixed network message instead of the server's.
                if (isLoadMore && page != curPage || !isAdded) return
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else
                    binding.swipeRefreshLayout.isRefreshing = false

                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    /**
     * 工单状态修改
     */
    fun changeOrderRepairStatus(id: Int, order_status: Int) {
        // Sends the new status for one order; on success it clears the list and reloads page 1
        // with the stored filters, on error it only shows a toast.
        val orderRepairStatusChange = OkHttpUtils.RequestParams(URLConstants.orderRepairStatusChange, "PUT")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id) // int
            .addBody("order_status", order_status) // int

        OkHttpUtils.build(orderRepairStatusChange, object :
            OkHttpCallback<Map<*, *>>() {
            override fun onSuccess(bean: Map<*, *>) {

                // Only these status values show a toast; any other succeeds silently.
                when (order_status) {
                    -1 -> ToastUtil.showShort("取消成功")
                    2 -> ToastUtil.showShort("已拒接")
                    3 -> ToastUtil.showShort("操作成功")
                    4 -> ToastUtil.showShort("操作成功")
                    5 -> ToastUtil.showShort("结算成功")
                }

                // Clearing both lists before the reload keeps allList and the adapter in step
                // while page 1 is fetched.
                allList.clear()
                adapter.setList(ArrayList())
                getData(false, keywords, sender, order_time, settle_status, settle_time)
            }

            // On error or network failure the list is left as it was.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: java.lang.Exception) {
                ToastUtil.showShort("网络连接丢失")
            }
        })
    }

    /**
     * 质检提交
     */
    fun orderRepairQuality(id: Int) {
        // Shows the quality dialog for this order id; the soft keyboard is not opened on show, and
        // what happens on submit is left to OrderRepairQualityListener.
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asCustom(DialogOrderRepairQuality(requireContext(), OrderRepairQualityListener(id, this)))
            .show()
    }


    /**
     * Unregisters the subscription made in onViewCreated so no events reach the fragment once its
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread, as it touches the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // This code and the next three do the same thing: empty the list and reload page 1
            // with the current filters.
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

            MsgEvent.CODE_GDGL_SX -> {  //搜索回调
                (messageEvent.data as String).apply {
                    // Needs at least five parts separated by "&&&&", the fourth an integer; fewer
                    // parts or a non-numeric fourth part throw.
                    val split = split("&&&&")
                    allList.clear()
                    adapter.setList(ArrayList())
                    // The filters are stored before loading so later refreshes, load-mores and
                    // status changes reuse them.
                    this@WorkorderAllFragment.keywords = split[0]
                    this@WorkorderAllFragment.sender = split[1]
                    this@WorkorderAllFragment.order_time = split[2]
                    this@WorkorderAllFragment.settle_status = split[3].toInt()
                    this@WorkorderAllFragment.settle_time = split[4]
                    getData(false, split[0], split[1], split[2], split[3].toInt(), split[4])
                }
            }
        }
    }
}
