/*
 * Shows the screen that the CustomActivityOnCrash library opens after an uncaught exception,
 * reading its config and error details from the launching intent. onCreate wires both buttons to
 * onClick and builds the crash text, prefixed with the Android release and version code. It also
 * gathers device fields by reflection into mDeviceInfo and logs both. onClick either closes the
 * page in release builds, shows the text in a dialog with a copy action, or restarts the app with
 * the config read in onCreate.
 */
package com.galletia.chexikeji.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.galletia.chexikeji.R
import com.galletia.chexikeji.databinding.ActivityCrashBinding
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.AppConfig
import com.galletia.common.extentions.singleClick
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.Utils
import java.util.Properties

class CrashActivity : BaseActivity<ActivityCrashBinding>() {

    /**
     * Config taken from the intent; restart dereferences it with !!, so it must be non-null before
     * the restart button is pressed.
     */
    private var mConfig: CaocConfig? = null
    /**
     * Full error text shown in the dialog and copied to the clipboard; null until onCreate fills
     * it.
     */
    private var mCrashInfo: String? = null

    /**
     * Key/value copy of the device info: the version name and code plus each Build field that
     * could be read, keyed by field name.
     */
    private val mDeviceCrashInfo = Properties()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置沉浸式
        Utils.setImmersiveStatusOrNavBar(this, immersiveStatusBar = false, darkFont = true, isNavBar = true)

        binding.btnCrashLog.singleClick {
            onClick(it)
        }
        binding.btnCrashRestart.singleClick {
            onClick(it)
        }

        // In release builds the log button is relabelled, and onClick then finishes instead of
        // showing details.
        if (AppConfig.isPublishRelease) {
            binding.btnCrashLog.text = "关闭"
        }

        mConfig = CustomActivityOnCrash.getConfigFromIntent(intent)
        if (mConfig == null) {
            // 启动意图中没有配置时关闭页面
            finish()
        }

        mCrashInfo = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent)
        // For example, on Android 13 with version code 5 the text starts with "Android version：13"
        // and then "Version code：5", followed by the library's error details.
        mCrashInfo = "Android version：" + Build.VERSION.RELEASE + "\nVersion code：" + AppConfig.versionCode + "\n" + mCrashInfo
        // Stored in the companion object, so the value outlives this instance and is replaced each
        // time a crash screen is created.
        mDeviceInfo = collectCrashDeviceInfo()
        LogUtil.v(TAG, "onCreate 全局异常信息: $mCrashInfo")
        LogUtil.v(TAG, "onCreate 设备信息: $mDeviceInfo")
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_crash_log -> {
                if (AppConfig.isPublishRelease) {
                    finish()
                    return
                }
                val alertDialog = AlertDialog.Builder(this)
                    .setTitle("错误详情")
                    .setMessage(mCrashInfo)
                    .setPositiveButton("关闭", null)
                    .setNeutralButton("复制日志") { dialog, which -> copyErrorToClipboard() }
                    .show()
                // The message view exists only after show(), so it is looked up afterwards; the ?.
                // call skips resizing if the dialog has no such view.
                val textView = alertDialog.findViewById<TextView>(android.R.id.message)
                textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
            // Restart reuses the config read from the intent; a null config here throws
            // NullPointerException.
            R.id.btn_crash_restart -> CustomActivityOnCrash.restartApplication(this, mConfig!!)
            else -> {
            }
        }
    }

    private fun copyErrorToClipboard() {
        val clipboardManager = ContextCompat.getSystemService(this, ClipboardManager::class.java)!!
        val clip = ClipData.newPlainText("错误信息", mCrashInfo)
        clipboardManager.setPrimaryClip(clip)
    }

    private fun collectCrashDeviceInfo(): String {
        val sb = StringBuffer()
        mDeviceCrashInfo.put(VERSION_NAME, AppConfig.versionName)
        mDeviceCrashInfo.put(VERSION_CODE, "" + AppConfig.versionCode)
        // Build's fields are static, so get(null) reads them without an instance, and isAccessible
        // lets private ones be read too. Any field that throws is printed and left out of both the
        // map and the string. The version name and code go only into the map, not into the
        // returned text.
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                mDeviceCrashInfo[field.name] = "" + field[null]
                sb.append(field.name)
                sb.append("：")
                sb.append(field[null])
                sb.append("\r\n")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return sb.toString()
    }

    /**
     * 全屏显示
     */
    private fun setFullScreenWindowLayout(window: Window) {
        // These layout flags let content draw behind the status bar while keeping insets stable.
        // The bar is made transparent on API 21+, and on API 28+ content may extend into display
        // cutouts on the short edges.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val decorView = window.decorView
        decorView.systemUiVisibility = option
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    companion object {
        private const val TAG = "CrashActivity"

        private const val VERSION_NAME = "versionName"
        private const val VERSION_CODE = "versionCode"
        private const val STACK_TRACE = "STACK_TRACE"

        /**
         * Device text from the latest collectCrashDeviceInfo run, shared through the companion
         * object; null until a crash screen has been created.
         */
        var mDeviceInfo: String? = null
    }
}
