package com.galletia.common.extentions

import android.view.View

/*
 * The function forms of lastClickTime, for the click listeners that call them by name. They read
 * and write the same view tag as the property.
 */

fun View.getLastClickTime(): Long = lastClickTime

fun View.setLastClickTime(time: Long) {
    lastClickTime = time
}

@JvmName("getLastClickTimeOf")
fun getLastClickTime(view: View): Long = view.lastClickTime

@JvmName("setLastClickTimeOf")
fun setLastClickTime(view: View, time: Long) {
    view.lastClickTime = time
}
