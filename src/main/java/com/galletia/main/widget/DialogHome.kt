/*
 * Shows seven reminder rows, each with a badge giving its unread count from counts, and opens the
 * matching screen when a row is tapped. The three arrays in onCreate are parallel: index i pairs a
 * row, its badge and its screen, and stands for reminder type i + 1. Their orders must therefore
 * stay in step.
 */
package com.galletia.main.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import com.galletia.main.bean.NotifyUnreadCountBean
import com.galletia.main.ui.home.RemindOfAnnualVerificationActivity
import com.galletia.main.ui.home.RemindOfAppointmentActivity
import com.galletia.main.ui.home.RemindOfBirthdayActivity
import com.galletia.main.ui.home.RemindOfInsuranceActivity
import com.galletia.main.ui.home.RemindOfMaintainActivity
import com.galletia.main.ui.home.RemindOfSetmealActivity
import com.galletia.main.ui.info.InventoryWarningActivity
import com.lxj.xpopup.core.CenterPopupView

/**
 * The reminder centre opened by MainActivity's button: one row a reminder type (1 预约 … 7 库存预警)
 * with its unread count; a row opens that type's screen.
 */
class DialogHome(context: Context, private val counts: List<NotifyUnreadCountBean.Data>) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_home

    override fun onCreate() {
        val rows = intArrayOf(R.id.rlYYTX, R.id.rlSRTX, R.id.rlBXTX, R.id.rlBYTX, R.id.rlNSTX, R.id.rlTCDQTX, R.id.rlKCYJ)
        val tags = intArrayOf(R.id.tag1, R.id.tag2, R.id.tag3, R.id.tag4, R.id.tag5, R.id.tag6, R.id.tag7)
        val screens = arrayOf(
            RemindOfAppointmentActivity::class.java, RemindOfBirthdayActivity::class.java,
            RemindOfInsuranceActivity::class.java, RemindOfMaintainActivity::class.java,
            RemindOfAnnualVerificationActivity::class.java, RemindOfSetmealActivity::class.java,
            InventoryWarningActivity::class.java
        )
        for (i in rows.indices) {
            // The first entry with a matching type wins, and a type absent from counts reads as 0.
            // For example, counts holding only type 3 with count 2 show "2" on the third row and
            // hide the other six badges.
            val count = counts.firstOrNull { it.type == i + 1 }?.count ?: 0
            val tag = findViewById<TextView>(tags[i])
            tag.text = count.toString()
            tag.visibility = if (count > 0) View.VISIBLE else View.GONE
            // Each pass has its own i, so each click lambda opens its own screen. The dialog is
            // dismissed before that screen starts.
            findViewById<View>(rows[i]).singleClick {
                dismiss()
                context.startActivity(Intent(context, screens[i]))
            }
        }
    }
}
