package com.galletia.main.ui.info

import android.content.Intent
import android.view.View

/**
 * 新增计次套餐: opens SetmealMeteringAddActivity in add mode, ignoring repeat taps within time ms.
 */
class IssueCouponsClickListener(
    clickView: View,
    time: Long,
    private val activity: SetmealMeteringManagementActivity
) : MeteringListClickListener(clickView, time) {
    override fun onSingleClick() {
        val intent = Intent(activity, SetmealMeteringAddActivity::class.java)
        intent.putExtra(SetmealMeteringAddActivity.KEY_INTO_TYPE, 1)
        activity.startActivity(intent)
    }
}
