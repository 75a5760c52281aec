package com.galletia.main.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.FrangmentUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.MaintenanceRight1Adapter
import com.galletia.main.adapters.MaintenanceRight2Adapter
import com.galletia.main.adapters.MaintenanceRight3Adapter
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.LinShiGoodsWXKDBean
import com.galletia.main.bean.LinShiProjectWXKDBean
import com.galletia.main.bean.LinShiSurchargeBean
import com.galletia.main.databinding.FragmentMaintenanceRightBinding
import com.galletia.main.widget.DialogMaintenanceGS
import com.galletia.main.widget.DialogMaintenanceGSDJ
import com.galletia.main.widget.DialogMaintenanceSCKK
import com.galletia.main.widget.DialogMaintenanceSL
import com.galletia.main.widget.DialogMaintenanceXSDJ
import com.galletia.main.widget.DialogMaintenanceZK

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Right-hand panel of the maintenance order. It holds the project, goods and surcharge lists and
 * keeps pirce as their running total.
 */
class MaintenanceRightFragment : BaseFragment<FragmentMaintenanceRightBinding>() {
    lateinit var adapter1: MaintenanceRight1Adapter
    lateinit var adapter2: MaintenanceRight2Adapter
    lateinit var adapter3: MaintenanceRight3Adapter

    private var isChoosesgryID = 0
    private var isChoosexsryID = 0
    /**
     * Running total of the order, sent out as sticky event 81 after each add or delete. Sticky
     * posting means a subscriber that registers later still receives the latest value.
     */
    var pirce = 0.0

    private var list1Data = ArrayList<LinShiProjectWXKDBean>()
    private var list2Data = ArrayList<LinShiGoodsWXKDBean>()
    private var list3Data = ArrayList<LinShiSurchargeBean>()
    private var sgryList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    private var sgryName = ArrayList<String>()
    private var sgryID = ArrayList<Int>()
    private var xsryList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    private var xsryName = ArrayList<String>()
    private var xsryID = ArrayList<Int>()
    var tel = ""
    var clientId = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice. onStart registers too, so both
        // places check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView1.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView1.itemAnimator = DefaultItemAnimator()

        // Both staff lists load asynchronously. The pickers and the quantity dialog read them by
        // index, so they are empty until these requests succeed.
        getXSRYData()
        getSGRYData()

        adapter1 = MaintenanceRight1Adapter(requireContext(), list1Data)
        adapter1.setOnItemClickListener(object : MaintenanceRight1Adapter.OnItemClickListener {
            override fun onItemeGSClick(
                view: View?,
                view2: View?,
                view3: View?,
                view4: View?,
                view5: View?,
                position: Int,
                data: Double
            ) {
                // The dialog gets the commission text after the label's first three characters. A
                // label shorter than three characters throws.
                val worker_commission = (view2 as TextView).text.toString().substring(3)
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceGS(requireContext(), worker_commission, object : DialogMaintenanceGS.OnEditInputFinishedListener {
                        override fun onInputFinished(
                            input: String,
                            isTC: Boolean?,
                            isTCValue: Int,
                            isSG: Boolean?,
                            isXS: Boolean?,
                            isZK: Boolean?,
                            isZKValue: Int,
                            isKD: Int,
                            widdl: String?
                        ) {
                            val workerCommission: String = if (input.isEmpty()) {
                                "0.0"
                            } else {
                                input
                            }
                            val projectWXKDBean = list1Data[position]
                            projectWXKDBean.worker_commission = workerCommission
                            if (isTC == true) {
                                view as TextView
                                view.visibility = View.VISIBLE
                                var text = view.text.toString()
                                // Drops the label's last character and appends the rate, so the
                                // label must end in exactly one placeholder character. An empty
                                // label makes substring throw.
                                text = text.substring(0, text.length - 1)
                                view.text = "${text}${isTCValue}"
                                projectWXKDBean.isTC = true
                                projectWXKDBean.member_discount = isTCValue.toString()
                            }
                            if (isSG == true) {
                                view2.visibility = View.VISIBLE
                            }
                            if (isXS == true) {
                                view3?.visibility = View.VISIBLE
                            }
                            if (isZK == true) {
                                view4?.visibility = View.VISIBLE
                                view4 as TextView
                                // Discount amount is price / 10 * rate. For example, data 200.0
                                // with rate 8 gives 160.0, shown as "-¥160.00".
                                val doubleZK: Double = (data / 10 * isZKValue)
                                projectWXKDBean.discount_money = doubleZK.toString()
                                var text = view4.text.toString()
                                text = text.substring(0, text.length - 1)
                                view4.text = "${text}${String.format("%.2f", doubleZK)}"
                            }
                            // discount is written even when isZK is false, so the dialog's
                            // isZKValue always overwrites the row's rate.
                            projectWXKDBean.discount = isZKValue.toString()
                            if (isKD == 1) {
                                view5?.visibility = View.VISIBLE
                                // cpc_id and count are only set when widdl is non-null. view5 is
                                // shown either way when isKD is 1.
                                widdl?.let {
                                    projectWXKDBean.cpc_id = it
                                    projectWXKDBean.count = 1
                                }
                            } else {
                                view5?.visibility = View.GONE
                            }
                        }
                    }))
                    .show()
            }

            override fun onItemeGSDJClick(
                view: View?,
                view2: View?,
                view3: View?,
                view4: View?,
                view5: View?,
                position: Int,
                data: Double
            ) {
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceGSDJ(requireContext(), (view3 as TextView).text.toString().substring(6), object : DialogMaintenanceGSDJ.OnEditInputFinishedListener {
                        override fun onInputFinished(input: String) {
                            view3.text = "工时单价${input}"
                            list1Data[position].price = input
                        }
                    }))
                    .show()
            }

            override fun onItemeZKClick(
                v1: View?,
                view2: View?,
                view3: View?,
                view4: View?,
                view5: View?,
                position: Int,
                data: Double
            ) {
                val textView = v1 as TextView
                val text = textView.text.toString()
                val lastIndex = textView.text.toString().length - 1
                // Passes the rate without the label's first three characters and its last
                // character. A label shorter than four characters throws.
                val substring = text.substring(3, lastIndex)
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceZK(requireContext(), substring, object : DialogMaintenanceZK.OnEditInputFinishedListener {
                        override fun onInputFinished(input: String) {
                            v1.text = "折扣${input}"
                            list1Data[position].discount = input
                            list1Data[position].discount_money =
                                (data / 10 * input.toInt()).toString()
                            // The amount label is hidden only when the computed amount is
                            // negative.
                            if (data / 10 * input.toInt() >= 0) {
                                view2?.visibility = View.VISIBLE
                                view2 as TextView
                                view2.text =
                                    "-¥${String.format("%.2f", data / 10 * input.toInt())}"
                            } else {
                                view2?.visibility = View.GONE
                            }
                        }
                    }))
                    .show()
            }

            override fun onItemeSGRYClick(view: View?, position: Int) {
                val pvOptions1 =
                    OptionsPickerBuilder(requireContext()) { options1, options2, options3, v ->
                        val opt1tx = sgryName[options1]
                        (view as TextView).text = "施工人员：$opt1tx"
                        // sgryName and sgryID are filled in the same order, so one picker index
                        // selects both name and id. Until getSGRYData succeeds, the picker has no
                        // options.
                        isChoosesgryID = sgryID[options1]
                        list1Data[position].worker_name = opt1tx
                        // isChoosesgryID holds the last pick from either list, and the id is
                        // stored on the row as a string.
                        list1Data[position].worker_id = isChoosesgryID.toString()
                    }
                        .setSubmitText("确定").setCancelText("取消").setTitleText("选择施工人员")
                        .setSubCalSize(17).setTitleSize(17).setTitleColor(context?.resources!!.getColor(R.color.home_title))
                        .setCancelColor(context?.resources!!.getColor(R.color.home_a)).setSubmitColor(context?.resources!!.getColor(R.color.home_bar))
                        .setTitleBgColor(Color.parseColor("#FFFFFF")).setBgColor(Color.parseColor("#F0F2F5"))
                        .setContentTextSize(16).setOutSideCancelable(false).build<String>()
                pvOptions1.setPicker(sgryName)//选项的数据
                pvOptions1.show()
            }

            override fun onItemeXSRYClick(view: View?, position: Int) {
                val pvOptions1 =
                    OptionsPickerBuilder(requireContext()) { options1, options2, options3, v ->
                        val opt1tx = xsryName[options1]
                        (view as TextView).text = "销售人员：$opt1tx"
                        // Same parallel indexing over xsryName and xsryID, filled by getXSRYData.
                        isChoosexsryID = xsryID[options1]
                        list1Data[position].seller_name = opt1tx
                        list1Data[position].seller_id = isChoosexsryID.toString()
                    }
                        .setSubmitText("确定").setCancelText("取消").setTitleText("选择销售人员")
                        .setSubCalSize(17).setTitleSize(17).setTitleColor(context?.resources!!.getColor(R.color.home_title))
                        .setCancelColor(context?.resources!!.getColor(R.color.home_a)).setSubmitColor(context?.resources!!.getColor(R.color.home_bar))
                        .setTitleBgColor(Color.parseColor("#FFFFFF")).setBgColor(Color.parseColor("#F0F2F5"))
                        .setContentTextSize(16).setOutSideCancelable(false).build<String>()
                pvOptions1.setPicker(xsryName)//选项的数据
                pvOptions1.show()
            }

            override fun onItemDeletClick(
                view: View?,
                position: Int,
                jine: Double
            ) {
                XPopup.Builder(requireContext())
                    .asConfirm("删除", "确认删除吗？") {
                        // Read the type before removeAt, because position refers to the row before
                        // removal. Rows with type 1 are never added to the total by events 53 and
                        // 54, so they are not subtracted here either.
                        if (list1Data[position].type != 1){
                            pirce -= jine
                        }
                        list1Data.removeAt(position)
                        // The whole list is refreshed because removal shifts the positions of
                        // every later row.
                        adapter1.notifyDataSetChanged()
                        EventBus.getDefault().postSticky(MsgEvent(81, pirce))
                    }
                    .show()
            }
        })
        binding.recyclerView1.adapter = adapter1


        binding.recyclerView2.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView2.itemAnimator = DefaultItemAnimator()
        adapter2 = MaintenanceRight2Adapter(requireContext(), list2Data)
        adapter2.setOnItemClickListener(object : MaintenanceRight2Adapter.OnItemClickListener {
            override fun onItemeSLClick(
                view: View?,
                view2: View?,
                view3: View?,
                view4: View?,
                view5: View?,
                position: Int,
                data: Double
            ) {
                val count = (view2 as TextView).text.toString().substring(3)
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceSL(requireContext(), count, object : DialogMaintenanceSL.OnEditInputFinishedListener {
                        override fun onInputFinished(input: String?,isChoosesg: Boolean?,isSGRYValue: Int,isChoosexs: Boolean?,
                                                     isXSRYValue: Int, isChoosezk: Boolean?, isZKValue: Int) {
                            view2.text = "数量${input}"
                            if (isChoosesg == true) {
                                view4?.visibility = View.VISIBLE
                                // isSGRYValue indexes sgryName and sgryID together. It must fall
                                // within the list loaded by getSGRYData, or the lookup throws.
                                val sGRYName = sgryName[isSGRYValue]
                                (view4 as TextView).text = "施工人员：${sGRYName}"
                                list2Data[position].worker_id = sgryID[isSGRYValue].toString()
                                list2Data[position].worker_name = sGRYName
                            }else{
                                view4?.visibility = View.GONE
                            }
                            if (isChoosexs == true) {
                                view5?.visibility = View.VISIBLE
                                val xSRYName = xsryName[isXSRYValue]
                                (view5 as TextView).text = "销售人员：${xSRYName}"
                                list2Data[position].seller_id = xsryID[isXSRYValue].toString()
                                list2Data[position].seller_name = xSRYName
                            }else{
                                view5?.visibility = View.GONE
                            }
                            if (isChoosezk == true) {
                                view3?.visibility = View.VISIBLE
                                (view3 as TextView).text = "折扣${isZKValue}"
                                list2Data[position].discount = isZKValue.toString()
                                list2Data[position].discount_money =
                                    (data / 10 * isZKValue).toString()

                                if (data / 10 * isZKValue >= 0) {
                                    view3.visibility = View.VISIBLE
                                    view3.text =
                                        "-¥${String.format("%.2f", data / 10 * isZKValue)}"
                                } else {
                                    view3.visibility = View.GONE
                                }
                            }
                            val goodsWXKDBean = list2Data[position]
                            goodsWXKDBean.count = input!!.toInt()
                            // sum_in = count * unit price, and sum_actual subtracts the rate value
                            // itself. For example, "3", data 50.0 and isZKValue 8 give sum_in
                            // 150.0 and sum_actual 142.0.
                            goodsWXKDBean.sum_in = input.toDouble().times(data)
                            goodsWXKDBean.sum_actual = input.toDouble().times(data)
                                .minus(isZKValue.toDouble())
                        }
                    }))
                    .show()
            }

            override fun onItemeXSDJClick(
                view: View?,
                view2: View?,
                view3: View?,
                view4: View?,
                view5: View?,
                position: Int,
                data: Double
            ) {
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceXSDJ(requireContext(), (view3 as TextView).text.toString().substring(6), object : DialogMaintenanceXSDJ.OnEditInputFinishedListener {
                        override fun onInputFinished(input: String) {
                            view3.text = "销售单价${input}"
                            list2Data[position].price = input
                        }
                    }))
                    .show()
            }

            override fun onItemeZKClick(
                v1: View?,
                view2: View?,
                view3: View?,
                view4: View?,
                view5: View?,
                position: Int,
                data: Double
            ) {
                val textView = v1 as TextView
                val text = textView.text.toString()
                val lastIndex = textView.text.toString().length - 1
                val substring = text.substring(3, lastIndex)
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceZK(requireContext(), substring, object : DialogMaintenanceZK.OnEditInputFinishedListener {
                        override fun onInputFinished(input: String) {
                            v1.text = "折扣${input}"
                            list2Data[position].discount = input
                            list2Data[position].discount_money =
                                (data / 10 * input.toInt()).toString()

                            if (data / 10 * input.toInt() >= 0) {
                                view2?.visibility = View.VISIBLE
                                view2 as TextView
                                view2.text =
                                    "-¥${String.format("%.2f", data / 10 * input.toInt())}"
                            } else {
                                view2?.visibility = View.GONE
                            }
                        }
                    }))
                    .show()
            }

            override fun onItemeSGRYClick(view: View?, position: Int) {
                val pvOptions1 =
                    OptionsPickerBuilder(requireContext()) { options1, options2, options3, v ->
                        val opt1tx = sgryName[options1]
                        (view as TextView).text = "施工人员：$opt1tx"
                        isChoosesgryID = sgryID[options1]
                        list2Data[position].worker_name = opt1tx
                        list2Data[position].worker_id = isChoosesgryID.toString()
                    }
                        .setSubmitText("确定").setCancelText("取消").setTitleText("选择施工人员")
                        .setSubCalSize(17).setTitleSize(17).setTitleColor(context?.resources!!.getColor(R.color.home_title))
                        .setCancelColor(context?.resources!!.getColor(R.color.home_a)).setSubmitColor(context?.resources!!.getColor(R.color.home_bar))
                        .setTitleBgColor(Color.parseColor("#FFFFFF")).setBgColor(Color.parseColor("#F0F2F5"))
                        .setContentTextSize(16).setOutSideCancelable(false).build<String>()
                pvOptions1.setPicker(sgryName)//选项的数据
                pvOptions1.show()
            }

            override fun onItemeXSRYClick(view: View?, position: Int) {
                val pvOptions1 =
                    OptionsPickerBuilder(requireContext()) { options1, options2, options3, v ->
                        val opt1tx = xsryName[options1]
                        (view as TextView).text = "销售人员：$opt1tx"
                        isChoosexsryID = xsryID[options1]
                        list2Data[position].seller_name = opt1tx
                        list2Data[position].seller_id = isChoosexsryID.toString()
                    }
                        .setSubmitText("确定").setCancelText("取消").setTitleText("选择销售人员")
                        .setSubCalSize(17).setTitleSize(17).setTitleColor(context?.resources!!.getColor(R.color.home_title))
                        .setCancelColor(context?.resources!!.getColor(R.color.home_a)).setSubmitColor(context?.resources!!.getColor(R.color.home_bar))
                        .setTitleBgColor(Color.parseColor("#FFFFFF")).setBgColor(Color.parseColor("#F0F2F5"))
                        .setContentTextSize(16).setOutSideCancelable(false).build<String>()
                pvOptions1.setPicker(xsryName)//选项的数据
                pvOptions1.show()
            }

            override fun onItemDeletClick(
                view: View?,
                position: Int,
                jine: Double
            ) {
                XPopup.Builder(requireContext())
                    .asConfirm("删除", "确认删除吗？") {
                        // Same rule as the project list: type 1 rows were never counted in pirce,
                        // so only other rows give their amount back.
                        if (list2Data[position].type!= 1){
                            pirce -= jine
                        }
                        list2Data.removeAt(position)
                        // Refreshes all rows, since later positions have moved down by one.
                        adapter2.notifyDataSetChanged()
                        EventBus.getDefault().postSticky(MsgEvent(81, pirce))
                    }
                    .show()
            }
        })
        binding.recyclerView2.adapter = adapter2


        binding.recyclerView3.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView3.itemAnimator = DefaultItemAnimator()
        adapter3 = MaintenanceRight3Adapter(requireContext(), list3Data)
        adapter3.setOnItemClickListener(object : MaintenanceRight3Adapter.OnItemClickListener {
            override fun onItemDeletClick(v: View?, position: Int, jine: Double, data: LinShiSurchargeBean) {
                XPopup.Builder(requireContext())
                    .asConfirm("删除", "确认删除吗？") {
                        list3Data.removeAt(position)
                        // Surcharge rows carry no type check, so the full amount is always
                        // subtracted.
                        pirce -= jine
                        EventBus.getDefault().postSticky(MsgEvent(81, pirce))
                        // The total is posted before the refresh. Both happen only after the user
                        // confirms.
                        adapter3.notifyDataSetChanged()
                    }
                    .show()
            }
        })
        binding.recyclerView3.adapter = adapter3


        binding.tvChooseVIPcard.singleClick {
            XPopup.Builder(requireContext())
                .autoOpenSoftInput(false)
                .asCustom(DialogMaintenanceSCKK(requireContext(), object : DialogMaintenanceSCKK.OnEditInputFinishedListener {
                    override fun onInputFinished(input: String) {
                        // A member card row is added with no amount, so pirce is reposted
                        // unchanged to keep listeners in step with the list.
                        list3Data.add(LinShiSurchargeBean().apply {
                            this.member_card_id = input
                        })
                        adapter3.notifyDataSetChanged()
                        EventBus.getDefault().postSticky(MsgEvent(81, pirce))
                    }
                }))
                .show()
        }

        binding.tvChooseService.singleClick {
            XPopup.Builder(requireContext())
                .autoOpenSoftInput(false)
                .asCustom(DialogMaintenanceSCKK(requireContext(), object : DialogMaintenanceSCKK.OnEditInputFinishedListener {
                    override fun onInputFinished(input: String) {
                        list3Data.add(LinShiSurchargeBean().apply {
                            this.service_card_id = input
                            // Service card rows start with amount "0", so a later delete subtracts
                            // nothing.
                            this.jine = "0"
                        })
                        adapter3.notifyDataSetChanged()
                        EventBus.getDefault().postSticky(MsgEvent(81, pirce))
                    }
                }))
                .show()
        }

        binding.tvChooseProject.singleClick {
                // clientId stays 0 until event 41 arrives. Until then, item selection is blocked
                // and a toast is shown instead.
                if (clientId != 0) {
                    // Only StoreMaintenanceActivity and ClientMaintenanceActivity hosts open the
                    // selector. Any other host does nothing.
                    getActivity()?.let { activity ->
                        if (activity is StoreMaintenanceActivity) {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    LinShiWXKDSelectedItemActivity::class.java
                                ).apply {
                                    // WXKDOrder2 opens the selector for projects, while the
                                    // commodity button passes WXKDOrder3.
                                    this.putExtra("WXKDOrder", URLConstants.WXKDOrder2)
                                    this.putExtra("clientId", clientId)
                                    this.putExtra("tel", tel)
                                }
                            )
                        } else if (activity is ClientMaintenanceActivity) {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    LinShiWXKDSelectedItemActivity::class.java
                                ).apply {
                                    this.putExtra("WXKDOrder", URLConstants.WXKDOrder2)
                                    this.putExtra("clientId", clientId)
                                    this.putExtra("tel", tel)
                                })
                        }
                    }
                } else {
                    Toast.makeText(requireContext(), "请选择车辆", Toast.LENGTH_SHORT)
                        .show()
                }
        }

        binding.tvChooseCommodity.singleClick {
            if (clientId != 0) {
                getActivity()?.let { activity ->
                    if (activity is StoreMaintenanceActivity) {
                        activity.startActivity(
                            Intent(
                                activity,
                                LinShiWXKDSelectedItemActivity::class.java
                            ).apply {
                                this.putExtra("WXKDOrder", URLConstants.WXKDOrder3)
                                this.putExtra("clientId", clientId)
                                this.putExtra("tel", tel)
                            })
                    } else if (activity is ClientMaintenanceActivity) {
                        activity.startActivity(
                            Intent(
                                activity,
                                LinShiWXKDSelectedItemActivity::class.java
                            ).apply {
                                this.putExtra("WXKDOrder", URLConstants.WXKDOrder3)
                                this.putExtra("clientId", clientId)
                                this.putExtra("tel", tel)
                            })
                    }
                }
            } else {
                Toast.makeText(requireContext(), "请选择车辆", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        binding.tvChooseFJF.singleClick {
            // The surcharge fragment is only added when hosted by StoreMaintenanceActivity. It
            // needs that activity's wxkdOrderContent container.
            getActivity()?.let { activity ->
                if (activity is StoreMaintenanceActivity) {
                    FrangmentUtils.addFragment(activity.supportFragmentManager, FJFFragment.newInstance(), R.id.wxkdOrderContent, true)
                }
            }
        }

    }
    /**
     * Loads staff with job_id 6 for the construction picker. The callback rebuilds the list, names
     * and ids together.
     */
    fun getSGRYData() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
                .withTag(this@MaintenanceRightFragment)
                .addHeader(
                    "Authorization",
                    "Bearer " + UserInfoMgr.getToken()
                )
                .addBody("job_id", 6),
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    // Clearing first means a repeated request replaces the list instead of
                    // appending duplicates.
                    sgryList.clear()
                    sgryName.clear()
                    sgryID.clear()
                    sgryList.addAll(bean.data.data)
                    for (index in sgryList) {
                        sgryName.add(index.name)
                        sgryID.add(index.id)
                    }
                }

                // Server errors only show a toast, so the previous names and ids are kept.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
    /**
     * Loads staff with job_id 2 for the sales picker. It uses the same clear-then-fill rule as
     * getSGRYData.
     */
    fun getXSRYData() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
                .withTag(this@MaintenanceRightFragment)
                .addHeader(
                    "Authorization",
                    "Bearer " + UserInfoMgr.getToken()
                )
                .addBody("job_id", 2),
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    xsryList.clear()
                    xsryName.clear()
                    xsryID.clear()
                    xsryList.addAll(bean.data.data)
                    for (index in xsryList) {
                        xsryName.add(index.name)
                        xsryID.add(index.id)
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters when the view is destroyed. onEvent touches binding-backed adapters, so it
        // must not run after that.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs on the main thread because every branch changes adapters or list data that the
     * RecyclerViews read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when (messageEvent.code) {
            // Replies with the three live lists as sticky events 19, 20 and 21. The list instances
            // themselves are sent, so later edits here show up in what the receiver holds.
            16 -> {
                Log.e("devuser", "发送了右边信息")
                EventBus.getDefault().postSticky(MsgEvent(19, list1Data))
                EventBus.getDefault().postSticky(MsgEvent(20, list2Data))
                EventBus.getDefault().postSticky(MsgEvent(21, list3Data))
            }
            41 -> {//客户ID与手机号
                (messageEvent.data as String).split("&&&&").apply {
                    // Code 41 carries "clientId&&&&tel" in one string, e.g. "7&&&&x" gives
                    // clientId 7 and tel "x". A non-numeric first part makes toInt throw, and a
                    // string with no separator makes this[1] throw.
                    clientId = this[0].toInt()
                    tel = this[1]
                }
            }
            // Codes 51 and 52 add every incoming row's sum_actual, including type 1 rows. Codes 53
            // and 54 skip type 1 rows.
            51 -> {
                list1Data.addAll(messageEvent.data as ArrayList<LinShiProjectWXKDBean>)

                (messageEvent.data as ArrayList<LinShiProjectWXKDBean>).forEach {
                    // sum_actual is added as-is. Code 52 applies the same rule.
                    pirce += it.sum_actual
                }
                EventBus.getDefault().postSticky(MsgEvent(81, pirce))

                adapter1.notifyDataSetChanged()
            }

            52 -> {
                list1Data.addAll(messageEvent.data as ArrayList<LinShiProjectWXKDBean>)
                (messageEvent.data as ArrayList<LinShiProjectWXKDBean>).forEach {
                    pirce += it.sum_actual
                }
                EventBus.getDefault().postSticky(MsgEvent(81, pirce))

                adapter1.notifyDataSetChanged()
            }

            // Type 1 rows are appended to the list but left out of pirce, matching the delete
            // handler.
            53 -> {
                list1Data.addAll(messageEvent.data as ArrayList<LinShiProjectWXKDBean>)
                (messageEvent.data as ArrayList<LinShiProjectWXKDBean>).forEach {
                    if (it.type != 1){
                        pirce += it.sum_actual
                    }
                }
                EventBus.getDefault().postSticky(MsgEvent(81, pirce))
                adapter1.notifyDataSetChanged()
            }

            54 -> {
                // Goods rows go to list2Data and adapter2. Type 1 rows are kept in the list but
                // left out of the total.
                list2Data.addAll(messageEvent.data as ArrayList<LinShiGoodsWXKDBean>)
                (messageEvent.data as ArrayList<LinShiGoodsWXKDBean>).forEach {
                    if (it.type != 1){
                        pirce += it.sum_actual
                    }
                }
                EventBus.getDefault().postSticky(MsgEvent(81, pirce))
                adapter2.notifyDataSetChanged()
            }

        }
    }
}
