/*
 * Presents a side drawer of filters for a product list, with free-text fields plus pick-lists for
 * brand, category, business type and shelf status. On creation it starts network requests, and
 * their callbacks refill parallel name and ID lists. Each pick-list row opens an attached popup
 * over the current names and stores the matching ID in an isChoose field. Reset clears the texts
 * and restores those fields to their defaults. Submit trims the texts, hands them and the chosen
 * IDs to the listener given at construction, and then closes the drawer.
 */
package com.galletia.main.widget

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.BrandListBean
import com.galletia.main.bean.BusinessTypeManagemenListBean
import com.galletia.main.bean.CommodityTypeBean

/**
 * The listener constructor parameter is stored by the init block at the end of the class, and
 * getImplLayoutId supplies the drawer's content layout.
 */
class DialogCommodityManagementScreen(context: Context, listener: OnEditInputFinishedListener) :
    DrawerPopupView(context) {
    val listener: OnEditInputFinishedListener
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_commodity_management_screen
    }

    /**
     * These hold the chosen IDs for brand, category and business type. 0 means nothing chosen; it
     * is the starting value, what reset restores, and what submit sends when no row was picked.
     */
    var isChoosePP = 0
    var isChooseSPFL = 0
    var isChooseYWLX = 0
    /**
     * Shelf status starts at -1 because 0 is one of its real choices, since ztID holds 1 and 0.
     */
    var isChooseSPZT = -1
    private val brandList: MutableList<BrandListBean.Data> = ArrayList<BrandListBean.Data>()
    /**
     * brandName and brandID are parallel lists: index i in both comes from the same response item,
     * so one popup position selects a name together with its ID.
     */
    val brandName: MutableList<String> = ArrayList<String>()
    val brandID: MutableList<Int?> = ArrayList<Int?>()
    private val commodityTypeOneList: MutableList<CommodityTypeBean.Data> =
        ArrayList<CommodityTypeBean.Data>()
    val commodityTypeOneName: MutableList<String> = ArrayList<String>()
    val commodityTypeOneID: MutableList<Int> = ArrayList<Int>()
    private val businessList: MutableList<BusinessTypeManagemenListBean.Data> =
        ArrayList<BusinessTypeManagemenListBean.Data>()
    val businessName: MutableList<String?> = ArrayList()
    val businessID: MutableList<Int?> = ArrayList<Int?>()
    val ztName: MutableList<String> = ArrayList<String>()
    val ztID: MutableList<Int?> = ArrayList<Int?>()
    override fun onCreate() {
        // The status options are fixed locally and matched by index, so the first label maps to 1
        // and the second to 0.
        ztName.add("上架")
        ztName.add("下架")
        ztID.add(1)
        ztID.add(0)

        val edtSPMC = findViewById<EditText>(R.id.edtSPMC)
        val edtSPBM = findViewById<EditText>(R.id.edtSPBM)
        val rlPP = findViewById<RelativeLayout>(R.id.rlPP)
        val tvPP = findViewById<TextView>(R.id.tvPP)
        val edtSPTJ = findViewById<EditText>(R.id.edtSPTJ)
        val edtSYCX = findViewById<EditText>(R.id.edtSYCX)
        val rlSPFL = findViewById<RelativeLayout>(R.id.rlSPFL)
        val tvSPFL = findViewById<TextView>(R.id.tvSPFL)
        val rlSPZT = findViewById<RelativeLayout>(R.id.rlSPZT)
        val tvSPZT = findViewById<TextView>(R.id.tvSPZT)
        val rlYWLX = findViewById<RelativeLayout>(R.id.rlYWLX)
        val tvYWLX = findViewById<TextView>(R.id.tvYWLX)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)
        // These requests are asynchronous. Until a response arrives, the matching name list is
        // empty and its popup shows no rows. The brand request is sent with category 0.
        getCommodityBrandList("0")
        getBusinessList()
        getCommodityTypeList()
        getCommodityTypeList()
        // Reset clears the visible text and sets the chosen IDs back to their starting values, so
        // a submit right after it sends 0, 0, -1 and 0 for brand, category, status and business
        // type.
        tvReset.setOnClickListener(object : SingleClick(800) {
            override fun onSingleClick(view: View?) {
                edtSPMC.setText("")
                edtSPBM.setText("")
                tvPP.setText("")
                edtSPTJ.setText("")
                edtSYCX.setText("")
                tvSPFL.setText("")
                tvSPZT.setText("")
                tvYWLX.setText("")
                isChoosePP = 0
                isChooseSPFL = 0
                isChooseSPZT = -1
                isChooseYWLX = 0
            }
        })
        rlPP.setOnClickListener(object : SingleClick(800) {
            override fun onSingleClick(view: View?) {
                // The callback position indexes both lists; for example, picking row 2 shows
                // brandName[2] and stores brandID[2]. The list is copied to an array when the
                // popup opens, so later responses do not change a popup that is already showing.
                XPopup.Builder(context)
                    .atView(rlPP)
                    .hasShadowBg(false)
                    .hasStatusBarShadow(false)
                    .asAttachList(
                        brandName.toTypedArray(),
                        null
                    ) { position, text ->
                        tvPP.text = brandName[position]
                        isChoosePP = brandID[position]!!
                    }.show()
            }
        })
        rlSPZT.setOnClickListener(object : SingleClick(800) {
            override fun onSingleClick(view: View?) {
                XPopup.Builder(context)
                    .atView(rlSPZT)
                    .hasShadowBg(false)
                    .hasStatusBarShadow(false)
                    .asAttachList(
                        ztName.toTypedArray(),
                        null
                    ) { position, text ->
                        tvSPZT.text = ztName[position]
                        // Picking the first status row stores 1 and the second stores 0.
                        isChooseSPZT = ztID[position]!!
                    }.show()
            }
        })
        rlSPFL.setOnClickListener(object : SingleClick(800) {
            override fun onSingleClick(view: View?) {
                XPopup.Builder(context)
                    .atView(rlSPFL)
                    .hasShadowBg(false)
                    .hasStatusBarShadow(false)
                    .asAttachList(
                        commodityTypeOneName.toTypedArray(),
                        null
                    ) { position, text ->
                        tvSPFL.text = commodityTypeOneName[position]
                        // The category ID stored here is what submit passes as category2_id.
                        isChooseSPFL = commodityTypeOneID[position]
                    }.show()
            }
        })
        rlSPZT.setOnClickListener(object : SingleClick(800) {
            override fun onSingleClick(view: View?) {
                XPopup.Builder(context)
                    .atView(rlSPZT)
                    .hasShadowBg(false)
                    .hasStatusBarShadow(false)
                    .asAttachList(
                        ztName.toTypedArray(),
                        null
                    ) { position, text ->
                        tvSPZT.text = ztName[position]
                        isChooseSPZT = ztID[position]!!
                    }.show()
            }
        })
        rlYWLX.setOnClickListener(object : SingleClick(800) {
            override fun onSingleClick(view: View?) {
                XPopup.Builder(context)
                    .atView(rlYWLX)
                    .hasShadowBg(false)
                    .hasStatusBarShadow(false)
                    .asAttachList(
                        businessName.toTypedArray(),
                        null
                    ) { position, text ->
                        tvYWLX.text = businessName[position]
                        // The business-type popup follows the same index pairing, between
                        // businessName and businessID.
                        isChooseYWLX = businessID[position]!!
                    }.show()
            }
        })

        tvSub.setOnClickListener(object : SingleClick(800) {
            override fun onSingleClick(view: View?) {
                // Each trim with it <= ' ' strips spaces and control characters at both ends; for
                // example, "  abc\n" becomes "abc". Empty fields arrive as empty strings, not
                // null.
                listener.editInputFinished(
                    edtSPMC.text.toString().trim { it <= ' ' },
                    edtSPBM.text.toString().trim { it <= ' ' },
                    isChoosePP,
                    edtSPTJ.text.toString().trim { it <= ' ' },
                    edtSYCX.text.toString().trim { it <= ' ' },
                    isChooseSPFL,
                    isChooseSPZT,
                    isChooseYWLX

                )
                // The drawer is dismissed only after the listener call has returned.
                dismiss()
            }
        })
    }

    //获取 所属品牌
    fun getCommodityBrandList(id: String) {
        // category_id is added through addBody on a GET request. The bearer token is read from
        // UserInfoMgr each time the request is built.
        val params = OkHttpUtils.RequestParams(URLConstants.brandList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("category_id", id)
        OkHttpUtils.build(params, object : OkHttpCallback<BrandListBean>() {
            override fun onSuccess(bean: BrandListBean) {
                // All three lists are cleared before refilling, so a later response replaces the
                // earlier contents instead of appending. For example, a second reply with two
                // brands leaves exactly two entries in each list.
                brandList.clear()
                brandName.clear()
                brandID.clear()
                brandList.addAll(bean.data)
                for (data in brandList) {
                    brandName.add(data.name)
                    brandID.add(data.id)
                }
            }

            // On an error or failure, only a toast is shown, and the lists keep whatever they held
            // before.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    /**
     * This uses the same pattern as the brand request but as a POST with no body, and it fills
     * businessName and businessID.
     */
    fun getBusinessList() {
        val params = OkHttpUtils.RequestParams(URLConstants.businessList, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
        OkHttpUtils.build(params, object : OkHttpCallback<BusinessTypeManagemenListBean>() {
            // The lists are cleared before refilling, so repeated responses keep the name and ID
            // lists equal in length and in step.
            override fun onSuccess(bean: BusinessTypeManagemenListBean) {
                businessList.clear()
                businessName.clear()
                businessID.clear()
                businessList.addAll(bean.data)
                for (data in businessList) {
                    businessName.add(data.name)
                    businessID.add(data.id)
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

    //获取ONE级分类
    fun getCommodityTypeList() {
        // This fetches the category list without parameters and fills commodityTypeOneName and
        // commodityTypeOneID, which back the category popup.
        val params = OkHttpUtils.RequestParams(URLConstants.categoryList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
        OkHttpUtils.build(params, object : OkHttpCallback<CommodityTypeBean>() {
            override fun onSuccess(bean: CommodityTypeBean) {
                // The lists are cleared before refilling, as in the other two requests, so the
                // newest response fully replaces the previous one.
                commodityTypeOneList.clear()
                commodityTypeOneName.clear()
                commodityTypeOneID.clear()
                commodityTypeOneList.addAll(bean.data)
                for (data in commodityTypeOneList) {
                    commodityTypeOneName.add(data.name)
                    commodityTypeOneID.add(data.id)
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
     * The arguments arrive in the order submit passes them: name text, code text, brand ID, the
     * two other texts, category ID, status (-1 if none chosen) and business ID.
     */
    interface OnEditInputFinishedListener {
        fun editInputFinished(
            name: String?,
            code: String?,
            brand_id: Int,
            keywords: String?,
            apply_mode: String?,
            category2_id: Int,
            status: Int,
            business_id: Int
        )
    }

    var statusList: ArrayList<String> = ArrayList()

    //监听内部输入
    init {
        // The constructor parameter is copied into the listener property here, which is how the
        // submit handler in onCreate reaches it.
        this.listener = listener
    }
}
