/*
 * Shows a paged, filterable list of the user's vehicles, where each row can be opened, edited or
 * deleted, and the list reloads when a car-added event arrives. getData is the single loader.
 * Page-1 calls come from the first load, pull-to-refresh, the filter dialog, a delete or the
 * event; they store the filters they receive and replace the list. Load-more calls increment
 * curPage and append the next page using the stored filters. allList holds the rows in the same
 * order as the adapter, so click positions can be mapped to ids.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.galletia.main.widget.DialogVehicleManagementScreen
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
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
import com.galletia.main.adapters.VehicleManagementAdapter
import com.galletia.main.bean.CarInfoBean
import com.galletia.main.bean.CarListBean
import com.galletia.main.databinding.ActivityVehicleManagementBinding
import com.galletia.main.ui.home.AddNewCustomerOfCarActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/ui/client/VehicleManagementActivity")
class VehicleManagementActivity : BaseActivity<ActivityVehicleManagementBinding>() {

    lateinit var adapter: VehicleManagementAdapter
    /**
     * 1-based number of the page last requested. It is incremented before a load-more request and
     * decremented again if that request fails.
     */
    var curPage = 1
    /**
     * Page size, sent as "size". A page returning fewer items than this ends load-more.
     */
    var count = 20
    /**
     * Empty strings and 0 in these filter fields mean no filter, and getData sends them as null.
     */
    private var filterKeywords = ""
    private var filterCustomer = ""
    private var filterTypesId = 0
    private var filterSpeedType = 0
    /**
     * " - " is the value meaning no date range. Any other string is sent unchanged.
     */
    private var filterNextUpkeepDate = " - "
    private var filterNextInsureDate = " - "
    private var filterExaminedDate = " - "

    /**
     * Kept in step with the adapter rows so click positions can be read here. It is cleared
     * whenever page 1 arrives.
     */
    var allList = arrayListOf<CarListBean.Data.DataX>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The guard ensures this activity is registered with EventBus only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initListeners()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val spacesItemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter starts empty and is filled by getData's success callback.
        adapter = VehicleManagementAdapter(R.layout.item_vehicle_management, arrayListOf())
        adapter.addChildClickViewIds(R.id.rlRedact)
        adapter.addChildClickViewIds(R.id.rlDelet)
        // Child clicks fire only for the two view ids registered above. The position indexes
        // allList.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rlRedact -> { //修改
                    // Editing first fetches the full car record through getDataById, which then
                    // opens the edit screen.
                    getDataById(allList[position].id.toString())

                }
                R.id.rlDelet -> { //删除
                    XPopup.Builder(this@VehicleManagementActivity)
                        .asConfirm(
                            "删除",
                            "确认删除吗？"
                        ) {
                            // The delete request is sent only after the confirm button is pressed.
                            delCar(allList[position].id.toString())
                        }
                        .show()
                }
            }
        }
        // Tapping a row opens the details screen with the car id and customer id passed as
        // strings.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.setClass(this@VehicleManagementActivity, VehicleDetailsActivity::class.java)
            intent.putExtra("key_into_id", allList[position].id.toString())
            intent.putExtra("key_into_customer_id", allList[position].customer_id.toString())
            startActivity(intent)
        }
        binding.recyclerView.adapter = adapter
        // With auto load-more on, reaching the list end calls the listener below.
        adapter.loadMoreModule.isAutoLoadMore = true
        // Later pages and a refresh are requested with the filters of the last page-1 request.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(
                true,
                filterKeywords,
                filterCustomer,
                filterTypesId,
                filterSpeedType,
                filterNextUpkeepDate,
                filterNextInsureDate,
                filterExaminedDate
            )
        }
        binding.swipeRefreshLayout.setColorSchemeColors(R.color.colorAccent.color())
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(
                false,
                filterKeywords,
                filterCustomer,
                filterTypesId,
                filterSpeedType,
                filterNextUpkeepDate,
                filterNextInsureDate,
                filterExaminedDate
            )
        }
        // The first load uses no filters, which also resets the stored filter fields.
        getData(false, "", "", 0, 0, " - ", " - ", " - ")
    }

    private fun initListeners() {
        binding.titleBack.singleClick {
            finish()
        }
        binding.llVehicleAdd.singleClick {
            val intent = Intent()
            intent.setClass(this@VehicleManagementActivity, AddNewCustomerOfCarActivity::class.java)
            startActivity(intent)
        }
        // The dialog slides in from the right. When input is finished, a page-1 load runs, and
        // that load stores the dialog's filters for later load-more calls.
        binding.llScreen.singleClick {
            XPopup.Builder(this).autoOpenSoftInput(false).popupPosition(PopupPosition.Right)
                .asCustom(DialogVehicleManagementScreen(this, object : DialogVehicleManagementScreen.OnEditInputFinishedListener {
                    override fun editInputFinished(keywords: String, customer: String, types_id: Int, speed_type: Int,
                                                   next_upkeep_date: String, next_insure_date: String, examined_date: String) {
                        getData(false, keywords, customer, types_id, speed_type, next_upkeep_date, next_insure_date, examined_date)
                    }
                })).show()
        }
    }

    /**
     * 车辆列表
     */
    fun getData(
        isLoadMore: Boolean,
        keywords: String,
        customer: String,
        types_id: Int,
        speed_type: Int,
        next_upkeep_date: String,
        next_insure_date: String,
        examined_date: String
    ) {
        // Load-more is disabled while a request is in flight so scrolling cannot start a second
        // one. The callbacks turn it back on, except onSuccess when the activity is already
        // destroyed.
        adapter.loadMoreModule.isEnableLoadMore = false
        // curPage moves before the request is sent, so the callbacks read the page that was
        // requested. A refresh always restarts at page 1, and its filters are kept for load-more.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
            filterKeywords = keywords
            filterCustomer = customer
            filterTypesId = types_id
            filterSpeedType = speed_type
            filterNextUpkeepDate = next_upkeep_date
            filterNextInsureDate = next_insure_date
            filterExaminedDate = examined_date
        }
        // The query is built from the arguments, not the stored fields. Each no-filter value
        // becomes null: types_id 0 is sent as null, while 3 is sent as 3; next_upkeep_date " - "
        // is sent as null.
        val params = OkHttpUtils.RequestParams(URLConstants.carList, "GET").withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("keywords", if (keywords == "")null else keywords)
            .addBody("customer", if (customer == "")null else customer)
            .addBody("types_id", if (types_id == 0)null else types_id)
            .addBody("speed_type", if (speed_type == 0)null else speed_type)
            .addBody("next_upkeep_date", if (next_upkeep_date == " - ")null else next_upkeep_date)
            .addBody("next_insure_date", if (next_insure_date == " - ")null else next_insure_date)
            .addBody("examined_date", if (examined_date == " - ")null else examined_date)

        OkHttpUtils.build<CarListBean>(params, object :
            OkHttpCallback<CarListBean>() {
            override fun onSuccess(bean: CarListBean) {
                // The UI is updated only while the activity is alive and the adapter exists.
                if (this@VehicleManagementActivity::adapter.isInitialized && !this@VehicleManagementActivity.isDestroyed) {
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val data = bean.data.data
                    // a first page replaces the cached items so positions match the adapter
                    if (curPage == 1) allList.clear()
                    allList.addAll(data)
                    // An empty first page shows the empty view. An empty later page goes to the
                    // else branch instead and ends load-more.
                    if (data.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if (curPage == 1) adapter.setList(data)
                        else adapter.addData(data)

                        // With count 20: if page 3 returns 5 items, the adapter holds 45, so
                        // loadMoreEnd(false) is called. If page 1 returns 7 items,
                        // loadMoreEnd(true) is called. The argument is true only when the whole
                        // list is shorter than one page.
                        if (data.size < count) adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        else adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                // Decrementing curPage makes the retry request the same page again. A failed
                // page-1 load only stops the refresh spinner.
                if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                else binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                // This mirrors onError but shows a fixed network-failure message.
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                else binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    /**
     * 删除车辆
     */
    fun delCar(id: String) {
        // Sends the car id to delete as a POST body field with the bearer token.
        val params = OkHttpUtils.RequestParams(URLConstants.delCar, "POST").withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("id", id)

        OkHttpUtils.build<BaseBean>(params, object :
            OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("删除车辆成功")
                // After a successful delete, the list is emptied and page 1 is reloaded with every
                // filter cleared, so any active filter is dropped.
                allList.clear()
                adapter.setList(arrayListOf())
                getData(
                    false,
                    "",
                    "",
                    0,
                    0,
                    " - ",
                    " - ",
                    " - "
                )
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
     * 车辆详情
     */
    fun getDataById(id: String) {
        // Fetches one car's full record by id before the edit screen opens.
        val params = OkHttpUtils.RequestParams(URLConstants.carInfo, "POST").withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("id", id)

        OkHttpUtils.build<CarInfoBean>(params, object :
            OkHttpCallback<CarInfoBean>() {
            override fun onSuccess(bean: CarInfoBean) {
                val data = bean.data
                val intent = Intent()
                intent.setClass(this@VehicleManagementActivity, AddNewCustomerOfCarActivity::class.java)
                // The edit path passes 2 as key_into_type and the fetched record as
                // key_change_info. The add button opens the same screen with no extras.
                intent.putExtra("key_into_type", 2)
                intent.putExtra("key_change_info", data)
                startActivity(intent)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregisters the activity, matching the registration in onCreate, so it stops
        // receiving events once destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Only CODE_ADD_CAR is handled; other codes are ignored. It empties the list and reloads
        // page 1 without filters, the same way a delete does.
        when (messageEvent.code) {
            MsgEvent.CODE_ADD_CAR -> {
                allList.clear()
                adapter.setList(arrayListOf())
                getData(
                    false,
                    "",
                    "",
                    0,
                    0,
                    " - ",
                    " - ",
                    " - "
                )
            }
        }
    }
}
