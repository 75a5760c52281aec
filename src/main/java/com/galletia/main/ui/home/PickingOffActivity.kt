/*
 * Lets staff return material already picked for a work order: the order arrives in the launching
 * intent, each goods line gets a count that can be raised or lowered, and the return is posted to
 * the server. onCreate reads the order, wires the time picker, person picker and submit button,
 * builds the list, then starts loading the people who can be chosen. The submit request is built
 * from the shared fields, data.goods, isChoosePicking and the on-screen texts. Any error shows a
 * toast and leaves the screen open, so the user can try again.
 */
package com.galletia.main.ui.home

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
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
import com.galletia.main.adapters.PickingOffAdapter
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.LinShiPickingOnBean
import com.galletia.main.bean.LinShiPickingOnGoodsBean
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.databinding.ActivityPickingOffBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class PickingOffActivity : BaseActivity<ActivityPickingOffBinding>() {

    /**
     * Work order passed in through KEY_INTO_DATA; its goods list is shared with the adapter, and
     * the count buttons write their values back into it.
     */
    lateinit var data: WorkorderInfoBean.Data
    /**
     * Id of the chosen person, stays 0 until a choice is made in the picker.
     */
    var isChoosePicking = 0
    /**
     * llrList, llrName and llrID are refilled together by getXSRYData, so one index points to the
     * same person in all three lists.
     */
    private val llrList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    val llrName = ArrayList<String>()
    val llrID = ArrayList<Int>()

    lateinit var adapter: PickingOffAdapter

    companion object {
        const val KEY_INTO_DATA = "key_into_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val serializableExtra = intent.getSerializableExtra(KEY_INTO_DATA)
        // The cast throws if the extra is missing or of another type, so callers must always put a
        // WorkorderInfoBean.Data under this key.
        data = serializableExtra as WorkorderInfoBean.Data
        initClickListener()

        binding.recyclerView.layoutManager = LinearLayoutManager(this, OrientationHelper.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = PickingOffAdapter(R.layout.item_picking_off, data.goods)
        adapter.addChildClickViewIds(R.id.imgMin, R.id.imgAdd)
        // Both buttons read and write the tvNum text of the same row, so they must sit directly
        // inside a RelativeLayout that also holds tvNum.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.imgMin -> {
                    val layout = view.parent as RelativeLayout
                    // The count never drops below 1: at 1 a toast is shown instead of a decrement.
                    if (1 == Integer.parseInt(layout.findViewById<TextView>(R.id.tvNum).text.toString())) {
                        ToastUtil.showShort("\u6700\u5c11\u9000\u6599\u4e00\u4ef6")
                    } else {
                        layout.findViewById<TextView>(R.id.tvNum).text = (Integer.parseInt(layout.findViewById<TextView>(R.id.tvNum).text.toString()) - 1).toString()
                    }
                    // The shown count is saved as tlsl in both branches. For example, tvNum "3"
                    // becomes "2" and tlsl becomes 2.
                    data.goods[position].tlsl = Integer.parseInt(layout.findViewById<TextView>(R.id.tvNum).text.toString())
                }
                R.id.imgAdd -> {
                    val layout = view.parent as RelativeLayout
                    // Increment ceiling is the amount picked, ling_num. For example, with
                    // ling_num 4, the count stops at 4, and pressing add at 4 only shows the
                    // toast.
                    if (data.goods[position].ling_num <= Integer.parseInt(layout.findViewById<TextView>(R.id.tvNum).text.toString())) {
                        ToastUtil.showShort("\u9886\u6599\u6570\u91cf\u4e0d\u80fd\u5927\u4e8e\u5f00\u5355\u6570\u91cf")
                    } else {
                        layout.findViewById<TextView>(R.id.tvNum).text = (Integer.parseInt(layout.findViewById<TextView>(R.id.tvNum).text.toString()) + 1).toString()
                    }
                    data.goods[position].tlsl = Integer.parseInt(layout.findViewById<TextView>(R.id.tvNum).text.toString())
                }
            }
        }
        binding.recyclerView.adapter = adapter

        // Loads asynchronously, so the person picker stays empty until the request succeeds.
        getXSRYData()
    }

    fun initClickListener() {
        val timeInMillis = Calendar.getInstance().timeInMillis
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // The return time defaults to now, in the same pattern that getTime uses.
        binding.tvTLSJ.text = format.format(timeInMillis)

        binding.llTime.singleClick {
            // The picker shows year, month, day, hour and minute but no seconds, which matches the
            // minute-level text format.
            TimePickerBuilder(this) { date, _ -> binding.tvTLSJ.text = getTime(date) }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setTitleText("选择退料时间")
                .build()
                .show()
        }
        binding.tvTLR.singleClick {
            val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
                // An empty list (not loaded yet, or no staff) offers nobody to take.
                if (options1 in llrName.indices) {
                    binding.tvTLR.text = llrName[options1]
                    // The name is taken from llrName and the id from llrID at the same index.
                    isChoosePicking = llrID[options1]
                }
            }
                .setTitleText("退料人")
                .build<String>()
            pvOptions.setPicker(llrName)
            pvOptions.show()
        }
        binding.rrbottom.singleClick {
            // Only the person label is checked before sending. isChoosePicking is sent as it is.
            if (binding.tvTLR.text.isNullOrEmpty()) {
                ToastUtil.showShort("请选择退料人")
                return@singleClick
            }
            // The goods lines already picked, each with the quantity given back now.
            val formData = LinShiPickingOnBean(data.id, data.order_no, data.customer_id, isChoosePicking,
                binding.tvTLR.text.toString(), binding.tvTLSJ.text.toString(), binding.edtRemark.text.toString())
            // Lines with ling_num 0 are dropped. A line whose count was never touched has tlsl 0
            // and is sent as 1, and a goods_id that is not numeric is sent as 0. For example,
            // ling_num 4, tlsl 0 and goods_id "12" give quantity 1 and id 12.
            val goodsData = ArrayList(data.goods.filter { it.ling_num > 0 }
                .map { LinShiPickingOnGoodsBean(it.id, if (it.tlsl > 0) it.tlsl else 1, it.goods_id.toIntOrNull() ?: 0) })
            llck(formData, goodsData)
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun getTime(date: Date): String {
        // Same pattern as the default time text, but with the device default locale implied. The
        // lint warning is suppressed for that reason.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return sdf.format(date)
    }

    fun getXSRYData() {
        // Asks for staff filtered by job_id 6 and sends the stored token as a Bearer header.
        OkHttpUtils
                .build<EmployeeAccountManagementListBean>(OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
                        .withTag(this)
                        .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                        .addBody("job_id", 6),
                        object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                            override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                                // All three lists are cleared before refilling, so a repeated load
                                // gives no duplicates and keeps their indices aligned.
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
                                ToastUtil.showShort("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25")
                            }
                        })
    }

    /**
     *退料出库
     */
    fun llck(formData: LinShiPickingOnBean, goodsData: ArrayList<LinShiPickingOnGoodsBean>) {
        // Sends the form and the goods lines as two body fields of one POST.
        OkHttpUtils
                .build<BaseBean>(OkHttpUtils.RequestParams(URLConstants.orderRepairPickingBack, "POST")
                        .withTag(this)
                        .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                        .addBody("formData", formData)
                        .addBody("goodsData", goodsData),
                        object : OkHttpCallback<BaseBean>() {
                            override fun onSuccess(bean: BaseBean) {
                                ToastUtil.showLong("\u9000\u6599\u6210\u529f")
                                // The event is posted sticky, so a subscriber that registers after
                                // this screen closes still gets the latest copy.
                                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_TUILIAO_SUCCESS))
                                // The screen closes only on success.
                                finish()
                            }

                            override fun onError(code: Int, msg: String) {
                                ToastUtil.showShort(msg)
                            }

                            override fun onFailure(e: Exception) {
                                ToastUtil.showShort("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25")
                            }
                        })
    }

}
