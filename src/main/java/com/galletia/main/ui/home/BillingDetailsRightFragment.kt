/*
 * Builds an editable order breakdown in three RecyclerViews: project rows, goods rows and
 * extra-charge rows, each backed by a mutable list field that its adapter shares. onViewCreated
 * registers with EventBus, loads the order from URLConstants.orderRepairInfo plus two staff lists,
 * then wires row callbacks to edit dialogs, delete confirmations and staff pickers. A running
 * total in pirce starts from the order's sum_total and moves as rows are added or deleted, and
 * each change is posted as a sticky CODE_WXKD_JEBD event. Rows arrive from other screens through
 * onEvent, and a CODE_WXKD_SAVE event makes the fragment post all three lists back out.
 */
package com.galletia.main.ui.home

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.MaintenanceRight1Adapter
import com.galletia.main.adapters.MaintenanceRight2Adapter
import com.galletia.main.adapters.MaintenanceRight3Adapter
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.LinShiGoodsWXKDBean
import com.galletia.main.bean.LinShiProjectWXKDBean
import com.galletia.main.bean.LinShiSurchargeBean
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.databinding.FragmentMaintenanceRightBinding
import com.galletia.main.widget.DialogFJFChooseAdd
import com.galletia.main.widget.DialogMaintenanceGS
import com.galletia.main.widget.DialogMaintenanceGSDJ
import com.galletia.main.widget.DialogMaintenanceSL
import com.galletia.main.widget.DialogMaintenanceXSDJ
import com.galletia.main.widget.DialogMaintenanceZK

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor id is kept in the id property and becomes the order id that getData requests, so
 * it must be a string that parses as an Int.
 */
class BillingDetailsRightFragment(id: String) : BaseFragment<FragmentMaintenanceRightBinding>() {


    //施工和销售
    private var isChoosesgryID: Int = 0
    /**
     * Each field holds only the id from the most recent pick. The project pickers and the goods
     * pickers both write them, and each pick also copies the id into its own row as a string, so
     * the rows do not depend on these fields afterwards.
     */
    private var isChoosexsryID: Int = 0

    //项目
    lateinit var adapter1: MaintenanceRight1Adapter
    /**
     * adapter1 is given this same list object, so every add or remove here needs a notify call on
     * adapter1 for the screen to match.
     */
    val list1Data = ArrayList<LinShiProjectWXKDBean>()

    //商品
    lateinit var adapter2: MaintenanceRight2Adapter
    /**
     * Shared with adapter2 in the same way as list1Data.
     */
    val list2Data = ArrayList<LinShiGoodsWXKDBean>()

    //附加费
    lateinit var adapter3: MaintenanceRight3Adapter
    /**
     * Shared with adapter3; rows come from the order's extra entries and are removed by the delete
     * callback.
     */
    val list3Data = ArrayList<LinShiSurchargeBean>()

    /**
     * Zero means no client has been chosen; only a CODE_WXKD_KHID event sets it, and the
     * membership-card button refuses to open while it is still zero.
     */
    var clientId = 0
    /**
     * Set together with clientId from the same CODE_WXKD_KHID event and passed on to the
     * membership-card screen.
     */
    var tel :String = ""

    /**
     * Running order total: replaced by sum_total when the order loads, raised by rows added
     * through onEvent and lowered by project or goods deletions; every change is posted as
     * CODE_WXKD_JEBD.
     */
    var pirce :Double = 0.00

    /**
     * These three lists are parallel: getSGRYData clears all of them and refills them from one
     * response, so index i in each one refers to the same employee. The pickers show sgryName and
     * use the chosen index to read sgryID.
     */
    private var sgryList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    private var sgryName = ArrayList<String>()
    private var sgryID = ArrayList<Int>()

    /**
     * Parallel lists like the sgry ones, filled by getXSRYData from the job_id 2 query and read by
     * index in the seller pickers.
     */
    private var xsryList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    private var xsryName = ArrayList<String>()
    private var xsryID = ArrayList<Int>()


    /**
     * Holds the constructor argument; onViewCreated copies it into orderId before loading.
     */
    var id :String = id

    /**
     * Empty until onViewCreated runs; after that it is the id sent to getData.
     */
    var orderId :String = ""

    /**
     * Order matters here: registration comes first so events posted while loading are received,
     * and the three requests start before the adapters exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard keeps a recreated view from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // getData's success callback notifies adapter1 to adapter3, which are lateinit and only
        // assigned further down in this method, so the callback has to run after this method
        // finishes.
        orderId = id

        //填充数据
        getData(orderId)

        // Until these responses succeed the name and id lists are empty, so a picker opened
        // earlier has nothing to show.
        getXSRYData()
        getSGRYData()

        binding.recyclerView1.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recyclerView1.setItemAnimator(DefaultItemAnimator())
        // The adapter reads list1Data directly; rows edited in place through the callbacks below
        // are the same objects that CODE_WXKD_SAVE later posts.
        adapter1 = MaintenanceRight1Adapter(requireContext(), list1Data)
        adapter1.setOnItemClickListener(object : MaintenanceRight1Adapter.OnItemClickListener {
            // jine comes from the adapter as the row's amount and is only used to lower pirce.
            override fun onItemDeletClick(view: View?, position: Int, jine: Double) {
                XPopup.Builder(requireContext())
                    .asConfirm("删除", "确认删除吗？") {
                        val data = list1Data.get(position)
                        // Rows of type 1 leave pirce unchanged, matching how CODE_WXKD_SAVE_XM
                        // skips type 1 when adding. Example: pirce 500, deleting a type-0 row with
                        // jine 120 gives 380, and 380 is posted.
                        if (data.type == 1) {
                            //删除赠送项目
                        } else {
                            //发送减法
                            pirce -= jine
                        }
                        // The row is read before removeAt because position refers to it only until
                        // removal; notifyDataSetChanged then redraws every row, so later rows pick
                        // up their shifted positions.
                        list1Data.removeAt(position)
                        adapter1.notifyDataSetChanged()
                        // The total is posted even when a type-1 row leaves it unchanged.
                        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD,pirce))
                    }
                    .show()
            }

            // substring(3) drops the first three characters of v2's label and passes the rest to
            // the dialog as its starting value; a label shorter than three characters throws. The
            // listener receives v2 as the edited view, then the fragment, position, and the other
            // views in the order v4, v3, v1, v5.
            override fun onItemeGSClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int, initPrice: Double) {
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceGS(requireContext(), (v2 as TextView).text.toString().substring(3),
                        GsInputFinishedListener(v2!!, this@BillingDetailsRightFragment, position, v4!!, v3!!, v1!!, v5!!, initPrice)))
                    .show()
            }

            // Here v3 is the edited view and its first six label characters are dropped; the
            // remaining views go to the listener as v4, v2, v1, v5, a different order from the GS
            // case.
            override fun onItemeGSDJClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int, initPrice: Double) {
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceGSDJ(requireContext(), (v3 as TextView).text.toString().substring(6),
                        GsdjInputFinishedListener(v3!!, this@BillingDetailsRightFragment, position, v4!!, v2!!, v1!!, v5!!, initPrice)))
                    .show()
            }

            // The value is cut from both ends of v1's label: for a 6-character label, substring(3,
            // 5) keeps characters 3 and 4, dropping the first three and the last one.
            override fun onItemeZKClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int, initPrice: Double) {
                val text = (v1 as TextView).text.toString()
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceZK(requireContext(), text.substring(3, text.length - 1),
                        OnItemZKClickDialogListener(v1!!, this@BillingDetailsRightFragment, position, v4!!, v2!!, v3!!, v5!!, initPrice)))
                    .show()
            }

            // The picker reports the chosen index as options1, which indexes sgryName and sgryID
            // alike because getSGRYData fills them together.
            override fun onItemeSGRYClick(view: View?, position: Int) {
                OptionsPickerBuilder(requireContext(),
                    OnOptionsSelectListener { options1, options2, options3, v ->
                        val tx = sgryName[options1]

                        // The id is copied into the shared field first and then into the row, so
                        // the row keeps its own value once another pick overwrites the field.
                        isChoosesgryID = sgryID[options1]

                        (view as TextView).text = "施工人员：" + tx

                        // The row object is changed in place and the label text is set directly,
                        // so no adapter notify is needed for this edit.
                        list1Data.get(position).worker_name = tx
                        list1Data.get(position).worker_id =
                            isChoosesgryID.toString()
                    })
                    .setSubmitText("确定") //确定按钮文字
                    .setCancelText("取消") //取消按钮文字
                    .setTitleText("选择施工人员") //标题
                    .setSubCalSize(17) //确定和取消文字大小
                    .setTitleSize(17) //标题文字大小
                    .setTitleColor(context?.resources!!.getColor(R.color.home_title)) //标题文字颜色
                    .setCancelColor(context?.resources!!.getColor(R.color.home_a)) //取消按钮文字颜色
                    .setSubmitColor(context?.resources!!.getColor(R.color.home_bar)) //确定按钮文字颜色
                    .setTitleBgColor(Color.parseColor("#FFFFFF")) //标题背景颜色
                    .setBgColor(Color.parseColor("#F0F2F5")) //滚轮背景颜色
                    .setContentTextSize(16) //滚轮文字大小
                    .setOutSideCancelable(false) //点击外部dismiss
                    .build<Any>().apply {
                        // The picker shows names only; ids are recovered by index in the select
                        // callback.
                        setPicker(sgryName) //一级选择器
                    }.show()
            }

            // Same flow as the worker picker, but it writes seller_name and seller_id on the
            // project row and reads the xsry lists.
            override fun onItemeXSRYClick(view: View?, position: Int) {
                OptionsPickerBuilder(requireContext(),
                    OnOptionsSelectListener { options1, options2, options3, v ->
                        val tx = xsryName.get(options1!!)
                        (view as TextView).text = "销售人员：" + tx

                        // xsryID and xsryName are filled together, so the same index gives the
                        // matching id.
                        isChoosexsryID = xsryID[options1]!!

                        list1Data.get(position).seller_name = tx
                        list1Data.get(position).seller_id =
                            isChoosexsryID.toString()
                    })
                    .setSubmitText("确定") //确定按钮文字
                    .setCancelText("取消") //取消按钮文字
                    .setTitleText("选择销售人员") //标题
                    .setSubCalSize(17) //确定和取消文字大小
                    .setTitleSize(17) //标题文字大小
                    .setTitleColor(context?.resources!!.getColor(R.color.home_title)) //标题文字颜色
                    .setCancelColor(context?.resources!!.getColor(R.color.home_a)) //取消按钮文字颜色
                    .setSubmitColor(context?.resources!!.getColor(R.color.home_bar)) //确定按钮文字颜色
                    .setTitleBgColor(Color.parseColor("#FFFFFF")) //标题背景颜色
                    .setBgColor(Color.parseColor("#F0F2F5")) //滚轮背景颜色
                    .setContentTextSize(16) //滚轮文字大小
                    .setOutSideCancelable(false) //点击外部dismiss
                    .build<Any>().apply {
                        setPicker(xsryName) //一级选择器
                    }.show()
            }

        })
        // Attached after the listener is set, so clicks reach the callbacks from the first draw
        // on.
        binding.recyclerView1.setAdapter(adapter1)

        binding.recyclerView2.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recyclerView2.setItemAnimator(DefaultItemAnimator())
        // Goods rows use their own adapter and callbacks but share pirce, the staff lists and the
        // chosen-id fields with the project rows.
        adapter2 = MaintenanceRight2Adapter(requireContext(), list2Data)
        adapter2.setOnItemClickListener(object : MaintenanceRight2Adapter.OnItemClickListener {
            // Same delete rule as projects: type-1 rows leave pirce unchanged, others subtract
            // jine, then the new total is posted.
            override fun onItemDeletClick(view: View?, position: Int, jine: Double) {
                XPopup.Builder(requireContext())
                    .asConfirm("删除", "确认删除吗？") {
                        val data = list2Data.get(position)
                        if (data.type == 1) {
                            //删除赠送项目
                        } else {
                            //发送减法
                            pirce -= jine
                        }
                        list2Data.removeAt(position)
                        adapter2.notifyDataSetChanged()
                        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD,pirce))
                    }
                    .show()
            }

            // v2's label minus its first three characters seeds the dialog; the listener gets v2
            // first, then the fragment, position, and v4, v3, v1, v5.
            override fun onItemeSLClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int, initPrice: Double) {
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceSL(requireContext(), (v2 as TextView).text.toString().substring(3),
                        OnItemSLClickDialogListener(v2!!, this@BillingDetailsRightFragment, position, v4!!, v3!!, v1!!, v5!!, initPrice)))
                    .show()
            }

            // v3's label minus its first six characters seeds the dialog; the remaining views are
            // passed as v4, v2, v1, v5.
            override fun onItemeXSDJClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int, initPrice: Double) {
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceXSDJ(requireContext(), (v3 as TextView).text.toString().substring(6),
                        BillingDetailsXsdjPriceListener(v3!!, this@BillingDetailsRightFragment, position, v4!!, v2!!, v1!!, v5!!, initPrice)))
                    .show()
            }

            // Same trimming of v1's label as the project discount, but the result goes to
            // BillingDetailsZkDiscountListener rather than OnItemZKClickDialogListener.
            override fun onItemeZKClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int, initPrice: Double) {
                val text = (v1 as TextView).text.toString()
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceZK(requireContext(), text.substring(3, text.length - 1),
                        BillingDetailsZkDiscountListener(v1!!, this@BillingDetailsRightFragment, position, v4!!, v2!!, v3!!, v5!!, initPrice)))
                    .show()
            }

            // Writes worker_name and worker_id on the goods row at position, by the same index
            // lookup as the project picker.
            override fun onItemeSGRYClick(view: View?, position: Int) {
                OptionsPickerBuilder(requireContext(),
                    OnOptionsSelectListener { options1, options2, options3, v ->

                        val tx = sgryName.get(options1!!)

                        (view as TextView).text = "施工人员：" + tx

                        isChoosesgryID = sgryID[options1]!!

                        list2Data.get(position).worker_name = tx
                        list2Data.get(position).worker_id =
                            isChoosesgryID.toString()
                    })
                    .setSubmitText("确定") //确定按钮文字
                    .setCancelText("取消") //取消按钮文字
                    .setTitleText("选择施工人员") //标题
                    .setSubCalSize(17) //确定和取消文字大小
                    .setTitleSize(17) //标题文字大小
                    .setTitleColor(context?.resources!!.getColor(R.color.home_title)) //标题文字颜色
                    .setCancelColor(context?.resources!!.getColor(R.color.home_a)) //取消按钮文字颜色
                    .setSubmitColor(context?.resources!!.getColor(R.color.home_bar)) //确定按钮文字颜色
                    .setTitleBgColor(Color.parseColor("#FFFFFF")) //标题背景颜色
                    .setBgColor(Color.parseColor("#F0F2F5")) //滚轮背景颜色
                    .setContentTextSize(16) //滚轮文字大小
                    .setOutSideCancelable(false) //点击外部dismiss
                    .build<Any>().apply {
                        setPicker(sgryName) //一级选择器
                    }.show()
            }

            // Writes seller_name and seller_id on the goods row at position, reading the xsry
            // lists.
            override fun onItemeXSRYClick(view: View?, position: Int) {
                OptionsPickerBuilder(requireContext(),
                    OnOptionsSelectListener { options1, options2, options3, v ->

                        val tx = xsryName.get(options1!!)

                        (view as TextView).text = "销售人员：" + tx

                        isChoosexsryID = xsryID[options1]!!

                        list2Data.get(position).seller_name = tx
                        list2Data.get(position).seller_id =
                            isChoosexsryID.toString()
                    })
                    .setSubmitText("确定") //确定按钮文字
                    .setCancelText("取消") //取消按钮文字
                    .setTitleText("选择销售人员") //标题
                    .setSubCalSize(17) //确定和取消文字大小
                    .setTitleSize(17) //标题文字大小
                    .setTitleColor(context?.resources!!.getColor(R.color.home_title)) //标题文字颜色
                    .setCancelColor(context?.resources!!.getColor(R.color.home_a)) //取消按钮文字颜色
                    .setSubmitColor(context?.resources!!.getColor(R.color.home_bar)) //确定按钮文字颜色
                    .setTitleBgColor(Color.parseColor("#FFFFFF")) //标题背景颜色
                    .setBgColor(Color.parseColor("#F0F2F5")) //滚轮背景颜色
                    .setContentTextSize(16) //滚轮文字大小
                    .setOutSideCancelable(false) //点击外部dismiss
                    .build<Any>().apply {
                        setPicker(xsryName) //一级选择器
                    }.show()
            }

        })
        binding.recyclerView2.setAdapter(adapter2)

        binding.recyclerView3.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recyclerView3.setItemAnimator(DefaultItemAnimator())
        // Extra-charge rows have only a delete callback; they are added through
        // BillingDetailsSurchargeListener from the chooser dialog.
        adapter3 = MaintenanceRight3Adapter(requireContext(), list3Data)
        adapter3.setOnItemClickListener(object : MaintenanceRight3Adapter.OnItemClickListener {
            // Only the row is removed here: pirce is not changed and no total event is posted.
            override fun onItemDeletClick(view: View?, position: Int, jine: Double, data: LinShiSurchargeBean) {
                XPopup.Builder(requireContext())
                    .asConfirm("删除", "确认删除吗？") {
                        list3Data.removeAt(position)
                        adapter3.notifyDataSetChanged()
                    }
                    .show()
            }
        })
        binding.recyclerView3.setAdapter(adapter3)


        // A client has to arrive through CODE_WXKD_KHID first; with clientId still zero only a
        // toast is shown.
        binding.tvChooseVIPcard.singleClick {
            if (clientId == 0) {
                ToastUtil.showShort("请先选择客户")
            } else {
                // Both the client id and tel are passed so the card screen can look up that
                // client's cards.
                val intent = Intent(requireContext(), ChooseMembershipCardActivity::class.java)
                intent.putExtra(ChooseMembershipCardActivity.KEY_INTO_ID, clientId)
                intent.putExtra(ChooseMembershipCardActivity.KEY_INTO_TEL, tel)
                startActivity(intent)
            }
        }

        // The choosers hand their projects and goods back as events 53 and 54.
        binding.tvChooseService.singleClick {
            startActivity(Intent(requireContext(), ChooseServiceSetmealActivity::class.java))
        }

        binding.tvChooseProject.singleClick {
            startActivity(Intent(requireContext(), ChooseMaintenanceProjectActivity::class.java))
        }

        binding.tvChooseCommodity.singleClick {
            startActivity(Intent(requireContext(), ChooseMaintenanceCommodityActivity::class.java))
        }

        // The dialog's listener receives this fragment, so chosen charges can be added to its
        // lists.
        binding.tvChooseFJF.singleClick {
            XPopup.Builder(requireContext())
                .autoOpenSoftInput(false)
                .asCustom(DialogFJFChooseAdd(requireContext(), BillingDetailsSurchargeListener(this)))
                .show()
        }

    }

    /**
     * Fills the three lists from one order response and sets pirce from its total. Rows are
     * appended to what the lists already hold, and the adapters are notified only after all three
     * are filled.
     */
    fun getData(id: String) {
        // id.toInt() runs before any request is sent, so a non-numeric id throws here.
        val orderRepairInfoParams = OkHttpUtils.RequestParams(URLConstants.orderRepairInfo, "GET").withTag(this@BillingDetailsRightFragment)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("id", id.toInt())
        OkHttpUtils.build(orderRepairInfoParams, object : OkHttpCallback<WorkorderInfoBean>() {
            override fun onSuccess(bean: WorkorderInfoBean) {
                val data = bean.data

                // The loaded sum_total replaces any total built up before the response arrives.
                pirce = data.sum_total

                // Each project entry becomes a row with null text fields turned into empty strings
                // and a null discount_rate into 0.00.
                for(i in data.project){
                    // type comes as a value converted with toInt, while time_price is turned into
                    // a Double and work_hours into a String to fit the row's fields.
                    val item = LinShiProjectWXKDBean(i.type.toInt(),
                        i.project_id ?:"" ,
                        i.name?:"" ,
                        i.code?:"",
                        i.business_id,
                        i.worker_id?:"" ,
                        i.seller_id?:"",
                        i.business_name?:"" ,
                        i.worker_name?:"" ,
                        i.seller_name?:"",
                        i.time_price.toDouble(),
                        i.work_hours.toString(),
                        if(i.discount_rate == null) 0.00 else i.discount_rate.toDouble(),
                        i.sum_total,
                        i.sum_discount,
                        i.sum_actual,
                        0,
                        i.id,
                        false
                    )
                    list1Data.add(item)
                }

                // Goods entries are mapped the same way; note that the discount rate sits after
                // the three sums here, unlike in the project row.
                for(good in data.goods){
                    val item = LinShiGoodsWXKDBean(
                        good.type,
                        good.goods_id?:"" ,
                        good.name?:"",
                        good.code?:"",
                        good.unit?:"",
                        good.number,
                        good.business_id,
                        good.worker_id?:"",
                        good.seller_id?:"",
                        good.business_name?:"",
                        good.worker_name?:"",
                        good.seller_name?:"",
                        good.price.toDouble(),
                        good.sum_total,
                        good.sum_discount,
                        good.sum_actual,
                        if(good.discount_rate == null) 0.00 else good.discount_rate.toDouble(),
                        0,
                        good.id,
                        false
                    )

                    list2Data.add(item)
                }

                // Each extra entry becomes a surcharge row with an empty third field and money and
                // cost converted to Double.
                for (charge in data.extra){
                    list3Data.add(LinShiSurchargeBean(
                        charge.id,
                        charge.extra_name,
                        "",
                            charge.money.toDouble(),
                            charge.cost.toDouble(),
                            charge.note
                    ))
                }

                // One full notify per list after all rows are in.
                adapter1.notifyDataSetChanged()
                adapter2.notifyDataSetChanged()
                adapter3.notifyDataSetChanged()
            }

            // A server error and a transport failure both only show a toast; the lists and pirce
            // stay as they were.
            override fun onError(code: Int, error: String) {
                ToastUtil.showShort(error)
            }

            override fun onFailure(exception: java.lang.Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    /**
     * Loads staff with job_id 6 into the sgry lists used by the worker pickers.
     */
    fun getSGRYData() {
        val SGRYParams = OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET").withTag(this@BillingDetailsRightFragment)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("job_id", 6)
        OkHttpUtils.build(SGRYParams, object : OkHttpCallback<EmployeeAccountManagementListBean>() {
            override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                bean.data.apply {
                    // All three lists are cleared before refilling, so a repeated call replaces
                    // the entries instead of adding to them and keeps the indexes lined up.
                    sgryList.clear()
                    sgryName.clear()
                    sgryID.clear()
                    data.apply {
                        sgryList.addAll(this)
                        this.forEach {
                            sgryName.add(it.name)
                            sgryID.add(it.id)
                        }
                    }
                }
            }

            override fun onError(code: Int, error: String) {
                ToastUtil.showShort(error)
            }

            override fun onFailure(exception: java.lang.Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    /**
     * Same as getSGRYData but with job_id 2, filling the xsry lists used by the seller pickers.
     */
    fun getXSRYData() {
        val XSRYParams = OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET").withTag(this@BillingDetailsRightFragment)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("job_id", 2)
        OkHttpUtils.build(XSRYParams, object : OkHttpCallback<EmployeeAccountManagementListBean>() {
            override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                bean.data.apply {
                    xsryList.clear()
                    xsryName.clear()
                    xsryID.clear()
                    data.apply {
                        xsryList.addAll(this)
                        this.forEach {
                            xsryName.add(it.name)
                            xsryID.add(it.id)
                        }
                    }
                }
            }

            override fun onError(code: Int, error: String) {
                ToastUtil.showShort(error)
            }

            override fun onFailure(exception: java.lang.Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    /**
     * Matches the registration in onViewCreated, so events stop reaching this fragment once its
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Runs on the main thread, so the branches can touch adapters and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Codes without a branch, including the CODE_WXKD_JEBD that this fragment posts itself and
        // so also receives, are ignored.
        when (messageEvent.code) {
            MsgEvent.CODE_WXKD_KHID ->{

                // The payload is one string holding the client id and tel joined by four
                // ampersands, e.g. "12&&&&abc" gives clientId 12 and tel "abc"; a non-numeric
                // first part makes toInt throw.
                val data = messageEvent.data as String
                val split = data.split("&&&&")

                clientId = split[0].toInt()
                tel = split[1]
            }
            // Every added row's sum_actual goes into pirce, whatever its type.
            MsgEvent.CODE_WXKD_SAVE_HYK->{
                val allData = messageEvent.data as ArrayList<LinShiProjectWXKDBean>
                list1Data.addAll(allData)

                for (i in allData){
                    pirce += i.sum_actual
                }

                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD,pirce))

                adapter1.notifyDataSetChanged()
            }
            // Handled the same way as CODE_WXKD_SAVE_HYK: all rows are appended and all their
            // sum_actual values added.
            MsgEvent.CODE_WXKD_SAVE_FWTC->{
                val allData = messageEvent.data as ArrayList<LinShiProjectWXKDBean>
                list1Data.addAll(allData)

                for (i in allData){
                    pirce += i.sum_actual
                }

                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD,pirce))

                adapter1.notifyDataSetChanged()
            }
            // Rows of type 1 are appended but not counted. Example: two rows with sum_actual 100
            // (type 0) and 30 (type 1) raise pirce by 100, whereas CODE_WXKD_SAVE_HYK would add
            // 130.
            MsgEvent.CODE_WXKD_SAVE_XM->{
                val allData = messageEvent.data as ArrayList<LinShiProjectWXKDBean>
                list1Data.addAll(allData)

                for (i in allData){
                    if(i.type != 1){
                        pirce += i.sum_actual
                    }
                }

                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD,pirce))

                adapter1.notifyDataSetChanged()

            }
            // Goods rows follow the same rule as CODE_WXKD_SAVE_XM: type 1 is appended but not
            // added to pirce.
            MsgEvent.CODE_WXKD_SAVE_GOODS->{
                val allData = messageEvent.data as ArrayList<LinShiGoodsWXKDBean>
                list2Data.addAll(allData)

                for (i in allData){
                    if(i.type != 1){
                        pirce += i.sum_actual
                    }
                }

                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD,pirce))

                adapter2.notifyDataSetChanged()
            }
            // Answers a save request by posting all three lists, each under its own code, so the
            // receiver can tell them apart.
            MsgEvent.CODE_WXKD_SAVE->{
                Log.e("devuser","发送了右边信息")

                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_SAVE_RIGHT_LIST1_INFO,list1Data))
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_SAVE_RIGHT_LIST2_INFO,list2Data))
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_SAVE_RIGHT_LIST3_INFO,list3Data))
            }
        }
    }
}
