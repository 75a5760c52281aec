/*
 * Shows the user's cars from the car list endpoint in a paged, refreshable and searchable list,
 * lets the user tick cars one by one or all at once, and hands the ticked cars back to the calling
 * screen as JSON. The first load, pull-to-refresh, the search button and automatic load-more all
 * go through getData, which sets curPage and then either replaces or extends the adapter's rows.
 * Each tick turns a row's DataX into a LinShiCarBean kept in listInfoData, and the save button
 * serializes only that list into the result Intent.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.AddNewCustomerOfCarBindingAdapter
import com.galletia.main.bean.CarListBean
import com.galletia.main.bean.LinShiCarBean
import com.galletia.main.databinding.ActivityAddNewCustomerOfCarBindingBinding

class AddNewCustomerOfCarBindingActivity : BaseActivity<ActivityAddNewCustomerOfCarBindingBinding>() {
    /**
     * Built in onCreate before the first getData call; onSuccess checks isInitialized before
     * touching it.
     */
    lateinit var adapter: AddNewCustomerOfCarBindingAdapter

    /**
     * One-based page number: reset to 1 for a fresh load, raised for load-more, and lowered again
     * when a load-more request fails.
     */
    var curPage = 1
    /**
     * Sent as the page size and also used as the threshold that decides whether more pages may
     * exist.
     */
    var count = 999
    var carIdList = ArrayList<String>()
    var linshiList = HashMap<String, String>()
    /**
     * Beans for the currently ticked cars; this is what the save button returns.
     */
    var listInfoData = ArrayList<LinShiCarBean>()
    /**
     * Starts as the adapter's backing list, then getData reassigns it to each response's rows.
     */
    var listBean = ArrayList<CarListBean.Data.DataX>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this@AddNewCustomerOfCarBindingActivity, LinearLayoutManager.VERTICAL, false)
        val spacesItemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = AddNewCustomerOfCarBindingAdapter(R.layout.item_add_new_customer_of_car_binding, listBean)
        adapter.setOnItemClickListener(object : AddNewCustomerOfCarBindingAdapter.OnItemClickListener {
            override fun onItemRbClick(v: View?, position: Int, data: CarListBean.Data.DataX) {
                // Copies the row into the bean format used for the result; numeric ids are turned
                // into strings and two positions are passed as empty strings. Select-all builds
                // the same bean with the same field order.
                val linshiBean = LinShiCarBean(data.plate_no,data.brand_id,data.vin,data.types_id.toString(),data.types.name
                        ,data.models,data.color,data.driver_owner,data.register_date,data.guide_price,data.year,data.displacement,data.speed_type.toString()
                        ,data.cylinder_num.toString(),data.chassis_no,data.engine_type,data.engine_no,data.last_mileage,data.next_upkeep_mileage
                        ,data.next_upkeep_date,data.drive_form.toString(),"",data.sender_name,data.sender_mobile
                        ,data.note,data.insure_company_id.toString(),"",data.examined_date,data.next_insure_date,data.insure_traffic_no,data.insure_traffic_expire
                        ,data.insure_business_no,data.insure_business_expire)
                // Adds or removes based on the row's isChecked flag. Removal matches by
                // LinShiCarBean equality, because a new bean is built on every click.
                if (data.isChecked) {
                    listInfoData.add(linshiBean)
                } else {
                    listInfoData.remove(linshiBean)
                }

            }
        })
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more and refresh both reuse whatever is typed in the search box, so paging stays
        // within the current filter.
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true, binding.edtScreen.text.toString()) }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false, binding.edtScreen.text.toString()) }

        binding.tvScreen.singleClick {
            getData(false, binding.edtScreen.text.toString())
        }

        // The checkbox state decides the direction: if it is checked, everything is cleared;
        // otherwise every loaded row is ticked.
        binding.lytSelectAll.singleClick {
            if (binding.cbSelectAll.isChecked) {
                binding.cbSelectAll.isChecked = false
                for (i in 0 until adapter.data.size) {
                    adapter.data[i].isChecked = false
                }
                listInfoData.clear()
                adapter.notifyDataSetChanged()
            } else {
                binding.cbSelectAll.isChecked = true
                for (i in 0 until adapter.data.size) {
                    adapter.data[i].isChecked = true
                }
                // Clearing first keeps cars that were ticked one by one from being added twice.
                // Only rows already loaded into the adapter are included.
                listInfoData.clear()
                listInfoData.addAll(adapter.data.map {
                    val linshiBean = LinShiCarBean(it.plate_no,it.brand_id,it.vin,it.types_id.toString(),it.types.name
                            ,it.models,it.color,it.driver_owner,it.register_date,it.guide_price,it.year,it.displacement,it.speed_type.toString()
                            ,it.cylinder_num.toString(),it.chassis_no,it.engine_type,it.engine_no,it.last_mileage,it.next_upkeep_mileage
                            ,it.next_upkeep_date,it.drive_form.toString(),"",it.sender_name,it.sender_mobile
                            ,it.note,it.insure_company_id.toString(),"",it.examined_date,it.next_insure_date,it.insure_traffic_no,it.insure_traffic_expire
                            ,it.insure_business_no,it.insure_business_expire)
                    linshiBean
                })

                adapter.notifyDataSetChanged()
            }
        }

        binding.tvSave.singleClick {
            // Stops with a toast when nothing is ticked, so the result never carries an empty
            // list.
            if (listInfoData.size==0){
                ToastUtil.showShort("至少选择一个车辆")
                return@singleClick
            }
            // The result JSON has a content array of beans, an empty periods string and isEdit set
            // to false, and it travels in the data extra with RESULT_OK.
            val map = HashMap<String, Any>()
            map["content"] = listInfoData
            map["periods"]=""

            map["isEdit"]=false
            val gson = GsonUtils.gson.toJson(map)
            val intent = Intent()
            intent.putExtra("data", gson)
            setResult(RESULT_OK, intent)
            finish()
        }

        // First load has no keywords and starts at page 1.
        getData(false, "")
    }

    /**
     * Loads one page of cars. When isLoadMore is false, it reloads from page 1 and replaces the
     * rows; otherwise it appends the next page.
     */
    fun getData(isLoadMore: Boolean, keywords: String) {
        // Load-more stays off while the request is in flight, and every callback turns it back on,
        // so two page requests cannot overlap.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Tagged with the activity and authorized with the stored token; page, size and keywords
        // go along as request parameters.
        OkHttpUtils.get(URLConstants.carList).withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("keywords", keywords)
                .build(object : OkHttpCallback<CarListBean>() {
                    override fun onSuccess(bean: CarListBean) {
                        // Ignores the response if the activity has been destroyed.
                        if (this@AddNewCustomerOfCarBindingActivity::adapter.isInitialized && !isDestroyed) {
                            if (!isLoadMore) {
                                binding.swipeRefreshLayout.isRefreshing = false
                            }
                            adapter.loadMoreModule.isEnableLoadMore = true
                            listBean = bean.data.data
                            if (listBean.isNullOrEmpty()) {
                                // An empty first page clears the old rows. An empty later page
                                // keeps them, but the empty view is shown either way.
                                if (curPage == 1) {
                                    adapter.setList(ArrayList<CarListBean.Data.DataX>())
                                }
                                binding.emptyView.visibility = View.VISIBLE
                                binding.recyclerView.visibility = View.GONE
                            } else {
                                binding.emptyView.visibility = View.GONE
                                binding.recyclerView.visibility = View.VISIBLE
                                if (curPage == 1) {
                                    adapter.setList(listBean)
                                } else {
                                    adapter.addData(listBean)
                                }
                                // A short page means the end has been reached. For example, 40
                                // rows against a size of 999 calls loadMoreEnd with true, because
                                // the adapter holds fewer than 999 rows. A full page of 999 marks
                                // loading complete, so the next scroll asks for page 2.
                                if (listBean.size < count) {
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
                            // Undoes the page increment so the next load-more asks for the same
                            // page again.
                            curPage--
                            adapter.loadMoreModule.loadMoreFail()
                        } else {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        ToastUtil.showShort(msg)
                    }

                    // Handles a transport failure the same way as onError, but shows a fixed
                    // network-failure toast instead of the server message.
                    override fun onFailure(e: Exception) {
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
}
