package com.galletia.main.ui.info

import com.galletia.main.widget.DialogTheManagerCutRecordScreen

/**
 * Filter of the reception commission records: staff name, order number and status reload the list
 * from page 1.
 */
class ScreenInputListener(private val activity: TheReceptionCommissionRecordActivity) :
    DialogTheManagerCutRecordScreen.OnEditInputFinishedListener {
    override fun onEditInputFinished(fhyg: String, dh: String, status: Int) {
        activity.getData(false, fhyg, dh, status)
    }
}
