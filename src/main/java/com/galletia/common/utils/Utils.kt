/*
 * Small helpers for screens: checking a phone number, a countdown on a TextView, hiding the
 * keyboard, checking whether a package is installed, turning a map into JSON, laying content under
 * the system bars, and holding the font scale at 1. Utils keeps no state of its own; each helper
 * works only on what it is given.
 */
package com.galletia.common.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

object Utils {

    /** A mainland mobile number for country code 86: 11 digits starting with 1. */
    fun validPhoneNumber(countryCode: String, phone: String): Boolean {
        // Spaces around the number are trimmed first, so " 1xxxxxxxxxx " is checked as the 11
        // digits alone.
        val number = phone.trim()
        // For "86", "1" followed by ten digits passes, while "+86…" or 10 digits fail; any other
        // code accepts any number that is not empty after trimming.
        return if (countryCode == "86") number.matches(Regex("^1\\d{10}$")) else number.isNotEmpty()
    }

    /**
     * Counts down on textView: it shows "<countingText>(n)" and is disabled until the count
     * ends, then shows normalText again.
     */
    fun startTimer(textView: TextView, normalText: String, countingText: String, seconds: Int, step: Int) {
        // Disabling blocks repeated taps while counting; only onFinish enables the view again.
        textView.isEnabled = false
        // For seconds = 60 and step = 1 the timer runs 60 000 ms and ticks about once a second.
        object : CountDownTimer(seconds * 1000L, step * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59 999 ms left shows "(59)".
                textView.text = "$countingText(${millisUntilFinished / 1000})"
            }

            override fun onFinish() {
                textView.isEnabled = true
                textView.text = normalText
            }
        }.start()
    }

    fun hideSoftInputWindow(activity: Activity) {
        // With no focused view there is no window token to hide from, so nothing happens.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * becomes false; any other exception is passed on.
     */
    fun isInstallApk(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * A map of "a" to "1" gives {"a":"1"}.
     */
    fun parseMapToJson(map: Map<String, String>): String = GsonUtils.gson.toJson(map)

    /**
     * Lays the content under a transparent status bar (immersiveStatusBar) and/or navigation bar
     * (isNavBar); darkFont asks for dark status bar icons.
     */
    fun setImmersiveStatusOrNavBar(activity: Activity, immersiveStatusBar: Boolean, darkFont: Boolean, isNavBar: Boolean) {
        val window = activity.window
        // Starts from the flags already set, so earlier system UI flags are kept.
        var flags = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (immersiveStatusBar) {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        if (isNavBar) {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            window.navigationBarColor = Color.TRANSPARENT
        }
        // When darkFont is false the light-status-bar flag is cleared, so dark icons left by an
        // earlier call are turned off again.
        flags = if (darkFont) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.decorView.systemUiVisibility = flags
    }

    /** Keeps the app's text at its designed size whatever font scale the system is set to. */
    object FontCompatUtils {
        fun shouldChangeFontScale(configuration: Configuration): Boolean = configuration.fontScale != 1f

        @Suppress("DEPRECATION")
        fun getResources(resources: Resources): Resources {
            // Only when the scale differs from 1 is a copy made and applied; the Resources passed
            // in are updated in place and returned as they are.
            if (shouldChangeFontScale(resources.configuration)) {
                val configuration = Configuration(resources.configuration)
                configuration.fontScale = 1f
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
            return resources
        }
    }
}
