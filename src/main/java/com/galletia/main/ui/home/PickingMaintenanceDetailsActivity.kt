/*
 * Shows the details of one repair order, identified by the id passed in the launching Intent.
 * onCreate reads that id and calls getData, which sends an authorized GET request through
 * OkHttpUtils. On success the callback fills the header text views from the returned bean. It then
 * sets the bottom button from lingliao_status, fills the project and goods lists, and attaches
 * click handlers that are given the loaded bean. Errors and network failures only show a toast, so
 * the views keep their layout defaults.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import android.view.View
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.PickingMaintenanceDetailsGoodsAdapter
import com.galletia.main.adapters.PickingMaintenanceDetailsProjectAdapter
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.databinding.ActivityPickingMaintenanceDetailsBinding

class PickingMaintenanceDetailsActivity : BaseActivity<ActivityPickingMaintenanceDetailsBinding>() {

    /**
     * Holds the order id read in onCreate; it stays empty until then.
     */
    var id=""
    companion object{
        const val KEY_INTO_ID:String="key_into_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is absent, so this cast throws and the
        // activity fails to start unless callers put KEY_INTO_ID.
        id=intent.getStringExtra(KEY_INTO_ID) as String
        getData(id)

    }

    fun getData(id: String) {
         // The token from UserInfoMgr is sent as a Bearer Authorization header, and the order id
         // goes in as the "id" parameter.
         OkHttpUtils.build(
             OkHttpUtils.RequestParams(URLConstants.orderRepairInfo,"GET")
                 .withTag(this@PickingMaintenanceDetailsActivity)
                 .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                 .addBody("id", id),
             object:OkHttpCallback<WorkorderInfoBean>(){
                 override fun onSuccess(data: WorkorderInfoBean) {

                     // The response wraps the order in its data field, and every view below reads
                     // from this inner object.
                     val bean = data.data
                     binding!!.tvTitle.text=bean.car.models
                     binding!!.tvCarNum.text="车牌："+bean.car.plate_no
                     binding!!.tvCarColour.text="颜色："+bean.car.color
                     binding!!.tvVIN.text="VIN:"+bean.car.vin
                     binding!!.tvDH.text=bean.order_no
                     binding!!.tvKDSJ.text=bean.create_time
                     binding!!.tvGZMS.text=bean.fault_desc
                     binding!!.tvWXJY.text=bean.advice
                     // Statuses 1 and 2 produce the same visible bar and label, and 3 and 5 share
                     // the other label. Status 4 hides the bar. Any other value leaves the bar and
                     // label as the layout defines them. Example: status 5 shows rlbottom with the
                     // same text as status 3.
                     if (bean.lingliao_status==1){
                         binding!!.rlbottom.visibility=View.VISIBLE
                         binding!!.tvRightBtn.text="领料"
                     }else if (bean.lingliao_status==2){
                         binding!!.rlbottom.visibility=View.VISIBLE
                         binding!!.tvRightBtn.text="领料"
                     }else if (bean.lingliao_status==3){
                         binding!!.rlbottom.visibility=View.VISIBLE
                         binding!!.tvRightBtn.text="退料"
                     }else if (bean.lingliao_status==4){
                         binding!!.rlbottom.visibility=View.GONE
                         binding!!.tvRightBtn.text="无料"
                     }else if (bean.lingliao_status==5){
                         binding!!.rlbottom.visibility=View.VISIBLE
                         binding!!.tvRightBtn.text="退料"
                     }

                     // Each list section is hidden when its list is empty, and its adapter is
                     // created only when there are items. With zero projects, recyclerView1 never
                     // receives an adapter.
                     if (bean.project.size==0){
                         binding!!.llXMMX.visibility=View.GONE
                     }else{
                         binding!!.llXMMX.visibility=View.VISIBLE
                         val pickingMaintenanceDetailsProjectAdapter = PickingMaintenanceDetailsProjectAdapter(this@PickingMaintenanceDetailsActivity,
                             bean.project
                         )
                         binding!!.recyclerView1.adapter = pickingMaintenanceDetailsProjectAdapter
                     }
                     if (bean.goods.size==0){
                         binding!!.llSPMX.visibility=View.GONE
                     }else{
                         binding!!.llSPMX.visibility=View.VISIBLE
                         val pickingMaintenanceDetailsGoodsAdapter = PickingMaintenanceDetailsGoodsAdapter(this@PickingMaintenanceDetailsActivity,
                             bean.goods
                         )
                         binding!!.recyclerView2.adapter=pickingMaintenanceDetailsGoodsAdapter
                     }




                     // Both listeners are rebuilt on every successful load and capture that bean,
                     // so a click always acts on the latest data. Each also receives its own view
                     // and the value 800.
                     binding!!.tvRightBtn.setOnClickListener(PickingMaintenanceDetailsPickingOnOffClickListener(binding!!.tvRightBtn, 800,this@PickingMaintenanceDetailsActivity,bean))

                     binding!!.rlLTLJL.setOnClickListener(PickingMaintenanceDetailsRecordClickListener(binding!!.rlLTLJL, 800,this@PickingMaintenanceDetailsActivity,bean))



                 }
                 // The server-supplied message is shown as is, while onFailure below shows fixed
                 // text instead.
                 override fun onError(errorCode: Int, message: String) {
                     ToastUtil.showShort(message)
                 }

                 override fun onFailure(e: Exception) {
                     ToastUtil.showShort("网络连接失败")
                 }

             })
    }
}
