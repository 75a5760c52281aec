/*
 * Runs the right-hand pane of a maintenance order. Three RecyclerViews show project rows, goods
 * rows and surcharge rows, and pirce holds their running total. Rows arrive as EventBus events
 * from the chooser screens. They are edited in XPopup dialogs, whose listeners get the row's views
 * and this fragment, and removed through confirm dialogs. Each addition or deletion here posts the
 * new total as a sticky CODE_WXKD_JEBD event, and a CODE_WXKD_SAVE event is answered by posting
 * the three lists. Two staff lists, requested when the view is created, feed the staff pickers on
 * project and goods rows.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.FrangmentUtils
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
import com.galletia.main.databinding.FragmentMaintenanceRightBinding
import com.galletia.main.widget.DialogMaintenanceGS
import com.galletia.main.widget.DialogMaintenanceGSDJ
import com.galletia.main.widget.DialogMaintenanceSCKK
import com.galletia.main.widget.DialogMaintenanceSL
import com.galletia.main.widget.DialogMaintenanceXSDJ
import com.galletia.main.widget.DialogMaintenanceZK

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MaintenanceRightFragment : BaseFragment<FragmentMaintenanceRightBinding>() {
    /**
     * Assigned in onViewCreated; onEvent's project and goods branches call notifyDataSetChanged on
     * adapter1 and adapter2, so those assignments must come before such events are handled.
     */
    lateinit var adapter1: MaintenanceRight1Adapter
    lateinit var adapter2: MaintenanceRight2Adapter
    lateinit var adapter3: MaintenanceRight3Adapter

    private var isChoosesgryID = 0
    private var isChoosexsryID = 0
    /**
     * Running total in the same units as the rows' sum_actual. It is raised when rows are added
     * and lowered on delete, and after each such change it is posted sticky as CODE_WXKD_JEBD, so
     * the latest value stays on the bus for later subscribers.
     */
    var pirce = 0.0

    /**
     * Rows are added and removed only in these lists, and each change is followed by
     * notifyDataSetChanged on the adapter built from the same list.
     */
    var list1Data = ArrayList<LinShiProjectWXKDBean>()
    var list2Data = ArrayList<LinShiGoodsWXKDBean>()
    var list3Data = ArrayList<LinShiSurchargeBean>()
    /**
     * sgryList, sgryName and sgryID run in parallel: the request callback clears all three and
     * refills them in one loop, so the index picked from sgryName maps to sgryID at that same
     * index.
     */
    private var sgryList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    private var sgryName = ArrayList<String>()
    private var sgryID = ArrayList<Int>()
    /**
     * Kept in step by getXSRYData in the same way as the sgry lists.
     */
    private var xsryList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    private var xsryName = ArrayList<String>()
    private var xsryID = ArrayList<Int>()
    /**
     * tel and clientId are set only by a CODE_WXKD_KHID event; clientId 0 means none has arrived
     * yet.
     */
    var tel = ""
    var clientId = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check is needed because EventBus throws when the same subscriber registers twice;
        // onStart repeats it, so the fragment gets back on the bus after onDestroyView
        // unregistered it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView1.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView1.itemAnimator = DefaultItemAnimator()

        // Both requests are asynchronous; until their callbacks run, the name lists that the
        // pickers show are empty.
        getXSRYData()
        getSGRYData()

        adapter1 = MaintenanceRight1Adapter(requireContext(), list1Data)
        // Each row's fields are edited in its dialog; the five views come in the order
        // tvZK, tvGS, tvGSDJ, tvPrice, tvYouHui, and initPrice is the row's amount before the edit.
        adapter1.setOnItemClickListener(object : MaintenanceRight1Adapter.OnItemClickListener {
            // The dialog gets the tvGS text minus its first three characters. The listener takes
            // the edited view first, then this fragment and position, then tvPrice, the other two
            // fields, tvYouHui and initPrice.
            override fun onItemeGSClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int, initPrice: Double) {
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceGS(requireContext(), (v2 as TextView).text.toString().substring(3),
                        GSEditInputListener(v2!!, this@MaintenanceRightFragment, position, v4!!, v3!!, v1!!, v5!!, initPrice)))
                    .show()
            }

            // Same pattern, but six leading characters are dropped from the tvGSDJ text, and the
            // other two fields are passed as tvGS then tvZK.
            override fun onItemeGSDJClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int, initPrice: Double) {
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceGSDJ(requireContext(), (v3 as TextView).text.toString().substring(6),
                        GSDJEditInputListener(v3!!, this@MaintenanceRightFragment, position, v4!!, v2!!, v1!!, v5!!, initPrice)))
                    .show()
            }

            override fun onItemeZKClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int, initPrice: Double) {
                // The dialog receives the text with its first three characters and its last
                // character removed. For example, a seven-character text yields the characters at
                // indices 3 to 5. A text shorter than four characters makes substring throw.
                val text = (v1 as TextView).text.toString()
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceZK(requireContext(), text.substring(3, text.length - 1),
                        DiscountEditListener(v1, this@MaintenanceRightFragment, position, v4, v2, v3, v5, initPrice)))
                    .show()
            }

            override fun onItemeSGRYClick(v: View?, position: Int) {
                // The picked index is applied to both the name list and the ID list; the ID is
                // stored on the row as a String.
                pickStaff(v!!, "施工人员", sgryName) { i ->
                    list1Data[position].worker_name = sgryName[i]
                    list1Data[position].worker_id = sgryID[i].toString()
                }
            }

            override fun onItemeXSRYClick(v: View?, position: Int) {
                pickStaff(v!!, "销售人员", xsryName) { i ->
                    list1Data[position].seller_name = xsryName[i]
                    list1Data[position].seller_id = xsryID[i].toString()
                }
            }

            // data is the row's amount as reported by the adapter. type is read before removeAt
            // because position refers to the list as it was before the removal.
            override fun onItemDeletClick(v: View?, position: Int, data: Double) {
                XPopup.Builder(requireContext())
                    .asConfirm("删除", "确认删除吗？") {
                        // Type 1 rows leave the total unchanged, mirroring CODE_WXKD_SAVE_XM and
                        // CODE_WXKD_SAVE_GOODS, which never add them. Example: with a total of
                        // 300, deleting a type 0 row worth 120 posts 180.
                        if (list1Data[position].type != 1){
                            pirce -= data
                        }
                        list1Data.removeAt(position)
                        adapter1.notifyDataSetChanged()
                        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD, pirce))
                    }
                    .show()
            }
        })
        binding.recyclerView1.adapter = adapter1

        binding.recyclerView2.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView2.itemAnimator = DefaultItemAnimator()
        adapter2 = MaintenanceRight2Adapter(requireContext(), list2Data)
        // The goods rows: tvGS holds the quantity and tvGSDJ the sale price.
        adapter2.setOnItemClickListener(object : MaintenanceRight2Adapter.OnItemClickListener {
            // Goods rows use the same argument order as project rows: edited view, fragment,
            // position, tvPrice, the other two fields, tvYouHui, initPrice.
            override fun onItemeSLClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int, initPrice: Double) {
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceSL(requireContext(), (v2 as TextView).text.toString().substring(3),
                        QuantityEditListener(v2, this@MaintenanceRightFragment, position, v4, v3, v1, v5, initPrice)))
                    .show()
            }

            // The sale price text loses its first six characters before reaching the dialog.
            override fun onItemeXSDJClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int, initPrice: Double) {
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceXSDJ(requireContext(), (v3 as TextView).text.toString().substring(6),
                        MaintenanceXSDJDialogListener(v3, this@MaintenanceRightFragment, position, v4, v2, v1, v5, initPrice)))
                    .show()
            }

            // Crops the text as the project discount does, but hands the result to a listener
            // class for goods rows.
            override fun onItemeZKClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int, initPrice: Double) {
                val text = (v1 as TextView).text.toString()
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(false)
                    .asCustom(DialogMaintenanceZK(requireContext(), text.substring(3, text.length - 1),
                        MaintenanceZKDialogListener(v1, this@MaintenanceRightFragment, position, v4, v2, v3, v5, initPrice)))
                    .show()
            }

            // Goods rows pick staff from the same two name and ID lists as project rows.
            override fun onItemeSGRYClick(v: View?, position: Int) {
                pickStaff(v!!, "施工人员", sgryName) { i ->
                    list2Data[position].worker_name = sgryName[i]
                    list2Data[position].worker_id = sgryID[i].toString()
                }
            }

            override fun onItemeXSRYClick(v: View?, position: Int) {
                pickStaff(v!!, "销售人员", xsryName) { i ->
                    list2Data[position].seller_name = xsryName[i]
                    list2Data[position].seller_id = xsryID[i].toString()
                }
            }

            // Same rule as project deletion: type 1 rows are not subtracted.
            override fun onItemDeletClick(v: View?, position: Int, data: Double) {
                XPopup.Builder(requireContext())
                    .asConfirm("删除", "确认删除吗？") {
                        if (list2Data[position].type != 1){
                            pirce -= data
                        }
                        list2Data.removeAt(position)
                        adapter2.notifyDataSetChanged()
                        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD, pirce))
                    }
                    .show()
            }
        })
        binding.recyclerView2.adapter = adapter2
        binding.recyclerView3.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView3.itemAnimator = DefaultItemAnimator()
        adapter3 = MaintenanceRight3Adapter(requireContext(), list3Data)
        adapter3.setOnItemClickListener(object : MaintenanceRight3Adapter.OnItemClickListener {
            // Surcharge rows always count toward the total, so jine is subtracted with no type
            // check, and the new total is posted before the list is redrawn.
            override fun onItemDeletClick(v: View?, position: Int, jine: Double, data: LinShiSurchargeBean) {
                XPopup.Builder(requireContext())
                    .asConfirm("删除", "确认删除吗？") {
                        list3Data.removeAt(position)
                        pirce -= jine
                        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD, pirce))
                        adapter3.notifyDataSetChanged()
                    }
                    .show()
            }
        })
        binding.recyclerView3.adapter = adapter3
        // 会员卡/计次卡 and 服务套餐: their chosen projects and goods come back as events 53 and 54.
        binding.tvChooseVIPcard.singleClick {
            // While clientId is still 0, the card chooser is not opened and a toast asks for a
            // vehicle instead.
            if (clientId != 0) {
                val intent = Intent(requireContext(), ChooseMembershipCardActivity::class.java)
                intent.putExtra(ChooseMembershipCardActivity.KEY_INTO_ID, clientId)
                intent.putExtra(ChooseMembershipCardActivity.KEY_INTO_TEL, tel)
                startActivity(intent)
            } else {
                Toast.makeText(requireContext(), "请选择车辆", Toast.LENGTH_SHORT).show()
            }
        }
        binding.tvChooseService.singleClick {
            startActivity(Intent(requireContext(), ChooseServiceSetmealActivity::class.java))
        }
        binding.tvChooseProject.setOnClickListener(ProjectChooseClickListener(binding.tvChooseProject, 800L, this))
        binding.tvChooseCommodity.setOnClickListener(CommodityChooseClickListener(binding.tvChooseCommodity, 800L, this))
        binding.tvChooseFJF.setOnClickListener(AddChooseClickListener(binding.tvChooseFJF, 800L, this))

    }
    /** A worker or seller for a row: the picked name is shown on the row's view. */
    private fun pickStaff(view: View, title: String, names: ArrayList<String>, chosen: (Int) -> Unit) {
        // On confirm, the picker writes "title：name" onto the row's view and then passes the index
        // to chosen, which updates the row's data. options1 indexes names, so names must be the
        // list that pairs with the ID list chosen reads.
        val pvOptions = OptionsPickerBuilder(requireContext()) { options1, _, _, _ ->
            (view as TextView).text = "$title：${names[options1]}"
            chosen(options1)
        }
            .setTitleText("选择$title")
            .build<String>()
        pvOptions.setPicker(names)
        pvOptions.show()
    }

    /**
     * Fetches staff with job_id 6 through a GET carrying the Bearer token, then rebuilds the sgry
     * lists. An error code toasts the server's message, a network failure toasts a fixed message,
     * and in both cases the lists keep their old contents.
     */
    fun getSGRYData() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
                .withTag(this@MaintenanceRightFragment)
                .addHeader(
                    "Authorization",
                    "Bearer " + UserInfoMgr.getToken()
                )
                .addBody("job_id", 6),
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    // Clearing first keeps the three lists in step and makes a repeated call
                    // replace the entries rather than append to them.
                    sgryList.clear()
                    sgryName.clear()
                    sgryID.clear()
                    sgryList.addAll(bean.data.data)
                    for (index in sgryList) {
                        sgryName.add(index.name)
                        sgryID.add(index.id)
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
     * Same as getSGRYData but with job_id 2, filling the xsry lists used by the 销售人员 pickers.
     */
    fun getXSRYData() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
                .withTag(this@MaintenanceRightFragment)
                .addHeader(
                    "Authorization",
                    "Bearer " + UserInfoMgr.getToken()
                )
                .addBody("job_id", 2),
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    xsryList.clear()
                    xsryName.clear()
                    xsryID.clear()
                    xsryList.addAll(bean.data.data)
                    for (index in xsryList) {
                        xsryName.add(index.name)
                        xsryID.add(index.id)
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops onEvent from updating the lists and adapters after the view is
        // gone; onStart registers again when the fragment restarts.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs on the main thread, so list changes and notifyDataSetChanged here happen on the UI
     * thread. data is cast without checks, so a payload of another type fails at the cast or when
     * its elements are read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when (messageEvent.code) {
            // Answers a save request by posting the three row lists as sticky events, one code per
            // list.
            MsgEvent.CODE_WXKD_SAVE -> {
                Log.e("devuser", "发送了右边信息")
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_SAVE_RIGHT_LIST1_INFO, list1Data))
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_SAVE_RIGHT_LIST2_INFO, list2Data))
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_SAVE_RIGHT_LIST3_INFO, list3Data))
            }
            MsgEvent.CODE_WXKD_KHID -> {//客户ID与手机号
                (messageEvent.data as String).split("&&&&").apply {
                    clientId = this[0].toInt()
                    tel = this[1]
                }
            }
            MsgEvent.CODE_WXKD_SAVE_HYK -> {
                // Card chooser rows add every row's sum_actual, whatever its type. Example: a
                // total of 100 plus rows of 50 and 30 gives 180.
                list1Data.addAll(messageEvent.data as ArrayList<LinShiProjectWXKDBean>)

                (messageEvent.data as ArrayList<LinShiProjectWXKDBean>).forEach {
                    pirce += it.sum_actual
                }
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD, pirce))

                adapter1.notifyDataSetChanged()
            }

            MsgEvent.CODE_WXKD_SAVE_FWTC -> {
                // Service package rows are added the same way, with every type counted.
                list1Data.addAll(messageEvent.data as ArrayList<LinShiProjectWXKDBean>)
                (messageEvent.data as ArrayList<LinShiProjectWXKDBean>).forEach {
                    pirce += it.sum_actual
                }
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD, pirce))

                adapter1.notifyDataSetChanged()
            }

            MsgEvent.CODE_WXKD_SAVE_XM -> {
                // Project rows of type 1 are listed but not added to the total; deleting them
                // later skips them as well.
                list1Data.addAll(messageEvent.data as ArrayList<LinShiProjectWXKDBean>)
                (messageEvent.data as ArrayList<LinShiProjectWXKDBean>).forEach {
                    if (it.type != 1){
                        pirce += it.sum_actual
                    }
                }
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD, pirce))
                adapter1.notifyDataSetChanged()
            }

            MsgEvent.CODE_WXKD_SAVE_GOODS -> {
                // Goods rows follow the same type 1 rule as project rows, then refresh the goods
                // adapter.
                list2Data.addAll(messageEvent.data as ArrayList<LinShiGoodsWXKDBean>)
                (messageEvent.data as ArrayList<LinShiGoodsWXKDBean>).forEach {
                    if (it.type != 1){
                        pirce += it.sum_actual
                    }
                }
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD, pirce))
                adapter2.notifyDataSetChanged()
            }

        }
    }
}
