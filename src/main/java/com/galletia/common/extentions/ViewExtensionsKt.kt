/*
 * Extension helpers for views, activities and strings. One helper throttles clicks per view and
 * keeps the time of the last accepted click in a view tag. Another derives a log tag from the
 * class name, capped at 23 characters. A third makes an activity's system bars transparent or
 * translucent depending on the API level, and the last checks whether a string holds real text.
 */
package com.galletia.common.extentions

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity

//上次点击时间，用于过滤快速点击
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0

/**
 * A click runs block only if more than time milliseconds have passed since the last accepted
 * click. With the default 800, after a click at 500 a click at 1000 is dropped and one at 1400
 * runs. Dropped clicks do not update lastClickTime, and views that implement Checkable skip the
 * check entirely.
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

/**
 * Named classes use their simple name. An anonymous class has an empty simple name, so its full
 * binary name is used instead, keeping the last 23 characters where the enclosing class and the
 * anonymous index sit.
 */
val Any.TAG: String
    get() {
        return if (!javaClass.isAnonymousClass) {
            val name = javaClass.simpleName
            if (name.length <= 23) name else name.substring(0, 23)
        } else {
            val name = javaClass.name
            if (name.length <= 23) name else name.substring(name.length - 23, name.length)
        }
    }

/**
 * API 21 and later sets both bar colours directly. API 19 and 20 instead add the translucent
 * status and navigation flags, each only if it is not already set. Older versions are left
 * untouched.
 */
fun FragmentActivity.barTransparent() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0 以上（SDK,API21）
        val window = window
        //设置状态栏为透明色
        window.statusBarColor = Color.TRANSPARENT
        //设置导航栏为透明色
        window.navigationBarColor = Color.TRANSPARENT
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //4.4 以上
        val window = window
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS == 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION == 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
    }
}


/**
 * Returns false for null, for the literal word null in any letter case, and for blank text, so
 * "NULL" and "   " give false. The "null" comparison is made before trimming, so " null " gives
 * true.
 */
fun String?.valid(): Boolean {
    return this != null && !this.equals("null", ignoreCase = true) && this.trim().isNotEmpty()
}
