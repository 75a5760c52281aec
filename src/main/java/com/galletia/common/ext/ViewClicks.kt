package com.galletia.common.ext

import android.view.View
import com.galletia.common.extentions.singleClick as singleClickOf

/** The same click guard as com.galletia.common.extentions.singleClick. */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) = singleClickOf(time, block)
