/*
 * Collects the client, car and time details for the left side of a maintenance form. It fills the
 * time field once, then looks up clients by keyword when the input reaches 11 characters or the
 * keyboard's search action fires. It shows the first matching client's cars in a
 * DialogMaintenanceLeft popup and stores that client's fields on the fragment. When a save event
 * arrives, onEvent posts those fields as one sticky string. EventBus registration is kept from
 * onViewCreated or onStart until onDestroyView.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.lxj.xpopup.XPopup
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
import com.galletia.main.databinding.FragmentMaintenanceLeftBinding
import com.galletia.main.widget.DialogMaintenanceLeft

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MaintenanceLeftFragment: BaseFragment<FragmentMaintenanceLeftBinding>() {
    /**
     * Holds the popup from the latest search; each successful non-empty search replaces it.
     */
    var dialog: BasePopupView? = null
    /**
     * These default to empty strings, so a save before any search sends empty segments; carId and
     * carNo are only read within this class.
     */
    var clientId: String = ""
    var clientName: String = ""
    var carId: String = ""
    var mobile: String = ""
    var carNo: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if an object registers twice, and onStart registers too, so every
        // register call checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        init()
        initListeners()
    }

    private fun init() {
        val currentTime = Calendar.getInstance().timeInMillis
        // Minute precision with no seconds; this text is later sent as the fourth field of the
        // save payload.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        binding.tvTime.text = format.format(currentTime)
        binding.edtInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // The clear icon is visible only while the field holds text.
                if (s.toString().isNotEmpty()) binding.imgDet.visibility = View.VISIBLE
                else binding.imgDet.visibility = View.GONE
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) binding.imgDet.visibility = View.VISIBLE
                else binding.imgDet.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
                // A lookup runs only when the text is exactly 11 characters, so typing a 12th
                // character sends nothing. Each new edit that lands on length 11 sends another
                // request.
                if (s.toString().length == 11) getClientList(s.toString())
            }
        })

        binding.edtInfo.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                //判断是搜索键
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search action sends whatever is typed, whatever its length.
                    getClientList((v as TextView).text.toString())
                }
                //返回false
                return false
            }
        })
    }

    private fun initListeners() {
        // Each listener gets its view, the same 800L value and this fragment.
        binding.llTime.setOnClickListener(MaintenanceTimePickerClickListener(binding.llTime, 800L, this))
        binding.imgDet.setOnClickListener(MaintenanceClearInputClickListener(binding.imgDet, 800L, this))
        binding.llAddClient.setOnClickListener(MaintenanceAddCustomerClickListener(binding.llAddClient, 800L, this))
    }


    fun getTime(date: Date?): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return sdf.format(date)
    }

    fun getClientList(str: String) {
        // Tagged with the fragment and sent with the stored token as a Bearer header and the raw
        // input as "keywords".
        OkHttpUtils.get(URLConstants.clientList
        ).withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("keywords", str)
            .build(object : OkHttpCallback<ClientManagementListBean>() {
                override fun onSuccess(bean: ClientManagementListBean) {
                    // The reply can arrive after the fragment is detached, and requireContext
                    // below would throw then.
                    if (!isAdded) return
                    val listData = bean.data.data
                    if (listData == null || listData.size == 0) {
                        ToastUtil.showLong("暂无该客户信息")
                    } else {
                        val nameList = ArrayList<String>()
                        val idMarkList = ArrayList<String>()
                        val cardNoList = ArrayList<String>()
                        val carNoList = ArrayList<String>()
                        val vinList = ArrayList<String>()
                        val carIdList = ArrayList<String>()
                        // With no cars, all six lists stay empty and a different listener handles
                        // the full result.
                        if (listData[0].car.size == 0) {
                            dialog = DialogMaintenanceLeft(requireContext(), idMarkList, nameList, cardNoList, carNoList, vinList, carIdList, MaintenanceLeftFragmentClientWithoutCarDialogListener(this@MaintenanceLeftFragment, listData))
                            XPopup.Builder(requireContext())
                                .autoOpenSoftInput(false)
                                .asCustom(dialog)
                                .show()
                        } else {
                            // one row per car of the first matching client
                            for (i in listData[0].car.indices) {
                                // These values are the same on every pass, so the client fields
                                // are set only when the first client has at least one car.
                                clientId = listData[0].id.toString()
                                clientName = listData[0].name
                                mobile = listData[0].mobile
                                // A missing card adds "", so all six lists stay the same length
                                // and index i means the same car in each. For a client with 3
                                // cars, every list ends with 3 entries.
                                if (listData[0].card != null) cardNoList.add(listData[0].card.card_no)
                                else cardNoList.add("")
                                if (listData[0].car != null) {
                                    carNoList.add(listData[0].car[i].plate_no)
                                    vinList.add(listData[0].car[i].vin)
                                    carIdList.add(listData[0].car[i].id.toString())
                                } else {
                                    carNoList.add("")
                                    vinList.add("")
                                    carIdList.add("")
                                }
                                // The mobile number fills the list passed as the dialog's second
                                // argument.
                                idMarkList.add(listData[0].mobile)
                                nameList.add(listData[0].name)

                            }
                            // The listener gets the whole result, not only the first client.
                            dialog = DialogMaintenanceLeft(requireContext(), idMarkList, nameList, cardNoList, carNoList, vinList, carIdList, MaintenanceLeftFragmentClientCarDialogListener(this@MaintenanceLeftFragment, listData))
                            XPopup.Builder(requireContext())
                                .autoOpenSoftInput(false)
                                .asCustom(dialog)
                                .show()
                        }
                    }
                }
                override fun onError(code: Int, msg: String) {
                    // A server-side error shows its own message, while a network failure in
                    // onFailure shows a fixed text.
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }

    // code 16 asks for the left panel's data, which is answered as a sticky code 17 event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_WXKD_SAVE -> {
                Log.e("devuser", "发送了左边信息")
                // Fields are joined with "&&&&" in this order: clientId, clientName, carId, time,
                // mobile, carNo. For example, with clientId "7", name "A" and an empty carId, the
                // string starts "7&&&&A&&&&&&&&", so receivers must split by position. Posting it
                // sticky lets a subscriber that registers later still receive it.
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_SAVE_LEFT_INFO, "${clientId}&&&&${clientName}&&&&${carId}&&&&${binding.tvTime.text}&&&&${mobile}&&&&${carNo}"))
            }
        }
    }


    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * onEvent reads binding, so the fragment stops receiving events once its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
