/*
 * Shows a paged list of repair work orders, always requested with order_status 1 plus optional
 * search filters, and lets the user act on each order. onViewCreated wires the list,
 * pull-to-refresh and automatic load-more, and every one of them goes through getData, which fills
 * allList and the adapter side by side. Row buttons send status changes through
 * changeOrderRepairStatus, open dialogs or start other screens. A successful change posts an
 * EventBus event, and onEvent answers it, like the other refresh and filter events, by emptying
 * the list and reloading page 1 with the stored filters.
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
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.bean.WorkorderListBean
import com.galletia.main.databinding.FragmentWorkorderWaitBuildBinding
import com.galletia.main.widget.DialogOrderRepairQuality
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkorderWaitBuildFragment : BaseFragment<FragmentWorkorderWaitBuildBinding>() {

    /**
     * curPage is the last page asked for, counting from 1. count is the page size sent as size,
     * and it also decides whether another page may exist.
     */
    var curPage = 1
    var count = 10
    /**
     * Click handlers look rows up here by adapter position, so this list has to be cleared and
     * appended in step with the adapter's own list.
     */
    var allList = ArrayList<WorkorderListBean.Data.DataX>()

    lateinit var adapter: WorkorderAdapter

    /**
     * Search filters kept for later refreshes and load-mores. An empty string, " - " for either
     * time range, or -1 for settle_status means no filter, and getData then passes null for that
     * field.
     */
    var keywords = ""
    var sender = ""
    var order_time = " - "
    var settle_status = -1
    var settle_time = " - "

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, and onViewCreated can run again
        // for the same fragment, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = WorkorderAdapter(R.layout.item_workorder, arrayListOf())
        // Orders in status 1 or 2 open BillingDetailsActivity and all others open
        // WorkorderDetailsActivity. Both receive the id as a string and the status as an int.
        adapter.setOnItemClickListener { _, _, position ->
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
        adapter.addChildClickViewIds(R.id.tvLeftBtn)
        adapter.addChildClickViewIds(R.id.tvRightBtn)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvLeftBtn -> {
                    // Left button: status 1 sends -1 and status 3 sends 4. Status 4 asks for
                    // confirmation before sending 3. The other statuses do nothing.
                    if (allList[position].order_status == 1) {
                        changeOrderRepairStatus(allList[position].id, -1)
                    } else if (allList[position].order_status == 2) {
                    } else if (allList[position].order_status == 3) {
                        changeOrderRepairStatus(allList[position].id, 4)
                    } else if (allList[position].order_status == 4) {
                        // The dialog warns that undoing completion puts the order back under
                        // construction. The change is sent only if the user confirms.
                        XPopup.Builder(requireContext()).asConfirm("警告","撤销完工后，本单状态更改为施工中，是否继续？") {
                            changeOrderRepairStatus(allList[position].id, 3)
                        }.show()
                    } else if (allList[position].order_status == 5) {
                    } else if (allList[position].order_status == 6) {
                    } else if (allList[position].order_status == 7) {
                    }
                }
                R.id.tvRightBtn -> {
                    val textView = view as TextView
                    // The button's label is checked first, for dispatch, material picking and
                    // completion. Only when no label matches does order_status choose the action.
                    if (textView.text.toString().equals("派工")) {
                        changeOrderRepairStatus(allList[position].id, 2)
                    } else if (textView.text.toString().equals("领料")) {
                        // Fetches the full order by id and hands the answer to
                        // MaterialIssueCallback along with this fragment.
                        val params = OkHttpUtils.RequestParams(URLConstants.orderRepairInfo, "GET")
                            .withTag(this)
                            .addHeader("Authorization", "Bearer ".plus(UserInfoMgr.token))
                            .addBody("id", allList[position].id)
                        OkHttpUtils.build(params, MaterialIssueCallback(this@WorkorderWaitBuildFragment))
                    } else if (textView.text.toString().equals("完工")) {
                        changeOrderRepairStatus(allList[position].id, 4)
                    } else if (allList[position].order_status == 4) {
                        orderRepairQuality(allList[position].id)
                    } else if (allList[position].order_status == 5) {
                        val intent = Intent()
                        intent.setClass(requireContext(), SettlementActivity::class.java)
                        // The id goes in as an Int here, unlike the string id that a row click
                        // sends.
                        intent.putExtra("key_into_id", allList[position].id)
                        intent.putExtra("key_into_customer_id", allList[position].customer_id)
                        startActivity(intent)
                    } else if (allList[position].order_status == 6) {
                        val intent = Intent()
                        intent.setClass(requireContext(), MaintenanceActivity::class.java)
                        startActivity(intent)
                    } else if (allList[position].order_status == 7) {
                    }
                }
            }

        }
        binding.recyclerView.adapter = adapter
        // Scrolling near the end calls getData with isLoadMore true and the stored filters.
        // getData disables load-more until its answer arrives, so a second page request cannot
        // start meanwhile.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, keywords, sender, order_time, settle_status, settle_time)
        }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, keywords, sender, order_time, settle_status, settle_time)
        }
        // The first page is loaded as soon as the view exists, with the filters at their defaults.
        getData(false, keywords, sender, order_time, settle_status, settle_time)
    }

    /**
     * The filter parameters shadow the fields of the same name. Every caller passes either the
     * stored fields or the same values it has just stored in them.
     */
    fun getData(isLoadMore: Boolean, keywords:String, sender:String, order_time:String, settle_status:Int, settle_time:String) {
        adapter.loadMoreModule.isEnableLoadMore = false
        // Example: with curPage 2, a load-more asks for page 3, and a refresh resets to page 1.
        curPage = if (isLoadMore) curPage + 1 else 1
        // The page number is captured so the callbacks can notice when a later getData call has
        // changed curPage.
        val page = curPage
        val params = OkHttpUtils.RequestParams(URLConstants.orderRepairList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ".plus(UserInfoMgr.token))
            .addBody("page",curPage)
            .addBody("size",count)
            .addBody("order_status",1)
            .addBody("keywords",if(keywords=="")null else keywords)
            .addBody("sender",if(sender=="")null else sender)
            .addBody("order_time",if(order_time==" - ")null else order_time)
            .addBody("settle_status",if(settle_status==-1)null else settle_status)
            .addBody("settle_time",if(settle_time== " - ") null else settle_time)
        OkHttpUtils.build(params,object : OkHttpCallback<WorkorderListBean>(){
            override fun onSuccess(bean: WorkorderListBean) {
                if (!this@WorkorderWaitBuildFragment::adapter.isInitialized || !this@WorkorderWaitBuildFragment.isAdded) return
                // A load-more answer that a refresh has overtaken belongs to the old list.
                if (isLoadMore && page != curPage) return
                if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                adapter.loadMoreModule.isEnableLoadMore = true
                val data = bean.data.data
                // Page 1 replaces the loaded rows and any later page appends to them, matching
                // setList and addData below.
                if (curPage == 1) allList.clear()
                allList.addAll(data)
                // The empty view appears only when page 1 comes back empty. An empty later page
                // keeps the list visible and just ends loading.
                if (data.isEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    if (curPage == 1) {
                        adapter.setList(data)
                    } else {
                        adapter.addData(data)
                    }
                    // A short page means there is nothing more to load. Example: if page 1 returns
                    // 7 rows, the adapter holds 7 < 10 and loadMoreEnd(true) hides the end footer.
                    // If page 2 returns 3 rows after 10, the adapter holds 13 and the footer
                    // stays.
                    if (data.size < count) {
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
                // A failed load-more steps curPage back so the next attempt asks for the same page
                // again. Example: if page 3 fails, curPage returns to 2 and the retry asks for 3.
                if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() } else binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }
            override fun onFailure(e: Exception) {
                // Same handling as onError, but with a fixed network-failure message instead of
                // the server's text.
                if (isLoadMore && page != curPage || !isAdded) return
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() } else binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    /**
     * Sends a new order_status for one order. An accepted change triggers list refreshes; a
     * refused one shows the server's message.
     */
    fun changeOrderRepairStatus(id: Int, status: Int) {
        val params = OkHttpUtils.RequestParams(URLConstants.orderRepairStatusChange, "PUT")
            .withTag(this)
            .addHeader("Authorization", "Bearer ".plus(UserInfoMgr.token))
            .addBody("id", id)
            .addBody("order_status", status)
        OkHttpUtils.build(params, object : OkHttpCallback<WorkorderInfoBean>() {
            override fun onSuccess(bean: WorkorderInfoBean) {
                ToastUtil.showShort("操作成功")
                // Event 112 refreshes the work-order lists (this one too) and 113 the lists that
                // follow picking.
                if (status == 6) {
                    EventBus.getDefault().post(MsgEvent(MsgEvent.CODE_WORKORDER_LINGLIAO_SUCCESS, ""))
                } else {
                    EventBus.getDefault().post(MsgEvent(MsgEvent.CODE_WORKORDER_REFRESH, ""))
                }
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
     * autoOpenSoftInput(false) keeps the keyboard closed when the dialog opens. The listener
     * receives the order id and this fragment.
     */
    fun orderRepairQuality(id: Int) {
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asCustom(DialogOrderRepairQuality(requireContext(), OrderRepairQualityListener(id, this)))
            .show()
    }

    /**
     * This pairs with the registration in onViewCreated, so no event reaches the fragment after
     * its binding is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Events are delivered on the main thread, so handlers can touch the adapter and views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {

            MsgEvent.CODE_WORKORDER_REFRESH -> {
                // The loaded rows and the adapter are emptied together before reloading, which
                // keeps position lookups in allList aligned while page 1 loads.
                allList.clear()
                adapter.setList(ArrayList())
                getData(false, keywords, sender, order_time, settle_status, settle_time)
            }

            MsgEvent.CODE_WORKORDER_LINGLIAO_SUCCESS -> {
                allList.clear()
                adapter.setList(ArrayList())
                getData(false, keywords, sender, order_time, settle_status, settle_time)
            }

            MsgEvent.CODE_WORKORDER_TUILIAO_SUCCESS -> {
                allList.clear()
                adapter.setList(ArrayList())
                getData(false, keywords, sender, order_time, settle_status, settle_time)
            }

            // search filters joined by "&&&&": keywords, sender, order_time, settle_status, settle_time
            MsgEvent.CODE_GDGL_SX -> {
                // The payload needs at least five parts and a fourth part that parses as Int.
                // Otherwise indexing or toInt throws. Example: "abc&&&&&&&& - &&&&-1&&&& - " gives
                // keywords "abc", and every other filter is unset.
                val data = messageEvent.data as String
                val dataArr = data.split("&&&&")
                allList.clear()

                allList.clear()
                adapter.setList(ArrayList())
                // The parsed filters are stored so that later refreshes, load-mores and reload
                // events keep using them.
                keywords = dataArr[0]
                sender = dataArr[1]
                order_time = dataArr[2]
                settle_status = dataArr[3].toInt()
                settle_time = dataArr[4]

                // These are the same parsed values just stored in the fields.
                getData(false, dataArr[0], dataArr[1], dataArr[2], dataArr[3].toInt(), dataArr[4])
            }

            MsgEvent.CODE_WORKORDER_JIESUAN_SUCCESS -> {
                allList.clear()
                adapter.setList(ArrayList())
                getData(false, keywords, sender, order_time, settle_status, settle_time)
            }
        }
    }
}
