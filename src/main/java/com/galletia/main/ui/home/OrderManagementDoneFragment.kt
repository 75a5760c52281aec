/*
 * Shows a paged list of orders fetched with status 3, with pull-to-refresh and automatic
 * load-more. View setup and both gestures call getData, which bumps or resets curPage, sends the
 * request and, in its callback, updates allList and the adapter together so item clicks can read
 * the tapped order from allList. Load-more stays off while a request is in flight. An EventBus
 * subscription, live between onViewCreated and onDestroyView, wipes the list and reloads page one
 * when one message code arrives.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.galletia.main.adapters.OrderManagementAdapter
import com.galletia.main.bean.OrderManagementListBean
import com.galletia.main.databinding.FragmentOrderManagementAllBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderManagementDoneFragment : BaseFragment<FragmentOrderManagementAllBinding>() {
    lateinit var adapter: OrderManagementAdapter

    /**
     * One-based number of the last page requested; getData resets it to 1 on refresh and rolls it
     * back when a load-more fails.
     */
    var curPage = 1
    /**
     * Page size sent as "size"; a reply shorter than this is taken as the last page.
     */
    var count = 10

    /**
     * Holds the same rows as the adapter, in order, so a click position indexes straight into it.
     */
    var allList = arrayListOf<OrderManagementListBean.Data.DataX>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        val decoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = OrderManagementAdapter(R.layout.item_order_management, arrayListOf())
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.setClass(requireContext(),OrderManagementDetailsActivity::class.java)
            intent.putExtra("key_into_id",allList[position].id.toString())
            intent.putExtra("KEY_INTO_TYPE", allList[position].type)
            intent.putExtra("key_into_status", allList[position].status)
            startActivity(intent)
        }
        adapter.addChildClickViewIds(R.id.tvRightBtn)
        adapter.setOnItemChildClickListener { _, view, _ ->
            when(view.id){
                R.id.tvRightBtn ->{

                }
            }
        }
        binding.recyclerView.adapter = adapter
        //添加监听
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(R.color.colorAccent.color())
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }
        getData(false)
    }


    fun getData(isLoadMore: Boolean) {
        // Turned off so a second load-more can't start before this reply is handled; each callback
        // path that reaches the UI turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Captures the page this request is for, so callbacks can tell whether curPage has since
        // moved on.
        val page = curPage

        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.ordershoplist, "GET")
                .withTag(this)
                .addHeader("Authorization","Bearer ${UserInfoMgr.token}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("status",3),
            object : OkHttpCallback<OrderManagementListBean>() {
                override fun onSuccess(bean: OrderManagementListBean) {
                    // Replies arriving after the fragment is detached, or before the adapter
                    // exists, are dropped without touching the views.
                    if (!::adapter.isInitialized || !isAdded) return
                    // A load-more answer that a refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val it = bean.data.data
                    // a first page replaces the list used for item clicks
                    if (page == 1) allList.clear()
                    allList.addAll(it)
                    // The empty view appears only for an empty first page; an empty later page
                    // falls through and just ends load-more.
                    if (it.isEmpty() && page == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if (page == 1) {
                            adapter.setList(it)
                        } else {
                            adapter.addData(it)
                        }
                        // A short page means no more data. With count 10, a first page of 4 leaves
                        // 4 rows, so isEnd is true; a third page of 3 after 20 rows leaves 23, so
                        // isEnd is false.
                        if (it.size < count) {
                            var isEnd = false
                            if (adapter.data.size < count) {
                                isEnd = true
                            }
                            adapter.loadMoreModule.loadMoreEnd(isEnd)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Undoes the increment only if no refresh has reset curPage since, and before
                    // the guard so the counter stays right even with the view gone; if page 3
                    // fails while curPage is 3, the next load-more asks for 3 again.
                    if (isLoadMore && curPage == page) curPage--
                    if (!::adapter.isInitialized || !isAdded) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail() else binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    // Same rollback and UI recovery as onError, with a fixed toast instead of the
                    // server message.
                    if (isLoadMore && curPage == page) curPage--
                    if (!::adapter.isInitialized || !isAdded) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail() else binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in onViewCreated, so onEvent only runs while a view exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // Clears both lists first so the reload starts from an empty screen rather than
            // showing old rows until page one returns.
            MsgEvent.CODE_DDGL_ZTGX -> {
                allList.clear()
                adapter.setList(arrayListOf())
                getData(false)
            }
            else -> {}
        }
    }
}
