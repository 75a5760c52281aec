/*
 * Shows a paged, pull-to-refresh list of work orders fetched with the filters today=1 and
 * order_status=5, ten per page. getData keeps curPage, allList and the adapter in step, so row
 * clicks can index allList by adapter position. Row and button clicks either open another activity
 * or send a status change through changeOrderRepairStatus. A successful change, and any of four
 * EventBus codes, clear the list and reload page one. The EventBus subscription lives from
 * onViewCreated to onDestroyView, matching the lifetime of the binding it touches.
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
import com.galletia.common.extentions.getDp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.WorkorderHomeAdapter
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.bean.WorkorderListBean
import com.galletia.main.databinding.FragmentWorkorderWaitQcBinding
import com.galletia.main.widget.DialogOrderRepairQuality
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkorderWaitQCTodayFragment : BaseFragment<FragmentWorkorderWaitQcBinding>() {
    /**
     * Last page requested. Load-more raises it before sending, refresh resets it to 1, and a
     * failed load-more lowers it again.
     */
    var curPage = 1
    var count = 10
    /**
     * Mirror of the adapter's rows in the same order, because every click handler reads
     * allList[position].
     */
    var allList = arrayListOf<WorkorderListBean.Data.DataX>()
    lateinit var adapter: WorkorderHomeAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so a recreated view must not
        // register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        val decoration: RecyclerView.ItemDecoration =
            SpacesItemDecoration(LinearLayoutManager.VERTICAL, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = WorkorderHomeAdapter(R.layout.item_workorder_home, arrayListOf())
        // Order status 1 or 2 opens BillingDetailsActivity and any other status opens
        // WorkorderDetailsActivity. Both pass the id as a String and the status as an Int.
        adapter.setOnItemClickListener { _, _, position ->
            if (allList[position].order_status == 1 || allList[position].order_status == 2) {
                // 进入BillingDetailsActivity
                val intent = Intent()
                intent.setClass(requireContext(), BillingDetailsActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_type", allList[position].order_status)
                startActivity(intent)
            } else {
                // 其它，进入WorkorderDetailsActivity
                val intent = Intent()
                intent.setClass(requireContext(), WorkorderDetailsActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_type", allList[position].order_status)
                startActivity(intent)
            }
        }
        // Child click callbacks only fire for views whose ids are registered here.
        adapter.addChildClickViewIds(R.id.tvLeftBtn, R.id.tvRightBtn)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Left button by status: 1 sends -1, 3 sends 4, and 4 asks for confirmation before
                // sending 3. Statuses 2, 5 and 6 do nothing.
                R.id.tvLeftBtn -> {
                    // 左侧按钮
                    if (allList[position].order_status == 1) {
                        changeOrderRepairStatus(allList[position].id, -1)
                    } else if (allList[position].order_status == 2) {

                    } else if (allList[position].order_status == 3) {
                        changeOrderRepairStatus(allList[position].id, 4)
                    } else if (allList[position].order_status == 4) {
                        XPopup.Builder(requireContext())
                            .asConfirm("警告", "撤销完工后，本单状态更改为施工中，是否继续？") {
                                changeOrderRepairStatus(allList[position].id, 3)
                            }.show()
                    } else if (allList[position].order_status == 5) {

                    } else if (allList[position].order_status == 6) {

                    }
                }
                // The right button is matched first on its displayed label and only then on order
                // status. Status 4, 5 or 6 is acted on only when the label matches none of the
                // three texts.
                R.id.tvRightBtn -> {
                    // 右侧按钮
                    if (((view as TextView).text.toString() == "派工")) {
                        changeOrderRepairStatus(allList[position].id, 2)
                    } else if ((view.text.toString() == "领料")) {
                        // Fetches the order's details, and MaterialIssueCallback handles the reply
                        // with a reference to this fragment.
                        OkHttpUtils.RequestParams(URLConstants.orderRepairInfo, "GET")
                            .withTag(this)
                            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                            .addBody("id", allList[position].id)
                            .build(MaterialIssueCallback(this@WorkorderWaitQCTodayFragment))
                    } else if ((view.text.toString() == "完工")) {
                        changeOrderRepairStatus(allList[position].id, 4)
                    } else if (allList[position].order_status == 4) {
                        // 完工
                        orderRepairQuality(allList[position].id)
                    } else if (allList[position].order_status == 5) {
                        // 结算
                        val intent = Intent()
                        intent.setClass(requireContext(), SettlementActivity::class.java)
                        // Here the id goes as an Int, unlike the String sent on row clicks, so the
                        // receiver must read it with the matching type.
                        intent.putExtra(
                            "key_into_id",
                            allList[position].id
                        )
                        intent.putExtra(
                            "key_into_customer_id",
                            allList[position].customer_id
                        )
                        startActivity(intent)
                    } else if (allList[position].order_status == 6) {
                        // 去保养
                        val intent = Intent()
                        intent.setClass(requireContext(), MaintenanceActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // With auto load-more on, scrolling to the list's end calls the listener below, which asks
        // for the next page.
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
        // Turned off while a request is in flight, so scrolling cannot start a second page load.
        // Every callback path that passes its guards turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Remembers the page this request asked for. For example, load-more asks for page 3, then
        // a refresh resets curPage to 1; when page 3's reply arrives, 3 != 1 and it is dropped.
        val page = curPage
        val params = OkHttpUtils.RequestParams(URLConstants.orderRepairList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("today", 1)
            .addBody("order_status", 5)
        params.build(object : OkHttpCallback<WorkorderListBean>() {
            override fun onSuccess(bean: WorkorderListBean) {
                // After the view is destroyed the binding is gone, so a late reply must not touch
                // it.
                if (!this@WorkorderWaitQCTodayFragment::adapter.isInitialized || !this@WorkorderWaitQCTodayFragment.isAdded) return
                // A load-more answer that a refresh has overtaken belongs to the old list.
                if (isLoadMore && page != curPage) return
                if (!isLoadMore) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                adapter.loadMoreModule.isEnableLoadMore = true
                val info = bean.data.data
                // 第一页时列表与适配器数据保持一致
                if (curPage == 1) {
                    allList.clear()
                }
                allList.addAll(info)
                // 为空
                if (info.isEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return
                }
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                if (curPage == 1) {
                    adapter.setList(info)
                } else {
                    adapter.addData(info)
                }
                // 隐藏尾部
                if (info.size < count) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            override fun onError(code: Int, msg: String) {
                // Likewise an overtaken load-more's error. Binding is gone with the view.
                if (isLoadMore && page != curPage || !isAdded) return
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Rolls back the page so the next load-more retries it. For example, page 3
                    // fails, curPage drops to 2, and the next scroll asks for 3 again.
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
     * Sends a PUT with the order id and target status. On success it reloads from page one, so the
     * changed order moves or drops out according to the list's filter.
     */
    fun changeOrderRepairStatus(orderId: Int, orderStatus: Int) {
        val params = OkHttpUtils.RequestParams(URLConstants.orderRepairStatusChange, "PUT")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("id", orderId)
            .addBody("order_status", orderStatus)
        params.build(object : OkHttpCallback<WorkorderInfoBean>() {
            override fun onSuccess(bean: WorkorderInfoBean) {
                if (!this@WorkorderWaitQCTodayFragment::adapter.isInitialized || !this@WorkorderWaitQCTodayFragment.isAdded) return
                ToastUtil.showShort("操作成功！")
                // The list is emptied before reloading, so rows from before the change cannot be
                // clicked by a stale position while the request runs.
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
     * Opens the quality dialog without raising the keyboard. The listener receives the order id
     * and this fragment; what follows after the dialog is up to that listener.
     */
    fun orderRepairQuality(id: Int) {
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asCustom(DialogOrderRepairQuality(requireContext(), OrderRepairQualityListener(id, this)))
            .show()
    }

    /**
     * Pairs with the register in onViewCreated, so no event reaches onEvent after the binding is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because the handler changes the adapter. Each of the four
     * listed codes does the same clear and page-one reload, and all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // 以下事件刷新列表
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
            else -> {}
        }
    }
}
