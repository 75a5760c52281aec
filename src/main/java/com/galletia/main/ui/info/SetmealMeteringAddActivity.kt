/*
 * Lets the user build a counted-use package from projects and goods and send it to the server,
 * either as a new package or as an edit of an existing one loaded by id. Intent extras choose the
 * mode. In edit mode, getDataByID fills the name, note, totals and both row lists from the detail
 * request. Rows chosen on the picker screens arrive as EventBus events in onEvent, which append
 * them to the lists and add to the running totals pirceSJ and pirceYJ. Adapter row callbacks
 * change a quantity or combo price, or delete a row, adjusting those totals and writing them to
 * edtTCSJ and edtTCYJ before taocanchuzhiedit posts everything.
 */
package com.galletia.main.ui.info

import com.galletia.common.extentions.singleClick
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.SetmealMeteringGoodsAdapter
import com.galletia.main.adapters.SetmealMeteringProjectAdapter
import com.galletia.main.bean.LinShiJCTCGoodsBean
import com.galletia.main.bean.LinShiJCTCGoodsNullNameBean
import com.galletia.main.bean.LinShiJCTCProjectBean
import com.galletia.main.bean.LinShiJCTCProjectNullNameBean
import com.galletia.main.bean.SetmealMeteringAddInfoBean
import com.galletia.main.databinding.ActivitySetmealMeteringAddBinding
import com.galletia.main.widget.DialogMaintenanceSL
import com.galletia.main.widget.DialogMaintenanceTCNDJ
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered on EventBus from onCreate until onDestroy, so picker results reach onEvent only while
 * this screen exists.
 */
class SetmealMeteringAddActivity : BaseActivity<ActivitySetmealMeteringAddBinding>() {
    /**
     * Both adapters wrap the list objects below directly, so every change to those lists must be
     * followed by notifyDataSetChanged on the matching adapter for the rows on screen to update.
     */
    lateinit var projectAdapter: SetmealMeteringProjectAdapter
    lateinit var commodityAdapter: SetmealMeteringGoodsAdapter
    /**
     * These same ArrayList instances are passed to taocanchuzhiedit as projectData and goodsData,
     * so edits made to their beans go straight into the request body.
     */
    var linshiProjectData = ArrayList<LinShiJCTCProjectBean>()
    var linshiGoodsData = ArrayList<LinShiJCTCGoodsBean>()
    var linshiProjectNullNameData = ArrayList<LinShiJCTCProjectNullNameBean>()
    var linshiGoodsNullNameData = ArrayList<LinShiJCTCGoodsNullNameBean>()

    //type 为1是新增  为2是编辑
    var type = 0

    //id 为编辑时 ID
    var id=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Any other value, including the default 0 when the extra is missing, sets no title and
        // loads nothing, and the bottom button then does nothing because its when has no branch
        // for it.
        type = intent.getIntExtra(KEY_INTO_TYPE, 0)
        if (type == 1){
            binding.titleInsuranceCompany.setTitleText("新增计次套餐")
        }else if (type == 2){
            binding.titleInsuranceCompany.setTitleText("编辑计次套餐")
            // Kept in the field because the update request later sends it as "id"; a missing extra
            // gives 0.
            id = intent.getIntExtra(KEY_INTO_ID, 0)
            // Starts the detail request; its callback appends to the lists and calls
            // notifyDataSetChanged on the adapters that are assigned just below.
            getDataByID(id)
        }
        projectAdapter = SetmealMeteringProjectAdapter(this, linshiProjectData)
        projectAdapter.setOnItemClickListener(object : SetmealMeteringProjectAdapter.OnItemClickListener {
            // sjdata and yjdata are this row's shares of the two totals as the adapter passes
            // them; they are subtracted only after the user confirms, and position is the one
            // captured when the dialog opened.
            override fun onItemDeletClick(v: View, position: Int, sjdata:Double,yjdata:Double) {
                XPopup.Builder(this@SetmealMeteringAddActivity)
                    .asConfirm("删除","确认删除吗？"){
                        // Removing by position shifts every later row up by one, so the whole list
                        // is refreshed rather than a single item.
                        linshiProjectData.removeAt(position)
                        projectAdapter.notifyDataSetChanged()
                        pirceSJ = pirceSJ - sjdata
                        pirceYJ = pirceYJ - yjdata
                        binding.edtTCYJ.setText("${pirceYJ}")
                        binding.edtTCSJ.setText("${pirceSJ}")
                    }
                    .show()
            }

            override fun onItemSLClick(v: View, v1: View, v2: View, position: Int) {
                // The current quantity is the label text minus its first three characters; a label
                // shorter than three characters makes substring throw.
                val data = (v as TextView).text.toString().substring(3)
                // the entered value replaces the project's number and the totals are recalculated
                val listener = object : DialogMaintenanceSL.OnEditInputFinishedListener {
                    override fun onEditInputFinished(text: String) {
                        val bean = linshiProjectData[position]
                        pirceSJ -= bean.combo_price.toDouble() * bean.number.toDouble()
                        pirceYJ -= bean.time_price.toDouble() * bean.work_hours.toDouble() * bean.number.toDouble()
                        bean.number = text
                        pirceSJ += bean.combo_price.toDouble() * bean.number.toDouble()
                        pirceYJ += bean.time_price.toDouble() * bean.work_hours.toDouble() * bean.number.toDouble()
                        projectAdapter.notifyDataSetChanged()
                        binding.edtTCYJ.setText("${pirceYJ}")
                        binding.edtTCSJ.setText("${pirceSJ}")
                    }
                }
                val dialogMaintenanceSL = DialogMaintenanceSL(this@SetmealMeteringAddActivity, data, listener)
                XPopup.Builder(this@SetmealMeteringAddActivity)
                    .autoOpenSoftInput(false)
                .asCustom(dialogMaintenanceSL).show()
            }

            override fun onItemTCNDJClick(v: View, v1: View, v2: View, position: Int) {
                // The current combo price is the label text after its first seven characters.
                val data = (v1 as TextView).text.toString().substring(7)
                // the entered value replaces the project's combo price and the sale total is recalculated
                val listener = object : DialogMaintenanceTCNDJ.OnEditInputFinishedListener {
                    override fun onEditInputFinished(text: String) {
                        val bean = linshiProjectData[position]
                        // Only the sale total depends on combo_price, so pirceYJ is left unchanged
                        // here.
                        pirceSJ -= bean.combo_price.toDouble() * bean.number.toDouble()
                        bean.combo_price = text
                        pirceSJ += bean.combo_price.toDouble() * bean.number.toDouble()
                        projectAdapter.notifyDataSetChanged()
                        binding.edtTCSJ.setText("${pirceSJ}")
                    }
                }
                val DialogMaintenanceTCNDJ = DialogMaintenanceTCNDJ(this@SetmealMeteringAddActivity, data, listener)
                XPopup.Builder(this@SetmealMeteringAddActivity)
                    .autoOpenSoftInput(false).asCustom(DialogMaintenanceTCNDJ).show()
            }

        })
        binding.recyclerView.adapter = projectAdapter
        commodityAdapter = SetmealMeteringGoodsAdapter(this, linshiGoodsData)
        commodityAdapter.setOnItemClickListener(object : SetmealMeteringGoodsAdapter.OnItemClickListener {
            override fun onItemDeletClick(v: View, position: Int, sjdata:Double,yjdata:Double) {
                XPopup.Builder(this@SetmealMeteringAddActivity)
                    .asConfirm("删除","确认删除吗？"){
                        linshiGoodsData.removeAt(position)
                        commodityAdapter.notifyDataSetChanged()
                        pirceSJ -= sjdata
                        pirceYJ -= yjdata
                        binding.edtTCYJ.setText("${pirceYJ}")
                        binding.edtTCSJ.setText("${pirceSJ}")
                    }
                    .show()
            }

            override fun onItemSLClick(v: View, v1: View, v2: View, position: Int) {
                val data = (v as TextView).text.toString().substring(3)
                // the entered value replaces the goods' number and the sale total is recalculated
                val listener = object : DialogMaintenanceSL.OnEditInputFinishedListener {
                    override fun onEditInputFinished(text: String) {
                        val bean = linshiGoodsData[position]
                        // On goods rows number is an Int and combo_price a String, so the product
                        // needs only one parse.
                        pirceSJ -= bean.combo_price.toDouble() * bean.number
                        // pirceYJ counts each goods row's price once regardless of quantity (see
                        // onEvent), so only pirceSJ is recalculated around this change.
                        bean.number = text.toInt()
                        pirceSJ += bean.combo_price.toDouble() * bean.number
                        commodityAdapter.notifyDataSetChanged()
                        binding.edtTCSJ.setText("${pirceSJ}")
                    }
                }
                val dialogMaintenanceSl = DialogMaintenanceSL(this@SetmealMeteringAddActivity, data, listener)
                XPopup.Builder(this@SetmealMeteringAddActivity)
                    .autoOpenSoftInput(false)
                    .asCustom(dialogMaintenanceSl).show()
            }
            override fun onItemTCNDJClick(v: View, v1: View, v2: View, position: Int) {
                val data = (v1 as TextView).text.toString().substring(7)
                // the entered value replaces the goods' combo price and the sale total is recalculated
                val listener = object : DialogMaintenanceTCNDJ.OnEditInputFinishedListener {
                    override fun onEditInputFinished(text: String) {
                        val bean = linshiGoodsData[position]
                        // Same remove-old-share, add-new-share order as on project rows:
                        // combo_price 8 to 10 with number 3 moves pirceSJ by −24 then +30.
                        pirceSJ -= bean.combo_price.toDouble() * bean.number
                        bean.combo_price = text
                        pirceSJ += bean.combo_price.toDouble() * bean.number
                        commodityAdapter.notifyDataSetChanged()
                        binding.edtTCSJ.setText("${pirceSJ}")
                    }
                }
                val DialogMaintenanceTCNDJ = DialogMaintenanceTCNDJ(this@SetmealMeteringAddActivity, data, listener)
                XPopup.Builder(this@SetmealMeteringAddActivity)
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceTCNDJ).show()
            }

        })
        binding.recyclerView2.adapter = commodityAdapter

        // The picker is started without waiting for a result; rows come back only through
        // onEvent's CODE_CZTCXZ_PROJECT_ADD branch, and isChoosebusinessID goes along as its id
        // extra.
        binding.tvXZXM.singleClick {
            val intent = Intent(this, SetmealMeteringProjectActivity::class.java)
            intent.putExtra(SetmealMeteringProjectActivity.KEY_INTO_ID, isChoosebusinessID)
            startActivity(intent)
        }

        // Chosen goods come back through onEvent's CODE_CZTCXZ_GOODS_ADD branch.
        binding.tvXZSP.singleClick {
            val intent = Intent(this, SetmealMeteringGoodsActivity::class.java)
            startActivity(intent)
        }

        binding.rrbottom.singleClick {
            // Maps the screen mode to the request mode: 1 stays 1 (create, no id), while 2 becomes
            // 3, which taocanchuzhiedit handles in its else branch by adding the id.
            when(type){
                1->{
                    taocanchuzhiedit(1,linshiProjectData,linshiGoodsData)
                }
                2->{
                    taocanchuzhiedit(3,linshiProjectData,linshiGoodsData)
                }
            }

        }
    }

    /**
     * The parameter named type hides the field of the same name, so in here 1 means create and any
     * other value means update. Both branches post to the same URL and differ only in sending "id"
     * and in their toast text.
     */
    fun taocanchuzhiedit(type:Int,linshiProjectData: java.util.ArrayList<LinShiJCTCProjectBean>, linshiGoodsData: java.util.ArrayList<LinShiJCTCGoodsBean>) {
        // Only the name is checked; a package with no rows is still sent.
        if (binding.edtName.text.toString().isEmpty()) {
            ToastUtil.showLong("请输入套餐名称")
            return
        }
        when(type){
            1->{
                OkHttpUtils.build(
                    OkHttpUtils.RequestParams(URLConstants.taocanjiciedit, "POST")
                        .withTag(this)
                        .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                        .addBody("name", binding.edtName.text.toString())
                        .addBody("note", binding.edtBZ.text.toString())
                        .addBody("goodsData", linshiGoodsData)
                        .addBody("projectData", linshiProjectData),
                    object : OkHttpCallback<BaseBean>() {
                        // The screen closes only on success; onError and onFailure leave it open
                        // with the user's input kept, so the button can be pressed again.
                        override fun onSuccess(bean: BaseBean) {
                            ToastUtil.showShort("新增计次套餐成功")
                            // Posted as sticky with code 12 so that a subscriber registered after
                            // this screen finishes still receives it.
                            EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_ADD_SETMEEAL_METERING_SETMEAL, ""))
                            finish()
                        }

                        override fun onError(code: Int, msg: String) {
                            ToastUtil.showShort(msg)
                        }

                        override fun onFailure(e: Exception) {
                            ToastUtil.showShort("网络连接失败")
                        }
                    })

            }
            else->{
                OkHttpUtils.build(
                    OkHttpUtils.RequestParams(URLConstants.taocanjiciedit, "POST")
                        .withTag(this)
                        .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                        .addBody("id", id)
                        .addBody("name", binding.edtName.text.toString())
                        .addBody("note", binding.edtBZ.text.toString())
                        .addBody("goodsData", linshiGoodsData)
                        .addBody("projectData", linshiProjectData),
                    object : OkHttpCallback<BaseBean>() {
                        override fun onSuccess(bean: BaseBean) {
                            ToastUtil.showShort("修改计次套餐成功")
                            // Uses the same event code as creation, so a listener cannot tell a
                            // create from an edit by the code.
                            EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_ADD_SETMEEAL_METERING_SETMEAL, ""))
                            finish()
                        }

                        override fun onError(code: Int, msg: String) {
                            ToastUtil.showShort(msg)
                        }

                        override fun onFailure(e: Exception) {
                            ToastUtil.showShort("网络连接失败")
                        }
                    })

            }
        }

    }

    /**
     * Fills the form from the server's detail for id; used only in edit mode.
     */
    fun getDataByID(id: Int) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.taocanjicidetail, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("id", id),
            object : OkHttpCallback<SetmealMeteringAddInfoBean>() {
                override fun onSuccess(bean: SetmealMeteringAddInfoBean) {
                    val data = bean.data
                    binding.edtName.setText(data.name)
                    binding.edtTCYJ.setText(data.original_price.toString())
                    binding.edtTCSJ.setText(data.price.toString())
                    pirceSJ = binding.edtTCSJ.text.toString().toDouble()
                    pirceYJ = binding.edtTCYJ.text.toString().toDouble()
                    binding.edtBZ.setText(data.note)
                    val project: List<SetmealMeteringAddInfoBean.Data.Project> = data.project
                    val goods: MutableList<SetmealMeteringAddInfoBean.Data.Good> = data.goods

                    // Fetched rows are appended to whatever the lists already hold, with their
                    // numbers and prices turned into Strings to match the row beans; goods keep
                    // number as an Int.
                    val h = project.size
                    if (h > 0) {
                        for (i in 0 until h) {
                            val linShiProjectBean = LinShiJCTCProjectBean(project[i].name,
                                project[i].project_id.toString(),
                                project[i].combo_price.toString(),
                                project[i].number.toString(),
                                project[i].time_price.toString(),
                                project[i].work_hours.toString())
                            linshiProjectData.add(linShiProjectBean)
                        }
                    }
                    val m = goods.size
                    if (m > 0) {
                        for (i in 0 until m) {
                            val linShiGoodsBean = LinShiJCTCGoodsBean(goods[i].name.toString(),
                                goods[i].goods_id.toString(),
                                goods[i].combo_price.toString(),
                                goods[i].number,
                                goods[i].price.toString()
                            )
                            linshiGoodsData.add(linShiGoodsBean)
                        }
                    }
                    // Both lists were filled in place, so a full refresh of each adapter is
                    // enough.
                    projectAdapter.notifyDataSetChanged()
                    commodityAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })

    }



    override fun onDestroy() {
        super.onDestroy()
        // Paired with the guarded register in onCreate, so this screen stops receiving events once
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Running totals that every add, edit and delete adjusts by the row's share instead of
     * recomputing from the lists; they start at 0 for a new package and are set from the server in
     * edit mode.
     */
    var pirceYJ = 0.0//原价
    var pirceSJ = 0.0//售价
    private var isChoosebusinessID = 0

    /**
     * Delivered on the main thread, so it may change the lists, adapters and fields directly; it
     * is not marked sticky, so only events posted while this screen is registered arrive here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_CZTCXZ_PROJECT_ADD -> {
                // The cast is unchecked: the event's data must really be a list of
                // LinShiJCTCProjectBean, or reading its items will fail.
                val mImtaodata = messageEvent.data as java.util.ArrayList<LinShiJCTCProjectBean>
                linshiProjectData.addAll(mImtaodata)
                for (mimTaodata in mImtaodata){
                    // Each project row adds combo_price × number to the sale total and time_price
                    // × work_hours × number to the original total: 15 and 2 with 40 and 1.5 give
                    // +30 and +120.
                    pirceSJ += mimTaodata.combo_price.toDouble() * mimTaodata.number.toDouble()
                    pirceYJ += mimTaodata.time_price.toDouble() * mimTaodata .work_hours.toDouble() *mimTaodata.number.toDouble()
                }
                // A negative total is shown as "0", but the field keeps its negative value, so
                // later additions start from below zero.
                if (pirceSJ < 0.0) binding.edtTCSJ.setText("0") else binding.edtTCSJ.setText("$pirceSJ")
                if (pirceYJ < 0.0) binding.edtTCYJ.setText("0") else binding.edtTCYJ.setText("$pirceYJ")
                projectAdapter.notifyDataSetChanged()

            }

            MsgEvent.CODE_CZTCXZ_GOODS_ADD -> {
                val mImtaodata = messageEvent.data as java.util.ArrayList<LinShiJCTCGoodsBean>
                linshiGoodsData.addAll(mImtaodata)
                for (mimTaodata in mImtaodata){
                    pirceSJ += mimTaodata.combo_price.toDouble() * mimTaodata.number
                    // Goods add price once to the original total, without multiplying by number,
                    // while the sale total uses combo_price × number: combo_price 8, number 3 and
                    // price 30 give +24 and +30.
                    pirceYJ += mimTaodata.price.toDouble()
                }
                if (pirceSJ < 0.0) binding.edtTCSJ.setText("0") else binding.edtTCSJ.setText("$pirceSJ")
                if (pirceYJ < 0.0) binding.edtTCYJ.setText("0") else binding.edtTCYJ.setText("$pirceYJ")
                commodityAdapter.notifyDataSetChanged()

            }
        }
    }

    companion object {
        /**
         * Both keys are read in onCreate; KEY_INTO_ID is read only when KEY_INTO_TYPE is 2.
         */
        const val KEY_INTO_TYPE = "key_into_type"
        const val KEY_INTO_ID = "key_into_id"
    }

}
