/*
 * Shows a paged list of commission plans fetched with a fixed job_type of 4, and lets the user
 * add, edit, delete and enable or disable plans. getData drives paging through curPage: refresh,
 * load-more and the initial load all go through it. Each save or delete reloads the list from page
 * 1. A failed status change flips that row's switch back through revertSwitch. listData mirrors
 * the adapter rows, and the click handlers and revertSwitch look rows up in it by position or id.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.color
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.TheConstructionCommissionAdapter
import com.galletia.main.bean.CommissionPlanListBean
import com.galletia.main.databinding.ActivityTheConstructionCommissionBinding
import com.galletia.main.widget.DialogDividendSchemeManagementAdd
import com.galletia.main.widget.DialogTiChengAdd

//施工提成
@Route(path = "/main/ui/info/TheConstructionCommissionActivity")
class TheConstructionCommissionActivity :
    BaseActivity<ActivityTheConstructionCommissionBinding>() {
    /**
     * Page most recently requested. getData sets it to 1 on refresh, raises it on load-more, and
     * lowers it again when a load-more fails.
     */
    var curPage: Int = 1
    /**
     * Page size sent to the server. It is also the threshold that decides whether the list has
     * ended.
     */
    var count: Int = 20
    lateinit var adapter: TheConstructionCommissionAdapter
    /**
     * Rows received so far, in adapter order. The child click handler indexes it by adapter
     * position.
     */
    var listData = ArrayList<CommissionPlanListBean.Data.DataX>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(1, 5.dp, false, false))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = TheConstructionCommissionAdapter(R.layout.item_the_construction_commission, ArrayList())
        // Only views registered here reach the child click listener below.
        adapter.addChildClickViewIds(R.id.rlRedact,R.id.rlDelet,R.id.switchVoice)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.rlRedact->{
                    // Prefills the dialog with the row's values. Finishing it calls addOrEditTC
                    // with the row's real id, so the server updates that plan instead of creating
                    // one.
                    var pop = DialogDividendSchemeManagementAdd(this,listData[position].id.toString(),listData[position].name,listData[position].rate.toString(),
                        listData[position].type, object : DialogDividendSchemeManagementAdd.OnEditInputFinishedListener {
                            override fun onEditInputFinished(id: String, name: String, rate: String, type: Int) {
                                addOrEditTC(id, name, rate, type)
                            }
                        })
                    XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .asCustom(pop)
                        .show()
                }
                R.id.rlDelet->{
                    // The delete request is sent only after the user confirms.
                    XPopup.Builder(this).asConfirm("删除","确认删除吗？") { delTC(listData[position].id.toString()) }.show()
                }
                R.id.switchVoice->{
                    // The switch has already toggled when the click arrives, so its new checked
                    // state is the status sent. statusTC undoes it if the request fails.
                    val aSwitch = view as Switch
                    if(aSwitch.isChecked){
                        statusTC(listData[position].id.toString(), aSwitch.isChecked)
                    }else {
                        statusTC(listData[position].id.toString(), aSwitch.isChecked)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // Scrolling to the end triggers the listener below, which requests the next page.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Pull-to-refresh restarts from page 1.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }
        getData(false)
        initListeners()
    }

    private fun initListeners() {
        // Both title actions open the same empty add dialog with type 1. They pass "0" as id,
        // which addOrEditTC treats as a new plan.
        binding.titleStoredValueRecord.setMoreTextAction {
            var pop = DialogTiChengAdd(this,"","",1, object : DialogTiChengAdd.OnEditInputFinishedListener {
                override fun onEditInputFinished(name: String, rate: String, type: Int) {
                    addOrEditTC("0", name, rate, type)
                }
            })
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .asCustom(pop)
                .show()
        }
        binding.titleStoredValueRecord.setMoreImgAction {
            var pop = DialogTiChengAdd(this,"","",1, object : DialogTiChengAdd.OnEditInputFinishedListener {
                override fun onEditInputFinished(name: String, rate: String, type: Int) {
                    addOrEditTC("0", name, rate, type)
                }
            })
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .asCustom(pop)
                .show()
        }
    }

    fun addOrEditTC(id:String,name:String,rate:String,type:Int){
        // An id of "0" is sent as null so the server creates a plan. job_type 4 matches the list
        // query, so the new plan shows up in this list.
        OkHttpUtils.post(this, URLConstants.commissionplanSave).addHeader("Authorization","Bearer "+ UserInfoMgr.token).addBody("id",if(id=="0"){null}else{id}).addBody("name",name)
            .addBody("rate",rate).addBody("type",type).addBody("job_type",4).build(object : OkHttpCallback<BaseBean>() {

                override fun onSuccess(bean: BaseBean) {
                    if(id=="0"){
                        ToastUtil.showShort("添加提成方案成功")
                    }else{
                        ToastUtil.showShort("更新提成方案成功")
                    }
                    // Instead of patching one row, the list is emptied and reloaded from page 1,
                    // so the order and content follow the server.
                    listData.clear()
                    adapter.setList(listData)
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

    fun delTC(id:String){
        OkHttpUtils.delete(this, URLConstants.commissionplanDel).addHeader("Authorization","Bearer "+ UserInfoMgr.token).addBody("id",id)
            .build(object : OkHttpCallback<BaseBean>() {

                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("删除提成方案成功")
                    // As after saving, the whole list is reloaded from page 1 so the deleted row
                    // disappears.
                    listData.clear()
                    adapter.setList(listData)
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

    fun statusTC(id:String, status: Boolean){
        OkHttpUtils.put(this, URLConstants.commissionSetPlanStatus)
            .addHeader("Authorization","Bearer "+ UserInfoMgr.token)
            .addBody("id",id)
            .addBody("status",if(status){1}else{0})
            .build(object : OkHttpCallback<BaseBean>() {

                override fun onSuccess(bean: BaseBean) {
                    // On success the switch already shows the new state, so only a toast is
                    // needed.
                    if(status){
                        ToastUtil.showShort("启用成功")
                    }else{
                        ToastUtil.showShort("禁用成功")
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Sets the row's switch back to its state before the click, then shows the
                    // server message.
                    revertSwitch(id, status)
                    ToastUtil.showShort(msg)
                }
                override fun onFailure(e: Exception) {
                    revertSwitch(id, status)
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    private fun revertSwitch(id: String, status: Boolean) {
        // Looks the row up by id rather than position, because the list may have been reloaded
        // while the request was pending.
        val index = listData.indexOfFirst { it.id.toString() == id }
        if (index < 0) return
        // Rows that are off screen have no view holder, so only a visible switch is reset.
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(index) ?: return
        holder.itemView.findViewById<Switch>(R.id.switchVoice)?.isChecked = !status
    }

    fun getData(isLoadMore: Boolean) {
        // Load-more stays off while a request is pending, so the same page is not requested twice.
        // Every callback path turns it back on, except the stale-answer and destroyed-screen
        // returns.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Keeps the page this request asked for. The callbacks compare it with curPage to spot
        // answers a newer request has overtaken.
        val page = curPage
        OkHttpUtils.get(this, URLConstants.commissionplanList).addHeader("Authorization","Bearer "+ UserInfoMgr.token).addBody("page", curPage).addBody("size", count).addBody("job_type",4)
            .build(object : OkHttpCallback<CommissionPlanListBean>() {

            override fun onSuccess(bean: CommissionPlanListBean) {
                // The answer can arrive after the screen is gone or before the adapter exists.
                // Either way, nothing is touched.
                if (!::adapter.isInitialized) return
                if (isDestroyed) return
                // A load-more answer that a later refresh has overtaken belongs to the old list.
                if (isLoadMore && page != curPage) return
                if(!isLoadMore){
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                //  加载数据完成后, 允许加载更多
                adapter.loadMoreModule.isEnableLoadMore = true
                val data: ArrayList<CommissionPlanListBean.Data.DataX> = bean.data.data
                // the first page replaces whatever was loaded before
                if (curPage == 1) {
                    listData.clear()
                }
                listData.addAll(data)
                // Only an empty first page shows the empty view. An empty later page just ends
                // paging below.
                if (data.isNullOrEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return
                }
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                if (curPage == 1) {
                    // Page 1 replaces the adapter contents. Later pages are appended.
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
                // A short page means there is no more data. Example: page 1 returns 7 rows, and 7
                // < 20 with adapter size 7 < 20, so loadMoreEnd(true). Page 2 returns 5 rows after
                // 20 loaded, and 25 is not < 20, so loadMoreEnd(false).
                if (data.size < count) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Rolls back the page so the retry asks for the same page again. This is
                    // skipped when a refresh has already reset curPage.
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Same rollback as in onError, for a request that never got a server answer.
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        })
    }
}
