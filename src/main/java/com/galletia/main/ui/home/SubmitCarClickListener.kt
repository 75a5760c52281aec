/*
 * Validates the add-or-edit car form on AddNewCustomerOfCarActivity and turns it into either a
 * POST to URLConstants.editCar or a sticky EventBus message that carries the form as JSON. The
 * listener reads every input straight from activity.binding. Before any branch runs, it writes the
 * derived speedType and isChoosedriveFormID back onto the activity, and the branches read them
 * from there. The activity's type decides the outcome. The three network branches differ in
 * whether they send an id and in which callback class gets the response, while types 3 and 4 fill
 * the activity's linshiList map and finish the screen. Nothing is sent or posted until every
 * required-field check passes.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.galletia.common.base.MsgEvent
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.Utils
import com.galletia.common.widgets.ToastUtil

import org.greenrobot.eventbus.EventBus

    /**
     * Handles the save tap on the car form. It ignores repeated taps, checks the required fields,
     * and then acts by activity.type. Types 1, 2 and any value other than 3 and 4 POST to editCar.
     * Types 3 and 4 (a temporary car of a new customer) hand the form back through a sticky event
     * and close the screen.
     */
    class SubmitCarClickListener(private val clickView: View, private val time: Long, private val activity: AddNewCustomerOfCarActivity) : View.OnClickListener {
        override
        /**
         * The v argument is not read. The debounce timestamp and every check below use the
         * clickView passed to the constructor, whichever view actually triggered the call.
         */
        fun onClick(v: View?) {
            val curClickTime:Long = System.currentTimeMillis()
            // Time since the last accepted tap, read from the lastClickTime extension that is
            // stored on clickView itself rather than in this listener.
            val doubleClickTime = curClickTime - clickView.lastClickTime
            // A tap passes when more than time milliseconds have gone by, or at once when
            // clickView is Checkable, which skips the debounce entirely. Example with time = 1000:
            // the last accepted tap was at 5000, so a tap at 5600 gives 600, which is not greater
            // than 1000, and onClick does nothing. A tap at 6200 gives 1200 and is accepted.
            if (doubleClickTime > time || clickView is Checkable) {
                // The timestamp is stored before validation, so a tap that later fails a field
                // check still restarts the debounce window for the next tap.
                clickView.lastClickTime = curClickTime
                val textView = clickView as TextView

                // The checks run in this order and stop at the first failure, which shows one
                // toast and returns without touching speedType, the drive form or the network. The
                // customer check applies only outside types 3 and 4, and an isChooseKehu of 0
                // counts as no customer chosen.
                if(activity.type!=3&&activity.type!=4&&activity.isChooseKehu==0) {
                    ToastUtil.showShort("请选择客户")
                    return
                }else if (activity.binding.edtCarNume.text.isEmpty()) {
                    ToastUtil.showShort("请输入车牌号")
                    return
                }else if (activity.binding.tvCarType.text.isEmpty()) {
                    ToastUtil.showShort("请选择车辆类型")
                    return
                }else if (activity.binding.tvCarModel.text.isEmpty()) {
                    ToastUtil.showShort("请选择车型")
                    return
                }else if (activity.binding.edtVIN.text.isEmpty()) {
                    ToastUtil.showShort("请输入VIN码")
                    return
                }

                // speedType is stored on the activity because every branch below reads it from
                // there. It is 0 when rbnShoudong is checked and 1 otherwise, including when
                // neither button is checked.
                if (activity.binding.rbnShoudong.isChecked()){
                    activity.speedType = 0
                }else{
                    activity.speedType = 1
                }

                // The displayed drive-form label is matched against ten fixed strings, which give
                // ids 1 to 10 in the order listed. When the text matches none of them, for example
                // when it is empty, isChoosedriveFormID is not reassigned and keeps whatever value
                // the activity already held, and that value is what drive_form then carries.
                if (activity.binding.tvQDXS.text.toString()=="后置后驱"){
                    activity.isChoosedriveFormID = 1
                }else if(activity.binding.tvQDXS.text.toString()=="后置四驱"){
                    activity.isChoosedriveFormID = 2
                }else if(activity.binding.tvQDXS.text.toString()=="前轮驱动"){
                    activity.isChoosedriveFormID = 3
                }else if(activity.binding.tvQDXS.text.toString()=="前置后驱"){
                    activity.isChoosedriveFormID = 4
                }else if(activity.binding.tvQDXS.text.toString()=="前置前驱"){
                    activity.isChoosedriveFormID = 5
                }else if(activity.binding.tvQDXS.text.toString()=="前置四驱"){
                    activity.isChoosedriveFormID = 6
                }else if(activity.binding.tvQDXS.text.toString()=="四轮驱动"){
                    activity.isChoosedriveFormID = 7
                }else if(activity.binding.tvQDXS.text.toString()=="中置后驱"){
                    activity.isChoosedriveFormID = 8
                }else if(activity.binding.tvQDXS.text.toString()=="中置前驱"){
                    activity.isChoosedriveFormID = 9
                }else if(activity.binding.tvQDXS.text.toString()=="中置四驱"){
                    activity.isChoosedriveFormID = 10
                }

                // Type 1 sends no id field, unlike type 2 and the fallback branch. Values such as
                // isChooseKehu, isChooseCarTypeID, streetCode and isChooseInsuranceCompanyID go
                // into the body as the activity holds them. Every text input is sent as its
                // string, empty or not, because only the five required fields were checked.
                if (activity.type==1) {
                    // The request is tagged with the activity and carries a Bearer Authorization
                    // header built from UserInfoMgr.getToken() at the moment of the tap.
                    val params = OkHttpUtils.RequestParams(URLConstants.editCar, "POST")
                        .withTag(activity)
                        .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                        .addBody("customer_id", activity.isChooseKehu)
                        .addBody("plate_no", activity.binding.edtCarNume.text.toString())
                        .addBody("vin", activity.binding.edtVIN.text.toString())
                        .addBody("types_id", activity.isChooseCarTypeID)//车辆类型
                        .addBody("models", activity.binding.tvCarModel.text.toString())//车型
                        .addBody("color", activity.binding.edtCarColour.text.toString())//车身颜色
                        .addBody("driver_owner", activity.binding.edtXSZSYR.text.toString())//行驶证所有人
                        .addBody("register_date", activity.binding.tvZCDLRQ.text.toString())//注册登录日期
                        .addBody("guide_price", activity.binding.edtPrice.text.toString())//新车指导价
                        .addBody("year", activity.binding.edtYear.text.toString())//车身年款
                        .addBody("displacement", activity.binding.edtDisplacement.text.toString())//车身排量
                        .addBody("speed_type", activity.speedType)//车身变速箱
                        .addBody("cylinder_num", activity.binding.edtQGS.text.toString())//车身汽缸数
                        .addBody("chassis_no", activity.binding.edtDPH.text.toString())//底盘号
                        .addBody("engine_type", activity.binding.edtFDJXH.text.toString())//发动机型号
                        .addBody("engine_no", activity.binding.edtFDJH.text.toString())//发动机号
                        .addBody("last_mileage", activity.binding.edtZXLC.text.toString())//最新里程
                        .addBody("next_upkeep_mileage", activity.binding.edtXCBYLC.text.toString())//下次保养里程数
                        .addBody("next_upkeep_date", activity.binding.tvXCBYRQ.text.toString())//下次保养日期
                        .addBody("drive_form", activity.isChoosedriveFormID)//驱动形式
                        .addBody("sender_name", activity.binding.edtSXRXM.text.toString())//送修人
                        .addBody("sender_mobile", activity.binding.edtSXRSJ.text.toString())//送修人手机
                        .addBody("note", activity.binding.edtTag.text.toString())//备注
                        .addBody("brand_id", activity.streetCode)//车牌品牌
                        .addBody("insure_company_id", activity.isChooseInsuranceCompanyID)//保险公司id
                        .addBody("examined_date", activity.binding.tvNSRQ.text.toString())//上次年审日期
                        .addBody("next_insure_date", activity.binding.tvXCBXRQ.text.toString())//下次保险日期
                        .addBody("insure_traffic_no", activity.binding.edtJQXDH.text.toString())//交强险单号
                        .addBody("insure_traffic_expire", activity.binding.tvJQXRQ.text.toString())//交强险到期日期
                        .addBody("insure_business_no", activity.binding.edtSYXDH.text.toString())//商业险单号
                        .addBody("insure_business_expire", activity.binding.tvSYXRQ.text.toString())//商业险到期日期
                    // AddCarCallback receives the response; each server branch uses its own
                    // callback class.
                    OkHttpUtils.request(params, AddCarCallback(activity))
                }else if(activity.type==2){
                    // Type 2 builds the same body as type 1 plus an id taken from activity.id,
                    // placed first in the body. Each of the three request builders repeats the
                    // full field list, so a change to the fields has to be made in all three.
                    val params = OkHttpUtils.RequestParams(URLConstants.editCar, "POST")
                        .withTag(activity)
                        .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                        .addBody("id", activity.id)
                        .addBody("customer_id", activity.isChooseKehu)
                        .addBody("plate_no", activity.binding.edtCarNume.text.toString())
                        .addBody("vin", activity.binding.edtVIN.text.toString())
                        .addBody("types_id", activity.isChooseCarTypeID)//车辆类型
                        .addBody("models", activity.binding.tvCarModel.text.toString())//车型
                        .addBody("color", activity.binding.edtCarColour.text.toString())//车身颜色
                        .addBody("driver_owner", activity.binding.edtXSZSYR.text.toString())//行驶证所有人
                        .addBody("register_date", activity.binding.tvZCDLRQ.text.toString())//注册登录日期
                        .addBody("guide_price", activity.binding.edtPrice.text.toString())//新车指导价
                        .addBody("year", activity.binding.edtYear.text.toString())//车身年款
                        .addBody("displacement", activity.binding.edtDisplacement.text.toString())//车身排量
                        .addBody("speed_type", activity.speedType)//车身变速箱
                        .addBody("cylinder_num", activity.binding.edtQGS.text.toString())//车身汽缸数
                        .addBody("chassis_no", activity.binding.edtDPH.text.toString())//底盘号
                        .addBody("engine_type", activity.binding.edtFDJXH.text.toString())//发动机型号
                        .addBody("engine_no", activity.binding.edtFDJH.text.toString())//发动机号
                        .addBody("last_mileage", activity.binding.edtZXLC.text.toString())//最新里程
                        .addBody("next_upkeep_mileage", activity.binding.edtXCBYLC.text.toString())//下次保养里程数
                        .addBody("next_upkeep_date", activity.binding.tvXCBYRQ.text.toString())//下次保养日期
                        .addBody("drive_form", activity.isChoosedriveFormID)//驱动形式
                        .addBody("sender_name", activity.binding.edtSXRXM.text.toString())//送修人
                        .addBody("sender_mobile", activity.binding.edtSXRSJ.text.toString())//送修人手机
                        .addBody("note", activity.binding.edtTag.text.toString())//备注
                        .addBody("brand_id", activity.streetCode)//车牌品牌
                        .addBody("insure_company_id", activity.isChooseInsuranceCompanyID)//保险公司id
                        .addBody("examined_date", activity.binding.tvNSRQ.text.toString())//上次年审日期
                        .addBody("next_insure_date", activity.binding.tvXCBXRQ.text.toString())//下次保险日期
                        .addBody("insure_traffic_no", activity.binding.edtJQXDH.text.toString())//交强险单号
                        .addBody("insure_traffic_expire", activity.binding.tvJQXRQ.text.toString())//交强险到期日期
                        .addBody("insure_business_no", activity.binding.edtSYXDH.text.toString())//商业险单号
                        .addBody("insure_business_expire", activity.binding.tvSYXRQ.text.toString())//商业险到期日期
                    // EditCarCallback handles this response, so type 2 results take a different
                    // path from type 1 even though both post to the same endpoint.
                    OkHttpUtils.request(params, EditCarCallback(activity))
                }else if(activity.type==3 || activity.type==4){
                    // linshiList is cleared first so that keys left from an earlier save on the
                    // same activity cannot carry into this payload. Every value put below is a
                    // String, so numeric ids are converted with toString.
                    activity.linshiList.clear()
                    activity.linshiList.put("plate_no",activity.binding.edtCarNume.text.toString())
                    activity.linshiList.put("vin",activity.binding.edtVIN.text.toString())
                    activity.linshiList.put("types_id",activity.isChooseCarTypeID.toString())
                    // Unlike the POST body, this map carries display names alongside the ids:
                    // types_name here, and drive_name and insure_company_name below. It has no
                    // customer_id, brand_id or id key.
                    activity.linshiList.put("types_name",activity.binding.tvCarType.text.toString())
                    activity.linshiList.put("models",activity.binding.tvCarModel.text.toString())
                    activity.linshiList.put("color",activity.binding.edtCarColour.text.toString())
                    activity.linshiList.put("driver_owner",activity.binding.edtXSZSYR.text.toString())
                    activity.linshiList.put("register_date",activity.binding.tvZCDLRQ.text.toString())
                    activity.linshiList.put("guide_price",activity.binding.edtPrice.text.toString())
                    activity.linshiList.put("year",activity.binding.edtYear.text.toString())
                    activity.linshiList.put("displacement",activity.binding.edtDisplacement.text.toString())
                    activity.linshiList.put("cylinder_num",activity.binding.edtQGS.text.toString())
                    activity.linshiList.put("chassis_no",activity.binding.edtDPH.text.toString())
                    activity.linshiList.put("engine_type",activity.binding.edtFDJXH.text.toString())
                    activity.linshiList.put("engine_no",activity.binding.edtFDJH.text.toString())
                    activity.linshiList.put("last_mileage",activity.binding.edtZXLC.text.toString())
                    activity.linshiList.put("next_upkeep_mileage",activity.binding.edtXCBYLC.text.toString())
                    activity.linshiList.put("next_upkeep_date",activity.binding.tvXCBYRQ.text.toString())
                    // drive_name holds the label text exactly as shown, whether or not it matched
                    // one of the ten labels above.
                    activity.linshiList.put("drive_name",activity.binding.tvQDXS.text.toString())
                    activity.linshiList.put("sender_name",activity.binding.edtSXRXM.text.toString())
                    activity.linshiList.put("sender_mobile",activity.binding.edtSXRSJ.text.toString())
                    activity.linshiList.put("note",activity.binding.edtTag.text.toString())
                    activity.linshiList.put("insure_company_name",activity.binding.tvBXGS.text.toString())
                    activity.linshiList.put("examined_date",activity.binding.tvNSRQ.text.toString())
                    activity.linshiList.put("next_insure_date",activity.binding.tvXCBXRQ.text.toString())
                    activity.linshiList.put("insure_traffic_no",activity.binding.edtJQXDH.text.toString())
                    activity.linshiList.put("insure_traffic_expire",activity.binding.tvJQXRQ.text.toString())
                    activity.linshiList.put("insure_business_no",activity.binding.edtSYXDH.text.toString())
                    activity.linshiList.put("insure_business_expire",activity.binding.tvSYXRQ.text.toString())

                    activity.linshiList.put("speed_type",activity.speedType.toString())//speedType为0手动 1自动
                    activity.linshiList.put("drive_form",activity.isChoosedriveFormID.toString())//驱动形式id
                    activity.linshiList.put("insure_company_id",activity.isChooseInsuranceCompanyID.toString())//保险公司id

                    // postSticky keeps the most recent sticky MsgEvent in EventBus after delivery,
                    // so a subscriber that registers after this screen closes can still receive
                    // it. The map is turned into JSON by Utils.parseMapToJson before posting.
                    EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_ADD_CAR_TEMPORARY,Utils.parseMapToJson(activity.linshiList)));
                    // The screen closes only after the event has been posted. This branch makes no
                    // server call of its own.
                    activity.finish()
                }else{
                    // Any type other than 1 through 4, including 0 or a negative value, lands here
                    // and sends the same body as type 2, with the id included.
                    val params = OkHttpUtils.RequestParams(URLConstants.editCar, "POST")
                        .withTag(activity)
                        .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                        .addBody("id", activity.id)
                        .addBody("customer_id", activity.isChooseKehu)
                        .addBody("plate_no", activity.binding.edtCarNume.text.toString())
                        .addBody("vin", activity.binding.edtVIN.text.toString())
                        .addBody("types_id", activity.isChooseCarTypeID)//车辆类型
                        .addBody("models", activity.binding.tvCarModel.text.toString())//车型
                        .addBody("color", activity.binding.edtCarColour.text.toString())//车身颜色
                        .addBody("driver_owner", activity.binding.edtXSZSYR.text.toString())//行驶证所有人
                        .addBody("register_date", activity.binding.tvZCDLRQ.text.toString())//注册登录日期
                        .addBody("guide_price", activity.binding.edtPrice.text.toString())//新车指导价
                        .addBody("year", activity.binding.edtYear.text.toString())//车身年款
                        .addBody("displacement", activity.binding.edtDisplacement.text.toString())//车身排量
                        .addBody("speed_type", activity.speedType)//车身变速箱
                        .addBody("cylinder_num", activity.binding.edtQGS.text.toString())//车身汽缸数
                        .addBody("chassis_no", activity.binding.edtDPH.text.toString())//底盘号
                        .addBody("engine_type", activity.binding.edtFDJXH.text.toString())//发动机型号
                        .addBody("engine_no", activity.binding.edtFDJH.text.toString())//发动机号
                        .addBody("last_mileage", activity.binding.edtZXLC.text.toString())//最新里程
                        .addBody("next_upkeep_mileage", activity.binding.edtXCBYLC.text.toString())//下次保养里程数
                        .addBody("next_upkeep_date", activity.binding.tvXCBYRQ.text.toString())//下次保养日期
                        .addBody("drive_form", activity.isChoosedriveFormID)//驱动形式
                        .addBody("sender_name", activity.binding.edtSXRXM.text.toString())//送修人
                        .addBody("sender_mobile", activity.binding.edtSXRSJ.text.toString())//送修人手机
                        .addBody("note", activity.binding.edtTag.text.toString())//备注
                        .addBody("brand_id", activity.streetCode)//车牌品牌
                        .addBody("insure_company_id", activity.isChooseInsuranceCompanyID)//保险公司id
                        .addBody("examined_date", activity.binding.tvNSRQ.text.toString())//上次年审日期
                        .addBody("next_insure_date", activity.binding.tvXCBXRQ.text.toString())//下次保险日期
                        .addBody("insure_traffic_no", activity.binding.edtJQXDH.text.toString())//交强险单号
                        .addBody("insure_traffic_expire", activity.binding.tvJQXRQ.text.toString())//交强险到期日期
                        .addBody("insure_business_no", activity.binding.edtSYXDH.text.toString())//商业险单号
                        .addBody("insure_business_expire", activity.binding.tvSYXRQ.text.toString())//商业险到期日期
                    // EditCarOtherTypeCallback receives this response, and that callback is the
                    // only thing that separates this branch from type 2.
                    OkHttpUtils.request(params, EditCarOtherTypeCallback(activity))
                }
            }
        }
    }
