/*
 * Responds to DialogMaintenanceLeft's finished-input callback for a client picked without a car,
 * filling MaintenanceLeftFragment's header from the first list entry and storing the callback's
 * car id and plate on the fragment. After posting sticky EventBus events with the customer and car
 * ids, it wires the header's taps to car info, order history, stored value and package screens,
 * then dismisses the dialog. data must hold at least one entry, and id must parse as an Int.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.view.View

import com.galletia.common.base.MsgEvent
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.ui.client.SetmealMeteringActivity
import com.galletia.main.ui.client.StoredValueActivity
import com.galletia.main.widget.DialogMaintenanceLeft

import org.greenrobot.eventbus.EventBus

class MaintenanceLeftFragmentClientWithoutCarDialogListener(
    private val fragment:MaintenanceLeftFragment,
    private val data:ArrayList<ClientManagementListBean.Data.DataX>) : DialogMaintenanceLeft.OnEditInputFinishedListener{
    override fun editInputFinished(
        phone: String,
        name: String,
        vipnum: String,
        carNum: String,
        vin: String,
        id: String
    ) {
        // Stored as a fragment field so later taps and other fragment code read the current car
        // rather than a copy.
        fragment.carId = id
        fragment.carNo = carNum
        fragment.binding.llInfo.visibility = View.VISIBLE
        fragment.binding.llShow.visibility = View.VISIBLE
        // An empty car list forces the placeholder plate whatever carNum holds.
        if (data[0].car.size == 0) {
            fragment.binding.tvCarNum.text = "暂无车牌"
        } else {
            fragment.binding.tvCarNum.text = carNum
        }
        fragment.binding.tvName.text = "客户：" + data[0].name + " 【" + data[0].mobile + "】"
        // Hiding the level label when absent stops an earlier client's level from staying visible.
        if (data[0].level != null) {
            fragment.binding.tvLevel.text = data[0].level!!.name
            fragment.binding.tvLevel.visibility = View.VISIBLE
        } else {
            fragment.binding.tvLevel.text = ""
            fragment.binding.tvLevel.visibility = View.GONE
        }
        fragment.binding.tvFWGW.text = "服务顾问：" + data[0].adviser
        // For a missing card the prefixes stay with empty values; a card with card_no null still
        // shows an empty number through the elvis fallback.
        if (data[0].card == null) {
            fragment.binding.tvVIPNume.text = ""
            fragment.binding.tvYE.text = "余额：￥"
            fragment.binding.tvJF.text = "积分："
        } else {
            fragment.binding.tvVIPNume.text = data[0].card?.card_no?.toString() ?: ""
            fragment.binding.tvYE.text = "余额：￥" + (data[0].card?.stored_balance?.toString()
                ?: "")
            fragment.binding.tvJF.text = "积分：" + (data[0].jifen?.toString()
                ?: "")
        }
        // credit_surplus and coupon_num are concatenated as is, so a null value would print as
        // "null".
        fragment.binding.tvGZ.text = "挂账：￥" + data[0].credit_surplus
        fragment.binding.tvYHQ.text = "优惠券:" + data[0].coupon_num
        //客户id发送至页面不同fragment中
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_KHID, "${data[0].id}&&&&${data[0].mobile}"))
        //车辆id发送至车辆fragment中
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_CARID, id.toInt()))

        // The customer payload posted above joins id and mobile with &&&&, e.g. id 42 and mobile
        // 5550100 give "42&&&&5550100"; sticky posting keeps it for subscribers that register
        // later.
        fragment.binding.llCarInfo.singleClick {
            // A client with no cars gets only a toast here instead of opening car info.
            if (data[0].car.size == 0) {
                ToastUtil.showShort("暂无车辆信息")
            } else {
                val intent = Intent()
                intent.setClass(fragment.requireContext(), MaintenanceLeftCarInfoActivity::class.java)
                intent.putExtra("key_into_id", fragment.carId)
                fragment.startActivity(intent)
            }
        }
        fragment.binding.llHistoricalConsumption.singleClick {
            val intent = Intent()
            intent.setClass(fragment.requireContext(), OrderHistoryActivity::class.java)
            intent.putExtra("key_into_keywords", data[0].mobile)
            fragment.startActivity(intent)
        }
        // Both balance screens receive the fragment's clientId plus the mobile captured from
        // data[0] when this callback ran.
        fragment.binding.llCZBL.singleClick {
            val intent = Intent()
            intent.setClass(fragment.requireContext(), StoredValueActivity::class.java)
            intent.putExtra("key_into_type", 2)
            intent.putExtra("key_info_id", fragment.clientId)
            intent.putExtra("key_info_tel", data[0].mobile)
            fragment.startActivity(intent)
        }
        fragment.binding.llJCTCBL.singleClick {
            val intent = Intent()
            intent.setClass(fragment.requireContext(), SetmealMeteringActivity::class.java)
            intent.putExtra("key_into_type", 2)
            intent.putExtra("key_info_id", fragment.clientId)
            intent.putExtra("key_info_tel", data[0].mobile)
            fragment.startActivity(intent)
        }
        // Dismissal comes last, so the header is already filled and bound when the dialog closes.
        fragment.dialog?.dismiss()
    }
}
