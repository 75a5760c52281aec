/*
 * Shows a centered popup for adding or editing an employee bonus plan. It prefills the name and
 * ratio fields, lets the user pick type 1 or 2, and on confirm passes the item id, both texts and
 * the type to the constructor's listener. The choice lives in isChooseType, which onCreate resets
 * from the constructor's type.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

/**
 * 员工提成计划弹窗
 */
class DiaogEmployeeBonusPlanManagementAdd(
    context: Context, var itemid:String,var name: String,var bili: String,
    var type: Int,val listener: OnEditInputFinishedListener
) :
    CenterPopupView(context) {
    private var isChooseType = 1//类型，1：按金额;2：按毛利
    fun isChooseType(): Int {
        return isChooseType
    }

    fun setChooseType(isChooseType: Int) {
        this.isChooseType = isChooseType
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_employee_bonus_plan_management_add
    }




    override fun onCreate() {
        val tvCancel=findViewById<TextView>( R.id.tvCancel)
        val tvConfirm=findViewById<TextView>(R.id.tvConfirm)
        val rbtnAJE=findViewById<RadioButton>(R.id.rbtnAJE)
        val rbtnAML=findViewById<RadioButton>(R.id.rbtnAML)
        val edtName=findViewById<EditText>( R.id.edtName)
        val edtFHBL=findViewById<EditText>( R.id.edtFHBL)
        edtName.setText(name)
        edtFHBL.setText(bili)
        // Overwrites the default 1 and any earlier setChooseType call; a type other than 1 or 2 is
        // kept and sent on confirm, with neither button set below.
        isChooseType=type
        if(isChooseType==1){
            rbtnAJE.isChecked=true
            rbtnAML.isChecked=false
        }else if(isChooseType==2){
            rbtnAJE.isChecked=false
            rbtnAML.isChecked=true
        }
        // Each button unchecks the other itself, so the pair acts as a single choice.
        rbtnAJE.singleClick {
            isChooseType=1
            rbtnAML.isChecked=false
        }
        rbtnAML.singleClick {
            isChooseType=2
            rbtnAJE.isChecked=false
        }


        tvCancel.singleClick {
            dismiss()
        }
        tvConfirm.singleClick {
            // Only emptiness is checked, name first, then ratio; spaces pass and the ratio is sent
            // as raw text, not parsed.
            if(edtName.text.isEmpty()){
                ToastUtil.showShort("请输入名称")
            }else if (edtFHBL.text.isEmpty()){
                ToastUtil.showShort("请输入提成分红比例")
            }else{
                listener.editInputFinished(itemid,edtName.text.toString(),edtFHBL.text.toString(),isChooseType())
                dismiss()
            }
        }
    }


    interface OnEditInputFinishedListener {
        fun editInputFinished(id:String,name: String, bili: String,type:Int)
    }



}
