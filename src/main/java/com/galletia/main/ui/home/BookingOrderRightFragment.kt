/*
 * Collects the right-hand part of a booking order: an appointment time, a remark, a car type and a
 * list of chosen projects. The project list mPorListData is shared by reference with
 * BookingOrderRightAdapter, and each change to it is followed by a sticky EventBus post of the
 * whole list and a redraw. A BottomDialog walks brandCarList three levels deep by pid to build the
 * car type text. Input arrives through onEvent on the main thread, including a save request, which
 * the fragment answers by posting the time, remark and project list.
 */
package com.galletia.main.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import chihane.jdaddressselector.AddressProvider
import chihane.jdaddressselector.AddressSelector
import chihane.jdaddressselector.BottomDialog
import chihane.jdaddressselector.model.City
import chihane.jdaddressselector.model.County
import chihane.jdaddressselector.model.Province
import chihane.jdaddressselector.model.Street
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ReflectionUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.BookingOrderRightAdapter
import com.galletia.main.bean.CarInfoBean
import com.galletia.main.bean.CarLeixingListBean
import com.galletia.main.bean.LinShiProjectBean
import com.galletia.main.databinding.FragmentBookingOrderRightBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BookingOrderRightFragment : BaseFragment<FragmentBookingOrderRightBinding>() {

    lateinit var adapter: BookingOrderRightAdapter
    var clientId: String = ""
    /**
     * Stays empty until a CODE_WXKD_CARID event arrives; the project button checks it before
     * opening project selection.
     */
    var carId: String = ""
    private lateinit var dialog: BottomDialog
    private var provinceCode = 0
    private var cityCode = 0
    private var areaCode = 0
    var provinceName = ""
    var cityName = ""
    var areaName = ""

    /**
     * Backing list handed to the adapter in onViewCreated. Deletions and additions change this
     * same instance, so the adapter shows them once notifyDataSetChanged is called.
     */
    private var mPorListData = arrayListOf<LinShiProjectBean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded because EventBus throws if the same subscriber is registered twice; onStart
        // repeats the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        init()
        initListeners()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = BookingOrderRightAdapter(requireContext(), mPorListData)
        adapter.setOnItemClickListener(object : BookingOrderRightAdapter.OnItemClickListener {
            override fun onItemDeletClick(v: View?, p: Int, bean: LinShiProjectBean) {
                XPopup.Builder(requireContext())
                    .asConfirm("删除", "确认删除吗？") {
                        // p is the position the adapter reported when delete was pressed, and the
                        // removal only happens after the user confirms the popup.
                        mPorListData.removeAt(p)
                        // Other subscribers get the updated list, and because the post is sticky,
                        // one that registers later still receives it.
                        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_YYKD_XMHC, mPorListData))
                        adapter.notifyDataSetChanged()
                    }
                    .show()
            }
        })
        binding.recyclerView.adapter = adapter
        dialog = BottomDialog(requireContext())
        // The dialog keeps its AddressSelector in a private field
        val addressSelector = ReflectionUtils.getPrivateField(dialog, "selector")
        // The selector must have its provider before show() is called, because that provider
        // supplies every level of the car type dialog.
        setAddressData(addressSelector as AddressSelector)
    }

    private fun initListeners() {
        binding.llTime.singleClick {
            // Hides the soft keyboard first so it does not cover the picker; with no focused view
            // there is no window token to pass, so nothing is hidden.
            context?.getSystemService(Context.INPUT_METHOD_SERVICE)?.apply {
                val imm = this as InputMethodManager
                val tempWindow = activity?.window
                if (tempWindow != null) {
                    if (tempWindow.currentFocus != null) {
                        imm.hideSoftInputFromWindow(
                            tempWindow.currentFocus!!.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
            }
            // The flags choose year, month, day, hour and minute and leave out seconds, matching
            // the pattern getTime formats with.
            TimePickerBuilder(requireContext()) { date: Date, _: View? ->
                binding.tvTime.text = getTime(date)
            }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setTitleText("选择预约时间")
                .build()
                .show()
        }

        binding.tvChosseProject.singleClick {
            // carId is only set by the CODE_WXKD_CARID event, so projects cannot be chosen until a
            // car has been reported.
            if (carId.isEmpty()) {
                ToastUtil.showShort("请先选择车辆信息！")
            } else {
                // The chosen projects come back as event 32.
                startActivity(Intent(requireContext(), ChooseProjectActivity::class.java))
            }
        }

        binding.llCarType.singleClick {
            // 车型: brand, series and model from brandCarList
            dialog.setOnAddressSelectedListener { province, city, county, _ ->
                binding.tvCarType.text = province.name + (city?.name ?: "") + (county?.name ?: "")
            }
            dialog.show()
        }
    }

    /**
     * Formats as yyyy-MM-dd HH:mm on a 24-hour clock, so 2:05 PM shows as 14:05 in the time part;
     * a new formatter is built on each call.
     */
    fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    private fun init() {
    }

    override fun onStart() {
        super.onStart()
        // Same guarded registration as onViewCreated, so reaching onStart after it registers
        // nothing new.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun setAddressData(addressSelector: AddressSelector) {
        // The address levels are reused for car data: Province, City and County carry brandCarList
        // entries, and the id of each chosen entry becomes the pid of the next request.
        addressSelector.addressProvider = object : AddressProvider {
            override fun provideProvinces(receiver: AddressProvider.AddressReceiver<Province>) {
                initAddressDialog(receiver)
            }

            override fun provideCitiesWith(
                provinceId: Int,
                receiver: AddressProvider.AddressReceiver<City>
            ) {
                // Choosing a top-level entry with id 12, for example, requests brandCarList with
                // pid "12".
                getCityListByProvinceCode(provinceId.toString(), receiver)
            }

            override fun provideCountiesWith(
                cityId: Int,
                receiver: AddressProvider.AddressReceiver<County>
            ) {
                getAreaListByCityCode(cityId.toString(), receiver)
            }

            override fun provideStreetsWith(
                countyId: Int,
                receiver: AddressProvider.AddressReceiver<Street>
            ) {
                // Answers the fourth level with an empty list and closes the dialog, so choosing
                // ends after three levels.
                receiver.send(ArrayList())
                dialog.dismiss()
            }
        }
    }

    /**
     * 获取省级列表
     */
    private fun initAddressDialog(receiver: AddressProvider.AddressReceiver<Province>) {
        // pid 0 asks for the top level. An entry whose id is null is sent with id 0. On error or
        // failure only a toast is shown, and the receiver is never called.
        OkHttpUtils
            .get(URLConstants.brandCarList)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("pid", 0)
            .build(object : OkHttpCallback<CarLeixingListBean>() {
                override fun onSuccess(bean: CarLeixingListBean) {
                    val provinceList = bean.data
                    val provinces = arrayListOf<Province>()
                    provinceList.forEach {
                        provinces.add(Province(it.id?.toInt() ?: 0, it.name))
                    }
                    receiver.send(provinces)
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
     * 获取市级列表
     * @param provinceCode 省级ID
     */
    private fun getCityListByProvinceCode(
        provinceCode: String,
        receiver: AddressProvider.AddressReceiver<City>
    ) {
        // Same request as initAddressDialog, with the chosen top-level id as pid; results come
        // back as City items.
        OkHttpUtils
            .get(URLConstants.brandCarList)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("pid", provinceCode)
            .build(object : OkHttpCallback<CarLeixingListBean>() {
                override fun onSuccess(bean: CarLeixingListBean) {
                    val cityList = bean.data
                    val cities = arrayListOf<City>()
                    cityList.forEach {
                        cities.add(City(it.id?.toInt() ?: 0, it.name))
                    }
                    receiver.send(cities)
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
     * 获取区级列表
     * @param cityCode 市级ID
     */
    private fun getAreaListByCityCode(
        cityCode: String,
        receiver: AddressProvider.AddressReceiver<County>
    ) {
        // Third level: the chosen second-level id is the pid, and results become County items,
        // which the selector then asks streets for.
        OkHttpUtils
            .get(URLConstants.brandCarList)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("pid", cityCode)
            .build(object : OkHttpCallback<CarLeixingListBean>() {
                override fun onSuccess(bean: CarLeixingListBean) {
                    val areaList = bean.data
                    val areas = arrayListOf<County>()
                    areaList.forEach {
                        areas.add(County(it.id?.toInt() ?: 0, it.name))
                    }
                    receiver.send(areas)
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
     * Runs on the main thread so each branch can write to binding directly; codes with no branch
     * here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_WXKD_CARID -> {
                // Code 104 carries the chosen car's id as an Int. The car info request only updates
                // the car type text.
                val carIds = messageEvent.data as Int
                // The data must be an Int or the cast throws; the id is kept as text for the
                // project check and sent unchanged to carInfo.
                carId = carIds.toString()
                OkHttpUtils
                    .post(URLConstants.carInfo)
                    .withTag(this)
                    .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                    .addBody("id", carIds)
                    .build(object : OkHttpCallback<CarInfoBean>() {
                        override fun onSuccess(data: CarInfoBean) {
                            val carInfoBean = data.data
                            // The dialog, this response and CODE_CZBL_SAVE_CAR_MODELS all write
                            // tvCarType, so whichever finishes last is what is shown.
                            binding.tvCarType.text = carInfoBean.models
                        }

                        override fun onError(code: Int, msg: String) {
                            ToastUtil.showShort(msg)
                        }

                        override fun onFailure(e: Exception) {
                            ToastUtil.showShort("网络连接失败")
                        }
                    })
            }
            MsgEvent.CODE_YYKD_SAVE -> {
                // Reads the time and remark text exactly as they stand, even if empty, and answers
                // with two sticky events, the map first and then the project list.
                val dataMap = HashMap<String, String>()
                dataMap["subscribe_time"] = binding.tvTime.text.toString()
                dataMap["note"] = binding.edtRemark.text.toString()
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_YYKD_SAVE_RIGHT_INFO, dataMap))
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_YYKD_SAVE_RIGHT_LIST_INFO, mPorListData))
            }
            MsgEvent.CODE_XZXM_SAVE_INFO -> {
                // The incoming list is appended without removing entries already present, so the
                // same project can appear twice.
                mPorListData.addAll(messageEvent.data as ArrayList<LinShiProjectBean>)
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_YYKD_XMHC, mPorListData))
                adapter.notifyDataSetChanged()
            }
            MsgEvent.CODE_CZBL_SAVE_CAR_MODELS -> {
                // The data must be a String; this text replaces whatever the dialog or carInfo
                // wrote before.
                val carType = messageEvent.data as String
                binding.tvCarType.text = carType
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters together with the view, so no later event reaches onEvent through this
        // instance.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
}
