package com.galletia.main.ui.info

import com.galletia.main.widget.DialogEmployeeAccountManagementScreen

/**
 * Reloads the employee account list with the filters entered in the screening dialog.
 */
class EmployeeAccountScreenEditInputListener(private val activity: EmployeeAccountManagementActivity) :
    DialogEmployeeAccountManagementScreen.OnEditInputFinishedListener {
    /**
     * Called when the screening dialog's input finishes; each entered filter goes to getData in
     * the same order.
     */
    override fun editInputFinished(name: String, mobile: String, role_id: Int, status: Int) {
        activity.getData(false, name, mobile, role_id, status)
    }
}
