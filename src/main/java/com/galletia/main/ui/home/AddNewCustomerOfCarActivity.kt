/*
 * Shows a form for adding a customer's car or editing an existing one, and fills it from intent
 * extras, picker choices and server lookups. onCreate builds the fixed drive-form list and wires
 * each row to a picker or a listener object. It then starts three requests that refill the
 * customer, car-type and insurance-company lists, and fills the form for the entry mode given by
 * KEY_INTO_TYPE. A BottomDialog's inner AddressSelector gets a provider that walks a four-level
 * hierarchy from the brandCarList endpoint, asking for each level with the parent's ID as pid.
 * Chosen IDs are held in public fields of the activity, and every listener object is constructed
 * with the activity itself.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import chihane.jdaddressselector.AddressProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import chihane.jdaddressselector.AddressProvider.AddressReceiver
import chihane.jdaddressselector.AddressSelector
import chihane.jdaddressselector.BottomDialog
import chihane.jdaddressselector.model.City
import chihane.jdaddressselector.model.County
import chihane.jdaddressselector.model.Province
import chihane.jdaddressselector.model.Street
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ReflectionUtils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.BrandCarListBean
import com.galletia.main.bean.CarInfoBean
import com.galletia.main.bean.CarTypesListBean
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.bean.InsuranceCompanyManagementListBean
import com.galletia.main.bean.LinShiCarBean
import com.galletia.main.databinding.ActivityAddNewCustomerOfCarBinding
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The entry mode comes from KEY_INTO_TYPE. Modes 1 and 3 add a car, mode 2 edits from a
 * CarInfoBean.Data, and mode 4 edits from a LinShiCarBean. Any other value, including the default
 * 0, sets no title and leaves every field at its default.
 */
class AddNewCustomerOfCarActivity : BaseActivity<ActivityAddNewCustomerOfCarBinding>() {

    /**
     * Customer ID for the car, with 0 meaning none is chosen. Mode 3 sets it from the
     * KEY_CHANGE_ID extra and mode 2 from the car's customer_id.
     */
    var isChooseKehu = 0
    /**
     * Insurance company ID, 0 while none is chosen. Mode 2 sets it only when the car carries an
     * insureccompany object, and mode 4 always sets it.
     */
    var isChooseInsuranceCompanyID = 0
    var isChoosedriveFormID = 0
    /**
     * Car type ID, 0 while none is chosen. Mode 2 resets it to 0 when the car has no types object.
     */
    var isChooseCarTypeID = 0
    /**
     * carTypeList, carTypeName and carTypeID are refilled together in getCarTypeList, so index i
     * of the name list and of the ID list describe the same entry.
     */
    var carTypeList = arrayListOf<CarTypesListBean.Data>()
    var carTypeName = arrayListOf<String>()
    var carTypeID = arrayListOf<Int>()

    /**
     * These three are parallel lists, filled together in getInsureCompanyList. The picker shows
     * insuranceCompanyName, so a picked index also addresses insuranceCompanyID.
     */
    var insuranceCompanyList = arrayListOf<InsuranceCompanyManagementListBean.Data>()
    var insuranceCompanyName = arrayListOf<String>()
    var insuranceCompanyID = arrayListOf<Int>()

    /**
     * These three are parallel client lists from getKehuList. The customer picker shows kehuName.
     */
    var kehuList = arrayListOf<ClientManagementListBean.Data.DataX>()
    var kehuName = arrayListOf<String>()
    var kehuID = arrayListOf<Int>()
    var customer_id: String = ""
    /**
     * Holds the drive form ID, 1 to 10 as in driveFormIDList, or 0 while none is set. init() sets
     * it in modes 2 and 4 from the car's drive_form.
     */
    var speedType = 0
    /**
     * Assigned only in mode 2. Reading it in any other mode throws
     * UninitializedPropertyAccessException.
     */
    lateinit var changeInfo: CarInfoBean.Data
    /**
     * Assigned only in mode 4, from the same KEY_CHANGE_INFO extra that mode 2 reads as a
     * CarInfoBean.Data.
     */
    lateinit var linShiCarBean: LinShiCarBean
    /**
     * The edited car's id as text. It is set only in mode 2.
     */
    var id: String = ""

    //驱动形式列表
    var driveFormNameList = arrayListOf<String>()
    var driveFormIDList = arrayListOf<Int>()
    var linshiList = HashMap<String,String>()

    /**
     * Entry mode read by init(). It keeps the last value read, so code that runs later can tell
     * the modes apart.
     */
    var type = 0

    /**
     * The order of steps matters. The drive-form lists are filled before any click can open their
     * picker. init() fills the form before the text watcher exists. dialog is assigned before the
     * watcher that calls dismiss on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // driveFormNameList and driveFormIDList are parallel lists. The name at index i has ID i +
        // 1, in the same order as the drive_form branches in init(). For example, index 3 "前置后驱"
        // gives ID 4, which matches drive_form 4.
        driveFormNameList.clear()
        driveFormIDList.clear()
        driveFormNameList.add("后置后驱")
        driveFormNameList.add("后置四驱")
        driveFormNameList.add("前轮驱动")
        driveFormNameList.add("前置后驱")
        driveFormNameList.add("前置前驱")
        driveFormNameList.add("前置四驱")
        driveFormNameList.add("四轮驱动")
        driveFormNameList.add("中置后驱")
        driveFormNameList.add("中置前驱")
        driveFormNameList.add("中置四驱")
        driveFormIDList.add(1)
        driveFormIDList.add(2)
        driveFormIDList.add(3)
        driveFormIDList.add(4)
        driveFormIDList.add(5)
        driveFormIDList.add(6)
        driveFormIDList.add(7)
        driveFormIDList.add(8)
        driveFormIDList.add(9)
        driveFormIDList.add(10)

        // The handlers read the list fields only when a row is clicked. Until the requests below
        // fill the lists, the customer and insurance rows show a toast instead of a picker.
        initListeners()

        // Each request clears and refills its own lists in onSuccess. A failed request leaves that
        // list empty and shows a toast.
        getCarTypeList()
        getInsureCompanyList()
        getKehuList()

        // In modes 2 and 4, init() writes tvCarModel. It runs before the watcher below is
        // attached, so this prefilled text never triggers dismiss.
        init()

        dialog = BottomDialog(this)
        // The dialog's AddressSelector is read through ReflectionUtils by the field name
        // "selector", so the lookup depends on that exact name. The `as` cast throws
        // ClassCastException if the value is of another type.
        val selector = ReflectionUtils.getPrivateField(dialog, "selector") as AddressSelector
        setAddressData(selector)

        binding.tvCarModel.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Dismisses the bottom dialog once the model field holds any text. A null Editable
            // turns into the non-empty text "null", so the second check is what skips it.
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isNotEmpty() && p0 != null){
                    dialog.dismiss()
                }
            }
        })
    }

    /**
     * Fills the title and form from the intent. Mode 3 also presets the customer and hides the
     * customer row, so that choice cannot be changed on this screen.
     */
    private fun init() {
        type = intent.getIntExtra(KEY_INTO_TYPE, 0)
        if (type==1){
            binding.titleAddCar.setTitleText("新增车辆")
        }else if (type==3){
            binding.titleAddCar.setTitleText("新增车辆")
            // Mode 3 requires the KEY_CHANGE_ID extra. A missing extra makes the cast to String
            // throw. Non-numeric text throws NumberFormatException at toInt, and an empty string
            // leaves isChooseKehu at 0.
            val string = intent.getStringExtra(KEY_CHANGE_ID) as String
            if (string!="" && !string.isNullOrEmpty()) {
                isChooseKehu = string.toInt()
            } else {
                isChooseKehu = 0
            }
            binding.llKH.visibility = View.GONE
        } else if (type == 2) {
            //修改车辆过来的
            binding.titleAddCar.setTitleText("修改车辆")
            // Mode 2 requires KEY_CHANGE_INFO to hold a serializable CarInfoBean.Data, or the cast
            // throws.
            changeInfo = intent.getSerializableExtra(KEY_CHANGE_INFO) as CarInfoBean.Data
            // customer_id is converted through its text form, so it must print as a plain integer.
            // For example, 15 gives "15", then 15.
            isChooseKehu = changeInfo.customer_id.toString().toInt()
            // Without a customer object, only the hint is shown, but isChooseKehu still holds
            // customer_id from the line above.
            if (changeInfo.customer!=null){
                binding.tvClient.setText(changeInfo.customer.name)
            }else{
                binding.tvClient.hint = "请选择客户"
            }
            id = changeInfo.id.toString()
            binding.edtCarNume.setText(changeInfo.plate_no)
            if (changeInfo.types!=null){
                binding.tvCarType.setText(changeInfo.types.name)
                // When types is present, its id must be non-null, or the !! throws
                // NullPointerException.
                isChooseCarTypeID = changeInfo.types.id!!
            }else{
                binding.tvCarType.setText("")
                isChooseCarTypeID = 0
            }
            binding.tvCarModel.setText(changeInfo.models)
            binding.edtVIN.setText(changeInfo.vin)
            binding.edtCarColour.setText(changeInfo.color)
            binding.tvZCDLRQ.setText(changeInfo.register_date)
            binding.edtXSZSYR.setText(changeInfo.driver_owner)
            binding.edtPrice.setText(changeInfo.guide_price)
            binding.edtYear.setText(changeInfo.year)
            binding.edtDisplacement.setText(changeInfo.displacement)
            binding.edtQGS.setText(changeInfo.cylinder_num.toString())

            // With drive_form 0, speedType stays 0 and only the hint is shown. Values outside 0 to
            // 10 match no branch, so both the text and speedType keep their defaults.
            when{
                changeInfo.drive_form == 0 ->{
                    binding.tvQDXS.setText("")
                    binding.tvQDXS.hint = "请选择"
                }
                changeInfo.drive_form == 1 ->{
                    speedType = 1
                    binding.tvQDXS.setText("后置后驱")
                }
                changeInfo.drive_form == 2 ->{
                    speedType = 2
                    binding.tvQDXS.setText("后置四驱")
                }
                changeInfo.drive_form == 3 ->{
                    speedType = 3
                    binding.tvQDXS.setText("前轮驱动")
                }
                changeInfo.drive_form == 4 ->{
                    speedType = 4
                    binding.tvQDXS.setText("前置后驱")
                }
                changeInfo.drive_form == 5 ->{
                    speedType = 5
                    binding.tvQDXS.setText("前置前驱")
                }
                changeInfo.drive_form == 6 ->{
                    speedType = 6
                    binding.tvQDXS.setText("前置四驱")
                }
                changeInfo.drive_form == 7 ->{
                    speedType = 7
                    binding.tvQDXS.setText("四轮驱动")
                }
                changeInfo.drive_form == 8 ->{
                    speedType = 8
                    binding.tvQDXS.setText("中置后驱")
                }
                changeInfo.drive_form == 9 ->{
                    speedType = 9
                    binding.tvQDXS.setText("中置前驱")
                }
                changeInfo.drive_form == 10 ->{
                    speedType = 10
                    binding.tvQDXS.setText("中置四驱")
                }
            }

            binding.edtDPH.setText(changeInfo.chassis_no)
            binding.edtFDJXH.setText(changeInfo.engine_type)
            binding.edtFDJH.setText(changeInfo.engine_no)
            binding.edtZXLC.setText(changeInfo.last_mileage)
            binding.edtXCBYLC.setText(changeInfo.next_upkeep_mileage)
            binding.tvXCBYRQ.setText(changeInfo.next_upkeep_date)
            binding.edtSXRXM.setText(changeInfo.sender_name)
            binding.edtSXRSJ.setText(changeInfo.sender_mobile)
            binding.edtTag.setText(changeInfo.note)
            // The company ID is copied only together with the company object. A car with
            // insure_company_id but no insureccompany keeps isChooseInsuranceCompanyID at 0.
            if (changeInfo.insureccompany == null){
                binding.tvBXGS.setText("")
            }else{
                binding.tvBXGS.setText(changeInfo.insureccompany!!.name)
                isChooseInsuranceCompanyID = changeInfo.insure_company_id
            }
            binding.tvNSRQ.setText(changeInfo.examined_date)
            binding.tvXCBXRQ.setText(changeInfo.next_insure_date)
            binding.edtJQXDH.setText(changeInfo.insure_traffic_no)
            binding.tvJQXRQ.setText(changeInfo.insure_traffic_expire)
            binding.edtSYXDH.setText(changeInfo.insure_business_no)
            binding.tvSYXRQ.setText(changeInfo.insure_business_expire)

        }else if (type==4){
            //临时车辆过来的
            binding.titleAddCar.setTitleText("修改车辆")
            // Mode 4 does not set isChooseKehu or id, so both keep their defaults. The customer
            // row stays visible for a choice.
            linShiCarBean = intent.getSerializableExtra(KEY_CHANGE_INFO) as LinShiCarBean
            binding.edtCarNume.setText(linShiCarBean.plate_no)
            binding.tvCarType.setText(linShiCarBean.types_name)
            // types_id and insure_company_id must both be non-null, or the !! throws. Their values
            // become the preset IDs, just as picker choices would.
            isChooseCarTypeID = linShiCarBean.types_id!!.toInt()
            isChooseInsuranceCompanyID = linShiCarBean.insure_company_id!!.toInt()
            binding.tvCarModel.setText(linShiCarBean.models)
            binding.edtVIN.setText(linShiCarBean.vin)
            binding.edtCarColour.setText(linShiCarBean.color)
            binding.tvZCDLRQ.setText(linShiCarBean.register_date)
            binding.edtXSZSYR.setText(linShiCarBean.driver_owner)
            binding.edtPrice.setText(linShiCarBean.guide_price)
            binding.edtYear.setText(linShiCarBean.year)
            binding.edtDisplacement.setText(linShiCarBean.displacement)
            binding.edtQGS.setText(linShiCarBean.cylinder_num.toString())

            when{
                // Here drive_form is a string and is compared exactly, so values such as "01" or "
                // 1" match no branch.
                linShiCarBean.drive_form == "0" ->{
                    binding.tvQDXS.setText("")
                    binding.tvQDXS.hint = "请选择"
                }
                linShiCarBean.drive_form == "1" ->{
                    speedType = 1
                    binding.tvQDXS.setText("后置后驱")
                }
                linShiCarBean.drive_form == "2" ->{
                    speedType = 2
                    binding.tvQDXS.setText("后置四驱")
                }
                linShiCarBean.drive_form == "3" ->{
                    speedType = 3
                    binding.tvQDXS.setText("前轮驱动")
                }
                linShiCarBean.drive_form == "4" ->{
                    speedType = 4
                    binding.tvQDXS.setText("前置后驱")
                }
                linShiCarBean.drive_form == "5" ->{
                    speedType = 5
                    binding.tvQDXS.setText("前置前驱")
                }
                linShiCarBean.drive_form == "6" ->{
                    speedType = 6
                    binding.tvQDXS.setText("前置四驱")
                }
                linShiCarBean.drive_form == "7" ->{
                    speedType = 7
                    binding.tvQDXS.setText("四轮驱动")
                }
                linShiCarBean.drive_form == "8" ->{
                    speedType = 8
                    binding.tvQDXS.setText("中置后驱")
                }
                linShiCarBean.drive_form == "9" ->{
                    speedType = 9
                    binding.tvQDXS.setText("中置前驱")
                }
                linShiCarBean.drive_form == "10" ->{
                    speedType = 10
                    binding.tvQDXS.setText("中置四驱")
                }
            }

            binding.edtDPH.setText(linShiCarBean.chassis_no)
            binding.edtFDJXH.setText(linShiCarBean.engine_type)
            binding.edtFDJH.setText(linShiCarBean.engine_no)
            binding.edtZXLC.setText(linShiCarBean.last_mileage)
            binding.edtXCBYLC.setText(linShiCarBean.next_upkeep_mileage)
            binding.tvXCBYRQ.setText(linShiCarBean.next_upkeep_date)
            binding.edtSXRXM.setText(linShiCarBean.sender_name)
            binding.edtSXRSJ.setText(linShiCarBean.sender_mobile)
            binding.edtTag.setText(linShiCarBean.note)
            // Unlike mode 2, the company name is written directly, with no branch for a missing
            // company.
            binding.tvBXGS.setText(linShiCarBean.insure_company_name)
            binding.tvNSRQ.setText(linShiCarBean.examined_date)
            binding.tvXCBXRQ.setText(linShiCarBean.next_insure_date)
            binding.edtJQXDH.setText(linShiCarBean.insure_traffic_no)
            binding.tvJQXRQ.setText(linShiCarBean.insure_traffic_expire)
            binding.edtSYXDH.setText(linShiCarBean.insure_business_no)
            binding.tvSYXRQ.setText(linShiCarBean.insure_business_expire)
        }

    }

    /**
     * Wires every clickable row. The customer and insurance rows check both their name and ID
     * lists before building a picker. The drive-form row needs no check because its list is filled
     * in onCreate.
     */
    private fun initListeners() {
        binding.llKH.singleClick {
            hideSoftKeyboard()
            // Both parallel lists must be non-empty. Before getKehuList succeeds, or when the
            // server returns no clients, the toast asks the user to add a client first.
            if (kehuName.size > 0 && kehuID.size > 0) {
                // The options listener gets this activity, so a picked index can be matched
                // against kehuID and stored in the activity's fields.
                val pvOptions = OptionsPickerBuilder(this, CustomerOptionsListener(this))
                    .setTitleText("选择客户")
                    .build<String>()
                // Only names are shown; picked index i addresses kehuID[i] because both lists are
                // filled in the same loop.
                pvOptions.setPicker(kehuName)
                pvOptions.show()
            } else {
                ToastUtil.showShort("没有客户，请先添加客户")
            }
        }
        // Each of these rows gets its own listener object, built from the row view, the value 800L
        // and this activity.
        binding.llZCDLRQ.setOnClickListener(RegistrationDateClickListener(binding.llZCDLRQ, 800L, this))
        binding.llCarCheXing.setOnClickListener(AddressPickerClickListener(binding.llCarCheXing, 800L, this))
        binding.llXCBYRQ.setOnClickListener(NextMaintenanceDateClickListener(binding.llXCBYRQ, 800L, this))
        binding.llNSRQ.setOnClickListener(AnnualInspectionDateClickListener(binding.llNSRQ, 800L, this))
        binding.llXCBXRQ.setOnClickListener(NextInsuranceDateClickListener(binding.llXCBXRQ, 800L, this))
        binding.llJQXRQ.setOnClickListener(CompulsoryInsuranceDateClickListener(binding.llJQXRQ, 800L, this))
        binding.llSYXRQ.setOnClickListener(CommercialInsuranceDateClickListener(binding.llSYXRQ, 800L, this))
        binding.llCarType.setOnClickListener(CarTypeClickListener(binding.llCarType, 800L, this))
        // The keyboard is closed first so the picker opens over the form.
        binding.llQDXS.singleClick {
            hideSoftKeyboard()
            val pvOptions = OptionsPickerBuilder(this, DriveFormOptionsListener(this))
                .setTitleText("选择驱动形式")
                .build<String>()
            // The picker shows the ten fixed names. A chosen index i maps to driveFormIDList[i],
            // which is i + 1.
            pvOptions.setPicker(driveFormNameList)
            pvOptions.show()
        }
        binding.llInsuranceCompany.singleClick {
            hideSoftKeyboard()
            // Same guard as the customer row. The lists stay empty until getInsureCompanyList
            // succeeds.
            if (insuranceCompanyName.size > 0 && insuranceCompanyID.size > 0) {
                val pvOptions = OptionsPickerBuilder(this, InsuranceCompanyOptionsListener(this))
                    .setTitleText("选择保险公司")
                    .build<String>()
                pvOptions.setPicker(insuranceCompanyName)
                pvOptions.show()
            } else {
                ToastUtil.showShort("没有保险公司数据")
            }
        }
        // The VIN query row follows the same listener pattern as the rows above, built from its
        // row, 800L and this activity.
        binding.llQueryVIN.setOnClickListener(VinQueryClickListener(binding.llQueryVIN, 800L, this))
        // Required fields are checked by SubmitCarClickListener before it saves.
        binding.tvSave.setOnClickListener(SubmitCarClickListener(binding.tvSave, 800L, this))

    }

    var provinceCode: Int = 0
    var cityCode: Int = 0
    var areaCode: Int = 0
    var streetCode: Int = 0
    var provinceName: String = ""
    var cityName: String = ""
    var areaName: String = ""
    var streetName: String = ""

    /**
     * Assigned in onCreate before the text watcher is attached. The watcher's dismiss call depends
     * on that order.
     */
    lateinit var dialog: BottomDialog

    /**
     * Connects each level of the selector to a request. Province, city, county and street all come
     * from brandCarList, and each level sends the ID the selector passes in, as text, in pid.
     */
    private fun setAddressData(selector: AddressSelector) {
        selector.setAddressProvider(object : AddressProvider {
            override fun provideProvinces(addressReceiver: AddressReceiver<Province>) {
                initAddressDialog(addressReceiver)
            }

            override fun provideCitiesWith(
                provinceId: Int,
                addressReceiver: AddressReceiver<City>
            ) {
                getCityListByProvinceCode(
                    provinceId.toString(),
                    addressReceiver
                )
            }

            override fun provideCountiesWith(
                cityId: Int,
                addressReceiver: AddressReceiver<County>
            ) {
                getAreaListByCityCode(cityId.toString(), addressReceiver)
            }

            override fun provideStreetsWith(
                countyId: Int,
                addressReceiver: AddressReceiver<Street>
            ) {
                getAreaListByStreetCode(
                    countyId.toString(),
                    addressReceiver
                )
            }
        })
    }

    /**
     * Loads the top level by sending pid 0. If data is null or empty, nothing is sent to the
     * receiver. onError is silent, and onFailure shows a network toast.
     */
    private fun initAddressDialog(addressReceiver: AddressReceiver<Province>) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.brandCarList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("pid", 0),
            object : OkHttpCallback<BrandCarListBean>() {

                override fun onSuccess(bean: BrandCarListBean) {
                    if (bean != null && bean.data != null && bean.data.size > 0) {
                        var provinceList = arrayListOf<Province>()
                        bean.data.forEach {
                            // Each entry becomes a selector item from its value and label. A null
                            // label turns into the text "null" through toString.
                            provinceList.add(Province(it.value, it.label.toString()))
                        }
                        addressReceiver.send(provinceList)
                    }
                }

                override fun onError(code: Int, msg: String) {
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Loads the second level for the chosen top-level ID. For example, an ID of 12 is sent as pid
     * "12". Empty data sends nothing, and only a network failure shows a toast.
     */
    private fun getCityListByProvinceCode(
        provinceCode: String,
        addressReceiver: AddressReceiver<City>
    ) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.brandCarList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("pid", provinceCode),
            object : OkHttpCallback<BrandCarListBean>() {

                override fun onSuccess(bean: BrandCarListBean) {
                    if (bean != null && bean.data != null && bean.data.size > 0) {
                        var cityList = arrayListOf<City>()
                        bean.data.forEach {
                            cityList.add(City(it.value, it.label.toString()))
                        }
                        addressReceiver.send(cityList)
                    }
                }

                override fun onError(code: Int, msg: String) {
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Third level, asked for with the ID chosen at the second level. Here both onError and
     * onFailure are silent, so a failed load shows no message.
     */
    private fun getAreaListByCityCode(
        cityCode: String,
        addressReceiver: AddressReceiver<County>
    ) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.brandCarList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("pid", cityCode),
            object : OkHttpCallback<BrandCarListBean>() {

                override fun onSuccess(bean: BrandCarListBean) {
                    if (bean != null && bean.data != null && bean.data.size > 0) {
                        var areaList = arrayListOf<County>()
                        bean.data.forEach {
                            areaList.add(County(it.value, it.label.toString()))
                        }
                        addressReceiver.send(areaList)
                    }
                }

                override fun onError(code: Int, msg: String) {
                }

                override fun onFailure(e: Exception) {
                }
            })
    }

    /**
     * Fourth level, asked for with the third-level ID. Like the third level, it reports no errors,
     * and empty data sends nothing to the receiver.
     */
    private fun getAreaListByStreetCode(
        areaCode: String,
        addressReceiver: AddressReceiver<Street>
    ) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.brandCarList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("pid", areaCode),
            object : OkHttpCallback<BrandCarListBean>() {

                override fun onSuccess(bean: BrandCarListBean) {
                    if (bean != null && bean.data != null && bean.data.size > 0) {
                        var streetList = arrayListOf<Street>()
                        bean.data.forEach {
                            streetList.add(Street(it.value, it.label.toString()))
                        }
                        addressReceiver.send(streetList)
                    }
                }

                override fun onError(code: Int, msg: String) {
                }

                override fun onFailure(e: Exception) {
                }
            })
    }

    /**
     * POSTs with only the auth header. onSuccess clears all three lists before refilling them, so
     * a repeated call replaces entries instead of adding duplicates.
     */
    fun getCarTypeList() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.carTypesList, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken()),
            object : OkHttpCallback<CarTypesListBean>() {

                override fun onSuccess(bean: CarTypesListBean) {
                    carTypeList.clear()
                    carTypeName.clear()
                    carTypeID.clear()
                    // The names and IDs are taken in the same pass over carTypeList, which keeps
                    // the two lists aligned by index.
                    carTypeList.addAll(bean.data)
                    carTypeList.forEach {
                        carTypeName.add(it.name)
                        carTypeID.add(it.id)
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
     * Asks for one page with page 1 and size 999. The picker lists only what that single page
     * returns.
     */
    fun getInsureCompanyList() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.insureCompanyList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("page", 1)
                .addBody("size", 999),
            object : OkHttpCallback<InsuranceCompanyManagementListBean>() {

                override fun onSuccess(bean: InsuranceCompanyManagementListBean) {
                    insuranceCompanyList.clear()
                    insuranceCompanyName.clear()
                    insuranceCompanyID.clear()
                    insuranceCompanyList.addAll(bean.data)
                    insuranceCompanyList.forEach {
                        insuranceCompanyName.add(it.name)
                        insuranceCompanyID.add(it.id)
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
     * Asks for one page of up to 9999 clients. The client entries are nested one level deeper,
     * under bean.data.data.
     */
    fun getKehuList() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.clientList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("page", 1)
                .addBody("size", 9999),
            object : OkHttpCallback<ClientManagementListBean>() {

                override fun onSuccess(bean: ClientManagementListBean) {
                    kehuList.clear()
                    kehuName.clear()
                    kehuID.clear()
                    // All three lists are cleared first, so each success leaves exactly the
                    // server's current page.
                    kehuList.addAll(bean.data.data)
                    kehuList.forEach {
                        kehuName.add(it.name)
                        kehuID.add(it.id)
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
     * Formats with the pattern yyyy-MM-dd, using the default time zone and locale. Capital MM is
     * the month; lowercase mm would be minutes. A new formatter is made on each call, so calls
     * share no formatter state.
     */
    internal fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Intent extra keys: KEY_INTO_TYPE picks the mode, KEY_CHANGE_INFO carries the car object for
     * modes 2 and 4, and KEY_CHANGE_ID carries the customer ID text for mode 3.
     */
    companion object {
        const val KEY_INTO_TYPE = "key_into_type"
        const val KEY_CHANGE_INFO = "key_change_info"
        const val KEY_CHANGE_ID = "key_change_id"

    }
}
