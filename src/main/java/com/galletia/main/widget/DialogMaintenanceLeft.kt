/*
 * Shows a centered popup listing vehicles in a RecyclerView so one can be picked. The six parallel
 * string lists go straight to MaintenanceDialogAdapter. When a row is clicked, its phone, name,
 * card, car number, VIN and car id come back through the adapter's callback. They are stored in
 * the m fields, forwarded to listener, and the popup closes. The fields therefore hold the last
 * pick, and stay empty strings until the first click.
 */
package com.galletia.main.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.main.R
import com.galletia.main.adapters.MaintenanceDialogAdapter
import java.util.ArrayList

/**
 * 选择车辆
 */
class DialogMaintenanceLeft(context: Context, var telList: ArrayList<String>,
                          var nameList: ArrayList<String>, var cardList: ArrayList<String>,
                          var car_numList: ArrayList<String>, var car_vinList: ArrayList<String>, var car_idList: ArrayList<String>, val listener: OnEditInputFinishedListener) : CenterPopupView(context) {


    lateinit var adapter:MaintenanceDialogAdapter
    var onItemClickListener: OnEditInputFinishedListener?=null

    /**
     * Each starts as an empty string and is overwritten only by a row click.
     */
    var mtel=""
    var mname=""
    var mcard=""
    var mcar_num=""
    var mcar_vin=""
    var mcar_id=""
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_maintenance_left
    }

    override fun onCreate() {

        var recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.itemAnimator = DefaultItemAnimator()

       // adapter is lateinit, so reading it before onCreate runs this assignment throws.
       adapter= MaintenanceDialogAdapter(context,telList,nameList,cardList,car_numList,car_vinList,car_idList)
        adapter.onItemClickListener=object: MaintenanceDialogAdapter.OnItemClickListener{
            override fun onItemClick(view: View?,mtel: String,mname: String,mcard: String,mcar_num: String,mcar_vin: String,mcar_id: String) {
                this@DialogMaintenanceLeft.mtel=mtel
                this@DialogMaintenanceLeft.mname=mname
                this@DialogMaintenanceLeft.mcard=mcard
                this@DialogMaintenanceLeft.mcar_num=mcar_num
                this@DialogMaintenanceLeft.mcar_vin=mcar_vin
                this@DialogMaintenanceLeft.mcar_id=mcar_id
                // Forwards the values just stored, in the order of editInputFinished's parameters:
                // phone, name, vipnum, carNum, vin, id.
                listener.editInputFinished(this@DialogMaintenanceLeft.mtel,this@DialogMaintenanceLeft.mname,this@DialogMaintenanceLeft.mcard,this@DialogMaintenanceLeft.mcar_num,this@DialogMaintenanceLeft.mcar_vin,this@DialogMaintenanceLeft.mcar_id)

                // Closing right after the callback makes one row click the whole selection, with
                // no separate confirm step.
                dismiss()
            }
        }
        recyclerView.adapter =adapter!!
    }
    interface OnEditInputFinishedListener {
        fun editInputFinished(phone:String,name:String,vipnum:String,carNum:String,vin:String,id:String)
    }
}
