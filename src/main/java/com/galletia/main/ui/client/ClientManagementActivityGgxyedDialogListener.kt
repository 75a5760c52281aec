/*
 * Takes the amount and deadline from the credit dialog and joins idList into a comma-terminated ID
 * string. It passes all three to batchCredit, then redraws the list.
 */
package com.galletia.main.ui.client

import com.galletia.main.widget.DialogClientManagementGGXYED

// 更改信用额度
class ClientManagementActivityGgxyedDialogListener(
        private val activity: ClientManagementActivity
) : DialogClientManagementGGXYED.OnEditInputFinishedListener {
    override fun editInputFinished(ed: String, credit_deadline: String) {
        var ids = ""
        for (i in activity.idList) {
            ids = "$ids$i,"
        }
        activity.batchCredit(ids, ed, credit_deadline)
        activity.adapter.notifyDataSetChanged()
    }
}
