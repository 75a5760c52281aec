/*
 * An edit form for a stored-value recharge, shown as a fragment. When its view is created it loads
 * three lists over HTTP into parallel name and id lists: stored-value packages, staff, and payment
 * methods. The picker click listeners are handed this fragment, and the six quick buttons fill the
 * recharge amount. Payment rows are kept as strings in payTypeList and shown by a two-column grid
 * adapter. When a CODE_CZBL_SAVE event arrives on the main thread, it reads the form and the
 * payment rows and posts one sticky CODE_CZBL_SAVE_RIGHT_INFO event holding a string map.
 */
package com.galletia.main.ui.client

import android.os.Bundle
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
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.SettlementMethodManagementListBean
import com.galletia.main.bean.StoredvalueSetmealManagementListBean
import com.galletia.main.databinding.FragmentStoredValueRightBinding

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能描述:编辑页面
 */
class StoredValueRightEdtFragment: BaseFragment<FragmentStoredValueRightBinding>() {


    /**
     * Assigned in onViewCreated and read by onEvent to count and read payment rows, so a save
     * event must not arrive before the view is created.
     */
    lateinit var adapter: PayTypeAdapter
    /**
     * Selected package id, sent as combo_id; it stays 0 until something assigns it, and 0 is then
     * sent as-is.
     */
    var isChooseStoredvalueSetmeal = 0
    /**
     * Selected seller id, sent as seller_id, with the same default of 0.
     */
    var isChooseStoreadmin = 0
    var isChoosePaytypeID = 0

    /**
     * Page and page size for the package request; a size of 9999 asks for the whole list in one
     * page.
     */
    var curPage = 1
    var count = 9999

    //==================循环类 开始====================
    //储值套餐管理
    private val storedvalueSetmealList = ArrayList<StoredvalueSetmealManagementListBean.Data>()
    /**
     * Index-aligned with storedvalueSetmealList and the other three package lists, so position i
     * in all of them describes one package; each reload clears and refills them together.
     */
    val storedvalueSetmealName = ArrayList<String>()
    val storedvalueSetmealID = ArrayList<Int>()
    /**
     * Per package, czje holds data.amount and zsje holds data.give_amount.
     */
    val storedvalueSetmealczje = ArrayList<Double>()
    val storedvalueSetmealzsje = ArrayList<Double>()

    //店员
    private val storeadminList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    /**
     * Name and id of each staff member from the job_id request, aligned by index.
     */
    val storeadminName = ArrayList<String>()
    val storeadminID = ArrayList<Int>()

    //支付方式
    private val paytypeList = ArrayList<SettlementMethodManagementListBean.Data>()
    /**
     * Payment method names and ids, aligned by index with paytypeList.
     */
    val paytypeName = ArrayList<String>()
    val paytypeID = ArrayList<Int>()

    //==================循环类 结束=====================

    //==================全局变量类 开始====================
    var isChooseStoredvalueSetmealName = ""

    /**
     * Sent unchanged as seller_name, so it should be set together with isChooseStoreadmin.
     */
    var isChooseStoreadminName = ""

    //==================全局变量类 结束=====================

    var payTypeList = ArrayList<String>()

    /**
     * Registers for events, wires the listeners, starts the three list requests and sets up the
     * payment grid with an empty adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onStart registers too, and EventBus throws if an already registered subscriber registers
        // again, so both sites check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initListeners()

        //==================请求方法 开始=======================
        geTinsureCompany()//储值套餐
        getStoreadminList()//选择店员
        paytypelist()//支付方式
        //==================请求方法 结束=======================
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter starts empty; rows appear only when payTypeList is handed to it with
        // setList.
        adapter = PayTypeAdapter(R.layout.item_pay_type, arrayListOf())
        adapter.addChildClickViewIds(R.id.imgDel)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, pos ->
            when (view.id) {
                R.id.imgDel -> {//删除
                    // remove(element) drops the first entry equal to the tapped name, so with
                    // duplicate names an earlier row with the same text is removed, and the grid
                    // then looks the same.
                    payTypeList.remove(payTypeList[pos])
                    // The adapter is given payTypeList again and then told its data changed, so
                    // the grid is redrawn from the updated list.
                    adapter.setList(payTypeList)
                    baseQuickAdapter.notifyDataSetChanged()
                }
            }
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Each picker listener gets its row view, the number 800L and this fragment; the quick amount
     * buttons are wired inline.
     */
    fun initListeners() {
        //选择储值套餐
        binding.llChooseCZTC.setOnClickListener(SetmealPickerClickListener(binding.llChooseCZTC, 800L, this))
        //充值金额快捷选择
        binding.tv200.setOnClickListener {
            // Each quick button writes its amount into edtCZJE and gives itself the chosen
            // background and the other five the unchosen one, so only one of the six is
            // highlighted at a time.
            binding.edtCZJE.setText("200")
            binding.tv200.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_ischoose)
            binding.tv500.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv1000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv2000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv5000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv10000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)

        }

        binding.tv500.setOnClickListener {
            binding.edtCZJE.setText("500")
            binding.tv200.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv500.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_ischoose)
            binding.tv1000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv2000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv5000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv10000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        }

        binding.tv1000.setOnClickListener {
            binding.edtCZJE.setText("1000")
            binding.tv200.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv500.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv1000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_ischoose)
            binding.tv2000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv5000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv10000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        }

        binding.tv2000.setOnClickListener {
            binding.edtCZJE.setText("2000")
            binding.tv200.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv500.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv1000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv2000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_ischoose)
            binding.tv5000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv10000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        }

        binding.tv5000.setOnClickListener {
            binding.edtCZJE.setText("5000")
            binding.tv200.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv500.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv1000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv2000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv5000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_ischoose)
            binding.tv10000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        }

        binding.tv10000.setOnClickListener {
            binding.edtCZJE.setText("10000")
            binding.tv200.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv500.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv1000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv2000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv5000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv10000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_ischoose)
        }

        //有效期
        binding.llYXQ.setOnClickListener(ValidityTimePickerClickListener(binding.llYXQ, 800L, this))

        //销售人员
        binding.llXSRY.setOnClickListener(SalesmanPickerClickListener(binding.llXSRY, 800L, this))

        // The cashier row gets its picker the same way as the seller row.
        binding.llSYRY.setOnClickListener(CashierPickerClickListener(binding.llSYRY, 800L, this))

        //收款方式
        binding.llSKFS.setOnClickListener(PaymentTypePickerClickListener(binding.llSKFS, 800L, this))

        //结束时间
        binding.llJSSJ.setOnClickListener(SettlementTimePickerClickListener(binding.llJSSJ, 800L, this))


    }


    /**
     * Formats as year-month-day hour:minute in the device's default locale and time zone. A new
     * formatter is made on each call because SimpleDateFormat is not thread-safe to share.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }


    /**
     * Registers again if the fragment is restarted after onDestroyView has unregistered it.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Unregisters when the view goes, so onEvent, which reads binding and adapter, is not called
     * without a view; a new view registers again in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }


    //====================================网络请求区域 开始 ====================================
    //储值套餐管理
    fun geTinsureCompany() {
        // Sends the bearer token from UserInfoMgr with page curPage and size count.
        OkHttpUtils.get(URLConstants.taocanchuzhilist)
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("page", curPage)
                .addBody("size", count)
                .build(object : OkHttpCallback<StoredvalueSetmealManagementListBean>() {
                    override fun onSuccess(bean: StoredvalueSetmealManagementListBean) {
                        // The lists are cleared before being refilled, so a repeated call replaces
                        // the old data rather than appending to it, and the parallel lists stay
                        // the same length.
                        storedvalueSetmealList.clear()
                        storedvalueSetmealName.clear()
                        storedvalueSetmealID.clear()
                        storedvalueSetmealczje.clear()
                        storedvalueSetmealzsje.clear()
                        storedvalueSetmealList.addAll(bean.data)
                        for (data in storedvalueSetmealList) {
                            storedvalueSetmealName.add(data.name)
                            storedvalueSetmealID.add(data.id)
                            storedvalueSetmealczje.add(data.amount)
                            storedvalueSetmealzsje.add(data.give_amount)
                        }
                    }

                    // On error or failure the lists keep their previous contents, and a message
                    // is shown.
                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }

                })
    }

    //店员
    fun getStoreadminList() {
        // Uses a fixed job_id filter, and reads the rows from the nested bean.data.data.
        OkHttpUtils.get(URLConstants.storeadminlist)
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("job_id", 2)
                .build(object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                    // On success, replaces the staff lists with the new rows; on error or failure
                    // the old contents stay and a toast is shown.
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


    //支付方式
    fun paytypelist() {
        // Requests page 1 with a size of 999, so the whole list is asked for at once.
        OkHttpUtils.get(URLConstants.paytypelist)
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("page", 1)
                .addBody("size", 999)
                .build(object : OkHttpCallback<SettlementMethodManagementListBean>() {
                    // Rebuilds paytypeName and paytypeID from the response in the same order as
                    // paytypeList.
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
    //====================================网络请求区域 结束 ====================================


    //====================================EventBus  开始 ====================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        // Only CODE_CZBL_SAVE is handled; other codes are ignored.
        when (messageEvent.code) {
            MsgEvent.CODE_CZBL_SAVE -> {
                var select = ""
                var select2 = ""
                // With no payment rows the loop is skipped, select stays empty, and the save stops
                // with a toast.
                if (adapter.itemCount > 0) {
                    for (i in 0 until adapter.itemCount) {
                        // The cast works because GridLayoutManager extends LinearLayoutManager; a
                        // layout manager of another kind would make it throw.
                        val mLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                        // Prices typed into edtPrice live only in the item views, so each row is
                        // read from its on-screen view rather than from the adapter data. A row
                        // not laid out has no view: its name comes from the adapter data and its
                        // price is empty.
                        val view: View? = mLayoutManager.findViewByPosition(i)
                        val payTypeName: String = view?.findViewById<TextView>(R.id.tvName)?.text?.toString() ?: adapter.data[i]
                        val payTypePrice: String = view?.findViewById<EditText>(R.id.edtPrice)?.text?.toString() ?: ""
                        // Each name and price is followed by "&&&&", so position i in both strings
                        // is the same row. Rows Cash at 100 and Card at 50 give "Cash&&&&Card&&&&"
                        // and "100&&&&50&&&&".
                        select += payTypeName + "&&&&"
                        select2 += payTypePrice + "&&&&"
                    }
                }
                // This check only catches the case of no rows; a row with an empty name still adds
                // the separator, so select is no longer empty.
                if (select == "") {
                    ToastUtil.showLong("请选择支付方式")
                    return
                }
                // Every value is sent as a string. The ids are converted from Int, and the
                // amounts, note and close time are read from the form views as typed, with no
                // checks.
                val map: HashMap<String, String> = HashMap()
                map["combo_id"] = isChooseStoredvalueSetmeal.toString()
                map["combo_name"] = isChooseStoredvalueSetmealName.toString()
                map["amount"] = binding.edtCZJE.text.toString()
                map["give_amount"] = binding.edtZSJE.text.toString()
                map["seller_id"] = isChooseStoreadmin.toString()
                map["seller_name"] = isChooseStoreadminName.toString()
                map["note"] = binding.edtBZ.text.toString()
                // close_time is whatever text tvJSSJ shows at the moment of saving.
                map["close_time"] = binding.tvJSSJ.text.toString()
                map["pay_method"] = select//支付方式
                map["je"] = select2//金额
                // A sticky post stays held by EventBus and replaces any earlier sticky MsgEvent,
                // so a subscriber that registers later still receives the latest saved form.
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_CZBL_SAVE_RIGHT_INFO, map))
            }
        }

    }
    //====================================EventBus  结束 ====================================
}
