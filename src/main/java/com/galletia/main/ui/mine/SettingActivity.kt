/*
 * Wires each settings row to one action and shows the installed version name. Three rows open
 * other screens. 检查更新 asks the server for the published version and offers a download through
 * UpdateDialog. 退出登录 asks for confirmation and leaves the logout itself to LogoutConfirmListener,
 * which gets this activity.
 */
package com.galletia.main.ui.mine

import android.content.Intent
import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.AppConfig
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.UpdateVersionBean
import com.galletia.main.databinding.ActivitySettingBinding
import com.galletia.main.widget.UpdateDialog
import com.lxj.xpopup.XPopup

/**
 * 设置: about, privacy policy, change password, check for an update, log out.
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This version name is also the value checkVersion compares the server's version against.
        binding.tvVersions.text = AppConfig.versionName
        binding.rlAbout.singleClick {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        binding.rlYSZC.singleClick {
            startActivity(Intent(this, PrivacyPolicyctivity::class.java))
        }
        binding.rlChangePassWord.singleClick {
            startActivity(Intent(this, ChangePassWordActivity::class.java))
        }
        binding.rlUpData.singleClick {
            checkVersion()
        }
        binding.rlQuit.singleClick {
            // Nothing happens until the dialog's confirm button is pressed.
            XPopup.Builder(this).asConfirm("退出登录", "确定退出当前账号吗？", LogoutConfirmListener(this)).show()
        }
    }

    /**
     * A published version other than this one offers its download.
     */
    private fun checkVersion() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.version, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}"),
            object : OkHttpCallback<UpdateVersionBean>() {
                override fun onSuccess(bean: UpdateVersionBean) {
                    val data = bean.data
                    // The update dialog needs all three: data present, android_no different from
                    // AppConfig.versionName as a string, and a non-empty download URL. For
                    // example, "1.2.0" on both sides, or an empty androiddownurl, shows 已是最新版本.
                    if (data != null && data.android_no != AppConfig.versionName && !data.androiddownurl.isNullOrEmpty()) {
                        // UpdateDialog gets only the download URL.
                        XPopup.Builder(this@SettingActivity).asCustom(UpdateDialog(this@SettingActivity, data.androiddownurl)).show()
                    } else {
                        ToastUtil.showShort("已是最新版本")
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
