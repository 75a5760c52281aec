/*
 * A centered dialog adds or edits a customer level, prefilling the level name and the upgrade
 * amount from the constructor. On confirm it returns itemid and the edited text to
 * OnEditInputFinishedListener. Confirm checks the name field first, then the amount field, and
 * shows a toast for the first empty one while keeping the dialog open. Only when both fields are
 * non-empty does it call the listener and then dismiss.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

class DialogCustomerLevelManagementAdd(
    context: Context,
    var itemid: String,
    var name: String,
    var price: String,
    val listener: OnEditInputFinishedListener
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_customer_level_management_add
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edtName = findViewById<EditText>(R.id.edtName)
        val edtUp = findViewById<EditText>(R.id.edtUp)

        edtName.setText(name)
        edtUp.setText(price)

        tvCancel.singleClick {
            dismiss()
        }
        tvConfirm.singleClick {
            if (edtName.text.isEmpty()){
                ToastUtil.showShort("请输入客户等级名称")
            }else if (edtUp.text.isEmpty()){
                ToastUtil.showShort("请输入升级需要的消费金额")
            }else{
                // itemid is passed back exactly as given to the constructor; the dialog never
                // reads or alters it.
                listener.onEditInputFinished(itemid,edtName.text.toString(),edtUp.text.toString())
                dismiss()

            }

        }
    }

    /**
     * Writes the three values into the fields found by the ids edtCarType, edtCarTypeMin and
     * edtCarTypeMax in the current content view.
     */
    fun setMsg(name:String, min:String, max:String){
        val edtCarType = findViewById<EditText>(R.id.edtCarType)
        val edtCarTypeMin = findViewById<EditText>(R.id.edtCarTypeMin)
        val edtCarTypeMax = findViewById<EditText>(R.id.edtCarTypeMax)

        edtCarType.setText(name)
        edtCarTypeMin.setText(min)
        edtCarTypeMax.setText(max)
    }

    interface OnEditInputFinishedListener {
        fun onEditInputFinished(id:String, name:String, up:String)
    }
}
