/*
 * Looks up a customer by a typed keyword, shows the first match, and fetches that customer's cars,
 * keeping the chosen IDs, names and car details in fields. A lookup starts when the search field
 * reaches exactly 11 characters or when the keyboard search action fires. A time picker writes the
 * selected time into tvTime. When an EventBus save event with code CODE_BXXSKD_SAVE arrives, the
 * stored fields and the shown time are packed into a map and re-posted as a sticky
 * CODE_BXXSKD_1_INFO event. The fields are written by the network callbacks and read only by
 * onEvent, so whatever the latest successful lookup left is what gets sent.
 */
package com.galletia.main.ui.client

import com.galletia.main.ui.home.AddNewCustomerActivity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.CarListBean
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.databinding.FragmentInsuranceSalesBilling1Binding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class InsuranceSalesBilling11Fragment : BaseFragment<FragmentInsuranceSalesBilling1Binding>() {

    /**
     * All seven fields start empty, so a save event before any successful lookup sends empty
     * strings for the customer and car entries.
     */
    var clientId = ""
    var clientName = ""
    var clientPhone = ""
    /**
     * The car fields are cleared on each customer match and filled first from the customer's own
     * car list. They may then be overwritten by the separate car-list request, which is the only
     * place models is set.
     */
    var carID = ""
    var carNum = ""
    var carVin = ""
    var models = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The guard is needed because onStart also registers, and EventBus rejects registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.llTime.singleClick {
            // Time picker dialog; the chosen time is written to tvTime
            val selectedDate = Calendar.getInstance()
            // The picker is declared before it is built so the layout callback's click listeners
            // can refer to it. Those listeners run only after the dialog is shown, by which time
            // the variable has been assigned.
            var pvCustomTime: TimePickerView? = null
            pvCustomTime = TimePickerBuilder(
                requireActivity()
            ) { date, v ->
                binding.tvTime.text = getTime(date)
            }
                .setType(booleanArrayOf(true, true, true, true, true, false)) //年月日时分秒 的显示与否，不设置则默认全部显示
                .isDialog(true) //是否显示为对话框样式
                .setLayoutRes(
                    R.layout.pickerview_custom_time
                ) { v ->
                    val tvSubmit =
                        v.findViewById<TextView>(R.id.tv_finish)
                    val ivCancel =
                        v.findViewById<ImageView>(R.id.iv_cancel)
                    // returnData fires the selection listener passed to TimePickerBuilder, which
                    // formats the date into tvTime, and only then is the dialog closed.
                    tvSubmit.setOnClickListener { v1: View? ->
                        pvCustomTime?.let {
                            it.returnData()
                            it.dismiss()
                        }
                    }
                    // Cancel only closes the dialog, so tvTime keeps its previous text.
                    ivCancel.setOnClickListener {
                        pvCustomTime?.dismiss()
                    }
                }
                .setDate(selectedDate)
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("时间选择")
                .setTitleColor(Color.BLACK)
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK) //选中项文字颜色
                .setContentTextSize(16)
                .build()
            pvCustomTime?.show()
        }

        binding.edtInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // beforeTextChanged sees the old text and onTextChanged the new text. Because
                // onTextChanged runs later, the clear icon's final visibility follows the new
                // text: shown when it is non-empty, hidden when it is empty.
                if (s.toString().length > 0) {
                    binding.imgDet.visibility = View.VISIBLE
                } else {
                    binding.imgDet.visibility = View.GONE
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length > 0) {
                    binding.imgDet.visibility = View.VISIBLE
                } else {
                    binding.imgDet.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The lookup fires only at exactly 11 characters. Typing a 12th character does not
                // trigger it, but deleting back down to 11 triggers it again.
                if (s.toString().length == 11) {
                    getClientList(s.toString())
                }
            }
        })

        binding.edtInfo.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getClientList((v as TextView).text.toString())
                }
                // Returning false leaves the event unconsumed, so the editor's default action
                // handling still runs after the lookup is started.
                return false
            }
        })

        binding.imgDet.singleClick {
            // Clearing the text runs the watcher above, which hides this icon. The customer and
            // car fields keep their last values.
            binding.edtInfo.setText("")
        }

        binding.llAddClient.singleClick {
            val intent = Intent(requireActivity(), AddNewCustomerActivity::class.java)
            startActivity(intent)
        }

    }

    /**
     * Sends str as the keywords query and, on a non-empty result, uses only the first customer. It
     * then starts a second request for cars using the same str as the customer filter, so the car
     * fields can change after the customer views are filled.
     */
    fun getClientList(str: String) {
        OkHttpUtils.get(URLConstants.clientList).withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("keywords", str).build(object :
                OkHttpCallback<ClientManagementListBean>() {
                override fun onSuccess(bean: ClientManagementListBean) {
                    // Callbacks can arrive after the fragment is detached; without this check,
                    // binding and the field updates would run against a fragment that is no longer
                    // shown.
                    if (isAdded) {
                        val data: List<ClientManagementListBean.Data.DataX> = bean.data.data
                        if (data.size != 0 && data != null) {
                            clientId = data[0].id.toString()
                            clientName = data[0].name
                            clientPhone = data[0].mobile
                            binding.rlInfo.visibility = View.VISIBLE
                            // The reset stops a previous customer's car from being sent when the
                            // new customer has no cars.
                            carID = ""
                            carNum = ""
                            carVin = ""
                            models = ""
                            if (!data[0].car.isNullOrEmpty()) {
                                binding.tvCP.text = data[0].car[0].plate_no.toString()
                                carID = data[0].car[0].id.toString()
                                carNum = data[0].car[0].plate_no.toString()
                                carVin = data[0].car[0].vin.toString()
                            } else {
                                binding.tvCP.text = "暂无车牌"
                            }
                            // With no level, the badge is hidden; its fallback text is set but not
                            // visible.
                            if (data[0].level != null) {
                                binding.tvKHDJ.visibility = View.VISIBLE
                                binding.tvKHDJ.text = data[0].level.name
                            } else {
                                binding.tvKHDJ.visibility = View.GONE
                                binding.tvKHDJ.text = "暂无级别"
                            }
                            binding.tvFWGW.text = "服务顾问：" + data[0].adviser
                            binding.tvKHXX.text =
                                "客户：" + data[0].name + "【" + data[0].mobile + "】"

                            // Requests page 1 with size 999, so in practice the whole car list
                            // arrives in one response; only its first entry is used.
                            OkHttpUtils.get(URLConstants.carList).withTag(this)
                                .addHeader(
                                    "Authorization",
                                    "Bearer " + UserInfoMgr.token
                                )
                                .addBody("page", 1).addBody("size", 999)
                                .addBody("customer", str).build(
                                    object : OkHttpCallback<CarListBean>() {
                                        override fun onSuccess(bean: CarListBean) {
                                            // This overwrites the car fields with the first car
                                            // from the list, including models, but updates no
                                            // view. tvCP still shows the plate from the customer
                                            // response, which may differ.
                                            if (bean.data.data.size != 0) {
                                                carID = bean.data.data[0].id.toString()
                                                carNum = bean.data.data[0].plate_no.toString()
                                                carVin = bean.data.data[0].vin.toString()
                                                models = bean.data.data[0].models.toString()
                                            }
                                        }

                                        override fun onError(code: Int, msg: String) {
                                            ToastUtil.showShort(msg)
                                        }

                                        override fun onFailure(e: Exception) {
                                            ToastUtil.showShort("网络连接失败")
                                        }
                                    })
                        } else {
                            // On no match, the fields and rlInfo visibility from any earlier
                            // lookup are left unchanged, so a later save still sends the previous
                            // customer.
                            ToastUtil.showLong("暂无该客户信息")
                        }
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

    /**
     * Produces year-month-day then hours and minutes in 24-hour form; seconds are dropped,
     * matching the picker, which hides the seconds column.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * Registration here, paired with the guard, restores the subscription after it was removed, so
     * save events keep reaching onEvent.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering here stops onEvent from reading binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun getData(id: String) {
        OkHttpUtils.get(URLConstants.orderinsureinfo + id).withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .build(object : OkHttpCallback<Any>() {
                override fun onSuccess(bean: Any) {
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Runs on the main thread because it reads tvTime. The result is posted sticky, so a
     * subscriber that registers later still receives the last map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when (messageEvent.code) {
            MsgEvent.CODE_BXXSKD_SAVE -> {
                val data = HashMap<String, String>()
                // If no time was picked, this sends whatever text tvTime currently holds from its
                // layout.
                data.put("create_time", binding.tvTime.text.toString())
                data.put("customer_id", clientId)
                data.put("customer_name", clientName)
                data.put("customer_mobile", clientPhone)
                data.put("car_id", carID)
                data.put("plate_no", carNum)
                data.put("vin", carVin)
                data.put("models", models)
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_1_INFO,data))
            }
        }
    }
}
