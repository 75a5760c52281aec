/*
 * Shows the left half of an add-commodity form. When the view is created, it fetches category,
 * unit, business-type and supplier lists; each row then opens a picker built from the loaded
 * names, writes the picked name to a TextView and keeps the matching id in a field. Picking a
 * category fetches that category's brands and opens the brand picker as soon as they arrive. Each
 * list is copied into parallel name and id lists filled in the same order, so a picker row index
 * maps straight to an id. When a save event comes over EventBus, the inputs and stored ids are
 * gathered into a map and posted back as a sticky event.
 */
package com.galletia.main.ui.info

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
import com.galletia.main.bean.SupplierListBean
import com.galletia.main.bean.UnitListBean
import com.galletia.main.databinding.FragmentCommodityAddLeftBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommodityAddLeftFragment : BaseFragment<FragmentCommodityAddLeftBinding>() {

  private var isChooseBrandID = 0//选择的品牌id
  /**
   * Like the brand id above, these ids stay 0 until the matching picker is confirmed, and the save
   * handler sends that 0 unchanged.
   */
  var isChooseCommodityTypeOneID = 0
  var isChooseCommodityTypeTwoID = 0
  var isChooseSupplierID = 0
  var isChoosebusinessID = 0  //选择的业务类型id

  /**
   * Business types as received, with names and ids copied out index by index so a picker row
   * number selects the id.
   */
  var businessList = ArrayList<BusinessTypeManagemenListBean.Data>()
  var businessName = ArrayList<String>()
  var businessID = ArrayList<Int>()

  private var purchaseList = ArrayList<SupplierListBean.Data.DataX>()
  var purchaseName = ArrayList<String>()
  var purchaseID = ArrayList<Int>()


  private var brandList = ArrayList<BrandListBean.Data>()
  private var brandName = ArrayList<String>()
  private var brandID = ArrayList<Int>()

  /**
   * First-level categories; position i here also indexes commodityTypeOneName, commodityTypeOneID
   * and commodityTypeTwoName.
   */
  private var commodityTypeOneList = ArrayList<CommodityTypeBean.Data>()
  var commodityTypeOneName = ArrayList<String>()//一级分类名称
  var commodityTypeOneID = ArrayList<Int>()   //一级分类id

  private var commodityTypeTwoList = ArrayList<CommodityTypeBean.Data.Children>()
  /**
   * One inner list of child names per first-level category, possibly empty, shown as the picker's
   * second column for the chosen first-column row.
   */
  private var commodityTypeTwoName = ArrayList<ArrayList<String>>()

  //二级分类名称
  private var commodityTypeTwo1Name = ArrayList<String>()
  private var commodityTypeTwoID = ArrayList<Int>()      //二级分类id

  /**
   * Units keep no id list; the unit's name itself is what the form sends.
   */
  private var unitList = ArrayList<UnitListBean.Data>()
  var unitName = ArrayList<String>()

  /**
   * Set on a unit pick, but the save handler reads the unit from tvDW's text instead.
   */
  var isChooseUnitName = ""   //单位名称


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registration is also attempted in onStart; the isRegistered check stops a second register
    // call, which EventBus rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
    // The four requests run asynchronously; until one answers, its name list is empty and the
    // matching picker opens with no rows.
    getCommodityTypeList()
    getCommodityUnitList()
    getBusinessList()
    getSupplierList()
    //所属供应商
    binding.llGYS.singleClick {
      // A fresh picker is built on every click, so it shows whatever purchaseName holds at that
      // moment.
      val optionsAffiliatedSupplierPickerView = OptionsPickerBuilder(
        requireContext()
      ) { options1, _, _, _ ->
        binding.tvGYS.text = purchaseName[options1]
        isChooseSupplierID = purchaseID[options1]
      }
        .setSubmitText("确定").setCancelText("取消")
        .setTitleText("选择")
        .setSubCalSize(17).setTitleSize(17).setTitleColor(resources.getColor(R.color.home_title))
        .setCancelColor(resources.getColor(R.color.home_a))
        .setSubmitColor(resources.getColor(R.color.home_bar))
        .setTitleBgColor(Color.parseColor("#FFFFFF"))
        .setBgColor(Color.parseColor("#F0F2F5")).setContentTextSize(16)
        .setOutSideCancelable(false)
        .build<String>()
      // With a single list the picker has one column, and options1 in the callback is the
      // confirmed row index.
      optionsAffiliatedSupplierPickerView.setPicker(purchaseName)
      optionsAffiliatedSupplierPickerView.show()
    }
    //商品分类
    binding.llSPFL.singleClick {
      val optionsCommodityPickerView = OptionsPickerBuilder(
        requireContext()
      ) { options1, options2, _, _ ->
        binding.tvSPFL.text = commodityTypeOneName[options1]
        isChooseCommodityTypeOneID = commodityTypeOneID[options1]
        // The second column can be empty, so getOrNull with the 0 fallback covers it: a category
        // with no children, or an options2 past its child list, gives category2_id 0.
        isChooseCommodityTypeTwoID = commodityTypeOneList[options1].children.orEmpty().getOrNull(options2)?.id ?: 0
        // Brands depend on the category, so they are fetched for the new first-level id, and the
        // brand picker then opens by itself when the reply arrives.
        getCommodityBrandList(commodityTypeOneID[options1].toString())

      }
        .setSubmitText("确定").setCancelText("取消")
        .setTitleText("选择商品分类")
        .setSubCalSize(17).setTitleSize(17).setTitleColor(resources.getColor(R.color.home_title))
        .setCancelColor(resources.getColor(R.color.home_a))
        .setSubmitColor(resources.getColor(R.color.home_bar))
        .setTitleBgColor(Color.parseColor("#FFFFFF"))
        .setBgColor(Color.parseColor("#F0F2F5")).setContentTextSize(16)
        .setOutSideCancelable(false)
        .build<String>()

      // Passing the nested list links the columns: the second column shows
      // commodityTypeTwoName[options1].
      optionsCommodityPickerView.setPicker(commodityTypeOneName, commodityTypeTwoName)
      optionsCommodityPickerView.show()

    }
    //单位
    binding.llDW.singleClick {
      val optionsCompanyPickerView = OptionsPickerBuilder(requireContext()
      ) { options1, _, _, _ ->
        binding.tvDW.text = unitName[options1]
        isChooseUnitName = unitName[options1]
      }
        .setSubmitText("确定").setCancelText("取消")
        .setTitleText("选择单位")
        .setSubCalSize(17).setTitleSize(17).setTitleColor(resources.getColor(R.color.home_title))
        .setCancelColor(resources.getColor(R.color.home_a))
        .setSubmitColor(resources.getColor(R.color.home_bar))
        .setTitleBgColor(Color.parseColor("#FFFFFF"))
        .setBgColor(Color.parseColor("#F0F2F5")).setContentTextSize(16)
        .setOutSideCancelable(false)
        .build<String>()

      optionsCompanyPickerView.setPicker(unitName)
      optionsCompanyPickerView.show()
    }
    //品牌
    binding.llPP.singleClick {
      // Offers the brands of the last category whose brand request succeeded.
      val optionsBrandPickerView = OptionsPickerBuilder(
        requireContext()
      ) { options1, _, _, _ ->
        // No category picked yet, or one without brands: no row to pick.
        if (options1 !in brandName.indices) return@OptionsPickerBuilder
        binding.tvPP.text = brandName[options1]
        isChooseBrandID = brandID[options1]
      }
        .setSubmitText("确定").setCancelText("取消")
        .setTitleText("选择品牌")
        .setSubCalSize(17).setTitleSize(17).setTitleColor(resources.getColor(R.color.home_title))
        .setCancelColor(resources.getColor(R.color.home_a))
        .setSubmitColor(resources.getColor(R.color.home_bar))
        .setTitleBgColor(Color.parseColor("#FFFFFF"))
        .setBgColor(Color.parseColor("#F0F2F5")).setContentTextSize(16)
        .setOutSideCancelable(false)
        .build<String>()

      optionsBrandPickerView.setPicker(brandName)
      optionsBrandPickerView.show()
    }
    //业务类型
    binding.llYWLX.singleClick {
      val optionsBusinessPickerView = OptionsPickerBuilder(requireContext()
      ) { options1, _, _, _ ->
        binding.tvYWLX.text = businessName[options1]
        isChoosebusinessID = businessID[options1]
      }
        .setSubmitText("确定").setCancelText("取消")
        .setTitleText("选择业务类型")
        .setSubCalSize(17).setTitleSize(17).setTitleColor(resources.getColor(R.color.home_title))
        .setCancelColor(resources.getColor(R.color.home_a))
        .setSubmitColor(resources.getColor(R.color.home_bar))
        .setTitleBgColor(Color.parseColor("#FFFFFF"))
        .setBgColor(Color.parseColor("#F0F2F5")).setContentTextSize(16)
        .setOutSideCancelable(false)
        .build<String>()

      optionsBusinessPickerView.setPicker(businessName)
      optionsBusinessPickerView.show()
    }
  }

  //获取分类
  fun getCommodityTypeList() {
    // Fetches the category tree with the user's bearer token; a success rebuilds all first-level
    // data and child-name columns in one pass.
    OkHttpUtils.build(
      OkHttpUtils.RequestParams(URLConstants.categoryList, "GET")
        .withTag(this)
        .addHeader(
          "Authorization",
          "Bearer " + UserInfoMgr.getToken()
        ),
      object : OkHttpCallback<CommodityTypeBean>() {
        override fun onSuccess(bean: CommodityTypeBean) {
          // Clearing before refilling makes a second successful load replace the data instead of
          // appending; commodityTypeTwoName is rebuilt alongside so its indices keep matching the
          // first-level lists.
          commodityTypeOneList.clear()
          commodityTypeOneName.clear()
          commodityTypeOneID.clear()
          commodityTypeTwoName.clear()
          commodityTypeOneList.addAll(bean.data)
          for (commonResultBean in commodityTypeOneList) {
            commodityTypeOneName.add(commonResultBean.name)
            commodityTypeOneID.add(commonResultBean.id)
            // orEmpty turns missing children into an empty column, keeping exactly one inner list
            // per category so positions stay aligned.
            commodityTypeTwoName.add(ArrayList(commonResultBean.children.orEmpty().map { it.name }))
          }
        }

        // Errors only show a toast: onError shows the message passed in, and onFailure shows a
        // fixed network message; the existing lists are left as they were.
        override fun onError(code: Int, msg: String) {
          ToastUtil.showShort(msg)
        }

        override fun onFailure(e: Exception) {
          ToastUtil.showShort("网络连接失败")
        }
      })
  }

  //获取品牌
  fun getCommodityBrandList(id: String) {
    // Sends the category id as category_id; each successful reply replaces the previous category's
    // brands.
    OkHttpUtils.build(
      OkHttpUtils.RequestParams(URLConstants.brandList, "GET")
        .withTag(this)
        .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
        .addBody("category_id", id),
      object : OkHttpCallback<BrandListBean>() {
        override fun onSuccess(bean: BrandListBean) {
          brandList.clear()
          brandName.clear()
          brandID.clear()
          brandList.addAll(bean.data)
          for (commonResultBean in brandList) {
            brandName.add(commonResultBean.name)
            brandID.add(commonResultBean.id)
          }
          // The picker opens from the response instead of waiting for a tap on the brand row, so
          // choosing a category leads straight into choosing a brand.
          val optionsBrandPickerView = OptionsPickerBuilder(requireContext()
          ) { options1, _, _, _ ->
            // A category without brands offers no row to pick.
            if (options1 !in brandName.indices) return@OptionsPickerBuilder
            binding.tvPP.text = brandName[options1]
            isChooseBrandID = brandID[options1]
          }
            .setSubmitText("确定").setCancelText("取消")
            .setTitleText("选择品牌")
            .setSubCalSize(17).setTitleSize(17).setTitleColor(resources.getColor(R.color.home_title))
            .setCancelColor(resources.getColor(R.color.home_a))
            .setSubmitColor(resources.getColor(R.color.home_bar))
            .setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setBgColor(Color.parseColor("#F0F2F5")).setContentTextSize(16)
            .setOutSideCancelable(false)
            .build<String>()

          optionsBrandPickerView.setPicker(brandName)
          optionsBrandPickerView.show()

        }

        override fun onError(code: Int, msg: String) {
          ToastUtil.showShort(msg)
        }

        override fun onFailure(e: Exception) {
          ToastUtil.showShort("网络连接失败")
        }
      })
  }

  //获取单位
  fun getCommodityUnitList() {
    OkHttpUtils.build(
      OkHttpUtils.RequestParams(URLConstants.unitList, "GET")
        .withTag(this)
        .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken()),
      object : OkHttpCallback<UnitListBean>() {
        override fun onSuccess(bean: UnitListBean) {
          unitList.clear()
          unitName.clear()
          unitList.addAll(bean.data)
          for (commonResultBean in unitList) {
            unitName.add(commonResultBean.name)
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

  //签约业务类型
  fun getBusinessList() {
    // Unlike the other lists, business types are requested with POST.
    OkHttpUtils.build(
      OkHttpUtils.RequestParams(URLConstants.businessList, "POST")
        .withTag(this)
        .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken()),
      object : OkHttpCallback<BusinessTypeManagemenListBean>() {
        override fun onSuccess(bean: BusinessTypeManagemenListBean) {
          businessList.clear()
          businessName.clear()
          businessID.clear()
          businessList.addAll(bean.data)
          for (commonResultBean in businessList) {
            businessName.add(commonResultBean.name)
            businessID.add(commonResultBean.id)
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

  //供应商列表
  fun getSupplierList() {
    OkHttpUtils.build(
      OkHttpUtils.RequestParams(URLConstants.supplierlist, "GET")
        .withTag(this)
        .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken()),
      object : OkHttpCallback<SupplierListBean>() {
        override fun onSuccess(bean: SupplierListBean) {
          purchaseList.clear()
          purchaseName.clear()
          purchaseID.clear()
          // Supplier rows sit one level deeper, under data.data.
          purchaseList.addAll(bean.data.data)
          for (purchase in purchaseList) {
            purchaseName.add(purchase.name)
            purchaseID.add(purchase.id)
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
   * Together with the check in onViewCreated, this keeps the fragment registered whenever it is
   * started, until onDestroy unregisters it.
   */
  override fun onStart() {
    super.onStart()
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
  }

  /**
   * MAIN delivers the event on the UI thread, which this handler needs because it reads binding
   * views.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(messageEvent: MsgEvent<Any?>) {
    when (messageEvent.code) {
      //收集表单并回传
      MsgEvent.CODE_XZSP_SAVE->{
        // Every value is a string: ids become their decimal text, so an unpicked selection goes
        // out as "0", and an empty input goes out as "".
        val map = HashMap<String, String>()
        map["name"] = binding.edtSPMC.text.toString()
        map["code"] = binding.edtSPBM.text.toString()
        map["category1_id"] = isChooseCommodityTypeOneID.toString()
        map["category2_id"] = isChooseCommodityTypeTwoID.toString()
        map["brand_id"] = isChooseBrandID.toString()
        // The unit goes out as the label's current text, which is whatever the unit picker last
        // wrote to tvDW.
        map["unit"] = binding.tvDW.text.toString()
        map["spec"] = binding.edtGGXH.text.toString()
        map["factory_code"] = binding.edtCCBH.text.toString()

        map["oe"] = binding.edtOEM.text.toString()
        map["business_id"] = isChoosebusinessID.toString()
        map["supplier_id"] = isChooseSupplierID.toString()
        map["cost_price"] = binding.edtCBJ.text.toString()
        map["stock_max"] = binding.edtKCSX.text.toString()
        map["stock_min"] = binding.edtKCXX.text.toString()
        map["apply_mode"] = binding.edtSYCX.text.toString()

        // postSticky keeps this event cached on the bus, so a subscriber that registers after the
        // post still receives the latest form.
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_XZSP_LEFT_INFO,map))

      }
    }
  }


}
