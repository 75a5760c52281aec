/*
 * Runs the customer and vehicle side of a billing screen. It loads one work order by id, lets the
 * user look up another customer, and passes the current choice on over EventBus. onViewCreated
 * registers for events, sets up the clock and search box, and then calls getData. A search goes
 * through getClientList to getClientInfo, which redraws the customer panel and posts a sticky
 * customer event. clientId, clientName, clientMobile and carId are shared by all three network
 * callbacks, so whichever response lands last sets them. When a save event arrives, onEvent reads
 * those fields and sends them on.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import com.lxj.xpopup.core.BasePopupView
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.extentions.singleClick
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.ClientInfoBean
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.databinding.FragmentBillingDetailsLeftBinding
import com.galletia.main.ui.client.SetmealMeteringActivity
import com.galletia.main.ui.client.StoredValueActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * id is the work order id sent to getData, which calls toInt on it, so it must be a decimal
 * integer string.
 */
class BillingDetailsLeftFragment(
    var id: String
) :
    BaseFragment<FragmentBillingDetailsLeftBinding>() {
    /**
     * These four fields hold the currently chosen customer and car, with an empty string meaning
     * none yet. getData, getClientList and getClientInfo write them, and onEvent reads them when
     * packing the save payload.
     */
    var clientId = ""
    var clientName = ""
    var clientMobile = ""
    var carId = ""

    var orderId = ""
    var dialog: BasePopupView? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus rejects registering the same subscriber twice, and onStart registers too, so
        // both places check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        init()
        initListeners()
        // getData runs after init, so the order's own order_time replaces the current time that
        // init placed in tvTime.
        getData(id)
    }

    private fun init() {
        //初始化时间
        val mCalendar = Calendar.getInstance()
        val mTimeInMillis = mCalendar.timeInMillis
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // This shows the current time until the order response arrives, formatted to the minute,
        // e.g. 2024-03-05 14:07 style.
        binding.tvTime.text = sdf.format(mTimeInMillis)
        binding.edtInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // beforeTextChanged sees the old text and onTextChanged the new, so the clear icon
                // ends up matching the new text.
                if (s.toString().isNotEmpty()) {
                    binding.imgDet.visibility = View.VISIBLE
                } else {
                    binding.imgDet.visibility = View.GONE
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    binding.imgDet.visibility = View.VISIBLE
                } else {
                    binding.imgDet.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Reaching exactly 11 characters starts a search on its own, with no search key
                // needed. This also fires when getData fills the box with an 11-character customer
                // mobile.
                if (s.toString().length == 11) {
                    getClientList(s.toString())
                }
            }
        })
        // Returning false lets the keyboard carry on with its default handling after the search is
        // started.
        binding.edtInfo.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getClientList(v.text.toString())
            }
            false
        }
    }

    private fun initListeners() {
        // Each listener gets this fragment so it can act on the fragment's views and methods.
        binding.llTime.setOnClickListener(TimePickerClickListener(binding.llTime, 800L, this))
        binding.imgDet.setOnClickListener(ClearInfoClickListener(binding.imgDet, 800L, this))
        binding.llAddClient.setOnClickListener(AddCustomerClickListener(binding.llAddClient, 800L, this))
    }


    /**
     * This uses the same minute-level pattern as init, with the formatter's default locale.
     */
    fun getTime(date: Date): String {
        val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /** 储值办理 / 计次套餐办理 for this customer (key_into_type 2). */
    private fun customerIntent(screen: Class<*>, customerId: String, mobile: String) =
        Intent(requireContext(), screen)
            .putExtra("key_into_type", 2)
            .putExtra("key_info_id", customerId)
            .putExtra("key_info_tel", mobile)

    /**
     * The keywords value is the raw text from the search box. A search fired at 11 characters
     * usually carries a full mobile number.
     */
    fun getClientList(str: String){
        OkHttpUtils.build(URLConstants.clientList)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("keywords",str)
            .enqueue(callback = object : OkHttpCallback<ClientManagementListBean>() {
                override fun onSuccess(t: ClientManagementListBean) {
                    // The response can arrive after the fragment is detached, and then the binding
                    // must not be touched.
                    if (!isAdded) return
                    // Each match overwrites clientId, clientName and clientMobile, so with three
                    // matches the third one's values remain. If nothing matches, clientId keeps
                    // its old value, and that customer is fetched again below.
                    for (it in t.data.data) {
                        clientId = it.id.toString()
                        if (it.card != null) {
                            it.card.card_no
                        }
                        if (it.car.isNotEmpty()) {
                            it.car[0].plate_no
                            it.car[0].vin
                        }
                        binding.llInfo.visibility = View.VISIBLE
                        clientName = it.name
                        clientMobile = it.mobile
                    }
                    // The customer found is shown with its card through clientInfo.
                    if (clientId.isNotEmpty()) getClientInfo(clientId)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }


    //获取车主信息
    fun getClientInfo(id: String){
        // This is a POST carrying only the customer id. Its response replaces every field on the
        // customer panel that getData filled.
        OkHttpUtils.build(URLConstants.clientInfo, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id",id)
            .enqueue(callback = object : OkHttpCallback<ClientInfoBean>() {
                override fun onSuccess(t: ClientInfoBean) {
                    val data = t.data
                    if (!isAdded) return
                    binding.llInfo.visibility = View.VISIBLE
                    // Only the first car in the list is used; carId and the plate both come from
                    // car[0].
                    if (data.car.isEmpty()) {
                        binding.tvCarNum.text = "暂无车牌号"
                    } else {
                        carId = "${data.car[0].id}"
                        binding.tvCarNum.text = data.car[0].plate_no
                    }
                    //信息回显
                    if (data.level != null) {
                        binding.tvLevel.text = data.level.name
                    }
                    binding.tvName.text = "客户：${data.name}【${data.mobile}】"
                    binding.tvFWGW.text = "服务顾问：${data.adviser}"
                    // A null card_number leaves the member number blank.
                    binding.tvVIPNume.text = data.card_number?.toString() ?: ""
                    binding.tvYE.text = "余额：￥${data.balance.toString()}"
                    binding.tvJF.text = "积分：${data.jifen}"
                    binding.tvGZ.text = "挂账：￥${data.credit_surplus}"
                    binding.tvYHQ.text = "优惠券: ${data.coupon_num}"
                    // Sticky, so the detail tab registered later still receives code 41 with this
                    // client's id and mobile.
                    EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_WXKD_KHID, "${data.id}&&&&${data.mobile}"))
                    // These listeners replace the ones bound in getData, so after a search the
                    // four buttons act on the searched customer. The car button reads car[0].
                    binding.llCarInfo.singleClick {
                        startActivity(Intent(requireContext(), MaintenanceLeftCarInfoActivity::class.java).putExtra("key_into_id", "${data.car[0].id}"))
                    }

                    binding.llHistoricalConsumption.singleClick {
                        startActivity(Intent(requireContext(), OrderHistoryActivity::class.java).putExtra("key_into_keywords", data.mobile))
                    }
                    binding.llCZBL.singleClick {
                        startActivity(customerIntent(StoredValueActivity::class.java, data.id.toString(), data.mobile))
                    }
                    binding.llJCTCBL.singleClick {
                        startActivity(customerIntent(SetmealMeteringActivity::class.java, data.id.toString(), data.mobile))
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }



    //通过预约单来展示
    fun getData(id:String){
        OkHttpUtils.build(URLConstants.orderRepairInfo)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id",id.toInt())
            .enqueue(callback = object : OkHttpCallback<WorkorderInfoBean>() {
                // Customer labels are filled only when the customer has a card. The customer
                // fields and the search box are set whenever a customer exists.
                override fun onSuccess(t: WorkorderInfoBean) {
                    val data = t.data
                    binding.tvDH.text = data.order_no
                    binding.tvTime.text = data.order_time
                    if(data.customer != null){
                        // The order's customer is the one saved again unless another is chosen.
                        clientId = "${data.customer.id}"
                        clientName = data.customer.name
                        clientMobile = data.customer.mobile
                        // Setting the text runs the TextWatcher. An 11-character mobile then
                        // starts getClientList, and getClientInfo redraws the panel from the
                        // customer record.
                        binding.edtInfo.setText(data.customer.mobile)
                        if(data.customer.card != null){
                            binding.tvCarNum.text = data.customer.card.card_no
                            binding.tvName.text = "客户：${data.customer.name}"
                            binding.tvVIPNume.text = data.customer.card.card_no
                            binding.tvYE.text = "余额：￥${data.customer.card.stored_balance}"
                            binding.tvJF.text = "积分：${data.customer.jifen}"
                            binding.tvGZ.text = "挂账：￥${data.customer.credit_surplus}"
                            binding.tvYHQ.text = "优惠券：${data.customer.coupon_num}"
                        }
                    }
                    // When the order has no car, carId keeps its current value and only the label
                    // changes.
                    if(data.car == null){
                        binding.tvCarNum.text = "暂无车牌号"
                    }else{
                        carId = "${data.car.id}"
                        binding.tvCarNum.text = data.car.plate_no
                    }
                    // These listeners are tied to the order's own customer and car until a search
                    // rebinds them.
                    binding.llCarInfo.singleClick {
                        startActivity(Intent(requireContext(), MaintenanceLeftCarInfoActivity::class.java).putExtra("key_into_id", "${data.car.id}"))
                    }
                    binding.llHistoricalConsumption.singleClick {
                        startActivity(Intent(requireContext(), OrderHistoryActivity::class.java).putExtra("key_into_keywords", data.customer.mobile))
                    }
                    binding.llCZBL.singleClick {
                        startActivity(customerIntent(StoredValueActivity::class.java, data.customer.id.toString(), data.customer.mobile))
                    }
                    binding.llJCTCBL.singleClick {
                        startActivity(customerIntent(SetmealMeteringActivity::class.java, data.customer.id.toString(), data.customer.mobile))
                    }
                }

                // When loading the order fails, nothing is shown to the user. The views keep the
                // current time and whatever init set.
                override fun onError(code: Int, msg: String) {

                }

                override fun onFailure(e: Exception) {

                }
            })
    }

    /**
     * Registration is checked again here so the fragment listens whenever it is started.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering is tied to the view's lifetime because onEvent reads binding.tvCarNum.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivery on the main thread lets the handler read the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
         if (messageEvent.code == MsgEvent.CODE_WXKD_SAVE) {
             Log.e("tester","发送了左边信息")
            // The payload is five fields joined by "&&&&": clientId, carId, clientName,
            // clientMobile, then the plate label. With no car it ends in "&&&&暂无车牌号". It is posted
            // sticky so a receiver that subscribes later still gets it.
            EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_WXKD_SAVE_LEFT_INFO, "$clientId&&&&$carId&&&&$clientName&&&&$clientMobile&&&&${binding.tvCarNum.text}") );
        }
    }
}
