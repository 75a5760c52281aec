/*
 * Fetches one car's details from the carInfo endpoint and shows them read-only. onCreate stores
 * the id from the launching intent and passes it to getDataById, which posts it with the user's
 * bearer token. On success each field of the returned bean is copied into its TextView, with
 * numeric gearbox and drive-layout codes turned into labels. Errors and failures only show a
 * toast.
 */
package com.galletia.main.ui.home

import android.os.Bundle

import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.CarInfoBean
import com.galletia.main.databinding.ActivityMaintenanceLeftCarInfoBinding

class MaintenanceLeftCarInfoActivity: BaseActivity<ActivityMaintenanceLeftCarInfoBinding>()  {
    companion object{
        /**
         * Intent extra key under which callers pass the car id as a String.
         */
        const val KEY_INTO_ID = "key_into_id"
    }
    var id: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The launching intent must carry this extra, because a missing extra yields null and the
        // non-null cast throws before any request is sent.
        id = intent.getStringExtra(KEY_INTO_ID) as String
        getDataById(id)
    }
    fun getDataById(id: String) {
        // The id travels as body field "id" and the token as a Bearer Authorization header, sent
        // as-is even if the token is stale or empty.
        val params = OkHttpUtils.post(URLConstants.carInfo)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)
        OkHttpUtils.build(params, object : OkHttpCallback<CarInfoBean>() {
            override fun onSuccess(bean: CarInfoBean) {
                bean.data.let {
                    binding.tvCarNume.text = it.plate_no
                    binding.tvVIN.text = it.vin
                    binding.tvCarModel.text = it.models
                    // types and insureccompany are nested objects that may be null, and a null one
                    // clears the field rather than leaving an earlier name on screen.
                    if(it.types != null){
                        binding.tvCarType.text = it.types.name
                    }else{
                        binding.tvCarType.text = ""
                    }
                    binding.tvZCDLRQ.text = it.register_date
                    binding.tvXSZSYR.text = it.driver_owner
                    binding.tvCarColour.text = it.color
                    binding.tvPrice.text = it.guide_price
                    binding.tvYear.text = it.year
                    binding.tvPL.text = it.displacement
                    // speed_type 0 shows the manual label, and every other value, including
                    // unexpected ones, shows the automatic label.
                    if(it.speed_type==0){
                        binding.tvBSQLX.text = "手动"
                    }else{
                        binding.tvBSQLX.text = "自动"
                    }
                    // cylinder_num is converted with toString, so a count of 4 displays as "4".
                    binding.tvQGS.text = it.cylinder_num.toString()
                    // drive_form 0 means unset, so the text is cleared and a hint asking for a
                    // choice shows instead. Values 1 to 10 each pick one fixed layout label. Any
                    // other value matches no branch, and the view keeps its current text.
                    if( it.drive_form == 0){
                        binding.tvQDXS.text = ""
                        binding.tvQDXS.hint = "请选择"
                    }else if( it.drive_form == 1){
                        binding.tvQDXS.text = "后置后驱"
                    }else if( it.drive_form == 2){
                        binding.tvQDXS.text = "后置四驱"
                    }else if( it.drive_form == 3){
                        binding.tvQDXS.text = "前轮驱动"
                    }
                    else if( it.drive_form == 4){
                        binding.tvQDXS.text = "前置后驱"
                    }else if( it.drive_form == 5){
                        binding.tvQDXS.text = "前置前驱"
                    }
                    else if( it.drive_form == 6){
                        binding.tvQDXS.text = "前置四驱"
                    }else if( it.drive_form == 7){
                        binding.tvQDXS.text = "四轮驱动"
                    }
                    else if( it.drive_form == 8){
                        binding.tvQDXS.text = "中置后驱"
                    }else if( it.drive_form == 9){
                        binding.tvQDXS.text = "中置前驱"
                    }
                    else if( it.drive_form == 10){
                        binding.tvQDXS.text = "中置四驱"
                    }
                    binding.tvDPH.text = it.chassis_no
                    binding.tvFDJXH.text = it.engine_type
                    binding.tvFDJH.text = it.engine_no
                    binding.tvZXLC.text = it.last_mileage
                    binding.tvSXRXM.text = it.sender_name
                    binding.tvSXRSJ.text = it.sender_mobile
                    binding.tvXCBYLC.text = it.next_upkeep_mileage
                    binding.tvXCBYSJ.text = it.next_upkeep_date
                    if(it.insureccompany != null){
                        binding.tvBXGS.text = it.insureccompany.name
                    }else{
                        binding.tvBXGS.text = ""
                    }
                    binding.tvNSRQ.text = it.examined_date
                    binding.tvSYXDH.text = it.insure_business_no
                    binding.tvSYXDQ.text = it.insure_business_expire
                    binding.tvJQXDH.text = it.insure_traffic_no
                    binding.tvJQXDQ.text = it.insure_traffic_expire
                    binding.tvCJSJ.text = it.create_time
                    binding.tvTag.text = it.note
                }
            }

            // The message delivered with the error code is shown as a short toast, and the screen
            // fields stay unchanged.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            // The exception itself is not shown; the user only sees a fixed network-failure toast.
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }
}
