/*
 * A fragment that, once its view exists, fires four independent GET requests and flattens each
 * reply into parallel name and ID lists held in fields: combos, staff with job_id 3, staff with
 * job_id 2 and pay types. A two-column grid shows pay-type strings from payTypeList, and each row
 * can be deleted. When a MsgEvent with CODE_JCTCBL_SAVE arrives, it reads the name and amount of
 * each laid-out row and joins them with "&&&&". It then posts a sticky MsgEvent that carries a
 * string map of the combo, seller, pay, time and note fields. EventBus registration is added in
 * onViewCreated and onStart and removed in onDestroyView.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.PayTypeAdapter
import com.galletia.main.adapters.SetmealMeteringRightGoodstAdapter
import com.galletia.main.adapters.SetmealMeteringRightProjectAdapter
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.JCTCListBean
import com.galletia.main.bean.SettlementMethodManagementListBean
import com.galletia.main.databinding.FragmentSetmealMeteringRightBinding
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetmealMeteringRightFragment : BaseFragment<FragmentSetmealMeteringRightBinding>() {

    /**
     * The pay-type grid adapter is created with an empty list and later refilled from payTypeList
     * after a deletion.
     */
    internal lateinit var adapter: PayTypeAdapter
    lateinit var adapter1: SetmealMeteringRightProjectAdapter
    lateinit var adapter2: SetmealMeteringRightGoodstAdapter

    /**
     * Selection state. onEvent sends isChoosejctc, isChooseSellID and the two name fields as they
     * are, so values of 0 and "" are posted unless something assigns them first.
     */
    internal var isChoosePaytypeID: Int = 0
    internal var isChooseSellID: Int = 0
    private var isChooseStoreadminID: Int = 0
    internal var isChoosejctc: Int = 0
    private var jctcZJ = 0.00

    /**
     * jctcName and jctcID are cleared and refilled together with jctcList, so index i in each
     * refers to the same combo.
     */
    internal var jctcList = ArrayList<JCTCListBean.Data>()
    private var jctcProjectList = ArrayList<JCTCListBean.Data.Project>()
    private var jctcGoodsList = ArrayList<JCTCListBean.Data.Good>()
    internal var jctcName = ArrayList<String>()
    internal var jctcID = ArrayList<Int>()
    internal var jctcTCSJ = ArrayList<String>()
    internal var jctcTCYJ = ArrayList<String>()
    internal var jctcSSJE = ArrayList<String>()


    /**
     * Filled by getStoreadminList from staff with job_id 3, with names and IDs in response order.
     */
    private var storeadminList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    private var storeadminName = ArrayList<String>()
    private var storeadminID = ArrayList<Int>()

    /**
     * Filled by getSellList from staff with job_id 2; sellName and sellID keep the order of
     * sellList.
     */
    private var sellList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    internal var sellName = ArrayList<String>()
    internal var sellID = ArrayList<Int>()

    /**
     * Filled by paytypelist; paytypeName and paytypeID are index-aligned with paytypeList.
     */
    private var paytypeList = ArrayList<SettlementMethodManagementListBean.Data>()
    internal var paytypeName = ArrayList<String>()
    internal var paytypeID = ArrayList<Int>()

    internal var isChoosejctcName: String = ""
    internal var isChooseSellName: String = ""

    /**
     * Backing list for the pay-type grid; the delete handler removes from it and then passes it
     * back to the adapter.
     */
    internal var payTypeList = ArrayList<String>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is guarded because onStart also registers, and EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // The requests are not chained, so they may complete in any order; each callback only
        // touches its own lists.
        getJCTCList()
        getStoreadminList()
        getSellList()
        paytypelist()

        // GridLayoutManager is a subclass of LinearLayoutManager, which lets onEvent cast to
        // LinearLayoutManager when it looks up row views.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        val beeDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(beeDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = PayTypeAdapter(R.layout.item_pay_type, ArrayList())
        adapter.addChildClickViewIds(R.id.imgDel)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.imgDel -> {
                    // The clicked position indexes payTypeList, which must hold exactly the rows
                    // the adapter shows for the index to match.
                    payTypeList.remove(payTypeList[position])
                    @Suppress("UNCHECKED_CAST")
                    (adapter as BaseQuickAdapter<String, *>).setList(payTypeList)
                    adapter.notifyDataSetChanged()
                }

            }
        }
        binding.recyclerView.adapter = adapter

        // The cashier field defaults to the logged-in user, and that user's ID becomes the
        // store-admin selection.
        binding.tvSYRY.text = UserInfoMgr.getUserName()
        isChooseStoreadminID = UserInfoMgr.getUserId().toInt()

        binding.llCarType.singleClick {

        }
        binding.llSYRY.singleClick {

        }
        binding.llXSRY.singleClick {

        }
        binding.llPayType.singleClick {

        }

        binding.llTime.singleClick {

        }

    }

    /**
     * Produces year-month-day and then 24-hour hour and minute with no seconds, in the default
     * locale and time zone.
     */
    internal fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }


    /**
     * A single page of size 9999 is requested so the whole combo list arrives in one reply.
     */
    fun getJCTCList() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.taocanjicilist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("page", 1)
                .addBody("size", 9999),
            object : OkHttpCallback<JCTCListBean>() {
                override fun onSuccess(bean: JCTCListBean) {

                    // A null data field leaves the lists from the previous load untouched.
                    if (bean.data != null) {
                        jctcList.clear()
                        jctcName.clear()
                        jctcID.clear()
                        jctcList.addAll(bean.data)
                        for (data in jctcList) {
                            jctcName.add(data.name)
                            jctcID.add(data.id)
                            // Both the jctcTCSJ and jctcSSJE entries come from price, while
                            // jctcTCYJ comes from original_price.
                            jctcTCSJ.add(data.price.toString())
                            jctcTCYJ.add(data.original_price.toString())
                            jctcSSJE.add(data.price.toString())
                        }
                    }

                }

                // Server errors and network failures only show a toast, so the lists keep their
                // earlier contents, which are empty on the first load.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * job_id 2 selects the sales staff listed for the seller choice.
     */
    fun getSellList() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("job_id", 2),
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {

                    sellList.clear()
                    sellName.clear()
                    sellID.clear()
                    sellList.addAll(bean.data.data)
                    for (x in sellList) {
                        sellName.add(x.name)
                        sellID.add(x.id)
                    }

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
     * This is the same endpoint as getSellList but with job_id 3, and it fills the storeadmin
     * lists instead.
     */
    fun getStoreadminList() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("job_id", 3),
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {

                    storeadminList.clear()
                    storeadminName.clear()
                    storeadminID.clear()
                    storeadminList.addAll(bean.data.data)
                    for (x in storeadminList) {
                        storeadminName.add(x.name)
                        storeadminID.add(x.id)
                    }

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
     * This requests page 1 with size 999 so all pay types come back in one reply.
     */
    fun paytypelist() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.paytypelist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("page", 1)
                .addBody("size", 999),
            object : OkHttpCallback<SettlementMethodManagementListBean>() {
                override fun onSuccess(bean: SettlementMethodManagementListBean) {

                    paytypeList.clear()
                    paytypeName.clear()
                    paytypeID.clear()
                    paytypeList.addAll(bean.data)
                    for (data in paytypeList) {
                        paytypeName.add(data.name)
                        paytypeID.add(data.id)
                    }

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
     * This re-registers after onDestroyView has unregistered, so a fragment that comes back to the
     * start state receives events again.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Unregistering here stops onEvent from reaching binding views after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler reads views from the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_JCTCBL_SAVE -> {

                var hasipm = ""
                var hasje = ""

                // findViewByPosition returns null for rows that are not laid out, and those rows
                // are skipped. For example, visible rows "Cash" at 100 and "Card" at 50 give
                // hasipm "Cash&&&&Card&&&&" and hasje "100&&&&50&&&&", each with a trailing
                // separator.
                if (adapter.itemCount > 0) {
                    for (i in 0 until adapter.itemCount) {
                        val fistView = (binding.recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(i) ?: continue
                        hasipm += (fistView.findViewById<View>(R.id.tvName) as TextView).text.toString() + "&&&&"
                        hasje += (fistView.findViewById<View>(R.id.edtPrice) as EditText).text.toString() + "&&&&"
                    }
                }

                // When no row is laid out, a toast is shown and nothing is posted.
                if (hasipm == ""){
                    ToastUtil.showLong("请选择支付方式")
                    return
                }

                // Every value in the map is a string; the IDs are converted with toString.
                val info = HashMap<String, String>()
                info["combo_id"] = isChoosejctc.toString()
                info["combo_name"] = isChoosejctcName.toString()
                info["seller_id"] = isChooseSellID.toString()
                info["seller_name"] = isChooseSellName.toString()
                info["pay_method"] = hasipm
                info["close_time"] = binding.tvTime.text.toString()
                info["note"] = binding.edtTag.text.toString()
                info["je"] = hasje

                Log.e("rightInfo前：", "" + info)

                // Posted as sticky so that a subscriber registering later still receives the most
                // recent map.
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_JCTCBL_RIGHT_INFO, info))
            }
        }
    }
}
