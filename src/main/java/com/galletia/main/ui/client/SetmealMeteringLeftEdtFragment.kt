/*
 * Lets the user pick a customer by phone or keyword and a date-time, then hands that choice to the
 * rest of the screen through EventBus. onViewCreated seeds the search box with the constructor
 * phone and runs a lookup. getClientList's callback fills the info panel from the first match and
 * updates clientId and cardNumber. onEvent later reads those fields, the card-number input and
 * tvTime when the save code arrives, and posts them as a sticky event. The text watcher installed
 * by init reruns the lookup whenever the box holds exactly 11 characters.
 */
package com.galletia.main.ui.client

import com.galletia.main.ui.home.AddNewCustomerActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.lxj.xpopup.core.BasePopupView
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.databinding.FragmentSetmealMeteringLeftBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * id and tel are copied into clientId and phone only in onViewCreated; the no-arg constructor
 * leaves both empty, so the first lookup then sends an empty keyword.
 */
class SetmealMeteringLeftEdtFragment(var id:String,var tel:String) : BaseFragment<FragmentSetmealMeteringLeftBinding>(){
    constructor() : this("", "")
    var dialog: BasePopupView? = null
    /**
     * Written by each getClientList success callback and read only by onEvent.
     */
    var clientId = ""
    var phone = ""
    /**
     * Set only when the first match has a non-empty card_no, and cleared only when nothing
     * matches; a match with no card or an empty card_no leaves the previous value in place.
     */
    var cardNumber = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onStart registers too, and EventBus throws on a second register, so both places check
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // init must run before setText below, because setting the text fires the watcher it
        // installs; an 11-character tel therefore also triggers a lookup from the watcher.
        init()
        clientId = id
        phone = tel
        Log.e("waaaa1111=",clientId)
        Log.e("waaaa2222=",phone)
        binding.edtInfo.setText(phone)
        getClientList(phone)
        initListeners()
    }

    private fun init(){
        // Gives tvTime a starting value with the same minute-precision pattern getTime uses, so
        // onEvent always sends one format.
        val currentTimeMillis = Calendar.getInstance().timeInMillis
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        binding.tvTime.text = formatter.format(currentTimeMillis)
        binding.edtInfo.addTextChangedListener(object :TextWatcher{
            // This sees the text before the edit, and onTextChanged sees it after, so imgDet ends
            // up matching the new content.
            override fun beforeTextChanged(s:CharSequence?, start:Int, count:Int, after:Int) {
                //输入前内容
                if (s.toString().isNotEmpty()){
                    binding.imgDet.visibility = View.VISIBLE
                }else{
                    binding.imgDet.visibility = View.GONE
                }

            }
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int) {
                //输入中内容
                if (s.toString().isNotEmpty()){
                    binding.imgDet.visibility = View.VISIBLE
                }else{
                    binding.imgDet.visibility = View.GONE
                }
            }
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                //输入后内容改变
                if (s.toString().length==11){
                    getClientList(s.toString())
                }else{
                    binding.llInfo.visibility = View.GONE
                }
            }
        })
        // Search runs for any length here, including empty, and returning false lets the default
        // editor action continue.
        binding.edtInfo.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getClientList(v.text.toString())
            }
            false
        }


    }

    private fun initListeners() {
        binding.llTime.setOnClickListener(SingleClickListener(binding.llTime) {
            // Calendar.set(year, month, day) changes only the date fields, so the range runs from
            // 1 January (month 0) to 31 December (month 11) of the current year, both at the
            // current time of day.
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            val calendarStart = Calendar.getInstance()
            calendarStart.time = Date()
            val nowYear = calendar[Calendar.YEAR]
            val startYear = nowYear
            calendarStart.set(startYear, 0, 1)
            val calendarEnd = Calendar.getInstance()
            calendarEnd.time = Date()
            val nowYear1 = calendarEnd[Calendar.YEAR]
            calendarEnd.set(nowYear1, 11, 31)
            val startDate = Date()
            startDate.time = calendarStart.time.time
            val endDate = Date()
            endDate.time = calendarEnd.time.time
            // A picked date goes through getTime, keeping tvTime in the same pattern as init.
            val pvTime: TimePickerView =
                TimePickerBuilder(requireContext(), OnTimeSelectListener { date: Date, _: View? ->
                    binding.tvTime.text = (getTime(date))
                })
                    .setItemVisibleCount(5)
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .setRangDate(startDate, endDate)
                    .setSubmitColor(resources.getColor(R.color.colorAccent))
                    .setCancelColor(resources.getColor(R.color.text_color_999))
                    .build()
            pvTime.show()
        })
        binding.imgDet.setOnClickListener(SingleClickListener(binding.imgDet) {
            // Clearing the text fires the watcher: length 0 is not 11, so llInfo is hidden and
            // imgDet is set to gone.
            binding.edtInfo.setText("")
        })
        binding.llAddClient.setOnClickListener(SingleClickListener(binding.llAddClient) {
            // The host activity is finished before the new one starts; the fragment's context is
            // used for the Intent.
            requireActivity().finish()
            startActivity(Intent(context, AddNewCustomerActivity::class.java))
        })
    }

    @SuppressLint("SimpleDateFormat")
    fun getTime(date:Date):String{
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * Sends a GET with the stored bearer token and keywords=str. Calls are never cancelled, so
     * when lookups overlap, whichever response arrives last sets the panel and fields.
     */
    fun getClientList(str:String){
        OkHttpUtils.get(URLConstants.clientList)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("keywords",str)
                .build().execute(object : OkHttpCallback<ClientManagementListBean>(){
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(data: ClientManagementListBean) {
                        // The callback can arrive after the fragment is detached; returning here
                        // keeps it from touching binding then.
                        if (!isAdded) {
                            return
                        }
                        // Only the first element of the result list is ever used.
                        val data1 = data.data.data
                        if (data1.size!=0&&data1!=null){
                            //客户ID
                            clientId = data1[0].id.toString()
                            if (data1[0].card!= null){
                                binding.llInfo.visibility = View.VISIBLE
                                // An empty card_no shows llHYKH instead of the summary, so onEvent
                                // takes the card number from edtHYKH rather than cardNumber.
                                if (data1[0].card!!.card_no == ""){
                                    binding.llShow.visibility = View.GONE
                                    binding.llHYKH.visibility = View.VISIBLE
                                }else{
                                    cardNumber = data1[0].card!!.card_no
                                    binding.llShow.visibility = View.VISIBLE
                                    binding.llHYKH.visibility = View.GONE
                                    binding.tvYHXX.text = (data1[0].name + " " +data1[0].mobile)
                                    if (data1[0].level!=null){
                                        binding.tvLevel.text = (data1[0].level!!.name)
                                        binding.tvLevel.visibility = View.VISIBLE

                                    }else{
                                        binding.tvLevel.text = ("")
                                        binding.tvLevel.visibility = View.GONE
                                    }
                                    binding.tvFWGWName.text = ("服务顾问：" + data1[0].adviser)
                                    binding.tvVIPNume.text = (if (data1[0].card!!.card_no == null) "" else data1[0].card!!.card_no.toString())
                                    binding.tvYE.text = ("余额：￥" + if (data1[0].card!!.stored_balance == null) "" else data1[0].card!!.stored_balance.toString())
                                    binding.tvJF.text = ("积分：" + if (data1[0].jifen != null) data1[0].jifen!!.toString() else "")
                                    val gq = data1[0].credit_surplus
                                    binding.tvGZ.text = ("挂账：￥" + data1[0].credit_surplus)
                                    binding.tvYHQ.text = ("优惠券:" + data1[0].coupon_num)
                                }
                            }else{
                                // Without a card, llHYKH is shown for manual entry; cardNumber is
                                // not touched here.
                                binding.llInfo.visibility = View.VISIBLE
                                binding.llShow.visibility = View.GONE
                                binding.llHYKH.visibility = View.VISIBLE
                                binding.tvYHXX.text = (data1[0].name + " " +data1[0].mobile)
                                if (data1[0].level!=null){
                                    binding.tvLevel.text = (data1[0].level!!.name)
                                    binding.tvLevel.visibility = View.VISIBLE

                                }else{
                                    binding.tvLevel.text = ("")
                                    binding.tvLevel.visibility = View.GONE
                                }
                                binding.tvFWGWName.text = ("服务顾问：" + data1[0].adviser)
                            }
                        } else {
                            // No match clears both fields, so a later save sends empty strings for
                            // customer_id and card_number (unless llHYKH is still visible, in
                            // which case card_number comes from edtHYKH).
                            ToastUtil.showLong("暂无该客户信息")
                            clientId = ""
                            cardNumber = ""
                            binding.llInfo.visibility = View.GONE
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        // Server errors only show the message; clientId, cardNumber and the panel
                        // keep their previous state.
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                })

    }

    /**
     * onDestroyView unregisters, so a fragment that gets its view back re-registers here; the
     * check avoids duplicating the onViewCreated registration.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        if (messageEvent.code == MsgEvent.CODE_JCTCBL_SAVE) {
            val map = HashMap<String,Any>()
            // llHYKH visibility decides the source. For example, if the first match had no card,
            // llHYKH is visible and whatever was typed into edtHYKH is sent.
            if (binding.llHYKH.visibility == View.VISIBLE){
                map["card_number"] = binding.edtHYKH.text.toString()
            }else{
                map["card_number"] = cardNumber
            }
            // This holds the first match's ID from the last lookup, empty if that lookup matched
            // nobody, or the constructor ID before any lookup has returned.
            map["customer_id"] = clientId
            // The label text is sent as-is, in the "yyyy-MM-dd HH:mm" pattern, not as a parsed
            // Date.
            map["create_time"] = binding.tvTime.text.toString()
            // Posting sticky means a subscriber that registers after this point still receives the
            // latest map.
            EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_JCTCBL_LEFT_INFO,map))
        }
    }
}
