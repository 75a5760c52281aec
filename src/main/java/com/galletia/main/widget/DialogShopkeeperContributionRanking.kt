/*
 * A drawer popup holding one filter field. Reset clears the field without closing the drawer.
 * Submit closes the drawer and then passes the field's text to the listener.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R

/**
 * Description:店铺管家-受益-贡献排行筛选
 */
class DialogShopkeeperContributionRanking(context: Context,val listener: OnEditInputFinishedListener) : DrawerPopupView(context) {

    interface OnEditInputFinishedListener {
        fun editInputFinished(name: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shopkeeper_contribution_ranking_screen
    }

    override fun onCreate() {
        val edtZGXX = findViewById<EditText>(R.id.edtZGXX)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)

        tvReset.singleClick {
            edtZGXX.setText("")
        }

        tvSub.singleClick {
            dismiss()
            // Nothing checks for emptiness here, so an empty string is a valid result, as reset
            // followed by submit produces. Dismiss runs before the callback.
            listener.editInputFinished(edtZGXX.text.toString())
        }


    }

}
