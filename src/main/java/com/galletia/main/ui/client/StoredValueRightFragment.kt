/*
 * Builds the right-hand panel of a stored-value top-up form: it loads three option lists from the
 * server, lets the user pick a preset amount, package, people, payment methods and settlement
 * time, and, when a save event arrives, packs the form into a string map and posts it on. On view
 * creation it registers with EventBus, wires the click listeners, starts three independent GET
 * requests and sets up a two-column payment-method grid. Each request fills a group of parallel
 * public lists, which sit next to public selection fields that the listener classes built with
 * this fragment can reach. Saving runs only through onEvent, which reads the grid's rows and the
 * form fields and then posts a sticky event.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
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
 * Form choices live in public mutable fields; the integer selections start at 0 and the name
 * selections at empty text until something assigns them.
 */
class StoredValueRightFragment : BaseFragment<FragmentStoredValueRightBinding>() {
    /**
     * Created in onViewCreated; onEvent reads its item count to decide how many grid rows to
     * collect.
     */
    lateinit var adapter: PayTypeAdapter
    var isChoosePaytypeID=0
    var isChooseStoredvalueSetmeal=0
    var isChooseStoreadmin=0
    /**
     * geTinsureCompany sends curPage and count as page and size, so every package is requested in
     * one page of up to 9999.
     */
    var curPage = 1
    var count = 9999
    /**
     * Raw package records from the last successful response. The four public lists below are
     * rebuilt from it in one loop, so index i in each of them refers to the same package.
     */
    private val storedvalueSetmealList = ArrayList<StoredvalueSetmealManagementListBean.Data>()
    val storedvalueSetmealName = ArrayList<String>()
    val storedvalueSetmealID = ArrayList<Int>()
    val storedvalueSetmealczje = ArrayList<Double>()
    val storedvalueSetmealzsje = ArrayList<Double>()
    /**
     * Staff records from the last response; storeadminName and storeadminID stay index-aligned
     * because both are filled in the same pass.
     */
    private val storeadminList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    val storeadminName = ArrayList<String>()
    val storeadminID = ArrayList<Int>()
    /**
     * Settlement-method records; paytypeName and paytypeID are filled together and share indexes.
     */
    private val paytypeList = ArrayList<SettlementMethodManagementListBean.Data>()
    val paytypeName = ArrayList<String>()
    val paytypeID = ArrayList<Int>()

    /**
     * These stay empty until set elsewhere; onEvent sends them as combo_name and seller_name.
     */
    var isChooseStoredvalueSetmealName = ""
    var isChooseStoreadminName = ""
    /**
     * Payment-method labels behind the grid. The delete handler removes from it and hands it back
     * to the adapter, and onEvent falls back to it for rows that have no laid-out view.
     */
    val payTypeList = ArrayList<String>()

    /**
     * Registration comes first and is guarded because EventBus rejects registering the same
     * subscriber twice, and onStart repeats the check. The three requests do not wait for one
     * another, so their lists may fill in any order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initListeners()
        geTinsureCompany()
        getStoreadminList()
        paytypelist()
        // Two columns, vertical. GridLayoutManager extends LinearLayoutManager, which is the type
        // onEvent casts it to.
        val layoutManager3 = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager3
        val itemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = PayTypeAdapter(R.layout.item_pay_type, ArrayList())
        adapter.addChildClickViewIds(R.id.imgDel)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.imgDel -> {
                    // Removes the first string equal to the clicked row's text, so with duplicate
                    // labels the earliest copy goes rather than necessarily the tapped one. The
                    // adapter is then given the whole list again.
                    payTypeList.remove(payTypeList[position])
                    adapter.setList(payTypeList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // The logged-in user starts as the preselected person: the name goes into tvSYRY and the
        // id into isChooseStoreadmin, which onEvent sends as seller_id.
        binding.tvSYRY.text = UserInfoMgr.userName
        isChooseStoreadmin= UserInfoMgr.userId.toInt()
    }

    fun initListeners() {
        // The picker shows storedvalueSetmealName as it is at click time; until geTinsureCompany
        // succeeds, that list is empty.
        binding.llChooseCZTC.singleClick {
            val picker = OptionsPickerBuilder(requireContext(), StoredValueSetmealPickerListener(this))
                .setTitleText("选择充值套餐").build<String>()
            picker.setPicker(storedvalueSetmealName)
            picker.show()
        }

        // Each preset writes the same amount into edtCZJE and edtYSJE and marks only its own
        // button as chosen. For example, tapping tv500 puts 500 in both fields and resets the
        // other five backgrounds.
        binding.tv200.setOnClickListener {
            binding.edtCZJE.setText("200")
            binding.edtYSJE.setText("200")
            binding.tv200.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_ischoose)
            binding.tv500.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv1000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv2000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv5000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv10000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        }
        binding.tv500.setOnClickListener {
            binding.edtCZJE.setText("500")
            binding.edtYSJE.setText("500")
            binding.tv200.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv500.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_ischoose)
            binding.tv1000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv2000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv5000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv10000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        }
        binding.tv1000.setOnClickListener {
            binding.edtCZJE.setText("1000")
            binding.edtYSJE.setText("1000")
            binding.tv200.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv500.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv1000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_ischoose)
            binding.tv2000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv5000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv10000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        }
        binding.tv2000.setOnClickListener {
            binding.edtCZJE.setText("2000")
            binding.edtYSJE.setText("2000")
            binding.tv200.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv500.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv1000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv2000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_ischoose)
            binding.tv5000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv10000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        }
        binding.tv5000.setOnClickListener {
            binding.edtCZJE.setText("5000")
            binding.edtYSJE.setText("5000")
            binding.tv200.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv500.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv1000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv2000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv5000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_ischoose)
            binding.tv10000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        }
        binding.tv10000.setOnClickListener {
            binding.edtCZJE.setText("10000")
            binding.edtYSJE.setText("10000")
            binding.tv200.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv500.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv1000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv2000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv5000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
            binding.tv10000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_ischoose)
        }

        // This only ever sets tvYXQ to one fixed label, and tvYXQ is not part of the map that
        // onEvent builds.
        binding.llYXQ.singleClick {
            binding.tvYXQ.text = "无期限"
        }
        // Each of these listener classes gets the row view and 800. The llSYRY listener is the
        // only one not handed this fragment.
        binding.llXSRY.setOnClickListener(StoredValueSalesmanClickListener(binding.llXSRY, 800, this))
        binding.llSYRY.setOnClickListener(StoredValueEmptyClickListener(binding.llSYRY, 800))
        binding.llSKFS.setOnClickListener(StoredValuePayTypeClickListener(binding.llSKFS, 800, this))
        binding.llJSSJ.setOnClickListener(StoredValueSettleTimeClickListener(binding.llJSSJ, 800, this))
    }
    /**
     * Formats to minute precision, with no seconds, using the device's default locale; a new
     * formatter is created on every call.
     */
    fun getTime(date:Date):String{
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * Registers again after the view is rebuilt, since onDestroyView unregisters. The guard keeps
     * the first start after onViewCreated from registering a second time.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    /**
     * Loads recharge packages. On success the lists are cleared before refilling, so a repeated
     * call replaces entries rather than appending them. On a server error the server's message is
     * shown, on a transport failure a fixed message, and the previous lists are kept.
     */
    fun geTinsureCompany() {
        OkHttpUtils.build(URLConstants.taocanchuzhilist, "GET")
            .withTag(this@StoredValueRightFragment)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("page",curPage)
            .addBody("size",count)
            .request(object :
                OkHttpCallback<StoredvalueSetmealManagementListBean>() {
                override fun onSuccess(bean: StoredvalueSetmealManagementListBean) {
                    storedvalueSetmealList.clear()
                    storedvalueSetmealName.clear()
                    storedvalueSetmealID.clear()
                    storedvalueSetmealczje.clear()
                    storedvalueSetmealzsje.clear()
                    storedvalueSetmealList.addAll(bean.data)
                    for (bean in storedvalueSetmealList) {
                        storedvalueSetmealName.add(bean.name)
                        storedvalueSetmealID.add(bean.id)
                        storedvalueSetmealczje.add(bean.amount)
                        storedvalueSetmealzsje.add(bean.give_amount)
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
     * Same pattern for staff, filtered by job_id 2; here the records sit one level deeper, under
     * data.data.
     */
    fun getStoreadminList() {
        OkHttpUtils.build(URLConstants.storeadminlist, "GET")
            .withTag(this@StoredValueRightFragment)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("job_id",2)
            .request(object :
                OkHttpCallback<EmployeeAccountManagementListBean>() {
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
     * Same pattern for settlement methods, asking for page 1 with up to 999 entries.
     */
    fun paytypelist() {
        OkHttpUtils.build(URLConstants.paytypelist, "GET")
            .withTag(this@StoredValueRightFragment)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("page",1)
            .addBody("size",999)
            .request(object :
                OkHttpCallback<SettlementMethodManagementListBean>() {
                override fun onSuccess(bean: SettlementMethodManagementListBean) {
                    paytypeList.clear()
                    paytypeName.clear()
                    paytypeID.clear()
                    paytypeList.addAll(bean.data)
                    for (bean in paytypeList) {
                        paytypeName.add(bean.name)
                        paytypeID.add(bean.id)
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
     * Unregisters together with the view so that events do not reach a fragment whose binding is
     * gone; onStart registers again if the fragment comes back.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    /**
     * MAIN thread mode is needed because the handler reads views and adapter state. Only
     * CODE_CZBL_SAVE is handled; every other code falls through to the empty branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        val what = messageEvent.code
        when (what) {
            MsgEvent.CODE_CZBL_SAVE -> {

                // Join every chosen payment method and its amount, each entry followed by "&&&&"
                var str = ""
                var str2 = ""
                // Row text comes from the laid-out views, so amounts typed into edtPrice are
                // captured. A row without a view, such as one scrolled off screen, takes its name
                // from payTypeList and an empty amount. Example: rows Cash with 100 and Card with
                // 50 give str Cash&&&&Card&&&& and str2 100&&&&50&&&&.
                val itemCount = adapter.getItemCount()
                var i = 0
                if (itemCount > 0) {
                    while (true) {
                        val itemView = (binding.recyclerView.layoutManager as LinearLayoutManager)
                            .findViewByPosition(i)
                        val textView: TextView? = itemView?.findViewById(R.id.tvName)
                        val textView2: EditText? = itemView?.findViewById(R.id.edtPrice)
                        str += "" + (textView?.getText()?.toString() ?: payTypeList[i]) + "&&&&"
                        str2 += "" + (textView2?.getText()?.toString() ?: "") + "&&&&"
                        i++
                        if (i >= itemCount)
                            break
                    }
                }

                // str is empty only when the grid has no rows, because every row appends at least
                // the separator; empty amounts do not block the save.
                if(str.equals("")){
                    ToastUtil.showLong("请选择支付方式")
                    return
                }
                // Every value is sent as text. combo_id is 0 and the two names are empty unless
                // something has set them, and close_time is whatever tvJSSJ currently shows.
                val map = HashMap<String, String>()
                map["combo_id"] = isChooseStoredvalueSetmeal.toString()
                map["combo_name"] = isChooseStoredvalueSetmealName.toString()
                map["amount"] = binding.edtCZJE.text.toString()
                map["give_amount"] = binding.edtZSJE.text.toString()
                map["seller_id"] = isChooseStoreadmin.toString()
                map["seller_name"] = isChooseStoreadminName.toString()
                map["note"] = binding.edtBZ.text.toString()
                map["close_time"] = binding.tvJSSJ.text.toString()
                map["pay_method"] = str
                map["je"] = str2

                // Posted sticky so that a subscriber registering later still receives the last
                // submitted map. EventBus keeps one sticky event per class, so this replaces any
                // stored sticky MsgEvent, whatever its code.
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_CZBL_SAVE_RIGHT_INFO, map))
            }
            else -> {}
        }
    }
}
