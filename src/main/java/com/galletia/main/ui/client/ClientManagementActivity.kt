/*
 * Shows a paged, filterable list of clients and runs single-row and batch actions on it. getData
 * is the one path that fills listData and the adapter: a first-page call resets curPage and stores
 * the filters, and the load-more listener replays those stored filters for each later page. The
 * row checkboxes and select-all keep idList, isChooseID and isChooseTel in step with the checked
 * rows, while three of the batch buttons only switch the bottom bar and show the row selectors.
 * Every add, edit, delete or batch request reloads page one with no filters on success, and the
 * EventBus subscription registered in onCreate can also reload the list or close the screen.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox

import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.Constants
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ActivityResultUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.OkHttpUtils.build
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.ClientManagementAdapter
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.databinding.ActivityClientManagementBinding
import com.galletia.main.ui.home.AddNewCustomerActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this ARouter path, so other modules can open the screen by path without
 * referencing the class.
 */
@Route(path = "/main/ui/client/ClientManagementActivity")
class ClientManagementActivity : BaseActivity<ActivityClientManagementBinding>() {
    /**
     * Page of the most recent list request: a first-page load resets it to 1, load-more raises it,
     * and a failed load-more steps it back.
     */
    var curPage: Int = 1
    /**
     * Page size sent as size; each response's length is compared with it to decide whether more
     * pages exist.
     */
    var count: Int = 15
    lateinit var adapter: ClientManagementAdapter
    /**
     * Mirror of the adapter's rows that the click handlers index by adapter position, so it must
     * stay in the same order as the adapter data.
     */
    var listData = ArrayList<ClientManagementListBean.Data.DataX>()
    var carIdList = ArrayList<String>()
    var ids: String = ""
    /**
     * idList, isChooseID and isChooseTel change together in the checkbox and select-all handlers;
     * the first two hold the same ids and the third holds the matching mobiles.
     */
    var idList = ArrayList<String>()
    var isChooseID = ArrayList<String>()
    var isChooseTel = ArrayList<String>()
    /**
     * Filters of the last first-page request; load-more replays them so later pages match the
     * first one.
     */
    private var filterKeywords = ""
    private var filterCardNo = ""
    private var filterCarPlateNo = ""
    private var filterLevelId = 0
    private var filterSourceId = 0
    private var filterAdviserId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val spaceItem = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(spaceItem)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Starts empty; rows arrive only through getData.
        adapter = ClientManagementAdapter(R.layout.item_clent_management, arrayListOf())

        // Only these three child ids are delivered to the child-click listener below.
        adapter.addChildClickViewIds(R.id.rlRedact)
        adapter.addChildClickViewIds(R.id.rlDelet)
        adapter.addChildClickViewIds(R.id.rbtn)
        //Item子控件的点击
        adapter.setOnItemChildClickListener { adapter, view, i ->
            when(view.id){
                R.id.rlRedact->{
                    val intent = Intent()
                    intent.setClass(this, AddNewCustomerActivity::class.java)
                    intent.putExtra("key_into_type",2)
                    // Edit mode sends type 2 with the row's id as a string; the add button at
                    // llClentAdd sends type 0 with "0".
                    intent.putExtra("key_info_id",listData[i].id.toString())
                    startActivity(intent)
                }
                R.id.rlDelet->{
                    // The row index is captured now, but listData is only read when the dialog is
                    // confirmed, so the id comes from whatever row sits at that position then.
                    XPopup.Builder(this)
                        .asConfirm("删除", "确认删除吗？"
                        ) { delClient(listData[i].id.toString()) }
                        .show()
                }
                R.id.rbtn->{
                    // Checking appends the id and mobile; unchecking removes the first equal entry
                    // from each list, so a mobile shared by two rows loses only one copy.
                    if ((view as CheckBox).isChecked) {
                        idList.add(listData[i].id.toString())
                        isChooseID.add(listData[i].id.toString())
                        isChooseTel.add(listData[i].mobile)
                    } else {
                        idList.remove(listData[i].id.toString())
                        isChooseID.remove(listData[i].id.toString())
                        isChooseTel.remove(listData[i].mobile)
                    }
                    Log.e("ischooseId=", isChooseID.toString())
                }
            }
        }

        //Item点击事件
        adapter.setOnItemClickListener { adapter, view, i ->
            val intent = Intent()
            // The detail screen receives both the id and the mobile as strings.
            intent.setClass(this, ClientDetailsActivity::class.java)
            intent.putExtra("key_into_id",listData[i].id.toString())
            intent.putExtra("key_into_tel",listData[i].mobile.toString())
            startActivity(intent)
        }
        binding.recyclerView.adapter = adapter
        //初始化加载更多
        adapter.loadMoreModule.isAutoLoadMore = true
        // Auto load-more fires as the list nears its end; getData turns load-more off until one of
        // its callbacks turns it back on.
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Paging requests the next page with the filters of the last first-page request.
            getData(true, filterKeywords, filterCardNo, filterCarPlateNo, filterLevelId, filterSourceId, filterAdviserId)
        }


        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Pull-to-refresh restores the normal bottom bar and reloads page one with every filter
        // cleared.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.rlbottomInit.visibility = View.VISIBLE
            binding.rlbottomChoose.visibility = View.GONE
            getData(false, keywords = "", card_no = "", car_plate_no = "", level_id = 0, source_id = 0, adviser_id = 0)
        }
        getData(false, keywords = "", card_no = "", car_plate_no = "", level_id = 0, source_id = 0, adviser_id = 0)

        initListeners()
    }

    private fun initListeners() {
        binding.titleBack.singleClick {
            finish()
        }
        // Batch mode sets isShow on each loaded row and redraws, then gives the confirm button
        // this label.
        binding.llBatchMaintenance.singleClick {
            binding.rlbottomInit.visibility = View.GONE
            binding.rlbottomChoose.visibility = View.VISIBLE
            listData.forEach { it.isShow = true }
            binding.tvSaveName.text = "批量维护"
            adapter.notifyDataSetChanged()
        }
        binding.llClentAdd.singleClick {
            val intent = Intent()
            intent.setClass(this, AddNewCustomerActivity::class.java)
            intent.putExtra("key_into_type",0)
            intent.putExtra("key_info_id",0.toString())
            startActivity(intent)
        }
        // When checked, the three selection lists are rebuilt from every loaded row in listData
        // order; when unchecked, they are emptied. Rows not yet loaded are never selected.
        binding.cbSelectAll.singleClick {
            if (binding.cbSelectAll.isChecked) {
                idList.clear()
                isChooseID.clear()
                isChooseTel.clear()
                for (i in listData.indices){
                    idList.add(listData[i].id.toString())
                    isChooseID.add(listData[i].id.toString())
                    isChooseTel.add(listData[i].mobile)
                }
                adapter.notifyDataSetChanged()
            } else {
                idList.clear()
                isChooseID.clear()
                isChooseTel.clear()
                adapter.notifyDataSetChanged()
            }
        }
        binding.tvCancel.setOnClickListener(ClientManagementActivityCancelClickListener(binding.tvCancel, 800, this))
        binding.tvSaveName.setOnClickListener(ClientManagementActivityConfirmClickListener(binding.tvSaveName, 800, this))
        binding.llScreen.setOnClickListener(ClientManagementActivityScreenClickListener(binding.llScreen, 800, this))
        binding.tvJCTCBL.setOnClickListener(ClientManagementActivitySetmealMeteringClickListener(binding.tvJCTCBL, 800, this))
        binding.tvCZBL.setOnClickListener(ClientManagementActivityStoredValueClickListener(binding.tvCZBL, 800, this))
        // Same switch into batch mode as llBatchMaintenance, but with a different confirm label.
        binding.tvGGXYED.singleClick {
            listData.forEach { it.isShow = true }
            adapter.notifyDataSetChanged()
            binding.rlbottomInit.visibility = View.GONE
            binding.rlbottomChoose.visibility = View.VISIBLE
            binding.tvSaveName.text = "更改信用额度"
        }
        binding.tvFFYHQ.singleClick {
            listData.forEach { it.isShow = true }
            adapter.notifyDataSetChanged()
            binding.rlbottomInit.visibility = View.GONE
            binding.rlbottomChoose.visibility = View.VISIBLE
            binding.tvSaveName.text = "发放优惠券"
        }
    }

    /**
     * Sends a PUT with the selected ids and the credit values. ids must end with one extra
     * character, which substring drops; for example "12,34," becomes "12,34". An empty ids makes
     * substring(0, -1) throw.
     */
    fun batchCredit(ids:String,credit:String,credit_deadline:String){
        //请求数据
        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("设置成功")
                // On success, batch mode is left, the selection is emptied and page one is
                // reloaded with no filters.
                binding.rlbottomInit.visibility = View.VISIBLE
                binding.rlbottomChoose.visibility = View.GONE
                idList.clear()
                isChooseID.clear()
                isChooseTel.clear()
                getData(false, keywords = "", card_no = "", car_plate_no = "", level_id = 0, source_id = 0, adviser_id = 0)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        val mParams = OkHttpUtils.RequestParams(URLConstants.batchCredit, "PUT")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("ids", ids.substring(0,ids.length-1))
            .addBody("credit", credit)
            .addBody("credit_deadline", credit_deadline)
        mParams.build(callback)
    }

    /**
     * Creates a client through the clientEdit endpoint; changeClient posts to the same endpoint
     * and differs only by the extra id field.
     */
    fun addClient(name:String,min:String,max:String){
        //请求数据
        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("新增客户成功")
                getData(false, keywords = "", card_no = "", car_plate_no = "", level_id = 0, source_id = 0, adviser_id = 0)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        val mParams = OkHttpUtils.RequestParams(URLConstants.clientEdit, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("name", name)
            .addBody("price_min", min)
            .addBody("price_max", max)
        mParams.build(callback)
    }
    fun changeClient(id:String,name:String,min:String,max:String){
        //请求数据
        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("修改客户信息成功")
                getData(false, keywords = "", card_no = "", car_plate_no = "", level_id = 0, source_id = 0, adviser_id = 0)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        val mParams = OkHttpUtils.RequestParams(URLConstants.clientEdit, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("id", id)
            .addBody("name", name)
            .addBody("price_min", min)
            .addBody("price_max", max)
        mParams.build(callback)
    }
    fun delClient(id:String){
        //请求数据
        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("删除客户成功")
                // The list and adapter are emptied before the reload, so the screen shows no rows
                // until page one arrives.
                listData.clear()
                adapter.setList(null)
                getData(false, keywords = "", card_no = "", car_plate_no = "", level_id = 0, source_id = 0, adviser_id = 0)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        val mParams = OkHttpUtils.RequestParams(URLConstants.clientDel, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("id", id)
        mParams.build(callback)
    }

    /**
     * Loads one page of clients. isLoadMore picks between the next page and a fresh first page,
     * and the filter arguments go straight into the request.
     */
    fun getData(isLoadMore: Boolean, keywords: String, card_no: String, car_plate_no: String, level_id: Int, source_id: Int, adviser_id: Int) {
        // Turned back on by the callbacks below, so auto load-more cannot start a second request
        // while this one is pending.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            // On load-more the stored filters stay as they are, but the request is built from the
            // arguments, so callers must pass the stored values, as the load-more listener does.
            ++curPage
        } else {
            curPage = 1
            filterKeywords = keywords
            filterCardNo = card_no
            filterCarPlateNo = car_plate_no
            filterLevelId = level_id
            filterSourceId = source_id
            filterAdviserId = adviser_id
        }
        // Snapshot of the page this request is for; the callbacks compare it with curPage to spot
        // stale responses. Example: a load-more for page 3, then a refresh resets curPage to 1, so
        // the late page-3 reply is ignored.
        val page = curPage

        //请求数据
        val callback = object : OkHttpCallback<ClientManagementListBean>() {
            override fun onSuccess(bean: ClientManagementListBean) {
                // The response can arrive after the screen is closed, or after a newer request has
                // moved curPage, so the list and views are only touched while it is still current.
                if (this@ClientManagementActivity::adapter.isInitialized && !isDestroyed && page == curPage) {
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val data = bean.`data`.`data`
                    // the first page replaces the list so positions match the adapter
                    if (page == 1) {
                        listData.clear()
                    }
                    listData.addAll(data)
                    // An empty first page shows the empty view and returns before the adapter or
                    // the load-more state is updated.
                    if (data.isEmpty() && page == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    if (page == 1) {
                        adapter.setList(data)
                    } else {
                        adapter.addData(data)
                    }

                    // A short page ends paging. With count 15, a first page of 7 rows calls
                    // loadMoreEnd(true); a second page of 7 after 15 rows leaves 22 in the adapter
                    // and calls loadMoreEnd(false). A full page of 15 calls loadMoreComplete and
                    // waits for the next scroll.
                    if (data.size < count) {
                        //判断总页数，总量低于每页数量
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Steps the page back only if no newer request has moved curPage, so a retry
                    // asks for the same page. Example: page 2 fails while curPage is 2, curPage
                    // returns to 1, and the retry requests page 2 again.
                    if (curPage == page) --curPage
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    // A failed first-page load only stops the spinner; the rows already shown
                    // stay.
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    if (curPage == page) --curPage
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        }

        // Empty strings and zero ids are passed to addBody as null rather than as "" or 0, so
        // unset filters do not carry those values.
        val mParams = OkHttpUtils.RequestParams(URLConstants.clientList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("keywords", if (keywords == "") null else keywords)
            .addBody("card_no", if (card_no == "") null else card_no)
            .addBody("car_plate_no", if (car_plate_no == "") null else car_plate_no)
            .addBody("level_id", if (level_id == 0) null else level_id)
            .addBody("source_id", if (source_id == 0) null else source_id)
            .addBody("adviser_id", if (adviser_id == 0) null else adviser_id)
        mParams.build(callback)
    }

    /**
     * Batch PUT of adviser, level and source for the selected ids, with the same
     * trailing-character trim on ids as batchCredit.
     */
    fun clientAllSetting(ids:String,adviser_id:String,level_id:String,source_id:String){
        //请求数据
        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("批量设置成功")
                binding.rlbottomInit.visibility = View.VISIBLE
                binding.rlbottomChoose.visibility = View.GONE
                listData.clear()
                adapter.setList(null)
                // Unlike batchCredit, this success path leaves the selection lists as they are and
                // only clears the rows before reloading.
                getData(false, keywords = "", card_no = "", car_plate_no = "", level_id = 0, source_id = 0, adviser_id = 0)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtils.showLong("网络连接失败")
            }
        }

        val mParams = OkHttpUtils.RequestParams(URLConstants.clientBatchSet, "PUT")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("ids", ids.substring(0,ids.length-1))
            .addBody("adviser_id", if (adviser_id=="0") 1 else adviser_id)
            .addBody("level_id", if (level_id=="0") 1 else  level_id)
            .addBody("source_id", if (source_id=="0") 1 else  source_id)
        mParams.build(callback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so that EventBus stops delivering events to the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Both codes 96 and 97 close this screen; code 3 (a customer added or edited) reloads the list.
     * Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // The reload returns to page one and drops any active filter.
            MsgEvent.CODE_ADD_CAR -> getData(false, keywords = "", card_no = "", car_plate_no = "", level_id = 0, source_id = 0, adviser_id = 0)
            MsgEvent.CODE_JCTCBL_ADD -> finish()
            MsgEvent.CODE_CZTCBL_ADD -> finish()
        }
    }
}
