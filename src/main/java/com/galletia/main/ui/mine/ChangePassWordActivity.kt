/*
 * Checks the three password fields in order and, only when all checks pass, posts the old and new
 * passwords to passset. On success the new password replaces the one kept in UserInfoMgr and is
 * saved before the screen closes. A server error or a failed connection shows a toast and keeps
 * the screen open with its input.
 */
package com.galletia.main.ui.mine

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.databinding.ActivityChangePassWordBinding

/**
 * 修改密码, opened from settings: the old password, the new one twice.
 */
class ChangePassWordActivity : BaseActivity<ActivityChangePassWordBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvSave.singleClick {
            val old = binding.edtYuanMima.text.toString()
            val new = binding.edtXinMima.text.toString()
            // Only the first failed check is shown: an empty old password comes before an empty
            // new one, which comes before a mismatch. For example, an empty old password with new
            // password "a" shows 请输入原密码.
            when {
                old.isEmpty() -> ToastUtil.showShort("请输入原密码")
                new.isEmpty() -> ToastUtil.showShort("请输入新密码")
                new != binding.edtQueRenMima.text.toString() -> ToastUtil.showShort("两次输入的新密码不一致")
                else -> save(old, new)
            }
        }
    }

    private fun save(old: String, new: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.passset, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("old_password", old)
                .addBody("password", new),
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    // Stored only after the server has accepted the change, so a refused change
                    // leaves the saved password as it was.
                    UserInfoMgr.userPwd = new
                    UserInfoMgr.saveUserInfo()
                    ToastUtil.showShort(bean.message)
                    finish()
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
