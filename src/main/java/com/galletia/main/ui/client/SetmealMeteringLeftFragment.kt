/*
 * Looks up a client by keyword and shows their card, level, adviser and balances, or a card-number
 * entry row when they have no card number. Lookups start from the input field, the search key or a
 * tap on llAddClient, and each lookup's reply updates the panels and the shared clientId and
 * cardNumber fields. When a CODE_JCTCBL_SAVE event arrives over EventBus, those fields, the shown
 * time and any typed card number are bundled into a sticky CODE_JCTCBL_LEFT_INFO event. The
 * fragment registers with EventBus when its view is created or it starts, and unregisters when its
 * view is destroyed.
 */
package com.galletia.main.ui.client

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import com.lxj.xpopup.core.BasePopupView
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.databinding.FragmentSetmealMeteringLeftBinding

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetmealMeteringLeftFragment : BaseFragment<FragmentSetmealMeteringLeftBinding>() {
    var dialog: BasePopupView? = null

    /**
     * Holds the id of the first client from the latest lookup. It is reset to "" only when a
     * lookup finds no client, and onEvent sends it as customer_id.
     */
    var clientId: String = ""
    /**
     * Set only when the matched client's card has a non-empty card_no. It is used as card_number
     * when the manual entry row llHYKH is hidden.
     */
    var cardNumber: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered guard matters because onStart registers too, and EventBus throws if the
        // same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        init()
        initListeners()
    }

    private fun init() {
        val datatime: Long = Calendar.getInstance().timeInMillis
        val sm = SimpleDateFormat("yyyy-MM-dd HH:mm",
            Locale.getDefault())
        // The time is taken once, when the view is created, in year-month-day hour:minute form.
        // onEvent sends this same text as create_time.
        binding.tvTime.text= sm.format(datatime)
        binding.edtInfo.addTextChangedListener(object : TextWatcher {
            // beforeTextChanged sees the text as it was before the edit, so onTextChanged's
            // identical check is the one that matches the new text.
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence.toString().isNotEmpty()) {
                    binding.imgDet.visibility = View.VISIBLE
                }else{
                    binding.imgDet.visibility = View.GONE
                }

            }

            override fun onTextChanged(charSequence: CharSequence?,
                                       i: Int,
                                       i1: Int,
                                       i2: Int) {
                if (charSequence.toString().isNotEmpty()) {
                    binding.imgDet.visibility = View.VISIBLE
                }else{
                    binding.imgDet.visibility = View.GONE
                }

            }

            override fun afterTextChanged(text: Editable?) {
                // A lookup fires only when the text is exactly 11 characters long. For example,
                // typing the eleventh character searches, while a twelfth character or a deletion
                // hides llInfo without clearing clientId or cardNumber.
                if (text.toString().length == 11) {
                    getClientList(text.toString())
                }else{
                    binding.llInfo.visibility=View.GONE
                }
            }
        })
        // Returning false leaves the editor action to the default handling after the search is
        // started.
        binding.edtInfo.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getClientList(textView.text.toString())
            }
            false
        }
    }

    private fun initListeners() {
        binding.llTime.singleClick {
        }
        binding.imgDet.singleClick {
          // Clearing the text also runs afterTextChanged with length 0, which hides llInfo.
          binding.edtInfo.setText("")
            binding.imgDet.visibility=View.GONE
        }
        binding.llAddClient.singleClick {
            getClientList(binding.edtInfo.text.toString())
        }
    }

    /**
     * Uses the same pattern as tvTime, formatted with the default locale.
     */
    internal fun getTime(date: Date): String {
        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * 客户列表
     */
    fun getClientList(str:String) {
        // The request is tagged with this fragment and sends the user token as a Bearer header,
        // with the input text as keywords.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.clientList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("keywords", str),
            object : OkHttpCallback<ClientManagementListBean>() {
                override fun onSuccess(bean: ClientManagementListBean) {
                    // The reply arrives asynchronously, so the code stops if the fragment is no
                    // longer attached and must not touch its views.
                    if (!isAdded) {
                        return
                    }
                    val data: ArrayList<ClientManagementListBean.Data.DataX> = bean.data.data
                    if (data.size!=0 &&data!=null) {
                        // Only the first matching client is used, even when several match.
                        clientId=data[0].id.toString()
                        if (data[0].card!=null){
                            binding.llInfo.visibility=View.VISIBLE
                            // An empty card_no is handled like having no card number: the entry
                            // row is shown and cardNumber keeps its earlier value.
                            if (data[0].card.card_no==""){
                                binding.llShow.visibility=View.GONE
                                binding.llHYKH.visibility=View.VISIBLE
                            }else{
                                cardNumber=data[0].card.card_no
                                binding.llShow.visibility=View.VISIBLE
                                binding.llHYKH.visibility=View.GONE
                                binding.tvYHXX.text="${data[0].name} ${data[0].mobile}"
                                if (data[0].level!=null) {
                                    binding.tvLevel.text = data[0].level.name
                                    binding.tvLevel.visibility=View.VISIBLE
                                }else {
                                    binding.tvLevel.text = ""
                                    binding.tvLevel.visibility=View.GONE
                                }
                                binding.tvFWGWName.text= "\u670d\u52a1\u987e\u95ee\uff1a${data[0].adviser}"
                                binding.tvVIPNume.text =
                                    if (data[0].card.card_no == null) "" else "${data[0].card.card_no}"
                                //余额
                                binding.tvYE.text = "\u4f59\u989d\uff1a\uffe5${if (data[0].card.stored_balance == null) "" else data[0].card.stored_balance.toString()}"
                                //积分
                                binding.tvJF.text = "\u79ef\u5206\uff1a${if (data[0].jifen == null) "" else data[0].jifen.toString()}"
                                data[0].credit_surplus
                                //挂账
                                binding.tvGZ.text = "\u6302\u8d26\uff1a\uffe5${data[0].credit_surplus}"
                                binding.tvYHQ.text="\u4f18\u60e0\u5238:${data[0].coupon_num}"
                            }
                        }else{
                            // With no card, only name, mobile, level and adviser are shown, and
                            // the balance fields keep their previous text.
                            binding.llInfo.visibility=View.VISIBLE
                            binding.llShow.visibility=View.GONE
                            binding.llHYKH.visibility=View.VISIBLE
                            //信息
                            binding.tvYHXX.text = "${data[0].name} ${data[0].mobile}"

                            if (data[0].level!=null) {
                                binding.tvLevel.text = data[0].level.name
                                binding.tvLevel.visibility=View.VISIBLE
                            }else {
                                binding.tvLevel.text = ""
                                binding.tvLevel.visibility=View.GONE
                            }
                            binding.tvFWGWName.text= "\u670d\u52a1\u987e\u95ee\uff1a${data[0].adviser}"

                        }
                    }else{
                        // When nothing matches, both ids are reset, so a later save sends empty
                        // customer_id and card_number unless the user types a card number.
                        ToastUtil.showLong("\u6682\u65e0\u8be5\u5ba2\u6237\u4fe1\u606f")
                        binding.llInfo.visibility=View.GONE
                        clientId = ""
                        cardNumber = ""
                    }
                }

                // Server errors and network failures only show a toast, leaving the panels and ids
                // as they were.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25")
                }

            })
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * This unregister pairs with the registration in onViewCreated, which registers again when the
     * view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread, where the binding views below are read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when (messageEvent.getCode()) {
            MsgEvent.CODE_JCTCBL_SAVE -> {
                var params=HashMap<String, String>()
                // llHYKH is visible when the client has no card or an empty card number, and in
                // that case the user-typed number from edtHYKH is sent instead of cardNumber.
                if (binding.llHYKH.visibility==View.VISIBLE) {
                    params["card_number"]=binding.edtHYKH.text.toString()
                }else{
                    params["card_number"]=cardNumber
                }
                params["customer_id"]=clientId
                params["create_time"]=binding.tvTime.text.toString()
                // The event is posted sticky, so a subscriber that registers after this post still
                // receives the params.
                EventBus.getDefault().postSticky(MsgEvent<Any?>(MsgEvent.CODE_JCTCBL_LEFT_INFO, params))
            }
        }
    }
}
