/*
 * Click handler for the dialog's submit view. It debounces clicks by the gap since the last
 * recorded click, dismisses the screen, then sends the four text fields and the four ids held on
 * the screen to screen.listener.editInputFinished.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView

import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime

internal class SubmitClickListener(
    private val clickedView: View,
    private val time: Long,
    private val screen: DialogCommodityManagementScreen,
    private val edtSPMC: EditText,
    private val edtSPBM: EditText,
    private val edtSPTJ: EditText,
    private val edtSYCX: EditText
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // ignore repeated clicks within [time] ms, except for checkable views
        if (nowTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(nowTime)
            val tem = clickedView as TextView
            screen.dismiss()
            // The ids are whatever the picker listeners last wrote to the screen's isChoose
            // fields, or those fields' earlier values if no choice was made.
            screen.listener.editInputFinished(
                edtSPMC.text.toString(), edtSPBM.text.toString(), screen.isChoosePP, edtSPTJ.text.toString(),
                edtSYCX.text.toString(), screen.isChooseSPFL, screen.isChooseSPZT, screen.isChooseYWLX
            )
        }
    }
}
