/*
 * Shows a side drawer of vehicle filters and passes the chosen values to listener when confirmed.
 * onCreate starts a request for car types that fills carTypeList and carTypeID in the background.
 * The option and date picker listeners are separate classes that write into this popup's public
 * fields and labels. tvSub reads those fields and labels back, so a filter counts only once its
 * picker listener has stored it.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.CarTypesListBean
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 车辆管理-筛选
 */
class DialogVehicleManagementScreen(context: Context, val listener: OnEditInputFinishedListener) :
    DrawerPopupView(context) {
    /**
     * The chosen car type and drive form ids; 0 means no filter on them.
     */
    var isChooseCarTypeID = 0
    var isChooseCarBSXID = 0
    /**
     * Holds CarTypesListBean.Data items as Any, which the picker and its listener cast back. It
     * stays empty until getCarTypeList succeeds.
     */
    var carTypeList = ArrayList<Any>()
    /**
     * Parallel to carTypeList: index i of both lists describes the same car type.
     */
    var carTypeID = ArrayList<Int>()
    /**
     * Parallel to bsxID: the label at position i has id i+1, so "前置前驱" at position 4 sends 5.
     */
    var bsxName = arrayListOf("后置后驱", "后置四驱", "前轮驱动", "前置后驱", "前置前驱", "前置四驱", "四轮驱动", "中置后驱", "中置前驱", "中置四驱")
    var bsxID = arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vehicle_management_screen
    }

    override fun onCreate() {
        val edtCLTJ = findViewById<EditText>(R.id.edtCLTJ) // 车辆条件
        val edtKHTJ = findViewById<EditText>(R.id.edtKHTJ) // 客户条件
        val rlCLLX = findViewById<RelativeLayout>(R.id.rlCLLX) // 车辆类型
        val tvCLLX = findViewById<TextView>(R.id.tvCLLX)
        val rlBSXLX = findViewById<RelativeLayout>(R.id.rlBSXLX) // 驱动形式
        val tvBSXLX = findViewById<TextView>(R.id.tvBSXLX)
        val tvXCBYRQL = findViewById<TextView>(R.id.tvXCBYRQL) // 下次保养日期
        val tvXCBYRQR = findViewById<TextView>(R.id.tvXCBYRQR)
        val tvXCBXRQL = findViewById<TextView>(R.id.tvXCBXRQL) // 下次保险日期
        val tvXCBXRQR = findViewById<TextView>(R.id.tvXCBXRQR)
        val tvNSRQL = findViewById<TextView>(R.id.tvNSRQL) // 年审日期
        val tvNSRQR = findViewById<TextView>(R.id.tvNSRQR)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)
        // The request is asynchronous, so a tap on the car type row before the reply arrives opens
        // an empty picker.
        getCarTypeList()

        rlCLLX.singleClick {
            val pvOptions = OptionsPickerBuilder(context, DialogVehicleManagementScreenCarTypeOptionsListener(this, tvCLLX))
                .setTitleText("选择车辆类型")
                .isDialog(true)
                .build<String>()
            // The names are mapped on each tap, so a reply that arrives later appears the next
            // time the picker opens.
            pvOptions.setPicker(carTypeList.map { (it as CarTypesListBean.Data).name })
            pvOptions.show()
        }
        rlBSXLX.singleClick {
            val pvOptions = OptionsPickerBuilder(context, DialogVehicleManagementScreenBsxOptionsListener(this, tvBSXLX))
                .setTitleText("选择驱动形式")
                .isDialog(true)
                .build<String>()
            pvOptions.setPicker(bsxName)
            pvOptions.show()
        }
        // Each date label is both the throttled view and the picker's target, with an 800 ms gap
        // between accepted taps.
        tvXCBYRQL.setOnClickListener(DialogVehicleManagementScreenNextMaintenanceStartTimeClickListener(tvXCBYRQL, 800, this, tvXCBYRQL))
        tvXCBYRQR.setOnClickListener(DialogVehicleManagementScreenNextMaintenanceEndTimeClickListener(tvXCBYRQR, 800, this, tvXCBYRQR))
        tvXCBXRQL.setOnClickListener(DialogVehicleManagementScreenNextInsuranceStartTimeClickListener(tvXCBXRQL, 800, this, tvXCBXRQL))
        tvXCBXRQR.setOnClickListener(DialogVehicleManagementScreenNextInsuranceEndTimeClickListener(tvXCBXRQR, 800, this, tvXCBXRQR))
        tvNSRQL.setOnClickListener(DialogVehicleManagementScreenAnnualInspectionStartTimeClickListener(tvNSRQL, 800, this, tvNSRQL))
        // The annual inspection end date uses singleClick and the picker's default styling, not
        // the styled listener class used by the other date labels.
        tvNSRQR.singleClick {
            TimePickerBuilder(context, DialogVehicleManagementScreenAnnualInspectionEndTimeSelectListener(this, tvNSRQR))
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setTitleText("选择结束时间")
                .isDialog(true)
                .build()
                .show()
        }

        // Reset only clears the fields; the listener hears nothing until confirm.
        tvReset.singleClick {
            edtCLTJ.setText("")
            edtKHTJ.setText("")
            tvCLLX.text = ""
            tvBSXLX.text = ""
            isChooseCarTypeID = 0
            isChooseCarBSXID = 0
            for (tv in listOf(tvXCBYRQL, tvXCBYRQR, tvXCBXRQL, tvXCBXRQR, tvNSRQL, tvNSRQR)) {
                tv.text = ""
            }
        }
        // The dates go as "start - end", " - " when none was picked.
        tvSub.singleClick {
            // The popup is dismissed before the listener runs, so the listener sees it already
            // closing.
            dismiss()
            listener.editInputFinished(
                edtCLTJ.text.toString(),
                edtKHTJ.text.toString(),
                isChooseCarTypeID,
                isChooseCarBSXID,
                "${tvXCBYRQL.text} - ${tvXCBYRQR.text}",
                "${tvXCBXRQL.text} - ${tvXCBXRQR.text}",
                "${tvNSRQL.text} - ${tvNSRQR.text}"
            )
        }
    }

    private fun getCarTypeList() {
        // The Bearer header carries the token that UserInfoMgr holds when the request starts.
        OkHttpUtils.post(URLConstants.carTypesList)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .build(object : OkHttpCallback<CarTypesListBean>() {
                override fun onSuccess(bean: CarTypesListBean) {
                    // Both lists are cleared before refilling so that a repeated response adds no
                    // duplicates and the two lists keep the same length.
                    carTypeList.clear()
                    carTypeID.clear()
                    for (item in bean.data) {
                        carTypeList.add(item)
                        carTypeID.add(item.id)
                    }
                }

                // On an error or a failure only a toast appears, and the lists keep their earlier
                // contents, which are empty on the first load.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    fun getTime(date: Date): String {
        // A new formatter is made on each call with the default locale and time zone, and the
        // month and day are zero-padded to two digits.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * The arguments follow VehicleManagementActivity.getData: types_id and speed_type are 0 when
     * not chosen, the dates are "start - end" strings.
     */
    interface OnEditInputFinishedListener {
        fun editInputFinished(
            keywords: String,
            customer: String,
            types_id: Int,
            speed_type: Int,
            next_upkeep_date: String,
            next_insure_date: String,
            examined_date: String
        )
    }
}
