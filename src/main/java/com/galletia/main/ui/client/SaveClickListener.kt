package com.galletia.main.ui.client

import android.view.View
import android.widget.Checkable
import com.galletia.common.base.MsgEvent
import com.galletia.common.extentions.lastClickTime
import org.greenrobot.eventbus.EventBus

/**
 * 保险销售开单 开单: asks the four pages for their parts (CODE_BXXSKD_SAVE); the activity saves once
 * all have answered. A tap within 800 ms of the last is ignored.
 */
open class SaveClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - view.lastClickTime <= 800 && view !is Checkable) return
        view.lastClickTime = now
        EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_BXXSKD_SAVE))
    }
}
