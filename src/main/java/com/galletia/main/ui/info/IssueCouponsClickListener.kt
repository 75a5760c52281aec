package com.galletia.main.ui.info

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

/**
 * 新增计次套餐: opens SetmealMeteringAddActivity in add mode, ignoring repeat taps within time ms.
 */
class IssueCouponsClickListener(
    private val clickView: View,
    private val time: Long,
    private val activity: SetmealMeteringManagementActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - clickView.lastClickTime > time || clickView is Checkable) {
            clickView.lastClickTime = now
            val intent = Intent(activity, SetmealMeteringAddActivity::class.java)
            intent.putExtra(SetmealMeteringAddActivity.KEY_INTO_TYPE, 1)
            activity.startActivity(intent)
        }
    }
}
