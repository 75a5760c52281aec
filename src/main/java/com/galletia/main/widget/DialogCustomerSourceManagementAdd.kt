/*
 * A centered dialog with one text field adds or edits a customer source, prefilled from name.
 * Confirm shows a toast and stays open while the field is empty. Otherwise it hands itemid and the
 * entered text to OnEditInputFinishedListener and then dismisses.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

class DialogCustomerSourceManagementAdd(
    context: Context,
    var itemid: String,
    var name: String,
    val listener: OnEditInputFinishedListener
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_customer_source_management_add
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edtCustomerSource = findViewById<EditText>(R.id.edtCustomerSource)
        edtCustomerSource.setText(name)

        tvCancel.singleClick {
            dismiss()
        }
        tvConfirm.singleClick {
            // Only a zero-length field is rejected; whitespace-only text passes isEmpty and is
            // sent unchanged.
            if (edtCustomerSource.text.isEmpty()){
                ToastUtil.showShort("请输入客户来源")
            }else{
                // itemid comes back exactly as given to the constructor; the dialog never changes
                // it.
                listener.onEditInputFinished(itemid,edtCustomerSource.text.toString())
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
        fun onEditInputFinished(id:String,name: String)
    }
}
