package com.galletia.main.ui.info

import android.app.Activity
import com.lxj.xpopup.XPopup

/**
 * 单选弹窗: a bottom list of names; the chosen position and name go to onSelect.
 */
object FlyTool {
    fun showSelect(activity: Activity, names: List<String>, onSelect: (Int, String) -> Unit) {
        XPopup.Builder(activity).asBottomList("", names.toTypedArray()) { position, text ->
            onSelect(position, text)
        }.show()
    }
}
