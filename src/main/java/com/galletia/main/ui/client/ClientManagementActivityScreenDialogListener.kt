/*
 * Forwards the six values from the filter dialog, in the same order, to the activity's getData,
 * with false as the first argument.
 */
package com.galletia.main.ui.client

import com.galletia.main.widget.DialogClientManagementScreen

class ClientManagementActivityScreenDialogListener(
        private val activity: ClientManagementActivity
) : DialogClientManagementScreen.OnEditInputFinishedListener {
    override fun editInputFinished(name: String, hykh: String, cph: String, khdjid: Int, khlyid: Int, fwgwid: Int) {
        activity.getData(false, name, hykh, cph, khdjid, khlyid, fwgwid)
    }
}
