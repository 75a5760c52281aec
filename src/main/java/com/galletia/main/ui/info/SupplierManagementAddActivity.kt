/*
 * Lets the user create a new supplier or edit an existing one and posts the form to the supplier
 * edit endpoint. In edit mode the form is pre-filled from a serialized list item passed in the
 * intent. The region is picked in a bottom address dialog whose selector gets a custom provider:
 * each level (province, city, county) is loaded from the region list endpoint, keyed by the parent
 * id. The chosen ids are kept in fields until save. After a successful save, a sticky event is
 * posted and the screen closes.
 */
package com.galletia.main.ui.info

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import chihane.jdaddressselector.AddressProvider
import chihane.jdaddressselector.AddressSelector
import chihane.jdaddressselector.BottomDialog
import chihane.jdaddressselector.model.City
import chihane.jdaddressselector.model.County
import chihane.jdaddressselector.model.Province
import chihane.jdaddressselector.model.Street
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ReflectionUtils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.SupplierManagementListBean
import com.galletia.main.databinding.ActivitySupplierManagementAddBinding
import org.greenrobot.eventbus.EventBus

class SupplierManagementAddActivity : BaseActivity<ActivitySupplierManagementAddBinding>() {

    /**
     * Created near the end of onCreate, after the click listener and text watcher that use it are
     * set up; those callbacks only run later, so the field is set by then.
     */
    private lateinit var dialog: BottomDialog
    /**
     * These hold the region ids sent on save. In edit mode they start from the passed item; they
     * are replaced only when the user picks a new region in the dialog.
     */
    private var provinceCode = 0
    private var cityCode = 0
    private var areaCode = 0
    /**
     * These are set only by a dialog selection and are used only to build the region label.
     */
    var provinceName = ""
    var cityName = ""
    var areaName = ""
    /**
     * Any other value is treated as create mode. Only 2 loads the passed item.
     */
    var type = 0 //0:新增  2：编辑

    var id = ""
    /**
     * Initialized only when type is 2. It is read again on save only in that same mode.
     */
    lateinit var data: SupplierManagementListBean.Data.DataX

    companion object {
        const val KEY_INTO_TYPE = "key_into_type"
        const val KEY_CHANGE_ID = "key_change_id"
        const val KEY_CHANGE_INFO = "key_change_info"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives 0, so the screen opens in create mode.
        type = intent.getIntExtra(KEY_INTO_TYPE, 0)
        if (type == 2) {
            binding.titleAddSupplier.setTitleText("编辑供应商")

            // The region label is set here, before the text watcher is attached, so it does not
            // trigger the watcher's dismiss.
            data = intent.getSerializableExtra(KEY_CHANGE_INFO) as SupplierManagementListBean.Data.DataX
            binding.edtName.setText(data.name)
            binding.edtLXR.setText(data.contact_name)
            binding.edtLXDH.setText(data.contact_mobile)
            provinceCode = data.province_id
            cityCode = data.city_id
            areaCode = data.area_id
            binding.tvSZDQ.setText(data.region)
            binding.edtXXDZ.setText(data.address)
            binding.edtZYYW.setText(data.business)
            binding.edtBZ.setText(data.infos)
        } else {
            binding.titleAddSupplier.setTitleText("新增供应商")
        }

        binding.llSZDQ.singleClick {
            dialog.show()
            // The listener is installed again on each click, replacing the previous one. The
            // street argument is ignored because the street level is always empty. Example:
            // picking ids 11/1101/110101 stores those three codes and shows
            // "provinceName/cityName/areaName".
            dialog.setOnAddressSelectedListener { province, city, county, street ->
                provinceCode = province.id
                cityCode = city.id
                areaCode = county.id
                provinceName = province.name
                cityName = city.name
                areaName = county.name
                binding.tvSZDQ.setText(provinceName + "/" + cityName + "/" + areaName)
            }
        }
        // Closes the dialog once the label becomes non-empty, which happens as soon as a selection
        // writes the label.
        binding.tvSZDQ.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 0) dialog.dismiss()
            }
        })

        // Fields are checked in order and only the first empty one is reported. The remark field
        // is optional.
        binding.tvSave.singleClick {
            if (binding.edtName.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入供应商名称")
            } else if (binding.edtLXR.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入联系人")
            } else if (binding.edtLXDH.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入电话")
            } else if (binding.tvSZDQ.text.toString().isEmpty()) {
                ToastUtil.showShort("请选择地区")
            } else if (binding.edtXXDZ.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入详细地址")
            } else if (binding.edtZYYW.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入主营业务")
            } else {
                // Create mode sends id -1. Edit mode sends the item's own id.
                if (type != 2) {
                    id = "-1"
                } else {
                    id = data.id.toString()
                }
                saveSupplier(id.toInt())
            }
        }

        dialog = BottomDialog(this)
        // BottomDialog keeps its AddressSelector in a private field named "selector". It is read
        // by reflection so a network-backed provider can be installed before the dialog is first
        // shown.
        val selector = ReflectionUtils.getPrivateField(dialog, "selector") as AddressSelector
        setAddressData(selector)

    }

    private fun setAddressData(addressSelector: AddressSelector) {
        addressSelector.setAddressProvider(object : AddressProvider {

            // Provinces are the top level, requested with region_id 0 in initAddressDialog.
            override fun provideProvinces(addressReceiver: AddressProvider.AddressReceiver<Province>) {

                initAddressDialog(addressReceiver)
            }

            // The selector passes the chosen parent id, so each level is a child list of the
            // previous one.
            override fun provideCitiesWith(provinceId: Int, addressReceiver: AddressProvider.AddressReceiver<City>) {
                getCityListByProvinceCode(provinceId.toString(), addressReceiver)
            }

            override fun provideCountiesWith(cityId: Int, addressReceiver: AddressProvider.AddressReceiver<County>) {
                getAreaListByCityCode(cityId.toString(), addressReceiver)
            }

            // Sending an empty street list and closing the dialog ends the selection at county
            // level.
            override fun provideStreetsWith(countyId: Int, addressReceiver: AddressProvider.AddressReceiver<Street>) {
                addressReceiver.send(ArrayList())
                dialog.dismiss()
            }
        })
    }

    /**
     * Same request shape as the province and county loaders. Only the region_id and the model type
     * built from the response differ.
     */
    private fun getCityListByProvinceCode(provinceCode: String, addressReceiver: AddressProvider.AddressReceiver<City>) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.regionlist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("region_id", provinceCode),
            object : OkHttpCallback<AreaAndCityBean>() {
                override fun onSuccess(bean: AreaAndCityBean) {
                    //将数据提取出来就行了。
                    val areaAndCityBean = bean
                    // Each item's id and region_name become the City's id and name. An empty
                    // response sends an empty list.
                    val cityarray = areaAndCityBean.data

                    val cityList = ArrayList<City>()
                    cityarray.forEach {
                        val city = City().apply {
                            id = it.id
                            name = it.region_name
                        }
                        cityList.add(city)
                    }
                    addressReceiver.send(cityList)
                }

                // On an error or failure only a toast is shown. The receiver is never called, so
                // that level gets no list.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }

    /**
     * Loads the counties of the given city. The mapping and error handling are the same as in
     * getCityListByProvinceCode.
     */
    private fun getAreaListByCityCode(cityCode: String, addressReceiver: AddressProvider.AddressReceiver<County>) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.regionlist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("region_id", cityCode),
            object : OkHttpCallback<AreaAndCityBean>() {
                override fun onSuccess(bean: AreaAndCityBean) {
                    //将数据提取出来就行了。
                    val areaAndCityBean = bean
                    val areaarray = areaAndCityBean.data

                    val countyList = ArrayList<County>()
                    areaarray.forEach {
                        val county = County().apply {
                            id = it.id
                            name = it.region_name
                        }
                        countyList.add(county)
                    }
                    addressReceiver.send(countyList)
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
     * Loads the top-level regions (region_id 0) and sends them as provinces.
     */
    private fun initAddressDialog(addressReceiver: AddressProvider.AddressReceiver<Province>) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.regionlist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("region_id", 0),
            object : OkHttpCallback<AreaAndCityBean>() {
                override fun onSuccess(bean: AreaAndCityBean) {
                    //将数据提取出来就行了。
                    val areaAndCityBean = bean
                    val array = areaAndCityBean.data

                    val provinceList = ArrayList<Province>()
                    array.forEach {
                        val province = Province().apply {
                            id = it.id
                            name = it.region_name
                        }
                        provinceList.add(province)
                    }
                    addressReceiver.send(provinceList)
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
     * Sends the region ids as they are currently held, so an edited supplier keeps its original
     * region unless a new one was picked.
     */
    fun saveSupplier(id: Int) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.supplieredit, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("id", id)
                .addBody("name", binding.edtName.text.toString())
                .addBody("province_id", provinceCode)
                .addBody("city_id", cityCode)
                .addBody("area_id", areaCode)
                .addBody("contact_name", binding.edtLXR.text.toString())
                .addBody("contact_mobile", binding.edtLXDH.text.toString())
                .addBody("address", binding.edtXXDZ.text.toString())
                .addBody("business", binding.edtZYYW.text.toString())
                .addBody("infos", binding.edtBZ.text.toString()),
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("保存成功")
                    // Posting the event as sticky lets a subscriber that registers after this
                    // screen finishes still receive it.
                    EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_ADD_SUPPLIER, ""))
                    finish()
                }

                // The screen stays open on an error or failure, so the user can retry.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

}
