/*
 * Shows and edits one return-visit rule. On start it requests the saved rule and the staff list.
 * The rule's answer fills the switch, three pairs of option buttons and the number boxes. On save,
 * the staff, time and number options are read again from the buttons and sent with a PUT, while
 * open and the chosen staff id come from the fields as the listeners or getData last set them.
 * storeadminName and storeadminID are filled side by side, so a picker row index maps to a staff
 * id, and a successful save closes the screen.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import android.os.Bundle

import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.ReturnVisitRuleInfoBean
import com.galletia.main.databinding.ActivityReturnVisitRuleBinding

@Route(path = "/main/ui/client/ReturnVisitRuleActivity")
class ReturnVisitRuleActivity : BaseActivity<ActivityReturnVisitRuleBinding>() {
    /**
     * create_num_type is 1 when rbtnABL is chosen, with the value read from edtABL, else 2, with
     * the value read from edtASL; the value is parsed as a Double.
     */
    var create_num_type = 0
    var create_num_value = 0.0
    /**
     * create_time_type is 1 when rbtnJSH is chosen, else 2; both options read their value from the
     * same edtTS box.
     */
    var create_time_type = 0
    var create_time_value = 0

    /**
     * Staff id picked in the list or loaded by getData; 0 means none, and setting then sends
     * staff_id as null.
     */
    var isChooseStoreadminID = 0
    var staff_id = 0
    var staff_type = 0
    /**
     * Stays -1 only until onCreate reads the switch; after that it is 1 when the switch is on and
     * 0 when off.
     */
    var open = -1

    /**
     * 储存源数据
     */
    private var storeadminList = arrayListOf<EmployeeAccountManagementListBean.Data.DataX>()

    /**
     * 储存人员
     */
    var storeadminName = arrayListOf<String>()

    /**
     * 储存人员ID
     */
    var storeadminID = arrayListOf<Int>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getData only starts the request, so the flags set below are taken from the layout's
        // initial checked states; its answer then sets open from the saved settings.
        getData()
        getStoreadminList()

        if (binding.switchNews.isChecked) {
            open = 1
        } else {
            open = 0
        }

        if (binding.rbtnZDYG.isChecked) {
            staff_type = 1
        } else {
            staff_type = 2
        }

        if (binding.rbtnABL.isChecked) {
            create_num_type = 1
        } else {
            create_num_type = 2
        }

        // The picker is attached here whatever the staff option; getData attaches it again when
        // the saved rule uses a specified staff member.
        binding.llYG.singleClick(time = 800) {
            // The list holds whatever getStoreadminList has loaded when the row is tapped, and is
            // empty before that answer arrives; index i takes the id from storeadminID, which
            // lines up with storeadminName.
            XPopup.Builder(this).asBottomList("指定员工", storeadminName.toTypedArray()) { i, text ->
                binding.tvZDYG.text = text
                isChooseStoreadminID = storeadminID[i]
            }.show()
        }



        binding.tvSave.singleClick(time = 800) {
            // The staff option shown (the saved rule's, or the one tapped) is the one checked and sent.
            staff_type = if (binding.rbtnZDYG.isChecked) 1 else 2
            // The same edtTS box is checked for both time options, only the warning text differs,
            // and if neither option is checked no check is made here.
            when {
                binding.rbtnJSH.isChecked -> {
                    if (binding.edtTS.text.toString().isEmpty()) {
                        ToastUtil.showShort("未填写超期未处理！")
                        return@singleClick
                    }
                }
                binding.rbtnCYHF.isChecked -> {
                    if (binding.edtTS.text.toString().isEmpty()) {
                        ToastUtil.showShort("未填写参与回访！")
                        return@singleClick
                    }
                }
            }

            // Whichever time option is selected, its box is read with toInt, which throws on
            // non-numeric text.
            if (binding.rbtnJSH.isChecked) {
                // A time type of 2 covers rbtnCYHF and also the case where neither time option is
                // checked.
                create_time_type = 1
                create_time_value = binding.edtTS.text.toString().toInt()
            } else {
                create_time_type = 2
                create_time_value = binding.edtTS.text.toString().toInt()
            }
            val numText = if (binding.rbtnABL.isChecked) binding.edtABL.text.toString() else binding.edtASL.text.toString()
            if (numText.isEmpty()) {
                ToastUtil.showShort("未填写数值！")
                return@singleClick
            }
            if (binding.rbtnABL.isChecked) {
                create_num_type = 1
                create_num_value = binding.edtABL.text.toString().toDouble()
            } else {
                create_num_type = 2
                create_num_value = binding.edtASL.text.toString().toDouble()
            }

            // staff_type was just recomputed from rbtnZDYG, so both tests agree; an id of 0 means
            // nobody was picked and getData gave none, e.g. a fresh rule.
            if (staff_type == 1) {
                if (binding.rbtnZDYG.isChecked && isChooseStoreadminID == 0) {
                    ToastUtil.showShort("指定员工不能为空！")
                    return@singleClick
                }
            }
            // With the other staff option, isChooseStoreadminID is still passed, so an id loaded
            // by getData or picked earlier is sent along.
            setting(
                open = open,
                staff_type = staff_type,
                staff_id = isChooseStoreadminID,
                create_time_type = create_time_type,
                create_time_value = create_time_value,
                create_num_type = create_num_type,
                create_num_value = create_num_value
            )
        }

        // Each pair is kept exclusive by hand: a click checks its own button, unchecks its partner
        // and records the type in the matching field.
        binding.rbtnZDYG.setOnClickListener {
            binding.rbtnZDYG.isChecked = true
            binding.rbtnYDJDRY.isChecked = false
            staff_type = 1
        }
        binding.rbtnYDJDRY.setOnClickListener {
            binding.rbtnZDYG.isChecked = false
            binding.rbtnYDJDRY.isChecked = true
            staff_type = 2
        }
        // The create_time_type set here is overwritten by the save handler, which reads rbtnJSH
        // again.
        binding.rbtnJSH.setOnClickListener {
            binding.rbtnJSH.isChecked = true
            binding.rbtnCYHF.isChecked = false
            create_time_type = 1
        }
        binding.rbtnCYHF.setOnClickListener {
            binding.rbtnJSH.isChecked = false
            binding.rbtnCYHF.isChecked = true
            create_time_type = 2
        }
        binding.rbtnABL.setOnClickListener {
            binding.rbtnABL.isChecked = true
            binding.rbtnASL.isChecked = false
            create_num_type = 1
        }
        binding.rbtnASL.setOnClickListener {
            binding.rbtnABL.isChecked = false
            binding.rbtnASL.isChecked = true
            create_num_type = 2
        }
        // The state after the tap becomes open; besides getData, this listener is the only thing
        // that changes open after onCreate.
        binding.switchNews.setOnClickListener {
            if (binding.switchNews.isChecked) {
                open = 1
            } else {
                open = 0
            }
        }
    }

    /**
     * Sends the rule with a PUT to orderReturnConf; a zero staff_id, create_time_value or
     * create_num_value goes out as null, e.g. staff_id 0 with staff_type 2 sends staff_id null and
     * staff_type 2.
     */
    fun setting(
        open: Int,
        staff_type: Int,
        staff_id: Int,
        create_time_type: Int,
        create_time_value: Int,
        create_num_type: Int,
        create_num_value: Double
    ) {
        OkHttpUtils.request(URLConstants.orderReturnConf, "PUT")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("open", open)
            .addBody("staff_type", staff_type)
            .addBody("staff_id", if (staff_id == 0) null else staff_id)
            .addBody("create_time_type", create_time_type)
            .addBody(
                "create_time_value",
                if (create_time_value == 0) null else create_time_value
            )
            .addBody("create_num_type", create_num_type)
            .addBody("create_num_value", if (create_num_value == 0.0) null else create_num_value)
            .execute(object :
                OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showLong("设置成功")
                    // Reopening the screen loads the saved rule again through getData.
                    finish()
                }

                // Errors reported by the server show its message; a transport failure shows a
                // fixed text.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * 客户回访-回访人员选择列表-回访人员
     */
    fun getStoreadminList() {
        OkHttpUtils.request(URLConstants.storeadminlist, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("job_id", 2)
            .execute(object :
                OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    // The three lists are cleared and rebuilt together from bean.data.data, so
                    // index i in storeadminName and storeadminID names the same entry, which the
                    // pickers rely on.
                    storeadminList.clear()
                    storeadminName.clear()
                    storeadminID.clear()
                    storeadminList.addAll(bean.data.data)
                    storeadminList.forEach {
                        storeadminName.add(it.name)
                        storeadminID.add(it.id)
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
     * 获取设置如的回访详情
     */
    fun getData() {
        // Mirrors the saved rule into the widgets and into open and isChooseStoreadminID;
        // staff_type and the two type fields are left to the save handler, which reads the buttons
        // again.
        OkHttpUtils.request(URLConstants.returnOrderconfinfo, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .execute(object :
                OkHttpCallback<ReturnVisitRuleInfoBean>() {
                override fun onSuccess(bean: ReturnVisitRuleInfoBean) {
                    val data = bean.data
                    // Any open value other than 1 turns the switch off and sets open to 0.
                    binding.switchNews.isChecked = data.open == 1
                    open = if (data.open == 1) 1 else 0
                    if (data.staff_type == 1) {
                        binding.rbtnZDYG.isChecked = true
                        binding.rbtnYDJDRY.isChecked = false
                        binding.tvZDYG.text = data.staff_name
                        // This picker behaves the same as the one set in onCreate, choosing from
                        // the staff list loaded at tap time.
                        binding.llYG.singleClick(time = 800) {
                            XPopup.Builder(this@ReturnVisitRuleActivity).asBottomList("指定员工", storeadminName.toTypedArray()) { i, text ->
                                binding.tvZDYG.text = text
                                isChooseStoreadminID = storeadminID[i]
                            }.show()
                        }
                    } else {
                        binding.rbtnZDYG.isChecked = false
                        binding.rbtnYDJDRY.isChecked = true
                    }
                    // The saved staff id is kept whatever the staff type, so saving without
                    // picking again sends it back.
                    isChooseStoreadminID = data.staff_id
                    // Any create_time_type other than 1 selects rbtnCYHF; the value goes into
                    // edtTS in both cases.
                    if (data.create_time_type == 1) {
                        binding.rbtnJSH.isChecked = true
                        binding.rbtnCYHF.isChecked = false
                        binding.edtTS.setText(data.create_time_value)
                    } else {
                        binding.rbtnJSH.isChecked = false
                        binding.rbtnCYHF.isChecked = true
                        binding.edtTS.setText(data.create_time_value)
                    }
                    // Only the box of the saved number option is filled; the other keeps its
                    // layout text.
                    if (data.create_num_type == 1) {
                        binding.rbtnABL.isChecked = true
                        binding.rbtnASL.isChecked = false
                        binding.edtABL.setText(data.create_num_value)
                    } else {
                        binding.rbtnABL.isChecked = false
                        binding.rbtnASL.isChecked = true
                        binding.edtASL.setText(data.create_num_value)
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
}
