/*
 * Shows the pickers of a screen and reports the user's choice through small callback interfaces.
 * The three list choosers all go through chooseFrom, which anchors a ListPopupWindow to the tapped
 * view and reports either the chosen name or a cancel. chooseTiem chains two time pickers, for the
 * start and then the end, and reports both dates together. Each picker keeps a local flag so that
 * closing it after a choice does not also report a cancel.
 */
package com.galletia.common.utils

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import java.util.Date

/**
 * The choosers of the top-up screen: a list dropped from the field tapped (package, salesperson,
 * payment type) and a time range.
 */
object ZJKJPopWindowUtils {
    /** Month, day, hour and minute columns. */
    val typeMMDDHHMM = booleanArrayOf(false, true, true, true, true, false)

    interface CallBackStoredvalueSetmeal {
        fun popwindowcancel()
        fun popwindowOKStoredvalueSetmeal(data: String)
    }

    interface CallBackStoreadmin {
        fun popwindowcancel()
        fun popwindowOKStoreadmin(data: String)
    }

    interface CallBackPaytype {
        fun popwindowcancel()
        fun popwindowOKPaytype(data: String)
    }

    interface CallBackTime {
        fun selectFinish(start: Date, end: Date)
        fun popwindowcancel()
    }

    /**
     * Each list chooser passes its interface's own OK method and popwindowcancel on to chooseFrom.
     */
    fun chooseCZTC(names: List<String>, anchor: View, callBack: CallBackStoredvalueSetmeal) =
        chooseFrom(names, anchor, callBack::popwindowOKStoredvalueSetmeal, callBack::popwindowcancel)

    fun chooseStoreadmin(names: List<String>, anchor: View, callBack: CallBackStoreadmin) =
        chooseFrom(names, anchor, callBack::popwindowOKStoreadmin, callBack::popwindowcancel)

    fun choosePayType(names: List<String>, anchor: View, callBack: CallBackPaytype) =
        chooseFrom(names, anchor, callBack::popwindowOKPaytype, callBack::popwindowcancel)

    /** Asks for the start, then the end of a range, and hands both on. */
    fun chooseTiem(title: String, type: BooleanArray, date: Date?, anchor: View, callBack: CallBackTime) {
        // The first picker starts at date, or at the current time when date is null.
        val context = anchor.context
        val first = Calendar.getInstance()
        if (date != null) first.time = date
        // Set when a start is chosen, so that the first picker closing afterwards does not report
        // a cancel.
        var startChosen = false
        TimePickerBuilder(context) { start, _ ->
            startChosen = true
            var endChosen = false
            // The end picker opens only after a start is chosen, and it starts at that start time.
            TimePickerBuilder(context) { end, _ ->
                endChosen = true
                // Both dates reach the callback only here, once an end is chosen as well.
                callBack.selectFinish(start, end)
            }
                .setTitleText("$title(结束)")
                .setType(type)
                .setDate(Calendar.getInstance().apply { time = start })
                .build()
                .apply { setOnDismissListener { if (!endChosen) callBack.popwindowcancel() } }
                .show()
        }
            .setTitleText("$title(开始)")
            .setType(type)
            .setDate(first)
            .build()
            .apply { setOnDismissListener { if (!startChosen) callBack.popwindowcancel() } }
            .show()
    }

    private fun chooseFrom(names: List<String>, anchor: View, ok: (String) -> Unit, cancel: () -> Unit) {
        // Set before dismiss, because dismissing calls the dismiss listener, which would otherwise
        // report a cancel for every pick.
        var chosen = false
        val popup = ListPopupWindow(anchor.context)
        popup.anchorView = anchor
        popup.setAdapter(ArrayAdapter(anchor.context, android.R.layout.simple_list_item_1, names))
        // Being modal, a touch outside closes the popup, and that closing is reported as a cancel.
        popup.isModal = true
        popup.setOnItemClickListener { _, _, position, _ ->
            chosen = true
            popup.dismiss()
            // position indexes names, the same list the adapter shows; ok is called after the
            // popup has closed.
            ok(names[position])
        }
        // With an empty names list nothing can be picked, so closing the popup always reports a
        // cancel.
        popup.setOnDismissListener { if (!chosen) cancel() }
        popup.show()
    }
}
