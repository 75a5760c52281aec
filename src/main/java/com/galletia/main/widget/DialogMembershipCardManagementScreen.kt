/*
 * Side drawer popup for filtering membership cards: two text fields collect the filter values, the
 * reset button empties both, and the confirm button closes the drawer and hands the raw texts of
 * both fields to the listener given at construction.
 */
package com.galletia.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R

/**
 * 类:    会员卡管理筛选
 */
@SuppressLint("ViewConstructor")
class DialogMembershipCardManagementScreen(context: Context,val listener: OnEditInputFinishedListener) : DrawerPopupView(context) {
    interface OnEditInputFinishedListener{
        fun editInputFinished(khtj: String,hykh: String)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_membership_card_management
    }
    override fun onCreate() {
        val edtCX: EditText = findViewById(R.id.edtCX)
        val edtHYKH: EditText = findViewById(R.id.edtHYKH)
        val tvReset: TextView = findViewById(R.id.tvReset)
        val tvSub: TextView = findViewById(R.id.tvSub)
        // Reset only clears the fields and does not call the listener, so no filter is applied
        // until confirm is pressed.
        tvReset.singleClick {//重置
            edtCX.setText("")
            edtHYKH.setText("")
        }
        tvSub.singleClick {//确定
            dismiss()
            listener.editInputFinished(edtCX.text.toString(),edtHYKH.text.toString())
        }
    }

}
