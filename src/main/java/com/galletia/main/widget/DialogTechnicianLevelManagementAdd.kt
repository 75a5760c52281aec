/*
 * Shows a centred popup for adding or editing an item's name and weight. It pre-fills both fields
 * from the constructor values and keeps typed weights at or below 100. Confirm checks that both
 * fields are filled, passes the item id and the two raw texts to the listener, and then closes the
 * popup.
 */
package com.galletia.main.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

class DialogTechnicianLevelManagementAdd(
    context: Context,
    var itemid: String,
    var name: String,
    var  level: String,
    val listener: OnEditInputFinishedListener
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_technician_level_management
    }

    /**
     * The views are looked up and filled here rather than in the constructor, because they exist
     * only after the popup has inflated its layout.
     */
    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edtName = findViewById<EditText>(R.id.edtName)
        val edtQZ = findViewById<EditText>(R.id.edtQZ)


        edtName.setText(name)
        edtQZ.setText(level)

        edtQZ.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The weight is checked after every edit. Typing "150" gives 150.0, which is over the
            // cap, so a toast is shown and the field is set to "0". "100" is not over the cap and
            // stays as typed.
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isEmpty() || s == null){
                    return
                }
                // weights above 100 are rejected and reset to 0
                if(s.toString().toDouble() > 100){
                    ToastUtil.showShort("权重区间为0-100")
                    // Setting "0" runs this watcher again, but 0 is not over 100, so the reset
                    // does not repeat.
                    edtQZ.setText("0")
                }else{
                    s.toString().toInt()
                }
            }

        })

        tvCancel.singleClick {
            dismiss()
        }

        tvConfirm.singleClick {
            // The checks run in order, so only the first empty field gets a toast and stops the
            // confirm. Filled fields fall through to the listener call.
            when{
                edtName.text.isEmpty() -> {
                    ToastUtil.showShort("请输入名称")
                    return@singleClick
                }
                edtQZ.text.isEmpty() -> {
                    ToastUtil.showShort("请输入权重")
                    return@singleClick
                }

            }
            // The weight is passed on as the raw text. No number is parsed for the caller.
            listener.editInputFinished(itemid,edtName.text.toString(),edtQZ.text.toString())
            dismiss()
        }
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(id:String,name: String,qz: String)
    }
}
