package com.galletia.main.ui.info

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * 筛选弹窗 of the package lists: one choice among addr; screenListener gets its position.
 */
fun screenDialog(context: Context, addr: Array<String>, screenListener: (Int) -> Unit) {
    XPopup.Builder(context).asBottomList("筛选", addr) { position, _ -> screenListener(position) }.show()
}
