/*
 * A fragment for a staff-account form that loads three commission-plan lists, lets the user pick
 * values through wheel pickers, and hands the filled-in fields onward over EventBus. On view
 * creation it starts three GET requests whose callbacks refill parallel name and ID lists; the
 * option pickers read the name lists at click time, so a list stays empty until its request
 * returns. Picker results go to separate listener classes that receive this fragment. When a save
 * event arrives, it reads the form widgets, encodes the checked roles and posts a sticky info
 * event built from them.
 */
package com.galletia.main.ui.info

import com.galletia.common.extentions.singleClick
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.contrarywind.view.WheelView
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.StaffBonusPlanListBean
import com.galletia.main.bean.YuanGongLeftBean
import com.galletia.main.databinding.FragmentEmployeeAccountManagementAddLeftBinding
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmployeeAccountManagementAddLeftNullFragment :
    BaseFragment<FragmentEmployeeAccountManagementAddLeftBinding>() {
    /**
     * Plan and status selections start at 0 and are passed unchanged into the saved bean unless
     * something assigns them first.
     */
    var isChooseSKTCFA = 0
    var isChooseJDTCFA = 0
    var isChooseSGTCFA = 0
    var isChooseZzztID = 0
    /**
     * Parallel lists: index 0 pairs ID 1 with the first label and index 1 pairs ID 0 with the
     * second, matching the picker's row order.
     */
    var zzztlID = ArrayList<Int>()
    var zzztName = ArrayList<String>()
    var sktcfaName = ArrayList<String>()
    /**
     * Name and ID lists are filled together from sktcfaList, so a picker row index can be used
     * directly to look up the plan's ID.
     */
    var sktcfaID = ArrayList<Int>()
    private var sktcfaList = ArrayList<StaffBonusPlanListBean.Data.DataX>()
    var jdtcfaName = ArrayList<String>()
    var jdtcfaID = ArrayList<Int>()
    private var jdtcfaList = ArrayList<StaffBonusPlanListBean.Data.DataX>()
    var sgtcfaName = ArrayList<String>()
    var sgtcfaID = ArrayList<Int>()
    private var sgtcfaList = ArrayList<StaffBonusPlanListBean.Data.DataX>()
    /**
     * Fires all three plan requests before wiring the click handlers; the requests complete
     * asynchronously and in any order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getSKTCList()
        getJDTCList()
        getSGTCList()
        zzztlID.add(1)
        zzztlID.add(0)
        zzztName.add("在职")
        zzztName.add("离职")
        // The two gender buttons are kept mutually exclusive by hand, so each click sets one
        // checked and clears the other.
        binding.rbtnNAN.setOnClickListener {
            binding.rbtnNAN.isChecked = true
            binding.rbtnNV.isChecked = false
        }
        binding.rbtnNV.setOnClickListener {
            binding.rbtnNAN.isChecked = false
            binding.rbtnNV.isChecked = true
        }
        binding.rlSR.singleClick {
            // Opens a date wheel for the birthday row; the chosen date goes to TimeSelectListener,
            // which is given this fragment.
            val pvTime = TimePickerBuilder(
                activity,
                TimeSelectListener(this@EmployeeAccountManagementAddLeftNullFragment))
                .setCancelText("取消")
                .setTitleText("请选择生日")//标题文字
                .setSubmitText("确定")
                .setTitleSize(17)//标题文字大小
                .setTitleColor(ContextCompat.getColor(requireContext(), R.color.cl_333333))
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(17)
                .setDividerColor(ContextCompat.getColor(requireContext(), R.color.cl_999999))//设置分割线的颜色
                .setDividerType(WheelView.DividerType.FILL)//设置分割线的类型
                .isAlphaGradient(true)
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setLabel("年", "月", "日", "", "", "")
                .build()
            pvTime.show()
        }
        binding.llZZZT.singleClick {
            // Status picker over zzztName; its result goes to LeftNullZzztOptionsSelectListener
            // with this fragment.
            val pvZiZhuangZhanTai = OptionsPickerBuilder(
                activity,
                LeftNullZzztOptionsSelectListener(this@EmployeeAccountManagementAddLeftNullFragment))
                .setCancelText("取消")
                .setTitleText("请选择岗位")//标题文字
                .setSubmitText("确定")
                .setTitleSize(17)//标题文字大小
                .setTitleColor(ContextCompat.getColor(requireContext(), R.color.cl_333333))
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(17)
                .setDividerColor(ContextCompat.getColor(requireContext(), R.color.cl_999999))//设置分割线的颜色
                .setDividerType(WheelView.DividerType.FILL)//设置分割线的类型
                .isAlphaGradient(true)
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setSelectOptions(0, 1)
                .build<String>()
            // The list is passed when the row is clicked, so the picker shows whatever the list
            // holds at that moment.
            pvZiZhuangZhanTai.setPicker(zzztName)
            pvZiZhuangZhanTai.show()
        }
        binding.llSKTCFA.singleClick {
            // Plan picker for the job_type 2 list; built fresh on every click, like the others.
            val pvZiZhuangZhanTai = OptionsPickerBuilder(
                activity,
                LeftNullSktcfaOptionsSelectListener(this@EmployeeAccountManagementAddLeftNullFragment))
                .setCancelText("取消")
                .setTitleText("请选择岗位")//标题文字
                .setSubmitText("确定")
                .setTitleSize(17)//标题文字大小
                .setTitleColor(ContextCompat.getColor(requireContext(), R.color.cl_333333))
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(17)
                .setDividerColor(ContextCompat.getColor(requireContext(), R.color.cl_999999))//设置分割线的颜色
                .setDividerType(WheelView.DividerType.FILL)//设置分割线的类型
                .isAlphaGradient(true)
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setSelectOptions(0, 1)
                .build<String>()
            // If getSKTCList has not succeeded yet, this list is empty and the picker has no rows.
            pvZiZhuangZhanTai.setPicker(sktcfaName)
            pvZiZhuangZhanTai.show()
        }
        binding.llJDTCFA.singleClick {
            val pvZiZhuangZhanTai = OptionsPickerBuilder(
                activity,
                LeftNullJdtcfaOptionsSelectListener(this@EmployeeAccountManagementAddLeftNullFragment))
                .setCancelText("取消")
                .setTitleText("请选择岗位")//标题文字
                .setSubmitText("确定")
                .setTitleSize(17)//标题文字大小
                .setTitleColor(ContextCompat.getColor(requireContext(), R.color.cl_333333))
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(17)
                .setDividerColor(ContextCompat.getColor(requireContext(), R.color.cl_999999))//设置分割线的颜色
                .setDividerType(WheelView.DividerType.FILL)//设置分割线的类型
                .isAlphaGradient(true)
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setSelectOptions(0, 1)
                .build<String>()
            pvZiZhuangZhanTai.setPicker(jdtcfaName)
            pvZiZhuangZhanTai.show()
        }
        // Unlike the other rows, this one uses a dedicated click listener given the row view, an
        // 800 ms value and this fragment.
        binding.llSGTCFA.setOnClickListener(LeftNullSgtcfaPickerClickListener(binding.llSGTCFA, 800L, this))
    }

    /**
     * Requests active (status 1) plans of job_type 2 on a single page; size 9999 is meant to cover
     * every plan at once.
     */
    fun getSKTCList() {
        OkHttpUtils.request(URLConstants.commissionplanList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", 1)
            .addBody("size", 9999)
            .addBody("job_type", 2)
            .addBody("status", 1)
            .build(object : OkHttpCallback<StaffBonusPlanListBean>() {
                override fun onSuccess(bean: StaffBonusPlanListBean) {
                    // Clearing all three lists first means a repeated call replaces the data
                    // instead of appending duplicates.
                    sktcfaList.clear()
                    sktcfaName.clear()
                    sktcfaID.clear()
                    sktcfaList.addAll(bean.data.data)
                    // Appends name and ID in the same pass, keeping sktcfaName[i] and sktcfaID[i]
                    // tied to the same plan.
                    for (x: StaffBonusPlanListBean.Data.DataX in sktcfaList) {
                        sktcfaName.add(x.name)
                        sktcfaID.add(x.id)
                    }
                }

                // A server-reported error shows its message; the lists keep their previous
                // contents.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                // Transport failures show a fixed toast and also leave the lists untouched.
                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }

    /**
     * Same request as getSKTCList except job_type 3; fills the jdtcfa lists.
     */
    fun getJDTCList() {
        OkHttpUtils.request(URLConstants.commissionplanList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", 1)
            .addBody("size", 9999)
            .addBody("job_type", 3)
            .addBody("status", 1)
            .build(object : OkHttpCallback<StaffBonusPlanListBean>() {
                override fun onSuccess(bean: StaffBonusPlanListBean) {
                    jdtcfaList.clear()
                    jdtcfaName.clear()
                    jdtcfaID.clear()
                    jdtcfaList.addAll(bean.data.data)
                    for (x: StaffBonusPlanListBean.Data.DataX in jdtcfaList) {
                        jdtcfaName.add(x.name)
                        jdtcfaID.add(x.id)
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
     * Same request again with job_type 4; fills the sgtcfa lists.
     */
    fun getSGTCList() {
        OkHttpUtils.request(URLConstants.commissionplanList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", 1)
            .addBody("size", 9999)
            .addBody("job_type", 4)
            .addBody("status", 1)
            .build(object : OkHttpCallback<StaffBonusPlanListBean>() {
                override fun onSuccess(bean: StaffBonusPlanListBean) {
                    sgtcfaList.clear()
                    sgtcfaName.clear()
                    sgtcfaID.clear()
                    sgtcfaList.addAll(bean.data.data)
                    for (x: StaffBonusPlanListBean.Data.DataX in sgtcfaList) {
                        sgtcfaName.add(x.name)
                        sgtcfaID.add(x.id)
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
     * Formats as four-digit year, zero-padded month and day joined by hyphens, using the device's
     * default locale and time zone.
     */
    internal fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Unregisters only if registered, so a fragment that never reached onStart does not throw
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * onStart can run many times; the guard prevents registering twice, which EventBus rejects.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs on the main thread, so the widget reads below happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_YGZH_SAVE -> {//添加
                // Each checked role box appends a label to jslx and a numeric code to jslx2,
                // always in the fixed order 1 to 7.
                var jslx: String = ""
                var jslx2: String = ""
                if (binding.cbDZ.isChecked) {
                    jslx = jslx + "店长，"
                    jslx2 = jslx2 + "1,"
                }
                if (binding.cbFWGW.isChecked) {
                    jslx = jslx + "服务顾问，"
                    jslx2 = jslx2 + "2,"
                }
                if (binding.cbSYRY.isChecked) {
                    jslx = jslx + "收银人员，"
                    jslx2 = jslx2 + "3,"
                }
                if (binding.cbCKRY.isChecked) {
                    jslx = jslx + "仓库人员，"
                    jslx2 = jslx2 + "4,"
                }
                if (binding.cbCGRY.isChecked) {
                    jslx = jslx + "采购人员，"
                    jslx2 = jslx2 + "5,"
                }
                if (binding.cbSGRY.isChecked) {
                    jslx = jslx + "施工人员，"
                    jslx2 = jslx2 + "6,"
                }
                if (binding.cbJDRY.isChecked) {
                    jslx = jslx + "接待人员，"
                    jslx2 = jslx2 + "7,"
                }

                // Drops the trailing separator; e.g. with only cbDZ and cbSYRY checked, jslx2 goes
                // from "1,3," to "1,3". With nothing checked both stay empty.
                if (jslx.length > 0) {
                    jslx = jslx.substring(0, jslx.length - 1)
                }
                if (jslx2.length > 0) {
                    jslx2 = jslx2.substring(0, jslx2.length - 1)
                }
                // Employment status comes from comparing the shown text with the first status
                // label (1 on match, else 0) rather than from zzztlID; gender is the male value
                // only when rbtnNAN is checked.
                var bean: YuanGongLeftBean = YuanGongLeftBean(
                    binding.edtXM.text.toString(),
                    binding.edtSJH.text.toString(),
                    binding.edtGH.text.toString(),
                    binding.tvSR.text.toString(),
                    binding.edtSFZ.text.toString(),
                    if (binding.rbtnNAN.isChecked) "男" else "女",
                    if (binding.tvZZZT.text.toString() == "在职") 1 else 0,
                    binding.edtBZ.text.toString(),
                    isChooseSKTCFA, isChooseJDTCFA, isChooseSGTCFA,
                    jslx2
                )
                // Posted sticky so that a subscriber registering after this point still receives
                // the latest form data.
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_YGZH_LEFT_INFO, bean))
            }
        }
    }

}
