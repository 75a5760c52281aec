/*
 * Shows a paged list of orders requested with status 1, reloaded by pull-to-refresh and extended
 * by automatic load-more. getData drives both paths: it moves curPage, sends the request, and its
 * callbacks fill allList and the adapter together, so the click listener can index allList by
 * adapter position. Each request turns load-more off until its answer arrives, and a load-more
 * answer whose page no longer matches curPage is dropped. An EventBus event, subscribed in
 * onViewCreated and removed in onDestroyView, clears the list and reloads page 1; getData needs
 * the adapter built first, which onViewCreated does before its first call.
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
import com.galletia.common.extentions.getDp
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

class OrderManagementObligationFragment : BaseFragment<FragmentOrderManagementAllBinding>() {
    lateinit var adapter: OrderManagementAdapter
    var curPage: Int = 1
    var count: Int = 10
    /**
     * Every row shown so far, kept in step with adapter.data because item clicks read id, type and
     * status from it by position.
     */
    var allList: ArrayList<OrderManagementListBean.Data.DataX> = ArrayList()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val spaceDecoration = SpacesItemDecoration(LinearLayoutManager.VERTICAL, 5.getDp(), false, false)
        binding.recyclerView.addItemDecoration(spaceDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = OrderManagementAdapter(R.layout.item_order_management, ArrayList())
        adapter.setOnItemClickListener { _, _, position ->
            val intent=Intent()
            intent.setClass(requireContext(),OrderManagementDetailsActivity::class.java)
            // The id goes out as a String, while type and status are passed as they are.
            intent.putExtra("key_into_id",allList[position].id.toString())
            intent.putExtra("KEY_INTO_TYPE",allList[position].type)
            intent.putExtra("key_into_status",allList[position].status)
            startActivity(intent)
        }
        adapter.addChildClickViewIds(R.id.tvRightBtn)
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.tvRightBtn ->{
                }

            }
        }
        binding.recyclerView.adapter = adapter

        adapter.loadMoreModule.isAutoLoadMore = true
        // Each scroll to the end asks for the next page through the same fetch as refresh.
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }
        getData(false)

    }
    fun getData(isLoadMore: Boolean) {
        // Turning load-more off here stops a second page request from starting while this one is
        // still in flight.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // The page this request asks for, kept so the callbacks can tell whether a refresh moved
        // curPage meanwhile. Example: load-more sets curPage to 3, then a refresh sets it to 1, so
        // the page-3 answer sees 3 != 1 and is ignored.
        val page = curPage
        OkHttpUtils.get(URLConstants.ordershoplist)
            .withTag(this)
            .addHeader("Authorization","Bearer ${UserInfoMgr.getToken()}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("status", 1)
            .build(object : OkHttpCallback<OrderManagementListBean>() {
                override fun onSuccess(bean: OrderManagementListBean) {
                    // The answer can arrive after the view is gone, and the binding use below
                    // would then fail.
                    if (!::adapter.isInitialized || !isAdded) return
                    // A load-more answer that a refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val list = bean.data.data
                    // Page 1 replaces the rows; later pages append to them.
                    if (curPage == 1) allList.clear()
                    allList.addAll(list)
                    // The empty view shows only for an empty page 1; an empty later page falls to
                    // the else branch and ends load-more.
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
                        // A page shorter than count means there is no more data. The flag passed
                        // is true only when the whole list is under one page, e.g. 7 rows with
                        // count 10, and false for 23 rows after three pages.
                        if (list.size < count) {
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
                        // Undoes the increment from getData so the retry asks for the same page
                        // again.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    // Same handling as onError, but with a fixed message, since no server text
                    // comes with an exception.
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
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so a recreated view registers again and no
        // event reaches a destroyed view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_DDGL_ZTGX -> {
                // Clearing both together keeps allList and the adapter matched, and empty, while
                // page 1 reloads.
                allList.clear()
                adapter.setList(ArrayList())
                getData(false)
            }
        }
    }
}
