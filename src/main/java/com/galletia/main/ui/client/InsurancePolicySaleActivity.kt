/*
 * Shows the user's sales bills as a paged list, with pull-to-refresh, load-more, a filter drawer
 * and a multi-select mode whose chosen rows are reviewed or deleted. Every load goes through
 * getData: a first-page call stores its filters in screenFilters and replaces the list, and a
 * load-more call advances curPage and reuses those filters. listData mirrors the adapter's rows
 * and is what clicks index into. Refresh, a successful review or delete, and the MsgEvent with the
 * status code all reload page 1 with empty filters, which also wipes the stored filters.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import com.galletia.main.widget.DialogInsurancePolicySaleScreen
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.XPopup
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.galletia.main.adapters.InsurancePolicySaleAdapter
import com.galletia.main.bean.InsuranceBillingBean
import com.galletia.main.bean.InsurancePolicySaleListBean
import com.galletia.main.databinding.ActivityInsurancePolicySaleBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * 销售账单
 */
@Route(path = "/main/ui/client/InsurancePolicySaleActivity")
class InsurancePolicySaleActivity: BaseActivity<ActivityInsurancePolicySaleBinding>() {

    /**
     * curPage is the page last requested and count is the page size; count is set to 10 again
     * after each review or delete.
     */
    var curPage = 1
    var count = 10
    lateinit var adapter: InsurancePolicySaleAdapter
    /**
     * A ticked row's id is kept in both lists as a string, but only isChooseID is sent to the
     * server.
     */
    var idList:ArrayList<String> = ArrayList()
    var listData: ArrayList<InsurancePolicySaleListBean.Data> = ArrayList()
    var isChooseID:ArrayList<String> = ArrayList()
    /**
     * Slots hold customer_keyword, company_name, seller_name, keyword and insure_time, in
     * getData's parameter order; " - " is the form getData treats as no time range.
     */
    private var screenFilters = arrayOf("", "", "", "", " - ")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration is checked first because EventBus throws when the same subscriber registers
        // twice.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        val itemDecoration =
            SpacesItemDecoration(1, 5.dp,false,false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // The adapter starts empty; getData fills it with setList or addData.
        adapter = InsurancePolicySaleAdapter(R.layout.item_insurance_policy_sale,arrayListOf())
        adapter.addChildClickViewIds(R.id.rbtn)

        // Rows are read from listData by adapter position, so listData must hold the same rows in
        // the same order. Status 1 opens the billing screen in mode 2 with the row, status 2 opens
        // the details screen, and any other status does nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (listData[position].status == 1){
                var intent = Intent()
                intent.setClass(this,InsuranceSalesBillingActivity::class.java)
                intent.putExtra("intent_key_type",2)
                intent.putExtra("intent_key_data",listData[position]as Serializable)
                startActivity(intent)
            }else if (listData[position].status == 2){
                var intent = Intent()
                intent.setClass(this,InsuranceSalesBillingDetailsEndActivity::class.java)
                intent.putExtra("key_into_data",listData[position]as Serializable)
                startActivity(intent)
            }
        }
        adapter.setOnItemChildClickListener{adapter, view, position->
            when(view.id){
                R.id.rbtn -> {
                    // The checkbox has already toggled when this runs. Untick removes only the
                    // first matching id, so one id added twice would still be sent once.
                    if ((view as CheckBox).isChecked){
                        idList.add(listData[position].id.toString())
                        isChooseID.add(listData[position].id.toString())
                    }else{
                        idList.remove(listData[position].id.toString())
                        isChooseID.remove(listData[position].id.toString())
                    }
                     Log.e("ischooseId=",isChooseID.toString())
                }
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Later pages are requested with the filters of the last first-page request.
            getData(true,screenFilters[0],screenFilters[1],screenFilters[2],screenFilters[3],screenFilters[4])
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Refresh drops any drawer filters, since a first-page call overwrites screenFilters.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false,"","","",""," - ")
        }
        getData(false,"","","",""," - ")

        binding.titleBack.singleClick {
            finish()
        }
        binding.llInsurancePolicySaleAdd.singleClick {
            startActivity(Intent(this, InsuranceSalesBillingActivity::class.java).putExtra("intent_key_type", 1))
        }

        // The drawer opens from the right without the soft keyboard, and its result starts a new
        // first-page load.
        binding.llScreen.singleClick {
            XPopup.Builder(this).autoOpenSoftInput(false).popupPosition(PopupPosition.Right)
                .asCustom(DialogInsurancePolicySaleScreen(this, object : DialogInsurancePolicySaleScreen.OnEditInputFinishedListener {
                    override fun editInputFinished(customer_keyword: String, company_name: String, seller_name: String, keyword: String, insure_time: String) {
                        // The drawer joins the dates with a comma; getData takes "from - to".
                        getData(false, customer_keyword, company_name, seller_name, keyword, insure_time.replace(",", " - "))
                    }
                })).show()
        }

        binding.cbSelectAll.singleClick {
            adapter.notifyDataSetChanged()
        }
        binding.tvCancel.singleClick {
            binding.rlbottomChoose.visibility = View.GONE
        }
        binding.tvSaveName.singleClick {
            updateOrderinsure(isChooseID,0)
        }
        binding.tvSC.singleClick {
            delOrderinsure(isChooseID)
        }
        binding.tvCXSH.singleClick {
        }
        binding.tvSH.singleClick {
            // Rows get their checkboxes; the chosen ones are reviewed (tvSaveName) or deleted (tvSC).
            listData.forEach { it.isShow = true }
            adapter.notifyDataSetChanged()
            binding.rlbottomChoose.visibility = View.VISIBLE
        }

    }

    /**
     * Sends the chosen ids with the given type; the only caller passes isChooseID and type 0. On
     * success the selection is cleared and page 1 is reloaded without filters.
     */
    fun updateOrderinsure(id: ArrayList<String>,type:Int){

        OkHttpUtils.post(URLConstants.orderinsureupdate)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("type",type)
            .addBody("ids",id)
            .build(object : OkHttpCallback<InsuranceBillingBean>() {
                // listData is cleared before the reload, so a click before the response arrives
                // can index past its end.
                override fun onSuccess(bean: InsuranceBillingBean) {
                    idList.clear()
                    isChooseID.clear()
                curPage = 1
                count = 10
                listData.clear()
                getData(false,"","","",""," - ")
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
     * Same flow as updateOrderinsure, but posts only the ids to the delete endpoint.
     */
    fun delOrderinsure(id: ArrayList<String>){

        OkHttpUtils.post(URLConstants.orderinsuredelete)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("ids",id)
            .build(object : OkHttpCallback<InsuranceBillingBean>() {
                override fun onSuccess(bean: InsuranceBillingBean) {
                    idList.clear()
                    isChooseID.clear()
                    curPage = 1
                    count = 10
                    listData.clear()
                    getData(false,"","","",""," - ")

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
     * isLoadMore picks between the next page with the stored filters and page 1 with the given
     * ones. The UI is updated only from the request's callbacks.
     */
    fun getData(
        isLoadMore: Boolean,
        customer_keyword: String,
        company_name: String,
        seller_name: String,
        keyword: String,
        insure_time: String
    ) {
        // Load-more stays off until a callback turns it back on, so a scroll can't start a second
        // page while this one is in flight.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {// 当手指上拉加载更多的时候
            curPage++
        }else{
            // Only first-page calls store their filters, which is what the load-more listener
            // reads back.
            curPage = 1
            screenFilters = arrayOf(customer_keyword, company_name, seller_name, keyword, insure_time)
        }

        // An empty text filter, or " - " for the time, is passed as null instead of the text.
        OkHttpUtils.get(URLConstants.orderinsurelist)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("customer_keyword", if (customer_keyword=="") null else customer_keyword)
            .addBody("company_name", if (company_name=="") null else company_name)
            .addBody("seller_name", if (seller_name=="") null else seller_name)
            .addBody("keyword", if (keyword=="") null else keyword)
            .addBody("insure_time", if (insure_time==" - ") null else insure_time)
            .build(object : OkHttpCallback<InsurancePolicySaleListBean>() {
                override fun onSuccess(bean: InsurancePolicySaleListBean) {
                    // The response can arrive after the activity is gone; its views are then left
                    // alone.
                    if (!this@InsurancePolicySaleActivity::adapter.isInitialized || isDestroyed) {
                        return
                    }
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    // Load-more is turned back on before the end-of-list check below, which may
                    // close it again for good.
                    adapter.loadMoreModule.isEnableLoadMore = true

                    val data= bean.data
                    // A first page replaces the list instead of appending to it
                    if (curPage == 1) {
                        listData.clear()
                    }
                    listData.addAll(data)
                    // Only an empty first page shows the empty view; an empty later page takes the
                    // else branch, appends nothing and ends loading since 0 < count.
                    if (data.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if (curPage == 1) {
                            adapter.setList(data)
                        } else {
                            adapter.addData(data)
                        }
                        // A short page ends paging; the flag is true only while the whole list is
                        // under one page, e.g. 4 rows on page 1 gives true, and 3 rows after 20
                        // gives false.
                        if (data.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                // A failed load-more steps curPage back, e.g. from 3 to 2, so the retry asks for
                // page 3 again; a failed first page only stops the spinner.
                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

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

    /**
     * Unregistering here stops events from reaching an activity whose views are gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(
        messageEvent: MsgEvent<Any>
    ) {
        // Only this code triggers a reload, which clears listData and fetches page 1 without
        // filters on the main thread.
        if (messageEvent.code == MsgEvent.CODE_BXXSKD_ZTBG) {
            listData.clear()
            getData(false,"","","",""," - ")
        }
    }

}
