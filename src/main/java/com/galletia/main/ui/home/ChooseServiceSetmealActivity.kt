/*
 * Shows a searchable, paged list of service packages fetched with an authorized GET from the
 * package list endpoint, and turns the packages the user checks into flat selection lists. getData
 * builds the request from the search box text, the page counter and id, then replaces or appends
 * adapter rows and drives the swipe-refresh and load-more states. Checking a row or using
 * select-all turns every project of a package into a LinShiProjectWXKDBean in listInfo1Data and
 * every goods entry into a LinShiGoodsWXKDBean in listInfo2Data, with totals and discount ratios
 * computed inline. The adapter must exist before getData runs, because getData touches its
 * load-more module first, and onCreate keeps that order. The save button's listener is handed the
 * activity itself.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.galletia.main.adapters.ChooseServiceSetmealAdapter
import com.galletia.main.bean.FWTCListBean
import com.galletia.main.bean.FWTCListBean.Data
import com.galletia.main.bean.LinShiGoodsWXKDBean
import com.galletia.main.bean.LinShiProjectWXKDBean
import com.galletia.main.databinding.ActivityChooseServiceSetmealBinding

/**
 * Holds the fetched rows in listBean and the derived selection beans in two lists that the row
 * listener and select-all both change.
 */
class ChooseServiceSetmealActivity:BaseActivity<ActivityChooseServiceSetmealBinding>() {
    /**
     * Created in onCreate before the first getData call, and the network callbacks check
     * isInitialized before touching it.
     */
    lateinit var adapter : ChooseServiceSetmealAdapter

    var pirce = 0.0

    /**
     * One-based page number sent with each request.
     */
    var curPage: Int = 1
    /**
     * Page size sent as size, and also the threshold below which a response is treated as the last
     * page.
     */
    var count = 999

    /**
     * Project selection beans, one per project of each checked package: appended on check and on
     * select-all, removed on uncheck, emptied when select-all is cleared.
     */
    var listInfo1Data = arrayListOf<LinShiProjectWXKDBean>()
    /**
     * Goods selection beans, kept the same way as listInfo1Data but built from each package's
     * goods entries.
     */
    var listInfo2Data = arrayListOf<LinShiGoodsWXKDBean>()
    /**
     * Given to the adapter at creation, then each successful fetch reassigns it to that response's
     * data, so it holds only the most recently fetched page, which is what select-all walks.
     */
    var listBean = arrayListOf<Data>()

    var id=3// status passed to getData; 3 queries without a status parameter

    var memberShipIdList = arrayListOf<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val itemDecoration: SpacesItemDecoration = SpacesItemDecoration(
            1,
            getDp(5),false, false
        )
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Built here so that getData at the end of onCreate finds it initialized.
        adapter = ChooseServiceSetmealAdapter(R.layout.item_choose_service, listBean)
        adapter.setOnItemClickListener(object :
            ChooseServiceSetmealAdapter.OnItemClickListener {
            // The row's checked flag is copied from the tapped CheckBox, then one bean per project
            // and per goods entry is added or removed to match it.
            override fun onItemRbClick(v: View?, position: Int, data: Data) {
                // Packages without projects skip this block, and the goods block below is guarded
                // the same way.
                if(data.project.size!=0){
                    data.isChecked=(v as CheckBox).isChecked
                    for (i in data.project.indices){
                        data.project[i].isChecked=true
                        // Derived values: total = time_price * work_hours, saving = total -
                        // combo_price, ratio = combo_price / total * 100; with time_price 50,
                        // work_hours 2 and combo_price 80 that gives 100, 20 and 80.
                        val bean = LinShiProjectWXKDBean(2,data.project[i].project_id.toString(),data.name,"0",data.business_id,"","",data.business.name,"","",data.project[i].time_price,data.project[i].work_hours.toString(),(data.project[i].combo_price)/(data.project[i].time_price*data.project[i].work_hours)*100.0,data.project[i].time_price* data.project[i].work_hours,data.project[i].time_price* data.project[i].work_hours-data.project[i].combo_price,data.project[i].combo_price,data.project[i].id,0,false)
                        if(data.isChecked){
                            listInfo1Data.add(bean)
                        }else{
                            // This bean is a new instance, so remove finds the stored entry only
                            // through the bean class's equality.
                            listInfo1Data.remove(bean)
                        }
                        Log.e("devlog111-=",data.project[i].id.toString())
                        Log.e("devlog1112-=",data.project[i].name.toString())
                    }
                }
                if(data.goods.size!=0){
                    // Set again here so a package with goods but no projects also gets its flag
                    // from the CheckBox.
                    data.isChecked=(v as CheckBox).isChecked
                    for (i in data.goods.indices){
                        data.goods[i].isChecked=true
                        // Derived values: combo total = combo_price * number, saving = number *
                        // price - combo total, ratio = combo total / (number * price) * 100; with
                        // price 30, number 2 and combo_price 24 that gives 48, 12 and 80.
                        val bean = LinShiGoodsWXKDBean(2,data.goods[i].goods_id.toString(),data.goods[i].name,data.goods[i].code,"",data.goods[i].number,data.goods[i].goods.business.id,"","",data.goods[i].goods.business.name,"","",data.goods[i].price,(data.goods[i].combo_price.toDouble())*data.goods[i].number,(data.goods[i].number*data.goods[i].price)-(data.goods[i].combo_price.toDouble())*data.goods[i].number,data.goods[i].combo_price.toDouble(),(data.goods[i].combo_price)*data.goods[i].number/(data.goods[i].number*data.goods[i].price)*100,data.goods[i].id,"0",false)
                        if(data.isChecked){
                            listInfo2Data.add(bean)
                        }else{
                            listInfo2Data.remove(bean)
                        }
                        Log.e("devlog222-=",data.goods[i].id.toString())
                        Log.e("devlog2222-=",data.goods[i].name.toString())
                    }
                }
            }
        })

        // First load: page 1 with the current search text and id.
        getData(false, binding.edtScreen.text.toString(),id)

        binding.recyclerView.adapter = adapter

        adapter.loadMoreModule.isAutoLoadMore = true

        // Load-more keeps the current keyword and id and asks for the next page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, binding.edtScreen.text.toString(),id)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, binding.edtScreen.text.toString(),id)
        }

        // Search restarts from page 1 with whatever is typed in the box.
        binding.tvScreen.singleClick {
            getData(false, binding.edtScreen.text.toString(),id)
        }
        // Tapping the select-all area flips the checkbox itself, then applies the new state to
        // every row in listBean.
        binding.lytSelectAll.singleClick {
            binding.cbSelectAll.isChecked=!binding.cbSelectAll.isChecked
            if(binding.cbSelectAll.isChecked){
                // Uses the same formulas as the row listener to append a bean for every project
                // and goods entry of every row.
                for (j in listBean.indices){
                    listBean[j].isChecked=true
                    if(listBean[j].project.size!=0){
                        for (i in listBean[j].project.indices){
                            listBean[j].project[i].isChecked=true
                            val bean = LinShiProjectWXKDBean(2,listBean[j].project[i].project_id.toString(),listBean[j].name,"0",listBean[j].business_id,"","",listBean[j].business.name,"","",listBean[j].project[i].time_price,listBean[j].project[i].work_hours.toString(),(listBean[j].project[i].combo_price)/(listBean[j].project[i].time_price*listBean[j].project[i].work_hours)*100.0,listBean[j].project[i].time_price*listBean[j].project[i].work_hours,listBean[j].project[i].time_price*listBean[j].project[i].work_hours-listBean[j].project[i].combo_price,listBean[j].project[i].combo_price,listBean[j].project[i].id,0,false)
                            listInfo1Data.add(bean)
                            Log.e("devlog111-=",listBean[j].project[i].id.toString())
                            Log.e("devlog1112-=",listBean[j].project[i].name.toString())
                        }
                    }
                    if(listBean[j].goods.size!=0){
                        for (k in listBean[j].goods.indices){
                            listBean[j].goods[k].isChecked=true
                            val bean = LinShiGoodsWXKDBean(2,listBean[j].goods[k].goods_id.toString(),listBean[j].goods[k].name,listBean[j].goods[k].code,"",listBean[j].goods[k].number,listBean[j].goods[k].goods.business.id,"","",listBean[j].goods[k].goods.business.name,"","",listBean[j].goods[k].price,(listBean[j].goods[k].combo_price.toDouble())*listBean[j].goods[k].number,(listBean[j].goods[k].number*listBean[j].goods[k].price)-(listBean[j].goods[k].combo_price.toDouble())*listBean[j].goods[k].number,listBean[j].goods[k].combo_price.toDouble(),(listBean[j].goods[k].combo_price*listBean[j].goods[k].number)/(listBean[j].goods[k].number*listBean[j].goods[k].price)*100,listBean[j].goods[k].id,"0",false)
                            listInfo2Data.add(bean)
                            Log.e("devlog222-=",listBean[j].goods[k].id.toString())
                            Log.e("devlog2222-=",listBean[j].goods[k].name.toString())
                        }
                    }
                }
            }else{
                // Unchecks every row, project and goods entry; the clear calls sit inside the
                // inner loops, so the lists are emptied only when at least one package has
                // projects or goods.
                for (j in listBean.indices){
                    listBean[j].isChecked=false
                    if(listBean[j].project.size!=0){
                        for (i in listBean[j].project.indices){
                            listBean[j].project[i].isChecked=false
                            listInfo1Data.clear()
                            Log.e("devlog111-=",listBean[j].project[i].id.toString())
                            Log.e("devlog1112-=",listBean[j].project[i].name.toString())
                        }
                    }
                    if(listBean[j].goods.size!=0){
                        for (k in listBean[j].goods.indices){
                            listBean[j].goods[k].isChecked=false
                            listInfo2Data.clear()
                            Log.e("devlog222-=",listBean[j].goods[k].id.toString())
                            Log.e("devlog2222-=",listBean[j].goods[k].name.toString())
                        }
                    }
                }
            }
            // The check flags were changed on the data, so the rows must be rebound to show them.
            adapter.notifyDataSetChanged()
        }

        //点击保存
        binding.tvSave.setOnClickListener(ChooseServiceSetmealClickListener(binding.tvSave, 800L, this))

    }

    /**
     * 查询套餐增值服务列表
     *
     * */
    fun getData(isLoadMore: Boolean, name: String,status: Int) {
        // Blocks another load-more while this request is pending, and every callback turns it back
        // on.
        adapter.loadMoreModule.isEnableLoadMore = false
        // Refresh and search start again from page 1. Load-more moves the page forward before the
        // request is sent, and a failed load-more moves it back.
        if (isLoadMore) curPage++ else curPage = 1

        // The two branches differ only in whether status is added to the request.
        if (status == 3) {
            val params = OkHttpUtils.RequestParams(URLConstants.taocanfuwulist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("keyword", name)
            OkHttpUtils.build(params, object : OkHttpCallback<FWTCListBean>() {
                override fun onSuccess(bean: FWTCListBean) {
                    // The response can arrive after the screen is gone, so nothing is touched
                    // then.
                    if (!::adapter.isInitialized) return
                    else if (isDestroyed) return

                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true

                    // Only this page's rows, not the accumulated adapter data.
                    listBean = bean.data

                    // An empty response hides the list and returns before the adapter rows or
                    // load-more state are updated.
                    if (listBean.isEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }else{
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }

                    // Page 1 replaces the adapter's rows, and later pages are appended.
                    if (curPage == 1) {
                        adapter.setList(listBean)
                    } else adapter.addData(listBean)

                    // Fewer than count rows means no further page: with count 999 and 30 rows,
                    // loadMoreEnd receives true because the adapter holds less than one page in
                    // total. A full page calls loadMoreComplete so the next one can be requested.
                    if (listBean.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else adapter.loadMoreModule.loadMoreComplete()
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true

                    // Rolls back the increment made before the request, so a retry asks for the
                    // same page.
                    if (isLoadMore) curPage--
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
                    else binding.swipeRefreshLayout.isRefreshing = false

                    // Shows the server-supplied message.
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true

                    if (isLoadMore) curPage--
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
                    else binding.swipeRefreshLayout.isRefreshing = false

                    // Transport failure, so a fixed network-failure message is shown instead of a
                    // server one.
                    ToastUtil.showShort("网络连接失败")
                }
            })
        } else {
            // Same request as above, with status added.
            val params = OkHttpUtils.RequestParams(URLConstants.taocanfuwulist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("keyword", name)
                .addBody("status", status)
            OkHttpUtils.build(params, object : OkHttpCallback<FWTCListBean>() {
                // Handled exactly like the callbacks of the branch without status.
                override fun onSuccess(bean: FWTCListBean) {
                    if (!::adapter.isInitialized) return
                    else if (isDestroyed) return

                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true

                    listBean = bean.data

                    if (listBean.isEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }else{
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }

                    if (curPage == 1) {
                        adapter.setList(listBean)
                    } else adapter.addData(listBean)

                    if (listBean.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else adapter.loadMoreModule.loadMoreComplete()
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true

                    if (isLoadMore) curPage--
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
                    else binding.swipeRefreshLayout.isRefreshing = false

                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true

                    if (isLoadMore) curPage--
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
                    else binding.swipeRefreshLayout.isRefreshing = false

                    ToastUtil.showShort("网络连接失败")
                }
            })
        }
    }
}
