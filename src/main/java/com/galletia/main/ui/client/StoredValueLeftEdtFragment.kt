/*
 * Shows the customer part of a stored-value form. It looks up a customer by phone or keyword,
 * fills the customer and card panel from the first match, and lets the user pick a record time.
 * The id and phone come from the constructor or the arguments and seed the first lookup in
 * onViewCreated. After that, typing 11 characters or pressing search runs getClientList again. The
 * lookup leaves clientId and cardNumber in fields, and a CODE_CZBL_SAVE event posts them, with the
 * shown time, as one sticky event. Registration lasts from view creation or onStart until
 * onDestroyView, so events are only handled while binding exists.
 */
package com.galletia.main.ui.client

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lxj.xpopup.core.BasePopupView
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.databinding.FragmentStoredValueLeftBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class StoredValueLeftEdtFragment(var id: String, var phone: String) : BaseFragment<FragmentStoredValueLeftBinding>() {
    constructor() : this("", "")
    // The customer is kept in the arguments too: when the system recreates this page it uses the
    // no-argument constructor and hands back the arguments.
    init { arguments = Bundle().apply { putString("id", id); putString("phone", phone) } }
    var dialog: BasePopupView? = null

    /**
     * Starts as the argument id, is then replaced by the first match's id, and is cleared when a
     * lookup finds nothing; it is sent in the save event.
     */
    var clientId = ""

    var carId = ""

    var tel = ""

    /**
     * Card number of the matched customer, or the number typed into edtHYKH at save time when the
     * card has none.
     */
    var cardNumber = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this@StoredValueLeftEdtFragment)) {
            EventBus.getDefault().register(this@StoredValueLeftEdtFragment)
        }
        init()
        initListeners()

        // Arguments win over the constructor values, which are only the fallback when a key is
        // missing.
        id = requireArguments().getString("id", id)
        phone = requireArguments().getString("phone", phone)
        clientId = id
        tel = phone
        // init has already attached the watcher, so this setText also goes through
        // afterTextChanged.
        binding.edtInfo.setText(phone)
        getClientList(phone)

    }

    fun init() {
        //获取当前时间的毫秒时间戳
        val millis = Calendar.getInstance().getTimeInMillis()
        //设置格式
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        //开始转换
        var ret = simpleDateFormat.format(millis)
        // The form starts at the current time in the same pattern getTime uses, so the shown text
        // has one format however it was set.
        binding.tvTime.text = ret

        binding.edtInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length > 0) {
                    binding.imgDet.visibility = View.VISIBLE
                } else {
                    binding.imgDet.visibility = View.GONE
                }
            }

            // beforeTextChanged sees the old text and this sees the new one; since this runs
            // later, the clear icon ends up following the new text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length > 0) {
                    binding.imgDet.visibility = View.VISIBLE
                } else {
                    binding.imgDet.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Only an 11-character entry triggers a lookup; any other length hides the
                // customer panel without clearing clientId or cardNumber.
                if (s.toString().length == 11) {
                    getClientList(s.toString())
                } else {
                    binding.llInfo.visibility = View.GONE
                }
            }

        })

        binding.edtInfo.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getClientList((v as TextView).text.toString())
                }
                // Returning false lets the default editor action handling continue.
                return false
            }

        })
    }



    private fun initListeners() {
        binding.llTime.singleClick {

            // The six flags show year, month, day, hour and minute columns and hide seconds,
            // matching the minute-precision pattern of getTime.
            TimePickerBuilder(requireContext(),object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    if (date != null) {
                        binding.tvTime.text = getTime(date)

                    }
                }

            })
                .setType(booleanArrayOf(true, true, true, true,true,false))
                .setRangDate(Calendar.getInstance(), Calendar.getInstance())
                .setSubmitColor(Color.parseColor("#33ac71"))
                .setCancelColor(Color.parseColor("#B3B3B3"))
                .isDialog(true)
                .build()
                .show()
        }


        // Clearing the text drops its length to 0, so the watcher hides the clear icon and the
        // customer panel.
        binding.imgDet.singleClick {
            binding.edtInfo.setText("")
        }

    }

    fun getTime(date: Date): String {//可根据需要自行截取数据显示
       return SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
    }

    /**
     * Sends the text as the keywords parameter with the user's bearer token; only the first
     * returned record is used, and the result updates both the fields and the panel.
     */
    fun getClientList(str:String){
        OkHttpUtils.get(
            URLConstants.clientList
        )
            .withTag(this@StoredValueLeftEdtFragment)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("keywords",str)
            .execute(object :OkHttpCallback<ClientManagementListBean>(){
                override fun onSuccess(bean: ClientManagementListBean) {
                    // The response may arrive after the fragment has left its activity, so this
                    // stops before touching binding.
                    if (!isAdded) return
                    var data = bean.data.data
                    // When nothing is found, both values are cleared so a later save does not send
                    // the previous customer.
                    if (data==null||data.size==0){
                        ToastUtil.showLong("暂无该客户信息")
                        clientId = ""
                        cardNumber = ""
                        binding.llInfo.visibility = View.GONE
                        return
                    }
                    clientId = data[0].id.toString()
                    // With a card, an empty card_no shows the llHYKH row for entering a number
                    // instead of the details; otherwise the number is stored and the full panel is
                    // filled.
                    if (data[0].card!=null){
                        binding.llInfo.visibility = View.VISIBLE
                        if (data[0].card.card_no==""){
                            binding.llShow.visibility = View.GONE
                            binding.llHYKH.visibility = View.VISIBLE
                        }else{
                            cardNumber = data[0].card.card_no
                            binding.llShow.visibility = View.VISIBLE
                            binding.llHYKH.visibility = View.GONE

                            binding.tvYHXX.text = data[0].name+" "+data[0].mobile
                            if (data[0].level!=null){
                                binding.tvLevel.text = data[0].level.name
                                binding.tvLevel.visibility = View.VISIBLE
                            }else{
                                binding.tvLevel.text = ""
                                binding.tvLevel.visibility = View.GONE
                            }
                            binding.tvFWGWName.text = "服务顾问："+data[0].adviser
                            binding.tvVIPNume.text = data[0].card.card_no?:""
                            // A null balance falls back to empty text, leaving just the prefix and
                            // the currency sign.
                            binding.tvYE.text = "余额："+"￥"+(data[0].card.stored_balance?:"")
                            binding.tvJF.text = "积分："+(data[0].jifen?:"")
                            var gz = data[0].credit_surplus
                            binding.tvGZ.text = "挂账："+"￥"+data[0].credit_surplus
                            binding.tvYHQ.text = "优惠券:"+data[0].coupon_num
                        }
                    }else{
                        // Without a card, the entry row is shown and only the name, level and
                        // adviser are filled.
                        binding.llInfo.visibility = View.VISIBLE
                        binding.llShow.visibility = View.GONE
                        binding.llHYKH.visibility = View.VISIBLE

                        binding.tvYHXX.text = data[0].name+" "+data[0].mobile
                        if (data[0].level!=null){
                            binding.tvLevel.text = data[0].level.name
                            binding.tvLevel.visibility = View.VISIBLE
                        }else{
                            binding.tvLevel.text = ""
                            binding.tvLevel.visibility = View.GONE
                        }
                        binding.tvFWGWName.text = "服务顾问："+data[0].adviser
                    }
                }

                // Errors only show a message; clientId, cardNumber and the panel keep their
                // previous state.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }

    /**
     * Registers again when the fragment restarts, since the registration from onViewCreated ends
     * in onDestroyView; the isRegistered check keeps a single registration.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivery is needed because the handler reads views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_CZBL_SAVE -> {
                // A number typed into edtHYKH replaces cardNumber only while that row is shown.
                if (binding.llHYKH.visibility==View.VISIBLE){
                    cardNumber = binding.edtHYKH.text.toString()
                }
                // The payload joins time, clientId and cardNumber with &&&&; with clientId 42 and
                // no card number it ends in &&&&42&&&&. Sticky posting keeps the last value for
                // subscribers that register later.
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_CZBL_SAVE_LEFT_INFO, binding.tvTime.text.toString()+"&&&&"+clientId+"&&&&"+cardNumber))
            }
            else -> {

            }
        }
    }
}
