/*
 * Reuses the shopkeeper filter drawer and prefills its name, status and date fields with the
 * values given. The drawer's result is passed unchanged to a DialogScreenBalenceHaveListener.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.galletia.main.R

/**
 * 店长筛选: the shopkeeper filter drawer, opened on the filters in use.
 */
class DialogScreenBalenceHave(
    context: Context,
    private val name: String,
    private val status: String,
    private val start: String,
    private val end: String,
    listener: DialogScreenBalenceHaveListener
) : DialogShopkeeperManagement(context, object : DialogShopkeeperManagement.OnEditInputFinishedListener {
    /**
     * These parameters shadow the class's prefill properties, so the values passed on are the ones
     * the drawer reports, not the ones it was opened with.
     */
    override fun editInputFinished(name: String, status: String, startTime: String, endTime: String) {
        listener.screenData(name, status, startTime, endTime)
    }
}) {
    override fun onCreate() {
        // The parent's setup runs first, and the prefill then overwrites these views. Any status
        // other than "0", including an empty one, shows 启用.
        super.onCreate()
        findViewById<EditText>(R.id.edtName).setText(name)
        findViewById<TextView>(R.id.tvStatus).text = when (status) {
            "1" -> "启用"
            "0" -> "停用"
            else -> "启用"
        }
        findViewById<TextView>(R.id.tvRGSJstart).text = start
        findViewById<TextView>(R.id.tvRGSJEnd).text = end
    }
}
