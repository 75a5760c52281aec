/*
 * Shows today's work orders as a paged list, loading pages from the server through
 * swipe-to-refresh and automatic load-more. allList holds the same rows as the adapter in the same
 * order, so the click handlers look rows up by adapter position. Row buttons either send a status
 * change and then reload from page 1, or open dialogs and other screens. EventBus events reload
 * the list in the same way. The subscription lasts from onViewCreated until onDestroyView.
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
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.color
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.WorkorderHomeAdapter
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.bean.WorkorderListBean
import com.galletia.main.databinding.FragmentWorkorderAllBinding
import com.galletia.main.widget.DialogOrderRepairQuality

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkorderAllTodayFragment : BaseFragment<FragmentWorkorderAllBinding>(){

    /**
     * Set up in onViewCreated; server callbacks check isInitialized before using it.
     */
    lateinit var adapter: WorkorderHomeAdapter
    /**
     * The one-based page number of the latest request. It is moved before each request and moved
     * back when a load-more fails.
     */
    var curPage = 1
    /**
     * The page size sent to the server. It also decides when paging ends: a page shorter than this
     * is treated as the last one.
     */
    var count = 10
    /**
     * Rows in the same order as the adapter's data, so a click position indexes both.
     */
    var allList = ArrayList<WorkorderListBean.Data.DataX>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated can run again on the same fragment instance, so registering only when not
        // yet registered avoids a double registration.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val decoration = SpacesItemDecoration(RecyclerView.VERTICAL, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = WorkorderHomeAdapter(R.layout.item_workorder_home, arrayListOf())
        // Orders with status 1 or 2 open BillingDetailsActivity and all others open
        // WorkorderDetailsActivity. Both get the id as a String and the status as an Int.
        adapter.setOnItemClickListener { adapter, view, position ->
            if(allList[position].order_status == 1 || allList[position].order_status == 2){
                val intent = Intent()
                intent.setClass(requireContext(), BillingDetailsActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_type", allList[position].order_status)
                startActivity(intent)
            }else{
                val intent = Intent()
                intent.setClass(requireContext(), WorkorderDetailsActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_type", allList[position].order_status)
                startActivity(intent)
            }

        }
        // Child clicks reach the listener below only for view ids registered here.
        adapter.addChildClickViewIds(R.id.tvLeftBtn)
        adapter.addChildClickViewIds(R.id.tvRightBtn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tvLeftBtn -> {
                    // Left button by status: 1 requests status -1, 3 requests 4, and 4 asks for
                    // confirmation before requesting 3. Statuses 2, 5 and 6 do nothing.
                    if(allList[position].order_status == 1){
                        changeOrderRepairStatus(allList[position].id, -1)
                    }else if(allList[position].order_status == 2){

                    }else if(allList[position].order_status == 3){
                        changeOrderRepairStatus(allList[position].id, 4)
                    }else if(allList[position].order_status == 4){ //撤销完工
                        XPopup.Builder(requireContext())
                            .asConfirm("警告","撤销完工后，本单状态更改为施工中，是否继续？"){
                                changeOrderRepairStatus(allList[position].id, 3)
                            }.show()
                    }else if(allList[position].order_status == 5){

                    }else if(allList[position].order_status == 6){

                    }
                }
                R.id.tvRightBtn -> {
                    // The first three branches match the button's text and the later ones match
                    // order_status. So a row with status 4 reaches the quality check only when its
                    // text is none of the three labels.
                    if((view as TextView).text.toString() == "派工"){ //派工
                        changeOrderRepairStatus(allList[position].id, 2)
                    }else if((view as TextView).text.toString() == "领料"){ //领料
                        // Fetches the order's repair info by id. The reply is handled by
                        // MaterialIssueCallback, which holds this fragment.
                        OkHttpUtils.build(
                            OkHttpUtils.RequestParams(URLConstants.orderRepairInfo, "GET")
                                .withTag(this)
                                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                                .addBody("id", allList[position].id),
                            MaterialIssueCallback(this@WorkorderAllTodayFragment))
                    }else if((view as TextView).text.toString() == "完工"){ //完工
                        changeOrderRepairStatus(allList[position].id, 4)
                    }else if(allList[position].order_status == 4){ //质量验收
                        orderRepairQuality(allList[position].id)
                    }else if(allList[position].order_status == 5){ //结算
                        val intent = Intent()
                        intent.setClass(requireContext(), SettlementActivity::class.java)
                        // The id goes as an Int here, while the detail screens receive it as a
                        // String.
                        intent.putExtra("key_into_id", allList[position].id)
                        intent.putExtra("key_into_customer_id", allList[position].customer_id)
                        startActivity(intent)
                    }else if(allList[position].order_status == 6){ //保养
                        val intent = Intent()
                        intent.setClass(requireContext(), MaintenanceActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // With auto load-more on, nearing the list's end calls getData(true).
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }

        // Initial load of page 1.
        getData(false)
    }

    fun getData(isLoadMore: Boolean){
        // Load-more stays off until this request answers, so a second load-more cannot start on
        // top of it.
        adapter.loadMoreModule.isEnableLoadMore = false
        if(isLoadMore){
            curPage++
        }else{
            curPage = 1
        }
        // Remembers which page this request asked for. Example: a load-more sets curPage to 3,
        // then a refresh resets it to 1; the load-more reply then sees 3 != 1 and is dropped.
        val page = curPage

        val params = OkHttpUtils.RequestParams(URLConstants.orderRepairList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("order_status", 0)
            .addBody("today", 1)

        val callback = object :
            OkHttpCallback<WorkorderListBean>() {
            override fun onSuccess(bean: WorkorderListBean) {
                // A load-more answer that a refresh has overtaken belongs to the old list.
                if (isLoadMore && page != curPage) return
                // Replies can arrive after the view is destroyed, so the adapter and the
                // fragment's attachment are checked before touching views.
                if(this@WorkorderAllTodayFragment::adapter.isInitialized){
                    if(isAdded){
                        if(!isLoadMore){
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true
                        val list = bean.data.data
                        // a first page replaces the previous list so positions match the adapter
                        if(curPage == 1){
                            allList.clear()
                        }
                        allList.addAll(list)
                        // Only an empty first page shows the empty view. An empty later page goes
                        // to the else branch, where size 0 < count ends paging.
                        if(list.isEmpty() && curPage == 1){
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }else{
                            binding.emptyView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                            if (curPage == 1) {
                                adapter.setList(list)
                            } else {
                                adapter.addData(list)
                            }
                            // Example with count 10: 7 rows on page 1 call loadMoreEnd(true)
                            // because the adapter holds 7 < 10. A page 2 of 3 rows after 10 calls
                            // loadMoreEnd(false) since the adapter holds 13. A full page of 10
                            // calls loadMoreComplete.
                            if(list.size < count){
                                adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                            }else{
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                // Likewise an overtaken load-more's error. Binding is gone with the view.
                if (isLoadMore && page != curPage || !isAdded) return
                adapter.loadMoreModule.isEnableLoadMore = true
                if(isLoadMore){
                    // Moving back lets the next load-more request the same page. Example: page 2
                    // fails, curPage returns to 1, and the next load-more asks for 2 again.
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                // Same handling as onError, with a fixed network message instead of the server's.
                if (isLoadMore && page != curPage || !isAdded) return
                adapter.loadMoreModule.isEnableLoadMore = true
                if(isLoadMore){
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)
    }

    //更改工单状态
    fun changeOrderRepairStatus(id: Int, status: Int){
        // PUT request carrying the order id and the requested order_status.
        val params = OkHttpUtils.RequestParams(URLConstants.orderRepairStatusChange, "PUT")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)
            .addBody("order_status", status)

        val callback = object : OkHttpCallback<Any>() {
            override fun onSuccess(bean: Any) {
                // Row buttons depend on each order's status, so the list is emptied and reloaded
                // from page 1 to show the server's state.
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
        }
        OkHttpUtils.build(params, callback)
    }

    //质量验收
    fun orderRepairQuality(id: Int) {
        // Custom dialog whose listener holds the order id and this fragment. The keyboard is not
        // opened automatically.
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asCustom(DialogOrderRepairQuality(requireContext(), OrderRepairQualityListener(id, this)))
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated. Once the view is gone, events must not
        // reach handlers that use the adapter and binding.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when(messageEvent.code){
            // Each of these event codes empties the list and reloads page 1, the same reset a
            // successful status change does.
            MsgEvent.CODE_WORKORDER_REFRESH, MsgEvent.CODE_WORKORDER_LINGLIAO_SUCCESS, MsgEvent.CODE_WORKORDER_JIESUAN_SUCCESS, MsgEvent.CODE_WORKORDER_TUILIAO_SUCCESS ->{
                allList.clear()
                adapter.setList(ArrayList())
                getData(false)
            }
        }
    }

}
