/*
 * Screen that creates or edits an insurance company record. onCreate reads the entry mode from the
 * intent, and in mode 2 it fills the three input fields from extras. The save button checks that
 * each field is filled, then posts the values to one endpoint, adding the id for any mode other
 * than 1. On success it posts a sticky EventBus event and closes. Errors only show a toast and
 * keep the screen open.
 */
package com.galletia.main.ui.info

import com.galletia.common.extentions.singleClick
import android.os.Bundle
import android.text.TextUtils

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.databinding.ActivityInsuranceCompanyAddBinding

import org.greenrobot.eventbus.EventBus

class InsuranceCompanyAddActivity : BaseActivity<ActivityInsuranceCompanyAddBinding>() {
    companion object {
        const val KEY_INTO_TYPE = "key_into_type"
        const val KEY_CHANGE_INFO_ID = "key_change_info_id"
        const val KEY_CHANGE_INFO_COMPANY_NAME = "key_change_info_company_name"
        const val KEY_CHANGE_INFO_NAME = "key_change_info_name"
        const val KEY_CHANGE_INFO_MOBILE = "key_change_info_mobile"
    }

    /**
     * Mode 1 selects add. Any other value, including the default 0 when the extra is absent, takes
     * the edit path on save, though only 2 fills the fields.
     */
    var type = 0
    /**
     * Set only in mode 2; in every other mode it stays an empty string.
     */
    var id = ""
    var companyName = ""
    var name = ""
    var mobile = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra(KEY_INTO_TYPE, 0)
        if (type == 2) {    // 修改保险公司资料
            // getStringExtra gives null for a missing extra, and toString() on that null yields
            // the text "null", which is then shown in the field.
            id = intent.getStringExtra(KEY_CHANGE_INFO_ID).toString()
            companyName = intent.getStringExtra(KEY_CHANGE_INFO_COMPANY_NAME).toString()
            name = intent.getStringExtra(KEY_CHANGE_INFO_NAME).toString()
            mobile = intent.getStringExtra(KEY_CHANGE_INFO_MOBILE).toString()
            binding.edtCompanyName.setText(companyName)
            binding.edtName.setText(name)
            binding.edtMobile.setText(mobile)
        }

        initListeners()
    }

    private fun initListeners() {
        binding.tvSave.singleClick {
            // Reads the fields at click time, replacing the values taken from the intent, so
            // on-screen edits are what get sent.
            companyName = binding.edtCompanyName.text.toString()
            name = binding.edtName.text.toString()
            mobile = binding.edtMobile.text.toString()

            // Checks run in field order and stop at the first empty field, showing its hint.
            // TextUtils.isEmpty tests only for zero length, so a field of spaces passes.
            if (TextUtils.isEmpty(companyName)) {
                ToastUtil.showShort(getString(R.string.hint_insurance_company_name))
                return@singleClick
            }
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShort(getString(R.string.hint_insurance_company_linkman))
                return@singleClick
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.showShort(getString(R.string.hint_insurance_company_phone))
                return@singleClick
            }

            if (type == 1) {
                addInsureCompany(companyName, name, mobile)
            } else {
                changeInsureCompany(id, companyName, name, mobile)
            }
        }
    }

    // 新增保险公司
    fun addInsureCompany(companyName: String, name: String, mobile: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.insureCompanyEdit, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("name", companyName)
                .addBody("contact_name", name)
                .addBody("contact_mobile", mobile),
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("新增保险公司成功")
                    // The event is sticky, so a subscriber that registers after this post still
                    // receives it. The edit path posts the same code.
                    EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_ADD_INSURANCE_COMPANY, ""))
                    // Closes only on success. onError and onFailure leave the entered values in
                    // place for another try.
                    finish()
                }

                override fun onError(errCode: Int, msg: String) {
                    // Shows the server's message text unchanged; errCode is not used.
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    // 修改保险公司
    fun changeInsureCompany(id: String, companyName: String, name: String, mobile: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.insureCompanyEdit, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("id", id)
                .addBody("name", companyName)
                .addBody("contact_name", name)
                .addBody("contact_mobile", mobile),
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("修改保险公司成功")
                    EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_ADD_INSURANCE_COMPANY, ""))
                    finish()
                }

                override fun onError(errCode: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
