/*
 * Fills the booking screen's customer card after the maintenance dialog reports a choice, then
 * wires up the card's four shortcut areas. editInputFinished stores the car id and plate on the
 * fragment and reads every other shown value from the first entry of the shared holder. It then
 * posts sticky EventBus messages, installs debounced click listeners that share the same fragment
 * and holder, and dismisses the dialog. Because the holder is a Ref.ObjectRef, each listener sees
 * the list it holds when the tap happens.
 */
package com.galletia.main.ui.home

import android.view.View

import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.databinding.FragmentBookingOrderLeftBinding
import com.galletia.main.widget.DialogMaintenanceLeft

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus

class BookingOrderLeftFragmentClientWithoutCarDialogListener(bookingOrderLeftFragment: BookingOrderLeftFragment, dataInlined: Ref.ObjectRef<ArrayList<ClientManagementListBean.Data.DataX>>): DialogMaintenanceLeft.OnEditInputFinishedListener {
    private val fragment: BookingOrderLeftFragment = bookingOrderLeftFragment
    private val data: Ref.ObjectRef<ArrayList<ClientManagementListBean.Data.DataX>> = dataInlined
    private val binding: FragmentBookingOrderLeftBinding
        get() = fragment.binding

    /**
     * Of the arguments, only id and carNum are used. The rest of the card is read from
     * data.element[0], which must exist when this is called.
     */
    override fun editInputFinished(
        phone: String,
        name: String,
        vipnum: String,
        carNum: String,
        vin: String,
        id: String
    ) {
        // CarInfoClickListener later sends carId as its key_into_id extra.
        fragment.carId = id
        fragment.carNo = carNum
        binding.llInfo.visibility = View.VISIBLE
        if(data.element[0].car == null || data.element[0].car.size == 0){
            binding.tvCarNum.text = "暂无车牌"
        }else{
            binding.tvCarNum.text = carNum
        }
        binding.tvName.text = "客户："+data.element[0].name+" 【"+data.element[0].mobile+"】"
        if(data.element[0].level != null){
            binding.tvLevel.text = data.element[0].level.name
            binding.tvLevel.visibility = View.VISIBLE
        }else{
            binding.tvLevel.text = ""
            binding.tvLevel.visibility = View.GONE
        }
        binding.tvFWGW.text = "服务顾问："+ data.element[0].adviser.toString()
        if(data.element[0].card == null){
            binding.tvVIPNume.text = ""
            binding.tvYE.text = "余额：￥"
            binding.tvJF.text = "积分："
        }else{
            binding.tvVIPNume.text = (data.element[0].card.card_no?:"").toString()
            binding.tvYE.text = "余额：￥"+(data.element[0].card.stored_balance?:"").toString()
            binding.tvJF.text = "积分："+(data.element[0].jifen?:"").toString()
        }
        binding.tvGZ.text = "挂账：￥"+data.element[0].credit_surplus
        binding.tvYHQ.text = "优惠券:"+data.element[0].coupon_num

        // The customer id and mobile are joined by four ampersands; for example, id 7 and mobile
        // 555 give "7&&&&555".
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_KHID, "${data.element[0].id}&&&&${data.element[0].mobile}"))
        // Posted only when the customer has a car, carrying the chosen car's id.
        if(data.element[0].car != null && data.element[0].car.size > 0){
            // If id is not integer text, toInt throws NumberFormatException. The listeners below
            // are then never installed and the dialog stays open, though the customer event is
            // already out.
            EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_CARID, id.toInt()))
        }

        binding.llCarInfo.setOnClickListener(CarInfoClickListener(binding.llCarInfo, 800L, fragment, data))
        binding.llHistoricalConsumption.setOnClickListener(HistoryClickListener(binding.llHistoricalConsumption, 800L, fragment, data))
        binding.llCZBL.setOnClickListener(StoredValueClickListener(binding.llCZBL, 800L, fragment, data))
        binding.llJCTCBL.setOnClickListener(SetmealMeteringClickListener(binding.llJCTCBL, 800L, fragment, data))
        fragment.dialog?.dismiss()
    }
}
