/*
 * Shows a paged, filterable list of stored-value set meals and lets the user switch each one's
 * status or open it for editing. onCreate sets up the RecyclerView, row click handlers,
 * pull-to-refresh and automatic load-more, then calls getData for page 1. Every reload goes
 * through getData with the current statusInt. getData and its callbacks share curPage, listData
 * and the adapter, and they append the same items to listData and to the adapter, so a clicked
 * position indexes both. An EventBus subscription, registered in onCreate and removed in
 * onDestroy, resets the filter and reloads when a matching event arrives.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.StoredvalueSetmealManagementAdapter
import com.galletia.main.bean.StoredvalueSetmealManagementListBean
import com.galletia.main.databinding.ActivityStoredvalueSetmealManagementBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

@Route(path = "/main/ui/info/StoredvalueSetmealManagementActivity")
class StoredvalueSetmealManagementActivity: BaseActivity<ActivityStoredvalueSetmealManagementBinding>() {


    /**
     * Page number of the latest list request: 1 after any refresh, and one higher after each
     * load-more.
     */
    var curPage = 1
    /**
     * Page size sent as "size". A page shorter than this marks the end of the list.
     */
    var count = 20
    lateinit var adapter:StoredvalueSetmealManagementAdapter
    /**
     * Status sent with every list request. It is 1 at start and after the event, and 2 to 4 once a
     * filter option is picked.
     */
    var statusInt:Int = 1
    /**
     * Mirrors the adapter's rows, so a clicked position can look up its item here.
     */
    var listData = ArrayList<StoredvalueSetmealManagementListBean.Data>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        val itemDecoration = SpacesItemDecoration(1,getDp(5),false,false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())
        adapter = StoredvalueSetmealManagementAdapter(R.layout.item_stored_value_setmeal_management,ArrayList())
        adapter.addChildClickViewIds(R.id.rlRedact)
        adapter.addChildClickViewIds(R.id.switchVoice)
        // The edit area opens the add screen in mode 2 with the item's id and the item itself,
        // cast to Serializable for the intent. The switch sends its new checked state to the
        // server.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.rlRedact->{
                    val intent = Intent()
                    intent.setClass(this,StoredvalueSetmealAddActivity::class.java)
                    intent.putExtra("key_into_type",2)
                    intent.putExtra("key_into_ID",listData.get(position).id)
                    intent.putExtra("key_change_info",listData.get(position) as Serializable)
                    startActivity(intent)
                }
                R.id.switchVoice->{
                    val switch = view as Switch
                    if (switch.isChecked){
                        statustaocancz(listData.get(position).id.toString(),switch.isChecked)
                    }else{
                        statustaocancz(listData.get(position).id.toString(),switch.isChecked)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // Load-more asks for the next page, while refresh and the first call ask for page 1. All
        // of them use the current filter.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true,"",statusInt) }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false,"",statusInt) }
        getData(false,"",statusInt)
        initListeners()
    }

    private fun initListeners() {
        binding.llIssueCoupons.singleClick {
            val intent = Intent()
            intent.setClass(this@StoredvalueSetmealManagementActivity,StoredvalueSetmealAddActivity::class.java)
            intent.putExtra("key_into_type",1)
            startActivity(intent)
        }
        binding.titleBack.singleClick {
            finish()
        }
        binding.llScreen.singleClick {
            screenDialog(this@StoredvalueSetmealManagementActivity,addr = arrayOf("全部","进行中","已下架"),screenListener = {
                statusInt = it+1+1
                getData(false,"", it+1+1)
            })
        }
    }

    /**
     * Sends a PUT to the status endpoint with the id in both the path and the body, and status 1
     * or 0. Only failure is handled: rebinding all rows redraws the switches from the adapter's
     * data, because the tapped Switch already shows its new state.
     */
    fun statustaocancz(id:String,status:Boolean){
        OkHttpUtils.RequestParamsAdd(URLConstants.taocanczstatus+"/"+id,"PUT").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id",id).addBody("status",if (status) 1 else 0).build(object : OkHttpCallback<Any>(){
                override fun onFailure(e: Exception) {
                    adapter.notifyDataSetChanged()
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
    fun getData(isLoadMore:Boolean,keyword:String,status:Int){
        // Load-more is turned off while a request is running and turned back on when a callback
        // runs, so scrolling cannot start a second page request at the same time.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage ++
        } else {
            curPage = 1
        }
        // The page this request asked for. The error paths compare it with curPage so they only
        // undo the increment made by this request.
        val page = curPage
        OkHttpUtils.RequestParams(URLConstants.taocanchuzhilist, "GET").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", curPage).addBody("size", count)
            .addBody("keyword",if (keyword == "") null else keyword).addBody("status",status)
            .build(object : OkHttpCallback<StoredvalueSetmealManagementListBean>() {
                override fun onSuccess(bean: StoredvalueSetmealManagementListBean) {
                    // Skips all view updates once the activity is destroyed or before the adapter
                    // exists.
                    if (!this@StoredvalueSetmealManagementActivity::adapter.isInitialized || isDestroyed) return
                    if (!isLoadMore) {binding.swipeRefreshLayout.setRefreshing(false)}
                    adapter.loadMoreModule.isEnableLoadMore = true
                    bean.data.let { list ->
                        if (curPage == 1) listData.clear()
                        listData.addAll(list)
                        // Only an empty first page shows the empty view. An empty later page falls
                        // into the else branch and ends load-more.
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
                            // A short page means there is no more data. The argument is true only
                            // when the whole list is smaller than one page: 12 rows with count 20
                            // gives true, while 45 rows gives false.
                            if (list.size < count) {
                                adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                            } else {
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Undoes the increment so the next load-more retries the same page.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        // A failed refresh only stops the spinner, and the rows already shown stay
                        // in place.
                        binding.swipeRefreshLayout.setRefreshing(false)
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.setRefreshing(false)
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)//注销
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        // When this code arrives, the list is emptied, the filter goes back to 1 and page 1
        // reloads.
        if (messageEvent.code == MsgEvent.CODE_ADD_STORED_VALUE_SETMEAL){
            listData.clear()
            adapter.setList(arrayListOf())
            statusInt = 1
            getData(false,"",statusInt)
        }
    }
}
