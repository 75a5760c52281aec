/*
 * Shows a paged, pull-to-refresh list of work orders requested with today=1 and order_status=6,
 * and turns item and button taps into status changes, a quality-check dialog or screen launches.
 * Each page request goes through getData, which keeps allList and the adapter rows in step so that
 * click positions index allList. Status changes post a refresh event over EventBus. This fragment
 * is subscribed to that event and reloads from page one. The EventBus registration is tied to the
 * view: it is made in onViewCreated and dropped in onDestroyView.
 */
package com.galletia.main.adapters

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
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
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.bean.WorkorderListBean
import com.galletia.main.databinding.FragmentWorkorderEndingBinding
import com.galletia.main.ui.home.BillingDetailsActivity
import com.galletia.main.ui.home.MaintenanceActivity
import com.galletia.main.ui.home.SettlementActivity
import com.galletia.main.ui.home.WorkorderDetailsActivity
import com.galletia.main.widget.DialogOrderRepairQuality
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 今日竣工
 */
class WorkorderFinshTodayFragment : BaseFragment<FragmentWorkorderEndingBinding>() {
    /**
     * Assigned in onViewCreated; the network callbacks check isInitialized before using it.
     */
    lateinit var adapter: WorkorderHomeAdapter
    /**
     * One-based number of the last page requested. Load-more raises it, refresh resets it to 1,
     * and a failed load-more lowers it again.
     */
    var curPage: Int = 1
    /**
     * Page size sent as "size". A page with fewer rows than this marks the end of the list.
     */
    var count = 10
    /**
     * Holds the same rows as the adapter, in the same order. Click handlers read the order by
     * adapter position from here.
     */
    var allList = ArrayList<WorkorderListBean.Data.DataX>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check prevents a second registration if the view is created again,
        // which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val itemDecoration = SpacesItemDecoration(RecyclerView.VERTICAL, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = WorkorderHomeAdapter(R.layout.item_workorder, ArrayList())
        // Orders with status 1 or 2 open BillingDetailsActivity and all others open
        // WorkorderDetailsActivity. Both receive the id as a String and the status as an Int.
        adapter.setOnItemClickListener { _, _, position ->
            if (allList[position].order_status == 1 || allList[position].order_status == 2) {
                var intent = Intent()
                intent.setClass(requireContext(), BillingDetailsActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_type", allList[position].order_status)
                startActivity(intent)
            } else {
                var intent = Intent()
                intent.setClass(requireContext(), WorkorderDetailsActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_type", allList[position].order_status)
                startActivity(intent)
            }
        }
        adapter.addChildClickViewIds(R.id.tvLeftBtn)
        adapter.addChildClickViewIds(R.id.tvRightBtn)
        // The left button acts by order status. Status 1 becomes -1, status 3 becomes 4, and
        // status 4 asks for confirmation before going back to 3. Statuses 2, 5 and 6 do nothing.
        adapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvLeftBtn -> {
                    when (allList[position].order_status) {
                        1 -> {
                            changeOrderRepairStatus(allList[position].id, -1)
                        }
                        2 -> {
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
                        }
                        6 -> {
                        }
                    }
                }
                R.id.tvRightBtn -> {
                    // The right button is matched first by its label text and then by status. A
                    // label match returns early, so the status branch below runs only for other
                    // labels.
                    var info = allList[position]
                    var textView = view as TextView
                    var name = textView.text.toString()
                    if (name == "派工") {
                        changeOrderRepairStatus(allList[position].id, 2)
                        return@OnItemChildClickListener
                    }
                    if (name == "领料") {
                        // Inside this lambda, this is the fragment, so the request is tagged the
                        // same way as the others.
                        OkHttpUtils.RequestParams(URLConstants.orderRepairInfo, "GET")
                            .withTag(this)
                            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                            .addBody("id", allList[position].id)
                            .build(object : OkHttpCallback<WorkorderInfoBean>(){
                                override fun onSuccess(bean: WorkorderInfoBean) {

                                }

                                override fun onError(code: Int, msg: String) {

                                }

                                override fun onFailure(e: Exception) {

                                }

                            })
                        return@OnItemChildClickListener
                    }
                    if (name == "完工") {
                        changeOrderRepairStatus(allList[position].id, 4)
                        return@OnItemChildClickListener
                    }
                    // Status 4 opens the quality dialog. Status 5 opens settlement, passing the id
                    // as an Int, unlike the String passed on item click. Status 6 opens
                    // MaintenanceActivity with no extras.
                    when (info.order_status) {
                        1 -> {
                        }
                        2 -> {
                        }
                        3 -> {
                        }
                        4 -> {
                            orderRepairQuality(info.id)
                        }
                        5 -> {
                            var intent = Intent()
                            intent.setClass(requireContext(), SettlementActivity::class.java)
                            intent.putExtra("key_into_id", info.id)
                            intent.putExtra("key_into_customer_id", info.customer_id)
                            startActivity(intent)
                        }
                        6 -> {
                            var intent = Intent()
                            intent.setClass(requireContext(), MaintenanceActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
            }
        })
        binding.recyclerView.adapter = adapter
        // With auto load-more on, scrolling near the end calls getData(true). Refresh and the
        // first load call getData(false).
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
        // Load-more is turned off while a request is in flight, so scrolling cannot start an
        // overlapping page request. Every callback path that handles the answer turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // The page is captured so that answers can be matched to it. For example, with curPage at
        // 2, load-more asks for page 3. A refresh then sets curPage to 1, so when the page-3
        // answer arrives, 3 != 1 and it is dropped.
        val page = curPage
        OkHttpUtils.RequestParams(URLConstants.orderRepairList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("today", 1)
            .addBody("order_status", 6)
            .build(object : OkHttpCallback<WorkorderListBean>() {
                override fun onSuccess(bean: WorkorderListBean) {
                    // A load-more answer that a refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    // This guard keeps the callback from touching a view that is gone or was never
                    // built.
                    if (this@WorkorderFinshTodayFragment::adapter.isInitialized && isAdded) {
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true
                        var beanDataList = bean.data.data
                        // Page one replaces the whole list, and later pages append to it.
                        if (curPage == 1) {
                            allList.clear()
                        }
                        allList.addAll(beanDataList)
                        // An empty first page shows the empty view and returns before the adapter
                        // is updated or load-more is ended.
                        if (beanDataList.isEmpty() && curPage == 1) {
                            // 显示空的状态页
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            return
                        }
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if (curPage == 1) {
                            adapter.setList(beanDataList)
                        } else {
                            adapter.addData(beanDataList)
                        }
                        // A short page ends paging. The argument is true when the whole list holds
                        // fewer than 10 rows, which hides the end footer. For example, a first
                        // page of 7 rows passes true. If page one held 10 rows and page two holds
                        // 4, the total is 14 and false is passed, so the end footer shows.
                        if (beanDataList.size < count) {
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
                        // The failed page number is taken back, so the next load-more asks for the
                        // same page again. For example, page 3 fails, curPage returns to 2, and
                        // the retry increments it to 3.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    // Transport failures get the same treatment as server errors; only the toast
                    // text differs.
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
     * Only success is handled. It shows the label for the new status and posts event 112, on which
     * the order lists reload.
     */
    fun changeOrderRepairStatus(orderId: Int, status: Int) {
        // The new status is sent as order_status with a PUT request. The list is not changed
        // locally; it reloads only when the posted event comes back to onEvent.
        OkHttpUtils.RequestParams(URLConstants.orderRepairStatusChange, "PUT")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", orderId)
            .addBody("order_status", status)
            .build(object : OkHttpCallback<WorkorderInfoBean>() {
                override fun onSuccess(bean: WorkorderInfoBean) {
                    var msg = ""
                    // A status with no case here, such as 1, leaves msg empty for the toast.
                    when (status) {
                        -1 -> msg = "已置废"
                        2 -> msg = "已派工"
                        3 -> msg = "施工中"
                        4 -> msg = "已完工"
                        5 -> msg = "已结算"
                        6 -> msg = "已完结"
                    }
                    ToastUtil.showShort(msg)
                    // Other fragments subscribed to this code reload as well, along with this one.
                    EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_REFRESH))
                }
            })
    }

    fun orderRepairQuality(orderId: Int) {
        // The dialog returns a quality status and a note. These are sent as "quality" and
        // "quality_note" against the order id.
        val dialog = DialogOrderRepairQuality(
            requireContext(),
            object : DialogOrderRepairQuality.OnEditInputFinishedListener {
                override fun editInputFinished(status: Int, note: String) {
                    OkHttpUtils.RequestParams(URLConstants.orderRepairQuality, "PUT")
                        .withTag(this@WorkorderFinshTodayFragment)
                        .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                        .addBody("id", orderId)
                        .addBody("quality", status)
                        .addBody("quality_note", note)
                        .build(object : OkHttpCallback<String>() {
                            override fun onSuccess(bean: String) {
                                ToastUtil.showShort("质检人员添加成功")
                            }

                        })
                }

            })
        // autoOpenSoftInput(false) keeps the keyboard closed when the dialog appears.
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asCustom(dialog)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering with the view means an event cannot reach onEvent after the binding is
        // gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The handler is delivered on the main thread because it updates the adapter and, through
     * getData, the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // 收到以下事件时重新加载列表
        when (messageEvent.code) {
            MsgEvent.CODE_WORKORDER_TUILIAO_SUCCESS -> {
                // Each of the four codes clears both allList and the adapter together, then
                // reloads page one. This keeps positions aligned while the list is empty during
                // the request.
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
