package com.galletia.main.ui.client

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.impl.DatePickerPopupView
import com.lxj.xpopup.interfaces.OnDateSelectListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A day picker (from start to end, "yyyy-MM-dd") that writes the chosen day into textView as the
 * stored-value page's time ("yyyy-MM-dd HH:mm").
 */
class TimeDialogXPop(context: Context, activity: Activity, start: String, end: String, textView: TextView) :
    DatePickerPopupView(context, "选择时间", Date(), OnDateSelectListener {
        textView.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(it)
    })
