/*
 * Debounces taps on view, then opens a picker. The text view is looked up when a time is picked,
 * so the result goes to whichever tvTime the fragment's view holds at that moment.
 */
package com.galletia.main.ui.client

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R
import java.text.SimpleDateFormat

/**
 * A date-time picker that writes "yyyy-MM-dd HH:mm" into the page's tvTime (the package sale's
 * 结算时间, the insurance order's 开单时间).
 */
class TimeClickListener(private val view: View, private val time: Long, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - view.lastClickTime <= time && view !is Checkable) return
        view.lastClickTime = now
        // The six flags show year, month, day, hour and minute and hide seconds, which matches the
        // output pattern, as it has no seconds field.
        TimePickerBuilder(fragment.requireContext(), OnTimeSelectListener { date, _ ->
            fragment.requireView().findViewById<TextView>(R.id.tvTime).text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
        }).setType(booleanArrayOf(true, true, true, true, true, false)).build().show()
    }
}
