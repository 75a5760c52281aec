/*
 * Fills the first step of an insurance sale billing form and hands its values on when a save event
 * arrives. The passed-in record seeds the string fields and views in onViewCreated. getClientList
 * then looks up customers by the typed keyword, keeps the first match and starts a car query with
 * the same keyword; both replies can overwrite the customer and car fields. When the MsgEvent with
 * code CODE_BXXSKD_SAVE arrives, onEvent packs those fields into a map and posts it as a sticky
 * MsgEvent. EventBus registration happens in onViewCreated or onStart, and is removed in
 * onDestroyView.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.CarListBean
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.bean.InsurancePolicySaleListBean
import com.galletia.main.databinding.FragmentInsuranceSalesBilling1Binding

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The class keeps the current customer and car selection in plain string fields, which onEvent
 * reads when it builds the save map.
 */
class InsuranceSalesBilling1Fragment(
    var dataInfo: InsurancePolicySaleListBean.Data,
) :
    BaseFragment<FragmentInsuranceSalesBilling1Binding>() {
    /**
     * These fields start from dataInfo and are replaced by lookup replies; models is set only from
     * dataInfo, so it keeps the record's value even after a different customer is looked up.
     */
    var clientId = ""
    var clientName = ""
    var clientPhone = ""
    var carID = ""
    var carNum = ""
    var carVin = ""
    var models = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onStart registers too, and EventBus throws when an already registered subscriber
        // registers again, so both places check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        clientId = dataInfo.customer_id.toString()
        clientName = dataInfo.customer_name.toString()
        clientPhone = dataInfo.customer_mobile
        carID = dataInfo.car_id.toString()
        carNum = dataInfo.plate_no
        carVin = dataInfo.vin
        models = dataInfo.models
        binding.tvTime.text = dataInfo.create_time
        // This setText runs before the TextWatcher below is attached, so it does not fire
        // afterTextChanged; the lookup for this number is started explicitly further down.
        binding.edtInfo.setText(dataInfo.customer_mobile)
        binding.tvCarType.text = dataInfo.models
        binding.edtVIN.setText(dataInfo.vin)
        binding.rlInfo.visibility = View.VISIBLE
        // Asks the server again for the record's mobile number, so the reply may replace the
        // customer and car values copied just above.
        getClientList(dataInfo.customer_mobile)

        binding.llTime.setOnClickListener(
            TimeClickListener(
                binding.llTime,
                800L,
                this
            )
        )
        // beforeTextChanged sees the old text and onTextChanged sees the new text, and both set
        // the clear icon. onTextChanged runs second, so its result remains: deleting the last
        // character leaves the icon GONE.
        binding.edtInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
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
                // A full 11-digit mobile number triggers the customer lookup
                if (s.toString().length == 11) {
                    getClientList(s.toString())
                }
            }

        })
        binding.edtInfo.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key looks up whatever length is typed. Returning false leaves the key
                // event to the default editor handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getClientList(v!!.text.toString())
                }
                return false
            }

        })
        binding.imgDet.setOnClickListener(
            DetClickListener(
                binding.imgDet,
                800L,
                this
            )
        )
        binding.llAddClient.setOnClickListener(
            AddClientClickListener(
                binding.llAddClient,
                800L,
                this
            )
        )

    }

    /**
     * The same keyword str is sent as keywords to the client list and later as customer to the car
     * list; the matched customer's id is not used for the car query.
     */
    fun getClientList(str: String) {
        OkHttpUtils
            .build<ClientManagementListBean>(
                OkHttpUtils.RequestParams(
                    URLConstants.clientList,
                    "GET"
                )
                    .withTag(this)
                    .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                    .addBody("keywords", str)
                , object : OkHttpCallback<ClientManagementListBean>() {
                    override fun onSuccess(bean: ClientManagementListBean) {
                        // The reply can arrive after the fragment is detached, and then binding
                        // must not be touched. The nested car callback checks the same.
                        if (!isAdded) {
                            return
                        }
                        // Only the first match is used when several customers match. With no
                        // match, only a toast is shown and the fields keep their earlier values.
                        if (bean.data.data.size != 0 && bean.data.data != null) {
                            clientId = bean.data.data[0].id.toString()
                            clientName = bean.data.data[0].name
                            clientPhone = bean.data.data[0].mobile
                            binding.rlInfo.visibility = View.VISIBLE
                            // The cars embedded in the customer record fill the car fields first.
                            // The carList reply below overwrites them when it returns at least one
                            // car, and clears them when it returns none.
                            if (!bean.data.data[0].car.isNullOrEmpty()) {
                                binding.tvCP.text = bean.data.data[0].car!![0].plate_no.toString()
                                carID = bean.data.data[0].car!![0].id.toString()
                                carNum = bean.data.data[0].car!![0].plate_no.toString()
                                carVin = bean.data.data[0].car!![0].vin.toString()
                            } else {
                                binding.tvCP.text = "暂无车牌"
                            }
                            // Without a level the grade view is hidden, although its text is still
                            // set.
                            if (bean.data.data[0].level != null) {
                                binding.tvKHDJ.visibility = View.VISIBLE
                                binding.tvKHDJ.text = bean.data.data[0].level!!.name
                            } else {
                                binding.tvKHDJ.visibility = View.GONE
                                binding.tvKHDJ.text = "暂无级别"
                            }
                            binding.tvFWGW.text = "服务顾问：" + bean.data.data[0].adviser
                            binding.tvKHXX.text =
                                "客户：" + bean.data.data[0].name + "【" + bean.data.data[0].mobile + "】"
                            // The car query starts only after a customer match. Inside this
                            // callback object, this refers to the callback itself, so that object,
                            // not the fragment, is the tag for this request.
                            OkHttpUtils
                                .build<CarListBean>(
                                    OkHttpUtils.RequestParams(
                                        URLConstants.carList,
                                        "GET"
                                    )
                                        .withTag(this)
                                        .addHeader(
                                            "Authorization",
                                            "Bearer " + UserInfoMgr.getToken()
                                        )
                                        .addBody("page", 1)
                                        .addBody("size", 999)
                                        .addBody("customer", str)
                                    , object : OkHttpCallback<CarListBean>() {
                                        override fun onSuccess(bean: CarListBean) {
                                            if (!isAdded) {
                                                return
                                            }
                                            // Zero cars clears all three car fields, so the save
                                            // map then carries empty strings for car_id, plate_no
                                            // and vin.
                                            if (bean.data.data.size != 0) {
                                                binding.tvCP.text =
                                                    bean.data.data[0].plate_no.toString()
                                                carID = bean.data.data[0].id.toString()
                                                carNum = bean.data.data[0].plate_no.toString()
                                                carVin = bean.data.data[0].vin.toString()
                                            } else {
                                                binding.tvCP.text = "暂无车牌"
                                                carID = ""
                                                carNum = ""
                                                carVin = ""
                                            }

                                        }

                                        // An error only resets the plate text; carID, carNum and
                                        // carVin keep what the customer record or an earlier reply
                                        // set.
                                        override fun onError(code: Int, msg: String) {
                                            if (!isAdded) {
                                                return
                                            }
                                            binding.tvCP.text = "暂无车牌"
                                            ToastUtil.showShort(msg)
                                        }

                                        override fun onFailure(e: Exception) {
                                            if (!isAdded) {
                                                return
                                            }
                                            binding.tvCP.text = "暂无车牌"
                                            ToastUtil.showShort("网络连接失败")
                                        }
                                    })
                        } else {
                            ToastUtil.showLong("暂无该客户信息")
                        }

                    }

                    // These outer error handlers touch no views, so they skip the isAdded check
                    // and only show a toast.
                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                })
    }

    /**
     * The pattern gives a 24-hour time to the minute, with no seconds.
     */
    fun getTime(date: Date?): String?{
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering here means save events arriving while the view is gone are not delivered; the
     * next onViewCreated or onStart registers again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The id is appended straight onto the base URL, with no separator added here.
     */
    fun getData(id:String){
        OkHttpUtils
            .build<Any>(
                OkHttpUtils.RequestParams(
                    URLConstants.orderinsureinfo + id,
                    "GET"
                )
                    .withTag(this@InsuranceSalesBilling1Fragment)
                    .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                , object : OkHttpCallback<Any>() {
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
     * MAIN thread mode makes this handler run on the main thread, which reading binding views
     * requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // Only the save code is handled; every other MsgEvent code falls through with no
            // effect.
            MsgEvent.CODE_BXXSKD_SAVE -> {
                val map1 =
                    HashMap<String, Any>()
                // The create time comes from the text now shown in tvTime, not from dataInfo, so
                // it reflects what is on screen at save time.
                map1["create_time"] = binding.tvTime.text.toString()
                map1["customer_id"] = clientId
                map1["customer_name"] = clientName
                map1["customer_mobile"] = clientPhone
                map1["car_id"] = carID
                map1["plate_no"] = carNum
                map1["vin"] = carVin
                map1["models"] = models
                // As a sticky post, the map still reaches a subscriber that registers later.
                // EventBus keeps one sticky event per event class, so this replaces any earlier
                // sticky MsgEvent, whatever its code.
                EventBus.getDefault().postSticky(
                    MsgEvent<HashMap<String, Any>>(
                        MsgEvent.CODE_BXXSKD_1_INFO,
                        map1
                    )
                )

            }
        }
    }



}
