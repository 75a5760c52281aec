/*
 * Handles the amount the surcharge dialog reports: builds a surcharge record in the unit 元,
 * appends it to the fragment's third list and redraws that list. It then posts two sticky EventBus
 * messages, one carrying a one-item list with the new surcharge and one carrying the fragment's
 * running total after jine is added.
 */
package com.galletia.main.ui.home

import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.LinShiSurchargeBean
import com.galletia.main.widget.DialogFJFChooseAdd
import org.greenrobot.eventbus.EventBus

// 附加费选择列表
class MaintenanceSurchargeDialogListener(private val fragment: MaintenanceRightFragment) : DialogFJFChooseAdd.OnEditInputFinishedListener{
    // id：附加费id
    // name：附加费名称
    // jine：金额
    // cb：成本
    override fun editInputFinished(id: String, name: String,jine : Double,cb : Double) {
        // The cost cb is stored in the record, but only jine is added to the total below.
        val lss = LinShiSurchargeBean(id,name,"元",jine,cb,"")
        // 传递数据
        fragment.list3Data.add(lss)
        // 附加费数据刷新
        fragment.adapter3.notifyDataSetChanged()
        // 通知添加附加费
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_SAVE_FJF, arrayListOf(lss)))

        // 合计
        fragment.pirce += jine
        // 更新总计
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD,fragment.pirce))
    }
}
