/*
 * Lets staff record materials taken out of stock for a repair work order. The order arrives as a
 * serialized intent extra, its goods are listed with a per-line quantity, and the user chooses a
 * picker person and a time before submitting. onCreate reads the order, wires the click handlers,
 * seeds each line's llsl, binds the list and starts loading the staff list that fills the person
 * picker. The plus and minus buttons keep llsl on the model in step with each row's text box,
 * bounded below by one and above by the amount still outstanding. Submitting sends the order
 * header and every line with a positive quantity in one POST; on success a sticky event is posted
 * and the screen closes.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.PickingOnAdapter
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.LinShiPickingOnBean
import com.galletia.main.bean.LinShiPickingOnGoodsBean
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.databinding.ActivityPickingOnBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus

class PickingOnActivity : BaseActivity<ActivityPickingOnBinding>() {

    lateinit var adapter: PickingOnAdapter
    /**
     * The work order being picked for; its goods list is the same list the adapter shows, so llsl
     * changes made in the click handler are what the submit step reads.
     */
    lateinit var data: WorkorderInfoBean.Data
    var id = ""
    var customerId = ""
    /**
     * Id of the chosen picker person, copied from llrID; stays 0 until a name is picked and is
     * sent as is.
     */
    internal var isChoosePicking = 0
    var orderNo = ""
    /**
     * llrName and llrID are filled in the same loop from llrList, so index i in each refers to the
     * same staff member; the options picker depends on that alignment.
     */
    private var llrList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    var llrName = ArrayList<String>()
    var llrID = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the starter left out KEY_INTO_DATA or stored another type under it,
        // so callers must pass a WorkorderInfoBean.Data.
        data = intent.getSerializableExtra(KEY_INTO_DATA) as WorkorderInfoBean.Data
        initClickListener()
        //这里设置默认领料数为1
        for (good in data.goods) {
            // Every item with an amount left starts at 1, the same floor the minus button enforces,
            // so the list and the model agree before any tap; a fully picked item starts at 0.
            good.llsl = if (good.number - good.ling_num > 0) 1 else 0
        }

        // 初始化recyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // 设置items之间的间隔
        val decoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(decoration)
        // 设置增加或删除条目的动画
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = PickingOnAdapter(R.layout.item_picking_on, data.goods)
        adapter.addChildClickViewIds(R.id.imgMin)
        adapter.addChildClickViewIds(R.id.imgAdd)
        // position indexes data.goods directly, because that same list backs the adapter.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.imgMin -> {
                    // The buttons and the tvNum box share a RelativeLayout parent, so the box is
                    // found through the clicked view's parent.
                    val llLSL = view.parent as RelativeLayout
                    var num = llLSL.findViewById<EditText>(R.id.tvNum).text
                    // An empty box is reset to 1 rather than decremented, and the model is set to
                    // match.
                    if (num.length == 0) {
                        data.goods[position].llsl = 1
                        llLSL.findViewById<EditText>(R.id.tvNum).setText("1")
                    } else if (1 == llLSL.findViewById<EditText>(R.id.tvNum).text.toString().toInt()) {
                        ToastUtil.showShort("最少领料一件")
                    } else {
                        llLSL.findViewById<EditText>(R.id.tvNum).setText((llLSL.findViewById<TextView>(R.id.tvNum).text.toString().toInt() - 1).toString())
                        data.goods[position].llsl = llLSL.findViewById<TextView>(R.id.tvNum).text.toString().toInt()
                    }
                }
                R.id.imgAdd -> {
                    //数量加号
                    val llLSL = view.parent as RelativeLayout
                    var num = llLSL.findViewById<EditText>(R.id.tvNum).text
                    if (num.length == 0) {
                        data.goods[position].llsl = 1
                        llLSL.findViewById<EditText>(R.id.tvNum).setText("1")
                    } else if (data.goods[position].number - data.goods[position].ling_num <= llLSL.findViewById<EditText>(R.id.tvNum).text.toString().toInt()) {
                        ToastUtil.showShort("领料数量不能大于开单数量")
                    } else {
                        llLSL.findViewById<EditText>(R.id.tvNum).setText((llLSL.findViewById<TextView>(R.id.tvNum).text.toString().toInt() + 1).toString())
                        data.goods[position].llsl = llLSL.findViewById<TextView>(R.id.tvNum).text.toString().toInt()
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // Loads asynchronously; until it returns, llrName is empty and the person picker has
        // nothing to offer.
        getXSRYData()
    }

    fun initClickListener() {
        // The calendar is captured once here, so the time picker always opens at the moment the
        // screen was set up, not at the last chosen time.
        val calendar = Calendar.getInstance()
        val timeInMillis = calendar.timeInMillis
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // Prefills the label with the current time, so the empty-time check on submit only trips
        // if the label is cleared.
        binding.tvLLSJ.text = formatter.format(timeInMillis)
        binding.llLLSJ.singleClick {
            // Year, month, day, hour and minute are selectable and seconds are hidden, matching
            // the minute-precision format of getTime.
            val pvTime = TimePickerBuilder(this@PickingOnActivity, OnTimeSelectListener { date, v ->
                binding.tvLLSJ.text = getTime(date)
            })
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setTitleText("选择领料时间")
                .setSubmitColor(getColor(R.color.theme))
                .setCancelColor(getColor(R.color.theme))
                .build()
            pvTime.setDate(calendar)
            pvTime.show()
        }


        binding.llLLR.singleClick {
            var pvOptions = OptionsPickerBuilder(this@PickingOnActivity, OnOptionsSelectListener { options1, option2, options3, v ->

                // An empty list (not loaded yet, or no staff) offers nobody to take.
                if (options1 in llrName.indices) {
                    binding.tvLLR.text = llrName[options1]
                    isChoosePicking = llrID[options1]
                }

            })
                .setTitleText("领料人")
                .setSubmitColor(getColor(R.color.theme))
                .setCancelColor(getColor(R.color.theme))
                .build<String>()
            //条件选择器
            pvOptions.setPicker(llrName)
            // Each opening starts on the first name, not on the one chosen before.
            pvOptions.setSelectOptions(0, 0)
            pvOptions.show()
        }


        binding.rrbottom.singleClick {
            // Both checks read the labels, not isChoosePicking or the model.
            if (binding.tvLLR.text.isNullOrEmpty()) {
                ToastUtil.showShort("请选择领料人")
                return@singleClick
            }
            if (binding.tvLLSJ.text.isNullOrEmpty()) {
                ToastUtil.showShort("请选择领料时间")
                return@singleClick
            }
            // The header takes id, order number and customer from the order itself, and the
            // person, time and remark from the screen.
            val llRData = LinShiPickingOnBean(data.id, data.order_no, data.customer_id, isChoosePicking,
                binding.tvLLR.text.toString(), binding.tvLLSJ.text.toString(), binding.edtBZ.text.toString())
            // Each goods line of the order with a quantity picked now.
            val goodsData = ArrayList(data.goods.filter { it.llsl > 0 }.map { LinShiPickingOnGoodsBean(it.id, it.llsl, it.goods_id.toIntOrNull() ?: 0) })
            llck(llRData, goodsData)
        }

    }

    /**
     * Uses the same pattern as the initial label, with the default locale applied implicitly.
     */
    internal fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * 获取销售人员
     */
    fun getXSRYData() {
        val params = OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("job_id", 6)

        val xsryGetCallback = object : OkHttpCallback<EmployeeAccountManagementListBean>() {

            override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                // Clearing all three lists first keeps a repeated load from duplicating entries
                // and keeps their indices aligned.
                llrList.clear()
                llrName.clear()
                llrID.clear()
                llrList.addAll(bean.data.data)

                for (xsry in llrList) {
                    llrName.add(xsry.name)
                    llrID.add(xsry.id)
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        OkHttpUtils.build(params, xsryGetCallback)
    }


    /**
     * 领料出库
     */
    fun llck(formData: LinShiPickingOnBean, goodsData: ArrayList<LinShiPickingOnGoodsBean>) {
        // Both beans go in the request body, under formData and goodsData.
        val params = OkHttpUtils.RequestParams(URLConstants.orderRepairPickingSave, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("formData", formData)
            .addBody("goodsData", goodsData)

        val xsryGetCallback = object : OkHttpCallback<BaseBean>() {

            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showLong("领料成功")
                // Sticky, so a subscriber that registers after this activity finishes still
                // receives the success code.
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_LINGLIAO_SUCCESS))
                finish()
            }

            // On error or failure the screen stays open with its inputs intact, so the user can
            // submit again.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        OkHttpUtils.build(params, xsryGetCallback)
    }

    companion object {
        const val KEY_INTO_DATA = "key_into_data"
        const val KEY_INTO_ID = "key_into_id"
        const val KEY_INTO_CUSTOMER_ID = "key_into_customer_id"
        const val KEY_INTO_ORDER_NO = "key_into_order_no"
    }
}
