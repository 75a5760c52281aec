/*
 * Collects an employee's login name, password and permission group, prefilled from data when it is
 * not null, and hands them on when asked. onViewCreated fills the fields, starts the role-list
 * request and wires the picker. The request fills roleName and roleID side by side, and the picker
 * reads both lists at the chosen index. The fragment is on EventBus from onStart to onDestroy, and
 * a save request is answered only during that time.
 */
package com.galletia.main.ui.info

import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.RoleListBean
import com.galletia.main.bean.YuanGongRightBean
import com.galletia.main.databinding.FragmentEmployeeAccountManagementAddRightBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Account page of the employee screen: login name, password and permission group. In edit mode it
 * starts from the employee's account. It answers the save request (event 82) with event 84.
 */
open class EmployeeAccountManagementAddRightFragment(var data: EmployeeAccountManagementListBean.Data.DataX?) :
    BaseFragment<FragmentEmployeeAccountManagementAddRightBinding>() {
    /**
     * Stays 0 in add mode until a group is picked, so an untouched picker sends 0.
     */
    var isChooseQXZID = 0 //权限组id
    /**
     * roleName and roleID are filled together by getRoleList, so position i of each names the same
     * role.
     */
    val roleName = ArrayList<String>()
    val roleID = ArrayList<Int>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In edit mode the password field is left empty, and a null role leaves the group text
        // blank.
        data?.let {
            binding.edtDLZH.setText(it.admin_name)
            binding.tvQXZ.text = it.role?.name
            isChooseQXZID = it.role_id
        }
        getRoleList()
        binding.llQXZ.singleClick {
            // The picker shows roleName as it is at tap time. A tap before the list arrives shows
            // no rows, and the index check keeps a missing row from throwing.
            OptionsPickerBuilder(requireContext()) { options1, _, _, _ ->
                if (options1 in roleName.indices && options1 in roleID.indices) {
                    binding.tvQXZ.text = roleName[options1]
                    isChooseQXZID = roleID[options1]
                }
            }.setTitleText("选择权限组").build<String>().apply {
                setPicker(roleName)
                show()
            }
        }
    }

    //权限组列表
    fun getRoleList() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.rolelist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}"),
            object : OkHttpCallback<RoleListBean>() {
                override fun onSuccess(bean: RoleListBean) {
                    // Clearing first keeps a repeated call from adding duplicate entries.
                    roleName.clear()
                    roleID.clear()
                    for (x in bean.data) {
                        roleName.add(x.name)
                        roleID.add(x.id)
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

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Any other code is ignored. The answer carries the field texts as they are at this
        // moment. postSticky keeps it on the bus, so a subscriber that registers later still
        // receives it.
        if (messageEvent.code == MsgEvent.CODE_YGZH_SAVE) {
            EventBus.getDefault().postSticky(
                MsgEvent(
                    MsgEvent.CODE_YGZH_RIGHT_INFO,
                    YuanGongRightBean(
                        binding.edtDLZH.text.toString(),
                        binding.edtDLMM.text.toString(),
                        binding.tvQXZ.text.toString(),
                        isChooseQXZID
                    )
                )
            )
        }
    }
}
