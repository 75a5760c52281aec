/*
 * Shows a filter drawer with three text inputs. Reset blanks all three, and submit dismisses the
 * drawer and passes the current texts to the listener given at construction, in the order the
 * views are looked up.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R

class DialogInventoryWarning(context: Context, val listener: OnEditInputFinishedListener)
    : DrawerPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_inventory_warning_screen
    }

    override fun onCreate() {
        val edtSPMC = findViewById<EditText>(R.id.edtSPMC)
        val edtPP = findViewById<EditText>(R.id.edtPP)
        val edtGYS = findViewById<EditText>(R.id.edtGYS)

        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)

        tvReset.singleClick {
            edtSPMC.setText("")
            edtPP.setText("")
            edtGYS.setText("")
        }
        tvSub.singleClick {
            dismiss()
            // Empty inputs arrive as empty strings, and nothing is trimmed or validated before the
            // call.
            listener.editInputFinished(edtSPMC.text.toString(), edtPP.text.toString(), edtGYS.text.toString())
        }
    }

    public interface OnEditInputFinishedListener {
        fun editInputFinished(spmc: String, pp: String, gys: String)
    }
}
