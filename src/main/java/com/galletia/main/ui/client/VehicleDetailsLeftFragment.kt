/*
 * Loads one car's record from the server when the fragment's view is created, and copies it into
 * the binding's text views. onViewCreated passes the constructor id to getDataById. getDataById
 * builds a POST request carrying a bearer token and the id, and hands it an OkHttpCallback typed
 * for CarInfoBean. On success, a null data clears the views; otherwise each field is copied
 * across, with the speed_type and drive_form numbers mapped to fixed labels. Server errors and
 * connection failures only show a short toast and leave the views as they were.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import android.view.View
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.CarInfoBean
import com.galletia.main.databinding.FragmentVehicleDetailsLeftBinding

/**
 * The id is held as a constructor property so onViewCreated can read it later. Because every
 * parameter has a default, Kotlin also generates a no-argument constructor for this class.
 */
class VehicleDetailsLeftFragment(val id: String = ""): BaseFragment<FragmentVehicleDetailsLeftBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the fragment's view is created, so a view rebuilt from the back
        // stack sends the request again and refills its fields.
        getDataById(id)
    }

    fun getDataById(id: String) {
        // The token is read from UserInfoMgr when the request is built, not cached by the
        // fragment. The fragment itself is set as the request tag, and the id goes in the body
        // under the key "id".
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.carInfo, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("id", id),
            object : OkHttpCallback<CarInfoBean>() {
                override fun onSuccess(bean: CarInfoBean) {
                    val data = bean.data
                    // A response with no data blanks the text views listed below instead of
                    // leaving earlier values. tvQDXS also gets its placeholder hint back, the same
                    // as drive_form 0 does.
                    if (data == null) {
                        binding.tvCarNume.text = ""
                        binding.tvVIN.text = ""
                        binding.tvCarModel.text = ""
                        binding.tvCarType.text = ""
                        binding.tvZCDLRQ.text = ""
                        binding.tvXSZSYR.text = ""
                        binding.tvCarColour.text = ""
                        binding.tvPrice.text = ""
                        binding.tvYear.text = ""
                        binding.tvPL.text = ""
                        binding.tvBSQLX.text = ""
                        binding.tvQGS.text = ""
                        binding.tvQDXS.text = ""
                        binding.tvQDXS.hint = "请选择"
                        binding.tvDPH.text = ""
                        binding.tvFDJXH.text = ""
                        binding.tvFDJH.text = ""
                        binding.tvZXLC.text = ""
                        binding.tvSXRXM.text = ""
                        binding.tvSXRSJ.text = ""
                        binding.tvXCBYLC.text = ""
                        binding.tvXCBYSJ.text = ""
                        binding.tvBXGS.text = ""
                        binding.tvNSRQ.text = ""
                        binding.tvSYXDH.text = ""
                        binding.tvSYXDQ.text = ""
                        binding.tvJQXDH.text = ""
                        binding.tvJQXDQ.text = ""
                        binding.tvCJSJ.text = ""
                        binding.tvTag.text = ""
                    } else {
                        // plate_no alone falls back to an empty string here. The other fields are
                        // assigned as they arrive.
                        binding.tvCarNume.text = data.plate_no ?: ""
                        binding.tvVIN.text = data.vin
                        binding.tvCarModel.text = data.models
                        // The null check is what makes the !! below safe. A record without types
                        // shows an empty label instead of throwing.
                        if (data.types != null) {
                            binding.tvCarType.text = data.types!!.name
                        } else {
                            binding.tvCarType.text = ""
                        }
                        binding.tvZCDLRQ.text = data.register_date
                        binding.tvXSZSYR.text = data.driver_owner
                        binding.tvCarColour.text = data.color
                        binding.tvPrice.text = data.guide_price
                        binding.tvYear.text = data.year
                        binding.tvPL.text = data.displacement
                        // Only 0 (manual) and 1 (automatic), as the car form saves them, set
                        // tvBSQLX; any other value leaves whatever it already showed.
                        if (data.speed_type == 0) {
                            binding.tvBSQLX.text = "手动"
                        } else if (data.speed_type == 1) {
                            binding.tvBSQLX.text = "自动"
                        }
                        // The cylinder count is turned into text with toString, so 4 is shown as
                        // "4".
                        binding.tvQGS.text = data.cylinder_num.toString()
                        // tvQDXS is chosen from drive_form, over 0 to 10. A value of 0 clears
                        // it and shows the placeholder hint, and values outside 0 to 10 leave the
                        // previous text.
                        if (data.drive_form == 0) {
                            binding.tvQDXS.text = ""
                            binding.tvQDXS.hint = "请选择"
                        } else if (data.drive_form == 1) {
                            binding.tvQDXS.text = "后置后驱"
                        } else if (data.drive_form == 2) {
                            binding.tvQDXS.text = "后置四驱"
                        } else if (data.drive_form == 3) {
                            binding.tvQDXS.text = "前轮驱动"
                        } else if (data.drive_form == 4) {
                            binding.tvQDXS.text = "前置后驱"
                        } else if (data.drive_form == 5) {
                            binding.tvQDXS.text = "前置前驱"
                        } else if (data.drive_form == 6) {
                            binding.tvQDXS.text = "前置四驱"
                        } else if (data.drive_form == 7) {
                            binding.tvQDXS.text = "四轮驱动"
                        } else if (data.drive_form == 8) {
                            binding.tvQDXS.text = "中置后驱"
                        } else if (data.drive_form == 9) {
                            binding.tvQDXS.text = "中置前驱"
                        } else if (data.drive_form == 10) {
                            binding.tvQDXS.text = "中置四驱"
                        }
                        binding.tvDPH.text = data.chassis_no
                        binding.tvFDJXH.text = data.engine_type
                        binding.tvFDJH.text = data.engine_no
                        binding.tvZXLC.text = data.last_mileage
                        binding.tvSXRXM.text = data.sender_name
                        binding.tvSXRSJ.text = data.sender_mobile
                        binding.tvXCBYLC.text = data.next_upkeep_mileage
                        binding.tvXCBYSJ.text = data.next_upkeep_date
                        // The safe call and the elvis give an empty label when either
                        // insureccompany or its name is null.
                        binding.tvBXGS.text = data.insureccompany?.name ?: ""
                        binding.tvNSRQ.text = data.examined_date
                        binding.tvSYXDH.text = data.insure_business_no
                        binding.tvSYXDQ.text = data.insure_business_expire
                        binding.tvJQXDH.text = data.insure_traffic_no
                        binding.tvJQXDQ.text = data.insure_traffic_expire
                        binding.tvSCDDSJ.text = data.update_time
                        binding.tvCJSJ.text = data.create_time
                        binding.tvTag.text = data.note
                    }
                }

                // Only the server's msg is shown; the code is not used. The views keep whatever
                // they showed before the request.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                // A transport failure shows a fixed message instead of the exception's text, and
                // the views are left unchanged.
                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }
}
