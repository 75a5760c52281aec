/*
 * Takes adviser, level and source IDs from the batch maintenance dialog and joins idList into a
 * comma-terminated string such as "3,7,". It hands them to clientAllSetting, then redraws the
 * list.
 */
package com.galletia.main.ui.client

import com.galletia.main.widget.DialogClientManagementPlwh

// 批量维护
class ClientManagementActivityPlwhDialogListener(
        private val activity: ClientManagementActivity
) : DialogClientManagementPlwh.OnEditInputFinishedListener {
    override fun editInputFinished(adviser_id: String, level_id: String, source_id: String) {
        var ids = ""
        for (i in activity.idList) {
            ids = "$ids$i,"
        }
        activity.clientAllSetting(ids, adviser_id, level_id, source_id)
        activity.adapter.notifyDataSetChanged()
    }
}
