/*
 * Lets the user set a booking time and look up a client, then shows a popup of that client's cars
 * to choose from. Typing exactly 11 characters or pressing the search key sends a GET request with
 * the bearer token and the text as keywords. On success, only the first returned client is used:
 * its cars are flattened into parallel lists for DialogMaintenanceLeft, with a different listener
 * depending on whether the client has cars. When a save event arrives over EventBus, the fragment
 * posts a sticky event carrying the client id, car id and shown time.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.galletia.main.databinding.FragmentBookingOrderLeftBinding
import com.galletia.main.widget.DialogMaintenanceLeft

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BookingOrderLeftFragment : BaseFragment<FragmentBookingOrderLeftBinding>() {

    /**
     * Holds the popup made by the latest lookup; each successful lookup with results replaces it.
     */
    var dialog: BasePopupView? = null
    /**
     * These public fields start empty; getClientList fills clientId, clientName and mobile only
     * when the first client has at least one car, and onEvent sends clientId and carId as they
     * stand.
     */
    var clientId = ""
    var carId = ""
    var clientName = ""
    var mobile = ""
    var carNo = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Guarded because onStart also registers, and EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        init()
        initListeners()
    }

    private fun init() {
        val currentTimeMillis = Calendar.getInstance().timeInMillis
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // Defaults the order time to now, at minute precision, in the same pattern getTime uses,
        // so both produce strings of one shape.
        binding.tvTime.text = simpleDateFormat.format(currentTimeMillis)
        // 监听手机号输入，满 11 位时自动查询客户
        binding.edtInfo.addTextChangedListener(object : TextWatcher {
            // This sees the text before the edit, so its result can be stale; onTextChanged runs
            // afterwards with the new text and sets the final visibility of the clear icon.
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
                // Fires only when the length is exactly 11, so a 12th character sends nothing,
                // while deleting back down to 11 sends the request again.
                if (s.toString().length == 11) {
                    getClientList(s.toString())
                }
            }
        })

        // 监听搜索键
        binding.edtInfo.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getClientList(v.text.toString())
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false
            }
        })
    }

    private fun initListeners() {
        // Each listener receives its view, an 800 ms interval and this fragment.
        binding.llTime.setOnClickListener(BookingOrderTimePickerClickListener(binding.llTime, 800L, this))
        binding.imgDet.setOnClickListener(ClearInputClickListener(binding.imgDet, 800L, this))
        binding.llAddClient.setOnClickListener(BookingOrderAddCustomerClickListener(binding.llAddClient, 800L, this))
    }


    /**
     * Date格式转换为 String类型的时间
     */
    internal fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /*****
     * 获取客户信息
     */
    fun getClientList(str: String) {
        OkHttpUtils.RequestParams(URLConstants.clientList, "GET").withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("keywords", str)
            .build(object : OkHttpCallback<ClientManagementListBean>() {
                override fun onSuccess(bean: ClientManagementListBean) {
                    // The response can arrive after the fragment is detached, when requireContext
                    // below would throw.
                    if (!isAdded) return
                    val listBean = bean.data.data
                    // Wraps the whole result list so the dialog listener can reach every client,
                    // not just the rows shown.
                    val listRef = Ref.ObjectRef<ArrayList<ClientManagementListBean.Data.DataX>>().apply { element = listBean }
                    if (listBean != null && listBean.size != 0) {
                        val getClientTel = ArrayList<String>()
                        val getClientName = ArrayList<String>()
                        val getIdCard = ArrayList<String>()
                        val getCarNum = ArrayList<String>()
                        val getCarNum1 = ArrayList<String>()
                        val getCarId = ArrayList<String>()

                        // Only the first client is read. Any further matches are ignored.
                        if (listBean[0].car != null && listBean[0].car.size != 0) {
                            var j = 0
                            val length = listBean[0].car.size
                            if (length > 0) {
                                // Runs once per car and repeats the client's own values on every
                                // row, so all six lists stay the same length. For example, a
                                // client with 3 cars yields 3 entries in each list.
                                do {
                                    clientId = listBean[0].id.toString()
                                    clientName = listBean[0].name
                                    mobile = listBean[0].mobile
                                    if (listBean[0].card != null) {
                                        getIdCard.add(listBean[0].card.card_no)
                                    } else {
                                        getIdCard.add("")
                                    }
                                    // Always true here, since the branch above already requires a
                                    // non-empty car list.
                                    if (listBean[0].car != null) {
                                        getCarNum.add(listBean[0].car[j].plate_no)
                                        getCarNum1.add(listBean[0].car[j].vin)
                                        getCarId.add(listBean[0].car[j].id.toString())
                                    } else {
                                        getCarNum.add("")
                                        getCarNum1.add("")
                                        getCarId.add("")
                                    }
                                    getClientTel.add(listBean[0].mobile)
                                    getClientName.add(listBean[0].name)
                                    j++
                                } while (j < length)
                            }

                            dialog = DialogMaintenanceLeft(
                                requireContext(), getClientTel, getClientName,
                                getIdCard, getCarNum, getCarNum1, getCarId,
                                BookingOrderLeftFragmentClientCarDialogListener(this@BookingOrderLeftFragment, listRef)
                            )
                            XPopup.Builder(requireContext())
                                .autoOpenSoftInput(false)
                                .asCustom(dialog)
                                .show()
                        } else {
                            // With no cars, all six lists are still empty when passed in, and the
                            // client fields are not updated.
                            dialog = DialogMaintenanceLeft(
                                requireContext(), getClientTel, getClientName,
                                getIdCard, getCarNum, getCarNum1, getCarId,
                                BookingOrderLeftFragmentClientWithoutCarDialogListener(this@BookingOrderLeftFragment, listRef)
                            )
                            XPopup.Builder(requireContext())
                                .autoOpenSoftInput(false)
                                .asCustom(dialog)
                                .show()
                        }

                    } else {
                        // Covers both a null list and an empty one.
                        ToastUtil.showLong("暂无该客户信息")
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Shows the server's error message; onFailure below covers requests that never
                    // got a response.
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onStart() {
        super.onStart()
        // Registers again when the fragment restarts after onDestroyView has unregistered it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here means onEvent, which reads binding, is not called after the view is
        // gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Only the save code is handled. The reply is posted sticky, so a subscriber that
        // registers later still receives the map.
        if (messageEvent.code == MsgEvent.CODE_YYKD_SAVE){
            val map = HashMap<String, String>()
            map["customer_id"] = clientId
            map["car_id"] = carId
            map["order_time"] = binding.tvTime.text.toString()
            EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_YYKD_SAVE_LEFT_INFO, map))
        }
    }
}
