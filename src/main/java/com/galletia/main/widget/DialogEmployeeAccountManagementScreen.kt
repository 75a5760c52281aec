/*
 * A side drawer popup that collects employee filter criteria and hands them to the caller on
 * submit. The criteria are two free-text fields, a system role and an employment status, and the
 * role and status are each chosen from a single-column wheel picker. onCreate fills the option
 * lists and then wires the click handlers, so the lists are ready before any picker opens. The
 * role picker stores both a label and an id in isChooseID, while the status picker stores only the
 * label in tvStatus. Reset clears everything locally; submit dismisses the popup and reports all
 * four values.
 */
package com.galletia.main.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R

class DialogEmployeeAccountManagementScreen(context: Context, val listener: OnEditInputFinishedListener) :
    DrawerPopupView(context) {

     var statusList = ArrayList<String>()
    /**
     * jsList and jsIdList are parallel lists: the row at index i in jsList is reported as
     * jsIdList[i], so both must keep the same order and length.
     */
    var jsList= ArrayList<String>()
    var jsIdList= ArrayList<Int>()
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_employee_account_management_screen
    }

    /**
     * Holds the chosen role id; 0 means no role has been picked.
     */
    var isChooseID=0


    override fun onCreate() {
        statusList.clear()
        statusList.add("在职")
        statusList.add("离职")
        jsList.clear()
        jsList.add("店长")
        jsList.add("服务顾问")
        jsList.add("收银人员")
        jsList.add("仓库人员")
        jsList.add("采购人员")
        jsList.add("施工人员")
        jsList.add("接待人员")
        jsIdList.add(1)
        jsIdList.add(2)
        jsIdList.add(3)
        jsIdList.add(4)
        jsIdList.add(5)
        jsIdList.add(6)
        jsIdList.add(7)
       val edtCLTJ = findViewById<EditText>(R.id.edtCLTJ)
       val edtKHTJ = findViewById<EditText>(R.id.edtKHTJ)
       val tvXTJS = findViewById<TextView>(R.id.tvXTJS)
       val tvStatus = findViewById<TextView>(R.id.tvStatus)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)
        // Reset only clears the fields and restores the hints without notifying the listener, so
        // the cleared filters take effect on the next submit.
        tvReset.singleClick {

                edtCLTJ.setText("")
                edtKHTJ.setText("")
                tvXTJS.text = ""
                tvXTJS.hint = "请选择"
                tvStatus.text = ""
                tvStatus.hint = "请选择"
                isChooseID = 0
        }
        // The two text fields are passed as typed, with an empty string when blank, in the order
        // edtCLTJ then edtKHTJ.
        tvSub.singleClick {
                this@DialogEmployeeAccountManagementScreen.dismiss()
                // Status is 1 for "在职" and 0 for "离职"; no choice sends -1, no status filter.
                listener.editInputFinished(edtCLTJ.text.toString(), edtKHTJ.text.toString(), isChooseID,if (tvStatus.text.toString()=="在职")1 else if (tvStatus.text.toString()=="离职") 0 else -1)
        }

        // A new picker is built on every click, so changes made to jsList in onCreate are always
        // reflected.
        tvXTJS.singleClick {
                //条件选择器
                val pvOptions = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                        // options1 is the selected row index; the other two columns are unused
                        // because only one list is set.
                        val JobContent = jsList[options1]
                        tvXTJS.text = JobContent

                        // The id comes from the same index as the label, so picking the third row
                        // (index 2, "收银人员") sets isChooseID to 3.
                        isChooseID = jsIdList[options1]
                    }
                })
                    .setSubmitText("确定") //确定按钮文字
                    .setCancelText("取消") //取消按钮文字
                    .setTitleText("选择系统角色") //标题
                    .setSubCalSize(17)
                    .setTitleSize(17)
                    .setTitleColor(resources!!.getColor(R.color.home_title))
                    .setCancelColor(resources!!.getColor(R.color.home_a))
                    .setSubmitColor(resources!!.getColor(R.color.home_bar))
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))
                    .setBgColor(Color.parseColor("#F0F2F5"))
                    .setContentTextSize(16)
                 .isDialog(true)        //是否显示为对话框样式
                 .setOutSideCancelable(false)
                    .build<String>()
                pvOptions.setPicker(jsList as List<String>?)
                pvOptions.show()
        }

        // Unlike the role picker, this one keeps no id, because submit derives the status by
        // comparing the text against the statusList labels.
        tvStatus.singleClick {
                //条件选择器
                val pvOptions = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                        val JobContent = statusList[options1]
                        tvStatus.text = JobContent
                    }
                })
                    .setSubmitText("确定") //确定按钮文字
                    .setCancelText("取消") //取消按钮文字
                    .setTitleText("选择在职状态") //标题
                    .setSubCalSize(17)
                    .setTitleSize(17)
                    .setTitleColor(resources!!.getColor(R.color.home_title))
                    .setCancelColor(resources!!.getColor(R.color.home_a))
                    .setSubmitColor(resources!!.getColor(R.color.home_bar))
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))
                    .setBgColor(Color.parseColor("#F0F2F5"))
                    .setContentTextSize(16)
                    .isDialog(true)        //是否显示为对话框样式
                    .setOutSideCancelable(false)
                    .build<String>()
                pvOptions.setPicker(statusList as List<String>?)
                pvOptions.show()
        }
    }

    /**
     * The caller receives values in the order edtCLTJ text, edtKHTJ text, role id and mapped
     * status.
     */
    interface OnEditInputFinishedListener {
        fun editInputFinished(name:String,mobile:String,role_id:Int,status:Int)
    }



}
