/*
 * Builds the right-hand editing panel for a counted-service package order and turns its inputs
 * into a sticky EventBus message. When the view is created, the fragment registers with EventBus,
 * starts four independent GET requests, and wires up a two-column list of chosen payment rows. The
 * requests fill parallel name/ID lists for packages, stored-value staff, sellers and payment
 * methods, and the click listeners receive these lists through this fragment. When a
 * CODE_JCTCBL_SAVE event arrives, onEvent reads every payment row plus the chosen IDs, time and
 * note. It packs them into a string map and reposts that map as CODE_JCTCBL_RIGHT_INFO.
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
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.dp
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
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registration is held from onViewCreated/onStart until onDestroyView, so events are received only
 * while the view exists.
 */
class SetmealMeteringRightEdtFragment : BaseFragment<FragmentSetmealMeteringRightBinding>() {
    lateinit var adapter1: SetmealMeteringRightProjectAdapter
    lateinit var adapter2: SetmealMeteringRightGoodstAdapter
    var isChoosePaytypeID: Int = 0//选择的支付方式
    var isChooseSellID: Int = 0//选择的销售人员
    var isChooseStoreadminID: Int = 0//选择的储值人员
    var isChoosejctc: Int = 0//选择的计次套餐
    private var jctcZJ: Double = 0.0
    /**
     * The three list responses below also feed parallel lists, where index i of each name list
     * matches index i of its ID list, because both are appended in the same loop.
     */
    var jctcList: ArrayList<JCTCListBean.Data> = ArrayList()
    private var jctcProjectList: ArrayList<JCTCListBean.Data.Project> = ArrayList()
    private var jctcGoodsList: ArrayList<JCTCListBean.Data.Good> = ArrayList()
    /**
     * jctcName, jctcID, jctcTCSJ, jctcTCYJ and jctcSSJE are rebuilt together from jctcList, so one
     * index selects the same package in all five.
     */
    var jctcName: ArrayList<String> = ArrayList()
    var jctcID: ArrayList<Int> = ArrayList()
    var jctcTCSJ: ArrayList<String> = ArrayList()
    var jctcTCYJ: ArrayList<String> = ArrayList()
    var jctcSSJE: ArrayList<String> = ArrayList()
    private var storeadminList: ArrayList<EmployeeAccountManagementListBean.Data.DataX> =
        ArrayList()
    /**
     * The storeadmin and sell lists come from the same endpoint and are told apart only by the
     * job_id sent.
     */
    var storeadminName: ArrayList<String> = ArrayList()
    var storeadminID: ArrayList<Int> = ArrayList()
    private var sellList: ArrayList<EmployeeAccountManagementListBean.Data.DataX> = ArrayList()
    var sellName: ArrayList<String> = ArrayList()
    var sellID: ArrayList<Int> = ArrayList()
    private var paytypeList: ArrayList<SettlementMethodManagementListBean.Data> = ArrayList()
    var paytypeName: ArrayList<String> = ArrayList()
    var paytypeID: ArrayList<Int> = ArrayList()
    /**
     * Empty until another piece of code assigns it; onEvent copies the value as is.
     */
    var isChoosejctcName = ""
    var isChooseSellName = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if an object registers twice, and onStart also registers, so each
        // registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The four requests run independently and may finish in any order; each callback rewrites
        // only its own lists.
        getJCTCList()
        getStoreadminList()
        getSellList()
        paytypelist()

        // A GridLayoutManager extends LinearLayoutManager, so the cast in onEvent still works with
        // this two-column layout.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        //设置分割线
        val decoration = SpacesItemDecoration(1, 5.dp, false,false)
        binding.recyclerView.addItemDecoration(decoration)
        //设置动画
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter starts empty; rows appear only when payTypeList is filled and passed to
        // setList.
        adapter = PayTypeAdapter(R.layout.item_pay_type, ArrayList())
        adapter.addChildClickViewIds(R.id.imgDel)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.imgDel) {
                // remove(Object) drops the first string equal to the tapped row's text, so if two
                // rows share a name, the earlier one is removed.
                payTypeList.remove(payTypeList.get(position))
                adapter.setList(payTypeList)
                adapter.notifyDataSetChanged()
            }
        }
        binding.recyclerView.adapter = adapter

        // Each row listener receives its own layout view, the number 800 and this fragment, which
        // gives it access to the lists and selection fields.
        binding.llCarType.setOnClickListener(CarTypeClickListener(binding.llCarType, 800,this))
        binding.llSYRY.setOnClickListener(SyryClickListener(binding.llSYRY, 800,this))
        binding.llXSRY.setOnClickListener(XsryClickListener(binding.llXSRY, 800,this))
        binding.llPayType.setOnClickListener(PayTypeClickListener(binding.llPayType, 800,this))
        binding.llTime.setOnClickListener(TimeClickListener(binding.llTime, 800,this))
    }

    /**
     * The pattern gives a four-digit year, then month and day, then 24-hour hour and minute, and
     * it uses the default locale.
     */
    internal fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * 计次套餐列表
     */
    fun getJCTCList() {
        // page 1 with size 9999 asks for all packages in one response, so no further pages are
        // requested.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.taocanjicilist, "GET")
                .withTag(this@SetmealMeteringRightEdtFragment)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("page", 1)
                .addBody("size", 9999),
            object : OkHttpCallback<JCTCListBean>() {
                override fun onSuccess(bean: JCTCListBean) {
                    // When data is null, the old lists are kept unchanged instead of being
                    // cleared.
                    if (bean.data != null) {
                        jctcList.clear()
                        jctcName.clear()
                        jctcID.clear()
                        jctcTCSJ.clear()
                        jctcTCYJ.clear()
                        jctcSSJE.clear()
                        jctcList.addAll(bean.data)//套餐列表
                        for (data in jctcList) {
                            jctcName.add(data.name)
                            jctcID.add(data.id)
                            jctcTCSJ.add(data.price.toString())
                            jctcTCYJ.add(data.original_price.toString())
                            // The paid amount starts equal to the package price, so jctcTCSJ and
                            // jctcSSJE hold the same strings after each load.
                            jctcSSJE.add(data.price.toString())
                        }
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
     * 所有销售人员
     */
    fun getSellList() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
                .withTag(this@SetmealMeteringRightEdtFragment)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("job_id", 2),
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {

                    // The clear-then-add order means a repeated response replaces the lists
                    // instead of appending duplicates.
                    sellList.clear()
                    sellName.clear()
                    sellID.clear()
                    sellList.addAll(bean.data.data)//列表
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
     * 所有储值人员
     */
    fun getStoreadminList() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
                .withTag(this@SetmealMeteringRightEdtFragment)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("job_id", 3),
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                // The flow matches getSellList, but with job_id 3, and it fills the storeadmin
                // lists.
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {

                    storeadminList.clear()
                    storeadminName.clear()
                    storeadminID.clear()
                    storeadminList.addAll(bean.data.data)//列表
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

    fun paytypelist() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.paytypelist, "GET")
                .withTag(this@SetmealMeteringRightEdtFragment)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("page", 1)
                .addBody("size", 999),
            object : OkHttpCallback<SettlementMethodManagementListBean>() {
                // size 999 is meant to fetch every payment method in a single page; the lists are
                // rebuilt the same way as the package lists.
                override fun onSuccess(bean: SettlementMethodManagementListBean) {
                    paytypeList.clear()
                    paytypeName.clear()
                    paytypeID.clear()
                    paytypeList.addAll(bean.data)//支付方式列表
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
     * This holds the payment names currently shown in the adapter; the delete handler edits it and
     * then pushes it back with setList.
     */
    var payTypeList = ArrayList<String>()
    override fun onStart() {
        super.onStart()
        // This covers a return to the started state after onDestroyView has unregistered the
        // fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * It is assigned in onViewCreated, so onEvent can only run safely after that point, while the
     * view exists.
     */
    internal lateinit var adapter: PayTypeAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        //反注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            // The guard keeps unregister paired with the guarded register calls.
            EventBus.getDefault().unregister(this)
        }
    }

    /**EventBus数据接收，threadMode:主线程接收事件
     * @param messageEvent 接收的msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Every other event code falls into the empty else branch and is ignored.
        when (messageEvent.code) {
            MsgEvent.CODE_JCTCBL_SAVE -> {
                var isChosePayname: String = ""
                var ksproject: String = ""
                //支付方式的方式
                var view: View? = null
                // The loop walks adapter positions and reads each row's current text from its
                // bound view, not from payTypeList.
                val itemCount = adapter.itemCount
                if (itemCount > 0) {
                    for (i in 0 until itemCount) {
                        view =
                            (binding.recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(
                                i
                            )
                        // A separator follows every entry; for example, rows "A"/10 and "B"/20
                        // give "A&&&&B&&&&" and "10&&&&20&&&&", so names and amounts line up by
                        // position.
                        isChosePayname += view!!.findViewById<TextView>(R.id.tvName).text
                        isChosePayname += "&&&&"
                        ksproject += (view.findViewById<EditText>(R.id.edtPrice)).text
                        ksproject += "&&&&"
                    }
                }
                // Each row adds the separator even when its name is blank, so this string is empty
                // only when the list has no rows.
                if (isChosePayname == "") {
                    ToastUtil.showLong("请选择支付方式")
                    return
                }
                // The values are sent as strings: the IDs are converted from Int, and both payment
                // fields keep their trailing separator.
                var rightInfo:HashMap<String, String> = HashMap()
                rightInfo["combo_id"] = isChoosejctc.toString()
                rightInfo["combo_name"] = isChoosejctcName.toString()
                rightInfo["seller_id"] = isChooseSellID.toString()
                rightInfo["seller_name"] = isChooseSellName.toString()
                rightInfo["pay_method"] = isChosePayname
                rightInfo["close_time"] = binding.tvTime.text.toString()
                rightInfo["note"] = binding.edtTag.text.toString()
                rightInfo["je"] = ksproject
                Log.e("rightInfo前：", "" + rightInfo)
                // Because the event is sticky, a subscriber that registers later still gets the
                // most recent map.
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_JCTCBL_RIGHT_INFO, rightInfo))
            }
            else -> {
            }
        }
    }
}
