/*
 * Runs a form for creating or editing a service package made of project rows and goods rows, with
 * a sale total and an original total kept up to date as rows change. onCreate reads the mode from
 * the intent, loads the record in edit mode, fetches the business types and wires the buttons and
 * both adapters. Rows chosen on other screens arrive through EventBus and are merged into the
 * shared row lists and totals by onEvent. The per-row dialogs and delete confirmations then adjust
 * the totals by the difference each edit makes. taocanchuzhiedit validates the form, posts it,
 * announces the change with a sticky event and closes the screen.
 */
package com.galletia.main.ui.info

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.Constants
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.CommodityServicePlansAdapter
import com.galletia.main.adapters.ProjectServicePlansAdapter
import com.galletia.main.bean.BusinessTypeManagemenListBean
import com.galletia.main.bean.LinShiFWTCGoodsBean
import com.galletia.main.bean.LinShiFWTCProjectBean
import com.galletia.main.bean.ServicePlansInfoBean
import com.galletia.main.databinding.ActivityServicePlansAddBinding
import com.galletia.main.widget.DialogMaintenanceSL
import com.galletia.main.widget.DialogMaintenanceTCNDJ
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 新增、编辑服务套餐
 */
class ServicePlansAddActivity : BaseActivity<ActivityServicePlansAddBinding>() {
    var type = 0 //1：新增  2：编辑
    /**
     * Record id. It is only read from the intent in edit mode and stays empty otherwise.
     */
    var id: String = ""
    /**
     * Both adapters are created near the end of onCreate, so anything that calls
     * notifyDataSetChanged must run after that point.
     */
    lateinit var projectAdapter: ProjectServicePlansAdapter
    lateinit var commodityAdapter: CommodityServicePlansAdapter
    /**
     * Running sale total, shown in edtTCSJ. It is the sum of each project's combo_price plus each
     * goods row's combo_price times its number.
     */
    var pirceSJ = 0.0
    /**
     * Running original total, shown in edtTCYJ. It is the sum of each project's time_price times
     * work_hours plus each goods row's price.
     */
    var pirceYJ = 0.0
    /**
     * The project rows and goods rows in the package. These lists are handed to the adapters and
     * sent unchanged as projectData and goodsData on save.
     */
    var linshiProjectData = ArrayList<LinShiFWTCProjectBean>()
    var linshiGoodsData = ArrayList<LinShiFWTCGoodsBean>()
    private var businessList = ArrayList<BusinessTypeManagemenListBean.Data>()
    private var businessName = ArrayList<String>()
    /**
     * Kept index-aligned with businessName, so a position picked from the name list selects the
     * matching id.
     */
    private var businessID = ArrayList<Int>()
    /**
     * Holds 0 until the user picks a type or an edit record is loaded, and save refuses while it
     * is still 0.
     */
    private var isChoosebusinessID = 0
    private var isChoosebusinessName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes before any request is made, so add events posted while this screen is
        // open are received. onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // A missing extra gives 0. That value sets no title and loads nothing, and on save it
        // takes the branch that sends id.
        type = intent.getIntExtra(ServicePlansAddActivity.KEY_INTO_TYPE, 0)

        if (type == 1) {
            binding.titleInsuranceCompany.setTitleText("新增服务套餐")
        } else if (type == 2) {
            binding.titleInsuranceCompany.setTitleText("编辑服务套餐")
            // Edit mode requires KEY_INTO_ID. If the extra is absent, getStringExtra returns null
            // and the cast to String throws.
            id = intent.getStringExtra(ServicePlansAddActivity.KEY_INTO_ID) as String
            getDataByID(id)
        }

        // This runs in both modes. In edit mode getDataByID fetches the list again after the
        // record arrives.
        getBusinessList()

        // The bottom list offers two project kinds, and the chosen index (0 or 1) is passed as
        // Constants.TYPES to the same selection screen.
        binding.tvXZXM.singleClick {
            XPopup.Builder(this@ServicePlansAddActivity)
                .autoOpenSoftInput(false)
                .asBottomList("请选择", arrayOf("独立保养项目", "保养增值服务")) { position, text ->
                    val bundle = Bundle()
                    if (position == 0) {
                        val intent = Intent(
                            this@ServicePlansAddActivity,
                            ServicePlansAddChooseProjectAddActivity::class.java
                        )
                        bundle.putInt(Constants.TYPES, 0)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else if (position == 1) {
                        val intent = Intent(
                            this@ServicePlansAddActivity,
                            ServicePlansAddChooseProjectAddActivity::class.java
                        )
                        bundle.putInt(Constants.TYPES, 1)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
                .show()
        }

        // Opens the goods selection screen. Chosen goods are expected back as a
        // CODE_FWTCXZ_GOODS_ADD event.
        binding.tvXZSP.singleClick {
            startActivity(
                Intent(
                    this@ServicePlansAddActivity,
                    ServicePlansGoodsActicity::class.java
                )
            )
        }


        binding.llYWLX.singleClick {
            // The names come from whatever getBusinessList has filled in so far. If the request
            // has not returned yet, the dialog shows an empty list.
            XPopup.Builder(this@ServicePlansAddActivity)
                .asCenterList(
                    "请选择业务类型",
                    businessName.toTypedArray(),
                    null,
                    -1

                ) { position, text ->
                    isChoosebusinessID = businessID[position]
                    binding.tvYWLX.text = text
                }
                .show()
        }


        // Passes the current mode and the live row lists, which by then include every add, delete
        // and edit made on this screen.
        binding.tvSave.singleClick {
            taocanchuzhiedit(type, linshiProjectData, linshiGoodsData)
        }

        projectAdapter = ProjectServicePlansAdapter(this@ServicePlansAddActivity, linshiProjectData)
        projectAdapter.setOnItemClickListener(object : ProjectServicePlansAdapter.OnItemClickListener {
            // sjdata and yjdata are the amounts the adapter reports for the row being removed.
            // Both totals are reduced by them with no clamp at zero.
            override fun onItemDeletClick(v: View?, position: Int,sjdata:Double,yjdata:Double) {
                XPopup.Builder(this@ServicePlansAddActivity).asConfirm("删除", "确认删除吗？") {
                    linshiProjectData.removeAt(position)
                    projectAdapter.notifyDataSetChanged()
                    pirceSJ=pirceSJ-sjdata
                    pirceYJ=pirceYJ-yjdata
                    binding.edtTCYJ.setText(pirceYJ.toString())
                    binding.edtTCSJ.setText(pirceSJ.toString())
                }.show()
            }
            override fun onItemTCNDJClick(v: View?, view: View?, view_xian: View?, positions: Int) {
                val tcndjEdit: String =  (view as TextView).text.toString().substring(7)
                val custombottomtcndj = DialogMaintenanceTCNDJ(
                    this@ServicePlansAddActivity,
                    tcndjEdit,
                    object : DialogMaintenanceTCNDJ.OnEditInputFinishedListener {
                        override fun onEditInputFinished(text: String) {
                            val projectBean = linshiProjectData[positions]
                            // A project row counts its combo_price once, so only the difference is
                            // applied. For example, with a total of 300, changing the price from
                            // 80 to 100 gives 300 - 80 + 100 = 320. Only the sale total changes.
                            pirceSJ = pirceSJ - projectBean.combo_price.toDouble() + text.toDouble()
                            projectBean.combo_price = text
                            view.text = "套餐内单价：￥$text"
                            binding.edtTCSJ.setText(pirceSJ.toString())
                        }
                    }
                )
                XPopup.Builder(this@ServicePlansAddActivity)
                    .autoOpenSoftInput(false)
                    .asCustom(custombottomtcndj)
                    .show()
            }
        })
        binding.recyclerView.adapter = projectAdapter
        commodityAdapter = CommodityServicePlansAdapter(this@ServicePlansAddActivity, linshiGoodsData)
        commodityAdapter.setOnItemClickListener(object :
            CommodityServicePlansAdapter.OnItemClickListener {
            override fun onItemDeletClick(v: View?, position: Int,sjdata:Double,yjdata:Double) {
                XPopup.Builder(this@ServicePlansAddActivity).asConfirm("删除", "确认删除吗？") {
                    linshiGoodsData.removeAt(position)
                    commodityAdapter.notifyDataSetChanged()
                    pirceSJ=pirceSJ-sjdata
                    pirceYJ=pirceYJ-yjdata
                    binding.edtTCYJ.setText(pirceYJ.toString())
                    binding.edtTCSJ.setText(pirceSJ.toString())
                }.show()
            }

            override fun onItemSLClick(v: View?, view: View?, view_xian: View?, positions: Int) {
                val slEdit = (v as TextView).text.toString().substring(3)
                XPopup.Builder(this@ServicePlansAddActivity)
                    .autoOpenSoftInput(false)
                    .asCustom(
                        DialogMaintenanceSL(
                            this@ServicePlansAddActivity,
                            slEdit,
                            object : DialogMaintenanceSL.OnEditInputFinishedListener {
                                override fun onEditInputFinished(text: String) {
                                    val goodsBean = linshiGoodsData[positions]
                                    // Adds the unit price times the change in quantity. For
                                    // example, a combo_price of 20 going from 3 to 5 adds 20 * 2 =
                                    // 40. The new number is stored only after the old one has been
                                    // used in this calculation.
                                    pirceSJ += goodsBean.combo_price.toDouble() * (text.toInt() - goodsBean.number)
                                    goodsBean.number = text.toInt()
                                    v.text = "数量：$text"
                                    binding.edtTCSJ.setText(pirceSJ.toString())
                                }
                            }
                        )
                    )
                    .show()
            }

            override fun onItemTCNDJClick(v: View?, view: View?, view_xian: View?, positions: Int) {
                // Uses the same 7-character prefix strip as the project price dialog.
                val tcndjEdit = (view as TextView).text.toString().substring(7)

                XPopup.Builder(this@ServicePlansAddActivity)
                    .autoOpenSoftInput(false)
                    .asCustom(
                        DialogMaintenanceTCNDJ(
                            this@ServicePlansAddActivity,
                            tcndjEdit,
                            object : DialogMaintenanceTCNDJ.OnEditInputFinishedListener {
                                override fun onEditInputFinished(text: String) {
                                    val goodsBean = linshiGoodsData[positions]
                                    // A goods row counts its price times its number. For example,
                                    // changing 20 to 25 with number 4 adds (25 - 20) * 4 = 20 to
                                    // the sale total.
                                    pirceSJ += (text.toDouble() - goodsBean.combo_price.toDouble()) * goodsBean.number
                                    goodsBean.combo_price = text
                                    view.text = "套餐内单价：￥$text"
                                    binding.edtTCSJ.setText(pirceSJ.toString())
                                }
                            }
                        )
                    )
                    .show()
            }
        })
        binding.recyclerView2.adapter = commodityAdapter

    }


    /**
     * Delivered on the main thread, so the views and lists can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        val code: Int = messageEvent.code
        val data = messageEvent.data
        when (code) {
            MsgEvent.CODE_FWTCXZ_PROJECT_ADD -> {
                // The payload is cast unchecked to the row type matching the code. A payload of
                // another type fails when the loop reads it.
                linshiProjectData.addAll((data as ArrayList<LinShiFWTCProjectBean>))
                for (projectData in data) {
                    pirceSJ += projectData.combo_price.toDouble()
                    pirceYJ += projectData.time_price.toDouble()*projectData.work_hours.toDouble()
                }
                // Only the displayed text is clamped to "0". pirceSJ itself keeps a negative
                // value, and later edits continue from that value.
                if (pirceSJ < 0) {
                    binding.edtTCSJ.setText("0")
                } else {
                    binding.edtTCSJ.setText(pirceSJ.toString())
                }
                if (pirceYJ < 0) {
                    binding.edtTCYJ.setText("0")
                } else {
                    binding.edtTCYJ.setText(pirceYJ.toString())
                }
                projectAdapter.notifyDataSetChanged()
            }

            MsgEvent.CODE_FWTCXZ_GOODS_ADD -> {
                linshiGoodsData.addAll((data as ArrayList<LinShiFWTCGoodsBean>))

                for (goodsData in data) {
                    pirceSJ += goodsData.combo_price.toDouble() * goodsData.number
                    pirceYJ += goodsData.price.toDouble()
                }
                if (pirceSJ < 0) {
                    binding.edtTCSJ.setText("0")
                } else {
                    binding.edtTCSJ.setText(pirceSJ.toString())
                }

                if (pirceYJ < 0) {
                    binding.edtTCYJ.setText("0")
                } else {
                    binding.edtTCYJ.setText(pirceYJ.toString())
                }
                commodityAdapter.notifyDataSetChanged()

            }


        }

    }


    /**
     * The parameters shadow the fields of the same name. The caller passes those same fields.
     */
    fun taocanchuzhiedit(
        type: Int,
        linshiProjectData: ArrayList<LinShiFWTCProjectBean>,
        linshiGoodsData: ArrayList<LinShiFWTCGoodsBean>
    ) {

        // Checks run in order (name, code, business type), and only the first failing check is
        // shown.
        if (binding.edtName.text.isEmpty()) {
            ToastUtil.showLong("请输入套餐名称")
            return
        }

        if (binding.edtTCBM.text.isEmpty()) {
            ToastUtil.showLong("请输入套餐编码")
            return
        }

        if (isChoosebusinessID==0) {
            ToastUtil.showLong("请选择业务类型")
            return
        }


        /**
         *  type   1：新增   2：编辑
         * */
        if (type == 1) {
            // Create and edit post to the same URL with the same body. Edit only adds "id".
            var params = OkHttpUtils.RequestParams(URLConstants.taocanfuwuedit, "POST").withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("name", binding.edtName.text.toString())
                .addBody("code", binding.edtTCBM.text.toString())
                .addBody("business_id", isChoosebusinessID)
                .addBody("note", binding.edtBZ.text.toString())
                .addBody("goodsData", linshiGoodsData)
                .addBody("projectData", linshiProjectData)

            val callback = object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("新增服务套餐成功")
                    // The sticky event lets a listener that registers after this screen finishes
                    // still receive the change. finish() comes after the post.
                    EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_ADD_SETMEEAL_SERVICE_SETMEAL, ""))
                    this@ServicePlansAddActivity.finish()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

            }

            OkHttpUtils.build(
                params,
                callback
            )

        } else {
            var params =
                OkHttpUtils.RequestParams(URLConstants.taocanfuwuedit, "POST").withTag(this)
                    .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                    .addBody("id", id)
                    .addBody("name", binding.edtName.text.toString())
                    .addBody("code", binding.edtTCBM.text.toString())
                    .addBody("business_id", isChoosebusinessID)
                    .addBody("note", binding.edtBZ.text.toString())
                    .addBody("goodsData", linshiGoodsData)
                    .addBody("projectData", linshiProjectData)
            val callback = object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("修改服务套餐成功")
                    // Uses the same event code as the create branch, so listeners handle both
                    // outcomes the same way.
                    EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_ADD_SETMEEAL_SERVICE_SETMEAL, ""))
                    this@ServicePlansAddActivity.finish()

                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

            }
            OkHttpUtils.build(
                params,
                callback
            )

        }

    }

    /**
     * Clears all three lists before refilling them, so a repeated call replaces the data instead
     * of appending to it.
     */
    fun getBusinessList() {
        var params = OkHttpUtils.RequestParams(URLConstants.businessList, "POST").withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
        val callback = object : OkHttpCallback<BusinessTypeManagemenListBean>() {
            override fun onSuccess(bean: BusinessTypeManagemenListBean) {
                businessList.clear()
                businessName.clear()
                businessID.clear()
                businessList.addAll(bean.data)
                for (businessData in businessList) {
                    businessName.add(businessData.name)
                    businessID.add(businessData.id)
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }

        }
        OkHttpUtils.build(
            params,
            callback
        )
    }

    /**
     * Fills the form from the stored record and then appends the stored rows to the row lists.
     */
    fun getDataByID(id: String) {
        var params = OkHttpUtils.RequestParamsAdd(URLConstants.taocanfuwudetail, "GET").withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("id", id)
        val callback = object : OkHttpCallback<ServicePlansInfoBean>() {
            override fun onSuccess(bean: ServicePlansInfoBean) {

                val data = bean.data
                binding.edtName.setText(data.name)
                binding.edtTCBM.setText(data.code)
                // A record without a business shows an empty type label. isChoosebusinessID is
                // still taken from business_id below.
                if (data.business != null) {
                    binding.tvYWLX.setText(data.business.name)
                } else {
                    binding.tvYWLX.setText("")
                }
                binding.edtTCYJ.setText(data.original_price.toString())
                binding.edtTCSJ.setText(data.price.toString())
                // The totals are set from the server's price and original_price, read back from
                // the fields just filled. The rows appended below do not go through onEvent, so
                // they are not counted a second time.
                pirceSJ = binding.edtTCSJ.text.toString().toDouble()
                pirceYJ = binding.edtTCYJ.text.toString().toDouble()
                binding.edtBZ.setText(data.note)
                isChoosebusinessID = data.business_id

                // Refetches the business types so the picker is filled even in edit mode. Its
                // results replace those from the onCreate call in whichever order the two
                // responses arrive.
                val businessParams = OkHttpUtils.RequestParams(URLConstants.businessList, "POST").withTag(this)
                    .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                OkHttpUtils.build(
                    businessParams,
                    object : OkHttpCallback<BusinessTypeManagemenListBean>() {
                        override fun onSuccess(bean: BusinessTypeManagemenListBean) {
                            businessList.clear()
                            businessName.clear()
                            businessID.clear()
                            businessList.addAll(bean.data)
                            for (businessData in businessList) {
                                businessName.add(businessData.name)
                                businessID.add(businessData.id)
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            ToastUtil.showShort(msg)
                        }

                        override fun onFailure(e: Exception) {
                            ToastUtil.showShort("网络连接失败")
                        }
                    }
                )

                val project = data.project
                val goods = data.goods
                for (projectdata in project) {
                    linshiProjectData.add(
                        LinShiFWTCProjectBean(
                            projectdata.name,
                            projectdata.project_id.toString(),
                            projectdata.combo_price.toString(),
                            projectdata.time_price.toString(),
                            projectdata.work_hours.toString()
                        )
                    )
                }
                for (goodsData in goods) {
                    linshiGoodsData.add(
                        LinShiFWTCGoodsBean(
                            goodsData.name.toString(),
                            goodsData.goods_id.toString(),
                            goodsData.combo_price.toString(),
                            goodsData.number,
                            goodsData.price.toString()
                        )
                    )
                }
                // The lists were mutated in place, so both adapters are told to redraw.
                projectAdapter.notifyDataSetChanged()
                commodityAdapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }

        }

        params.build(callback)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Intent extra keys that callers use to choose the mode and pass the record id.
     */
    companion object {
        const val KEY_INTO_TYPE = "key_into_type"
        const val KEY_INTO_ID = "key_into_id"
    }

}
