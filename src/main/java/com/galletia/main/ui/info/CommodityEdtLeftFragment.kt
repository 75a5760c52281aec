/*
 * Shows a stored product in the left half of an edit form, lets the user change supplier,
 * category, brand, unit and business type through wheel pickers, and returns the form as a map
 * when asked to save. When the view is created it reads the product id from the arguments and
 * starts five independent requests. One request loads the product's details, which fill the text
 * fields and seed the selected ids. The other four load the category, unit, business and supplier
 * lists, which fill name lists (and id lists at matching indices) that the pickers read when
 * tapped. A CODE_XZSP_SAVE event on the EventBus makes it gather the fields and selected ids and
 * post them back as a sticky CODE_XZSP_LEFT_INFO event.
 */
package com.galletia.main.ui.info

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.BrandListBean
import com.galletia.main.bean.BusinessTypeManagemenListBean
import com.galletia.main.bean.CommodityTypeBean
import com.galletia.main.bean.GoodsInfoBean
import com.galletia.main.bean.SupplierListBean
import com.galletia.main.bean.UnitListBean
import com.galletia.main.databinding.FragmentCommodityAddLeftBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommodityEdtLeftFragment(var id:String = "") : BaseFragment<FragmentCommodityAddLeftBinding>() {
    // The id is kept in the arguments too: when the system recreates this page it uses the
    // no-argument constructor and hands back the arguments.
    init { arguments = Bundle().apply { putString("id", id) } }
    /**
     * Ids chosen in the pickers and sent on save. Each starts at 0 and is overwritten with the
     * stored values once getCommodityInfo succeeds, so a save before that response sends "0".
     */
    private var isChooseBrandID: Int = 0
    var isChooseCommodityTypeOneID: Int = 0
    var isChooseCommodityTypeTwoID: Int = 0
    var isChooseSupplierID: Int = 0
    var isChoosebusinessID: Int = 0

    /**
     * For business, supplier (purchase), brand and first-level category, the *List field keeps the
     * raw rows and the matching *Name and *ID fields hold that row's name and id at the same
     * index, so one picker row number selects both. Each success handler clears all of its lists
     * before refilling, so a repeated request replaces entries rather than appending them.
     */
    var businessList: ArrayList<BusinessTypeManagemenListBean.Data> = arrayListOf()
    var businessName: ArrayList<String> = arrayListOf()
    var businessID: ArrayList<Int> = arrayListOf()
    private var purchaseList: ArrayList<SupplierListBean.Data.DataX> = arrayListOf()
    var purchaseName: ArrayList<String> = arrayListOf()
    var purchaseID: ArrayList<Int> = arrayListOf()
    private var brandList: ArrayList<BrandListBean.Data> = arrayListOf()
    private var brandName: ArrayList<String> = arrayListOf()
    private var brandID: ArrayList<Int> = arrayListOf()
    private var commodityTypeOneList: ArrayList<CommodityTypeBean.Data> = arrayListOf()
    var commodityTypeOneName: ArrayList<String> = arrayListOf()
    var commodityTypeOneID: ArrayList<Int> = arrayListOf()
    private var commodityTypeTwoList: ArrayList<CommodityTypeBean.Data.Children> = arrayListOf()
    private var commodityTypeTwoName: ArrayList<ArrayList<String>> = arrayListOf()
    private var commodityTypeTwo1Name: ArrayList<String> = arrayListOf()
    private var commodityTypeTwoID: ArrayList<Int> = arrayListOf()
    private var unitList: ArrayList<UnitListBean.Data> = arrayListOf()
    var unitName: ArrayList<String> = arrayListOf()
    /**
     * Seeded from the stored product, but save reads the unit from the tvDW text, not from this
     * field.
     */
    var isChooseUnitName: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        id = requireArguments().getString("id", id)
        // These requests do not wait on each other, so a list may still be empty when its picker
        // is first tapped, and the details may arrive before or after the lists.
        getCommodityInfo(id)
        getCommodityTypeList()
        getCommodityUnitList()
        getBusinessList()
        getSupplierList()
        // A new picker is built on every tap and shows purchaseName as it stands at that moment.
        binding.llGYS.singleClick {
            OptionsPickerBuilder(requireContext(), SupplierPickerListener(this@CommodityEdtLeftFragment))
                ?.setSubmitText("确定")?.setCancelText("取消")?.setTitleText("选择供应商")?.setSubCalSize(17)?.setTitleSize(17)?.setTitleColor(
                resources.getColor(
                    R.color.home_title
                )
            )?.setCancelColor(resources.getColor(R.color.home_a))
                ?.setSubmitColor(resources.getColor(R.color.home_bar))?.setTitleBgColor(Color.parseColor("#FFFFFF"))
                ?.setBgColor(Color.parseColor("#F0F2F5"))?.setContentTextSize(16)
                ?.setOutSideCancelable(false)?.build<Any>()?.apply {
                    // A single list gives a single wheel; an empty purchaseName gives an empty
                    // wheel.
                    setPicker(purchaseName)
                    show()
                }
        }
        // Only first-level category names are passed, so this picker has one wheel; the selection
        // is handled by CommodityTypePickerListener, which is given this fragment.
        binding.llSPFL.singleClick {
            OptionsPickerBuilder(requireContext(), CommodityTypePickerListener(this@CommodityEdtLeftFragment))
                .setTitleText("选择商品分类").build<String>().apply {
                    setPicker(commodityTypeOneName)
                    show()
                }
        }
        // Unit, brand and business taps go through listener classes that receive this fragment,
        // which is why the lists and selections they may need are public fields.
        binding.llDW.setOnClickListener(UnitPickerClickListener(binding.llDW, 800L, this))
        // The brand picker opens once the brands of the chosen category have loaded.
        binding.llPP.setOnClickListener(CommodityTypeClickListener(binding.llPP, 800L, this))
        binding.llYWLX.setOnClickListener(BusinessPickerClickListener(binding.llYWLX, 800L, this))
    }
    /**
     * Loads the first-level categories. On failure the lists keep whatever they held before, which
     * is empty unless an earlier call succeeded.
     */
    fun getCommodityTypeList(){
        OkHttpUtils.RequestParams(URLConstants.categoryList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .build(object : OkHttpCallback<CommodityTypeBean>() {
                override fun onSuccess(result: CommodityTypeBean) {
                    commodityTypeOneList.clear()
                    commodityTypeOneName.clear()
                    commodityTypeOneID.clear()
                    commodityTypeOneList.addAll(result.data)
                    // Name and id are appended in the same pass, so commodityTypeOneName[i] and
                    // commodityTypeOneID[i] describe the same category.
                    for (i in commodityTypeOneList){
                        commodityTypeOneName.add(i.name)
                        commodityTypeOneID.add(i.id)
                    }
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }
            })


    }
    /**
     * Loads the brands of one category, sent as category_id, and builds and shows the brand picker
     * inside the success callback. The picker therefore appears only after a response arrives, and
     * each successful response opens a new one.
     */
    fun getCommodityBrandList(id:String){
        OkHttpUtils.RequestParams(URLConstants.brandList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("category_id",id)
            .build(object : OkHttpCallback<BrandListBean>() {
                override fun onSuccess(result: BrandListBean) {
                    brandList.clear()
                    brandName.clear()
                    brandID.clear()
                    brandList.addAll(result.data)
                    for (i in brandList){
                        brandName.add(i.name)
                        brandID.add(i.id)
                    }
                    OptionsPickerBuilder(requireContext()) { option1: Int, option2: Int, option3: Int, v: View? ->
                        // 回调
                        // A category without brands offers no row to pick.
                        if (option1 !in brandName.indices) return@OptionsPickerBuilder
                        binding.tvPP.setText(brandName[option1])
                        // Only the id is kept for save; tvPP shows the name. Example: with rows
                        // ("A", 7) and ("B", 9), choosing row 1 sets tvPP to "B" and
                        // isChooseBrandID to 9.
                        isChooseBrandID = brandID[option1]
                    }?.setSubmitText("确定")?.setCancelText("取消")?.setTitleText("选择品牌")?.setSubCalSize(17)?.setTitleSize(17)?.setTitleColor(
                        resources.getColor(
                            R.color.home_title
                        )
                    )?.setCancelColor(resources.getColor(R.color.home_a))
                        ?.setSubmitColor(resources.getColor(R.color.home_bar))?.setTitleBgColor(Color.parseColor("#FFFFFF"))
                        ?.setBgColor(Color.parseColor("#F0F2F5"))?.setContentTextSize(16)
                        ?.setOutSideCancelable(false)?.build<Any>()?.apply {
                            setPicker(brandName)
                            show()
                        }
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }
            })


    }
    /**
     * Units have names only, because the chosen unit is saved as text, so no id list is filled.
     */
    fun getCommodityUnitList(){
        OkHttpUtils.RequestParams(URLConstants.unitList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .build(object : OkHttpCallback<UnitListBean>() {
                override fun onSuccess(result: UnitListBean) {
                    unitList.clear()
                    unitName.clear()
                    unitList.addAll(result.data)
                    for (i in unitList){
                        unitName.add(i.name)
                    }
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }
            })


    }
    /**
     * Business types are fetched with POST, unlike the other lists, and fill businessName and
     * businessID in matching order.
     */
    fun getBusinessList() {
        OkHttpUtils.RequestParams(URLConstants.businessList, "POST")
            .withTag(this)
            .addHeader("Authorization","Bearer " + UserInfoMgr.getToken())
            .build(object : OkHttpCallback<BusinessTypeManagemenListBean>() {
                override fun onSuccess(result: BusinessTypeManagemenListBean) {
                    businessList.clear()
                    businessName.clear()
                    businessID.clear()
                    businessList.addAll(result.data)
                    for (i in businessList){
                        businessName.add(i.name)
                        businessID.add(i.id)
                    }
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }
            })
    }
    fun getSupplierList(){
        OkHttpUtils.RequestParams(URLConstants.supplierlist, "GET")
            .withTag(this)
            .addHeader("Authorization","Bearer " + UserInfoMgr.getToken())
            .build(object : OkHttpCallback<SupplierListBean>() {
                override fun onSuccess(result: SupplierListBean) {
                    purchaseList.clear()
                    purchaseName.clear()
                    purchaseID.clear()
                    // Supplier rows sit one level deeper in the response, under data.data.
                    purchaseList.addAll(result.data.data)
                    for (i in purchaseList){
                        purchaseName.add(i.name)
                        purchaseID.add(i.id)
                    }
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }
            })


    }
    /**
     * Fills the form from the stored product and seeds the selected ids, so a save without
     * touching any picker sends the product's current values.
     */
    fun getCommodityInfo(id:String){
        OkHttpUtils.RequestParams(URLConstants.goodsInfo, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id",id)
            .build(object : OkHttpCallback<GoodsInfoBean>(){
                override fun onSuccess(result: GoodsInfoBean) {
                    val data = result.data
                    binding.edtSPMC.setText(data.name)
                    binding.edtSPBM.setText(data.code)
                    // category1 and brand may be null. They are shown as blank text, while their
                    // ids are still copied below.
                    if (data.category1 == null){
                        binding.tvSPFL.setText("")
                    }else{
                        binding.tvSPFL.setText(data.category1.name)
                    }
                    if (data.brand == null){
                        binding.tvPP.setText("")
                    }else{
                        binding.tvPP.setText(data.brand.name)
                    }
                    binding.tvDW.setText(data.unit)
                    binding.edtGGXH.setText(data.spec)
                    binding.edtCCBH.setText(data.factory_code)
                    binding.edtOEM.setText(data.oe)
                    binding.tvYWLX.setText(data.business.name)
                    binding.tvGYS.setText(data.supplier.name)
                    // Numbers are converted to text for the edit boxes. On save they go back as
                    // whatever text the boxes then hold.
                    binding.edtCBJ.setText(data.cost_price.toString())
                    binding.edtKCSX.setText(data.stock_max.toString())
                    binding.edtKCXX.setText(data.stock_min.toString())
                    binding.edtSYCX.setText(data.apply_mode)

                    // These copies are what save sends for the picker fields. The pickers
                    // overwrite them only when the user chooses something.
                    isChooseBrandID = data.brand_id
                    isChooseCommodityTypeOneID = data.category1_id
                    isChooseCommodityTypeTwoID = data.category2_id
                    isChooseSupplierID = data.supplier_id
                    isChooseUnitName = data.unit
                    isChoosebusinessID = data.business_id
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
     * Unregistering here means onEvent, which reads binding, is no longer called once the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * This repeats the registration from onViewCreated. The isRegistered guard prevents a second
     * register call, which EventBus rejects for a subscriber that is already registered.
     */
    override fun onStart() {
        super.onStart()
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }
    /**
     * Runs on the main thread because it reads the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Codes other than CODE_XZSP_SAVE are ignored.
        when (messageEvent.code) {
            MsgEvent.CODE_XZSP_SAVE -> {
                // This is a plain HashMap, so the receiver cannot rely on key order; every value,
                // ids included, is a string.
                val linkedHashMap: java.util.HashMap<String, String> =
                    java.util.HashMap<String, String>()
                linkedHashMap.put(
                    "name", binding.edtSPMC.getText().toString()
                )
                linkedHashMap.put(
                    "code", binding.edtSPBM.getText().toString()
                )
                // Category, brand, business and supplier ids come from fields rather than view
                // text. Nothing in this class changes isChooseCommodityTypeTwoID after
                // getCommodityInfo sets it.
                linkedHashMap.put(
                    "category1_id", isChooseCommodityTypeOneID.toString()
                )
                linkedHashMap.put(
                    "category2_id", isChooseCommodityTypeTwoID.toString()
                )
                linkedHashMap.put(
                    "brand_id", isChooseBrandID.toString()
                )
                // Unit is read from the tvDW label, not from isChooseUnitName.
                linkedHashMap.put(
                    "unit", binding.tvDW.getText().toString()
                )
                linkedHashMap.put(
                    "spec", binding.edtGGXH.getText().toString()
                )
                linkedHashMap.put(
                    "factory_code", binding.edtCCBH.getText().toString()
                )
                linkedHashMap.put(
                    "oe", binding.edtOEM.getText().toString()
                )
                linkedHashMap.put(
                    "business_id", isChoosebusinessID.toString()
                )
                linkedHashMap.put(
                    "supplier_id", isChooseSupplierID.toString()
                )
                linkedHashMap.put(
                    "cost_price", binding.edtCBJ.getText().toString()
                )
                linkedHashMap.put(
                    "stock_max", binding.edtKCSX.getText().toString()
                )
                linkedHashMap.put(
                    "stock_min", binding.edtKCXX.getText().toString()
                )
                linkedHashMap.put(
                    "apply_mode", binding.edtSYCX.getText().toString()
                )
                // Posted as sticky, so a subscriber that registers after the post still receives
                // the latest map.
                EventBus.getDefault()
                    .postSticky(
                        MsgEvent(
                            MsgEvent.CODE_XZSP_LEFT_INFO,
                            linkedHashMap as Any
                        )
                    );
            }
        }
    }
}
