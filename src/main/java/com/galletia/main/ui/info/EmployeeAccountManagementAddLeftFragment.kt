/*
 * Drives an employee-edit form: it fills the fields from the record passed to the constructor,
 * loads three commission plan lists from the server, and turns the form into a bean when a save
 * event arrives. onViewCreated starts the three requests and fills the form from the record. The
 * picker rows read the name lists that the request callbacks fill. EventBus registration runs from
 * onStart until onDestroy, so while it is active, onEvent reacts to CODE_YGZH_SAVE by reading the
 * checkboxes and the stored plan ids and posting the result as a sticky CODE_YGZH_LEFT_INFO event.
 */
package com.galletia.main.ui.info

import android.os.Bundle
import android.view.View

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.StaffBonusPlanListBean
import com.galletia.main.bean.YuanGongLeftBean
import com.galletia.main.databinding.FragmentEmployeeAccountManagementAddLeftBinding

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor record seeds both the visible fields and the isChoose* ids, so a save without
 * touching a picker sends the record's own values back.
 */
class EmployeeAccountManagementAddLeftFragment(var data: EmployeeAccountManagementListBean.Data.DataX) :
    BaseFragment<FragmentEmployeeAccountManagementAddLeftBinding>() {

    /**
     * Starts at 0 and is overwritten with the record's status, which is either 1 (在职) or 0 (离职)
     * per zzztlID.
     */
    var isChooseZzztID: Int = 0 //在职状态id
    /**
     * zzztlID and zzztName are index-aligned: position 0 pairs 1 with 在职, and position 1 pairs 0
     * with 离职, so a picker index selects the id at the same position.
     */
    val zzztlID = ArrayList<Int>()
    val zzztName = ArrayList<String>()

    /**
     * The list, name and id collections for each plan kind stay parallel, so the picker row i
     * shown from the name list matches the id at index i. They are filled only by a successful
     * request.
     */
    private var sktcfaList =
        ArrayList<StaffBonusPlanListBean.Data.DataX>()
    val sktcfaName = ArrayList<String>()
    val sktcfaID = ArrayList<Int>()
    /**
     * Sent as-is in the save bean; it stays 0 unless the record or a picker sets it.
     */
    var isChooseSKTCFA = 0 //收款提成方案id
    private var jdtcfaList =
        ArrayList<StaffBonusPlanListBean.Data.DataX>()
    val jdtcfaName = ArrayList<String>()
    val jdtcfaID = ArrayList<Int>()
    var isChooseJDTCFA = 0 //接待提成方案id
    private var sgtcfaList =
        ArrayList<StaffBonusPlanListBean.Data.DataX>()
    val sgtcfaName = ArrayList<String>()
    val sgtcfaID = ArrayList<Int>()
    var isChooseSGTCFA = 0 //施工提成方案id

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three requests are asynchronous and run while the form below is filled, so the plan
        // pickers show empty lists until each onSuccess has run.
        getSKTCList()
        getJDTCList()
        getSGTCList()
        zzztlID.add(1) //在职状态id
        zzztlID.add(0)
        zzztName.add("在职")
        zzztName.add("离职")
        data?.let {
            isChooseZzztID = it.status
            binding.edtXM.setText(it.name)
            binding.edtSJH.setText(it.mobile)
            binding.edtGH.setText(it.job_no)
            binding.tvSR.setText(it.birthday)
            binding.edtSFZ.setText(it.id_number.toString())
            // Any sex value other than "女", including an empty one, checks the male button.
            if (it.sex == "女") {
                binding.rbtnNV.isChecked = true
                binding.rbtnNAN.isChecked = false
            } else {
                binding.rbtnNV.isChecked = false
                binding.rbtnNAN.isChecked = true
            }
            // A status other than 1 displays 离职, while isChooseZzztID keeps the raw value.
            if (it.status == 1) {
                binding.tvZZZT.text = "在职"
            } else {
                binding.tvZZZT.text = "离职"
            }
            binding.edtBZ.setText(it.note)
            // Job ids are matched with contains on the string, so "1,3,7" checks 店长, 收银人员 and
            // 接待人员.
            val comParent = it.job_ids
            if (comParent.contains("1")) {
                binding.cbDZ.isChecked = true
            }
            if (comParent.contains("2")) {
                binding.cbFWGW.isChecked = true
            }
            if (comParent.contains("3")) {
                binding.cbSYRY.isChecked = true
            }
            if (comParent.contains("4")) {
                binding.cbCKRY.isChecked = true
            }
            if (comParent.contains("5")) {
                binding.cbCGRY.isChecked = true
            }
            if (comParent.contains("6")) {
                binding.cbSGRY.isChecked = true
            }
            if (comParent.contains("7")) {
                binding.cbJDRY.isChecked = true
            }
            // A missing plan leaves the text empty and shows the 请选择 hint instead.
            if (it.plan2 != null) {
                binding.tvSKTCFA.text = it.plan2.name
            } else {
                binding.tvSKTCFA.hint = "请选择"
            }
            if (it.plan3 != null) {
                binding.tvJDTCFA.text = it.plan3.name
            } else {
                binding.tvJDTCFA.hint = "请选择"
            }
            if (it.plan4 != null) {
                binding.tvSGTCFA.text = it.plan4.name
            } else {
                binding.tvSGTCFA.hint = "请选择"
            }

            // The suffixes 2, 3 and 4 match the job_type sent by getSKTCList, getJDTCList and
            // getSGTCList respectively.
            isChooseSKTCFA = it.commission_plan_id2
            isChooseJDTCFA = it.commission_plan_id3
            isChooseSGTCFA = it.commission_plan_id4
        }

        // Each listener sets both buttons, so exactly one stays checked. The save reads only
        // rbtnNAN to choose between 男 and 女.
        binding.rbtnNAN.setOnClickListener {
            binding.rbtnNAN.isChecked = true
            binding.rbtnNV.isChecked = false
        }
        binding.rbtnNV.setOnClickListener {
            binding.rbtnNAN.isChecked = false
            binding.rbtnNV.isChecked = true
        }

        // The flags follow the picker's year, month, day, hour, minute, second order, so only the
        // date columns are shown.
        binding.rlSR.singleClick {
            TimePickerBuilder(requireContext(), SrTimeSelectListener(this))
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .build().show()
        }

        binding.llZZZT.singleClick {
            OptionsPickerBuilder(requireContext(), ZzztOptionsSelectListener(this))
                .build<Any>().apply {
                    // Kotlin's read-only List is covariant, so this cast from a list of strings
                    // always succeeds.
                    setPicker(zzztName as List<Any>)
                    show()
                }
        }

        // The picker reads sktcfaName at click time, so it shows whatever the request has loaded
        // by then.
        binding.llSKTCFA.singleClick {
            OptionsPickerBuilder(requireContext(), SktcfaOptionsSelectListener(this))
                .build<Any>().apply {
                    setPicker(sktcfaName as List<Any>)
                    show()
                }
        }

        binding.llJDTCFA.singleClick {
            OptionsPickerBuilder(requireContext(), JdtcfaOptionsSelectListener(this))
                .build<Any>().apply {
                    setPicker(jdtcfaName as List<Any>)
                    show()
                }
        }

        binding.llSGTCFA.setOnClickListener(SgtcfaPickerClickListener(binding.llSGTCFA, 800L, this))
    }

    /**
     * 收款提成方案列表
     */
    fun getSKTCList() {
        // Requests every active plan of job_type 2 on one page of up to 9999 entries, with the
        // saved token as a Bearer header and the request tagged with this fragment.
        OkHttpUtils
            .get(URLConstants.commissionplanList)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", 1)
            .addBody("size", 9999)
            .addBody("job_type", 2)
            .addBody("status", 1)
            .build(object : OkHttpCallback<StaffBonusPlanListBean>() {
                override fun onSuccess(bean: StaffBonusPlanListBean) {
                    // All three collections are cleared before the refill, so a repeated call
                    // replaces the entries instead of appending to them, and the server order
                    // fixes the index pairing.
                    sktcfaList.clear()
                    sktcfaName.clear()
                    sktcfaID.clear()
                    sktcfaList.addAll(bean.data.data)
                    for (d: StaffBonusPlanListBean.Data.DataX in sktcfaList) {
                        sktcfaName.add(d.name)
                        sktcfaID.add(d.id)
                    }
                }

                // The server's message is shown on an error, and a fixed network-failure text on a
                // failure. Both leave the lists unchanged.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * 接待提成方案列表
     */
    fun getJDTCList() {
        // Same request as getSKTCList, but with job_type 3 for the 接待 plans.
        OkHttpUtils
            .get(URLConstants.commissionplanList)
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
                    for (d: StaffBonusPlanListBean.Data.DataX in jdtcfaList) {
                        jdtcfaName.add(d.name)
                        jdtcfaID.add(d.id)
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
     * 施工提成方案列表
     */
    fun getSGTCList() {
        // Same request again with job_type 4, filling the 施工 lists.
        OkHttpUtils
            .get(URLConstants.commissionplanList)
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
                    for (d: StaffBonusPlanListBean.Data.DataX in sgtcfaList) {
                        sgtcfaName.add(d.name)
                        sgtcfaID.add(d.id)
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
     * Formats to minute precision with the default locale, as year-month-day followed by
     * hour:minute.
     */
    fun getTime(date: Date?): String {
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * Registration starts in onStart and ends here, so save events can still arrive after onStop
     * while the fragment instance exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times per instance, and EventBus throws on a second register, so
        // registration happens only when the fragment is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Delivered on the main thread because the handler reads view state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Other event codes are ignored.
        if (messageEvent.code == MsgEvent.CODE_YGZH_SAVE) {
            //岗位ID
            var comParent = ""
            // Ids are appended in the fixed order 1 to 7, each followed by a comma. For example,
            // checking 店长 and 施工人员 builds "1,6,", and the trim below makes it "1,6". With nothing
            // checked the string stays empty.
            var comParentID = ""
            if (binding.cbDZ.isChecked) {
                comParent += "店长，"
                comParentID += "1,"
            }
            if (binding.cbFWGW.isChecked) {
                comParent += "服务顾问，"
                comParentID += "2,"
            }
            if (binding.cbSYRY.isChecked) {
                comParent += "收银人员，"
                comParentID += "3,"
            }
            if (binding.cbCKRY.isChecked) {
                comParent += "仓库人员，"
                comParentID += "4,"
            }
            if (binding.cbCGRY.isChecked) {
                comParent += "采购人员，"
                comParentID += "5,"
            }
            if (binding.cbSGRY.isChecked) {
                comParent += "施工人员，"
                comParentID += "6,"
            }
            if (binding.cbJDRY.isChecked) {
                comParent += "接待人员，"
                comParentID += "7,"
            }
            if (comParent.isNotEmpty()) {
                comParent.substring(0, comParent.length - 1)
            }
            if (comParentID.isNotEmpty()) {
                comParentID = comParentID.substring(0, comParentID.length - 1)
            }

            // The arguments go in this order: name, mobile, job number, birthday text, id number,
            // sex, status id, note, the three plan ids, and the job id string.
            val yuanGongLeftBean = YuanGongLeftBean(
                binding.edtXM.text.toString(),
                binding.edtSJH.text.toString(),
                binding.edtGH.text.toString(),
                binding.tvSR.text.toString(),
                binding.edtSFZ.text.toString(),
                if (binding.rbtnNAN.isChecked) "男" else "女",
                isChooseZzztID,
                binding.edtBZ.text.toString(),
                isChooseSKTCFA,
                isChooseJDTCFA,
                isChooseSGTCFA,
                comParentID
            )
            // A sticky post lets a subscriber that registers later still receive the form.
            // EventBus keeps only the latest sticky event per class, so this replaces any earlier
            // sticky MsgEvent.
            EventBus.getDefault()
                .postSticky(
                    MsgEvent(
                        MsgEvent.CODE_YGZH_LEFT_INFO,
                        yuanGongLeftBean
                    )
                )
        }
    }
}
