/*
 * Shows a paged list of service plans fetched over HTTP, with pull-to-refresh, automatic
 * load-more, a status filter dialog, and an edit button and on/off switch on each row. All list
 * loading goes through getData. A refresh resets curPage to 1 and replaces the rows, while
 * load-more advances the page and appends to them. listData mirrors the adapter's rows so that
 * click positions can be mapped to plan ids, and statusInt, set from the filter dialog, is sent
 * with every list request. A matching EventBus message, subscribed from onCreate until onDestroy,
 * clears the list and reloads it from page 1.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.BaseBean
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.ServicePlansManagementAdapter
import com.galletia.main.bean.ServicePlansListBean
import com.galletia.main.databinding.ActivityServicePlansManagementBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/ui/info/ServicePlansManagementActivity")
class ServicePlansManagementActivity:BaseActivity<ActivityServicePlansManagementBinding>() {
    /**
     * Lateinit, so the list success callback checks isInitialized before touching it.
     */
    lateinit var adapter: ServicePlansManagementAdapter
    /**
     * 1-based page number; it is advanced before a load-more request and stepped back if that
     * request fails.
     */
    var curPage = 1
    /**
     * Page size sent as "size"; a page with fewer rows than this counts as the last page.
     */
    var count = 20
    var statusInt = 1
    /**
     * Holds the same rows as the adapter so that a clicked position can be turned into a plan id.
     */
    var listData = arrayListOf<ServicePlansListBean.Data>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        val spacesItemDecoration = SpacesItemDecoration(1, 5.dp,false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = ServicePlansManagementAdapter(R.layout.item_service_plans_management,
            arrayListOf<ServicePlansListBean.Data>()
        )
        // Child views must be registered here for the child click listener below to receive their
        // clicks.
        adapter.addChildClickViewIds(R.id.rlRedact)
        adapter.addChildClickViewIds(R.id.switchVoice)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rlRedact -> {
                    val intent = Intent()
                    intent.setClass(this, ServicePlansAddActivity::class.java)
                    // Type 2 opens the editor on an existing plan, given by id; the add button in
                    // initListeners uses type 1 and passes no id.
                    intent.putExtra("key_into_type",2)
                    intent.putExtra("key_into_id",listData[position].id.toString())
                    startActivity(intent)
                }
                R.id.switchVoice->{
                    // The switch's checked state after the tap is sent as the new status; the list
                    // is not reloaded afterwards.
                    val sw = view as Switch
                    if (sw.isChecked){
                        statustaocancz(listData[position].id.toString(),sw.isChecked)
                    }else{
                        statustaocancz(listData[position].id.toString(),sw.isChecked)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true,"",statusInt)
        }
        //设置刷新区域颜色
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))

        //监听刷新，在此方法中从网络获取数据
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false,"",statusInt)
        }
        getData(false,"",statusInt)
        initListeners()
    }

    private fun initListeners(){
        binding.llServicePlans.singleClick {
            val intent = Intent()
            intent.setClass(this, ServicePlansAddActivity::class.java)
            intent.putExtra("key_into_type",1)
            startActivity(intent)
        }
        binding.titleBack.singleClick {
            onBackPressed()
        }
        binding.llScreen.singleClick {
            // Clears the rows before reloading so items of the previous status are not shown while
            // the new page loads.
            DialogUtil.showScreenServicePlans(this,statusInt){
                listData.clear()
                adapter.setList(arrayListOf())
                statusInt  = it.selectF
                getData(false,"",statusInt)
            }
        }
    }


    fun statustaocancz(id: String, status: Boolean){
        // The plan id goes both in the URL path and in the body; status is sent as 1 when checked
        // and 0 when unchecked.
        val requestParams = OkHttpUtils.post(URLConstants.taocanfwstatus+"/"+id).withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .addBody("status", if (status) 1 else 0)
        requestParams.build(object : OkHttpCallback<BaseBean>() {

            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort(bean.msg ?: "")
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: java.lang.Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    fun getData(isLoadMore: Boolean, keyword:String, status:Int){
        // Load-more stays off while this request runs, and every callback except an early return
        // turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore){
            curPage++
        }else{
            curPage = 1
        }
        // Remembers which page this request asked for. On failure curPage is stepped back only if
        // no later call has changed it: a failed page 3 with curPage still 3 goes back to 2, so
        // the next load-more asks for page 3 again.
        val page = curPage
        val requestParams = OkHttpUtils.get(URLConstants.taocanfuwulist).withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("keyword", if (keyword == "") null else keyword)
            .addBody("status", status)

        requestParams.build(object : OkHttpCallback<ServicePlansListBean>() {

            override fun onSuccess(bean: ServicePlansListBean) {

                // Skips the UI updates if the response arrives after the activity is destroyed.
                if (!this@ServicePlansManagementActivity::adapter.isInitialized || isDestroyed){
                    return
                }
                if (!isLoadMore){
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                adapter.loadMoreModule.isEnableLoadMore = true
                val data = bean.data

                // A first page replaces the items shown, so the click lookup list starts over too
                if (curPage == 1){
                    listData.clear()
                }
                listData.addAll(data)
                // Only an empty first page shows the empty view; an empty later page ends loading
                // instead.
                if (data.isEmpty() && curPage == 1){
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }else{
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    if (curPage==1){
                        adapter.setList(data)
                    }else{
                        adapter.addData(data)
                    }
                    // With count 20, a first page of 7 rows passes true because the adapter then
                    // holds 7 rows, fewer than 20. A third page of 5 rows passes false because the
                    // adapter holds 45.
                    if (data.size < count){
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count )
                    }else{
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                // A failed load-more undoes the page step and marks the footer as failed so it can
                // be retried; a failed refresh only stops the spinner.
                if (isLoadMore){
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    binding.swipeRefreshLayout.isRefreshing = false
                }


                ToastUtil.showShort(msg)
            }

            // Handles a transport failure the same way as a server error, but shows a fixed
            // network message.
            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore){
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        })

    }
    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in onCreate so events stop arriving at the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Reloads from page 1 with the current status filter when a plan is added or edited
        // elsewhere.
        if (messageEvent.code == MsgEvent.CODE_ADD_SETMEEAL_SERVICE_SETMEAL){
            listData.clear()
            adapter.setList(arrayListOf())
            getData(false,"",statusInt)
        }
    }
}
