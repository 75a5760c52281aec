/*
 * Edits one customer and the cars that go with him, then saves both in a single clientEdit
 * request. On start it loads the level, source and adviser choices into parallel name and id lists
 * and, for type 2, fills the form from clientInfo; the pickers read those lists by index. Cars
 * enter carList in three ways: typed on the car form and returned as a sticky event, chosen on the
 * binding screen and returned as a result, or edited in place at the row held by editing. The list
 * goes out as JSON under car, and success posts CODE_ADD_CAR before closing.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.AddNewCustomerAdapter
import com.galletia.main.bean.ClientInfoBean
import com.galletia.main.bean.CustomerLevelManagementListBean
import com.galletia.main.bean.CustomerSourceManagementListBean
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.LinShiCarBean
import com.galletia.main.databinding.ActivityAddNewCustomerBinding
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat

/**
 * 新增客户 (key_into_type 0 or 1) / 修改客户 (2, key_info_id): the customer's card with its level,
 * source, adviser, credit and birthday, and the cars added on AddNewCustomerOfCarActivity (type 3,
 * type 4 to edit one; handed back as sticky event 14) or bound from AddNewCustomerOfCarBindingActivity (result "data").
 * Saved with clientEdit; the cars go with it.
 */
class AddNewCustomerActivity : BaseActivity<ActivityAddNewCustomerBinding>() {

    /**
     * Only type 2 changes anything here: the title, loading the stored card, passing id to the car
     * form and sending id on save.
     */
    var type = 0
    /**
     * Customer id from key_info_id, empty when absent; it is used only when type is 2.
     */
    var id = ""
    /**
     * Chosen ids sent on save; each stays 0 until picked or loaded, and 0 is then sent as is.
     */
    private var levelID = 0
    private var sourceID = 0
    private var adviserID = 0
    /**
     * Filled in step from the same answer, so index i of a name list matches index i of its id
     * list; the pickers rely on that.
     */
    private val levelName = ArrayList<String>()
    private val levelIDs = ArrayList<Int>()
    private val sourceName = ArrayList<String>()
    private val sourceIDs = ArrayList<Int>()
    private val adviserName = ArrayList<String>()
    private val adviserIDs = ArrayList<Int>()
    /**
     * Cars sent with the save and shown by the adapter; each change made to it here is followed by
     * notifyDataSetChanged.
     */
    val carList = ArrayList<LinShiCarBean>()
    /** The row whose car is being edited (type 4), replaced by the form that comes back. */
    private var editing = -1
    lateinit var adapter: AddNewCustomerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        type = intent.getIntExtra("key_into_type", 0)
        id = intent.getStringExtra("key_info_id") ?: ""
        if (type == 2) binding.titleMaintenance.setTitleText("修改客户")

        adapter = AddNewCustomerAdapter(this, carList)
        adapter.onItemClickListener = object : AddNewCustomerAdapter.OnItemClickListener {
            override fun onItemRedactClick(v: View?, position: Int, data: LinShiCarBean) {
                val intent = Intent(this@AddNewCustomerActivity, AddNewCustomerOfCarActivity::class.java)
                intent.putExtra(AddNewCustomerOfCarActivity.KEY_INTO_TYPE, 4)
                intent.putExtra(AddNewCustomerOfCarActivity.KEY_CHANGE_INFO, data)
                // Set before the car form opens, so the form that comes back replaces this row
                // instead of being appended.
                editing = position
                startActivity(intent)
            }

            override fun onItemDeletClick(v: View?, position: Int, data: LinShiCarBean) {
                carList.removeAt(position)
                // The whole list is redrawn because the rows after the removed one shift up by
                // one.
                adapter.notifyDataSetChanged()
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Each picker sets both the id sent on save and the label shown; pick hands the chosen
        // index to the lambda, which reads the parallel lists at that index.
        binding.llCustomerLevel.singleClick { pick(levelName) { levelID = levelIDs[it]; binding.tvCustomerLevel.text = levelName[it] } }
        binding.llCustomerSource.singleClick { pick(sourceName) { sourceID = sourceIDs[it]; binding.tvCustomerSource.text = sourceName[it] } }
        binding.llFWGW.singleClick { pick(adviserName) { adviserID = adviserIDs[it]; binding.tvFWGW.text = adviserName[it] } }
        // Both dates are kept only as label text in yyyy-MM-dd form, and save reads them back from
        // the labels.
        binding.llGZJZ.singleClick { pickDate { binding.tvGZJZ.text = it } }
        binding.llKHSR.singleClick { pickDate { binding.tvKHSR.text = it } }
        binding.tvAddCar.singleClick {
            val intent = Intent(this, AddNewCustomerOfCarActivity::class.java)
            intent.putExtra(AddNewCustomerOfCarActivity.KEY_INTO_TYPE, 3)
            // Reset so the returned form is appended rather than written over a row left over from
            // an earlier edit.
            editing = -1
            // An edited customer's id goes to the car form; a new customer sends an empty string.
            intent.putExtra(AddNewCustomerOfCarActivity.KEY_CHANGE_ID, if (type == 2) id else "")
            startActivity(intent)
        }
        binding.tvBindingCar.singleClick {
            // Request code 1 is the only one onActivityResult reads.
            startActivityForResult(Intent(this, AddNewCustomerOfCarBindingActivity::class.java), 1)
        }
        binding.tvSave.singleClick { save() }

        // The three lists load independently with no order among them; a picker opened before its
        // answer arrives finds an empty list and shows a no-data toast.
        OkHttpUtils.build(request(URLConstants.clientLevelList, "POST"), object : OkHttpCallback<CustomerLevelManagementListBean>() {
            override fun onSuccess(bean: CustomerLevelManagementListBean) =
                bean.data.forEach { levelName.add(it.name); levelIDs.add(it.id) }
        })
        OkHttpUtils.build(request(URLConstants.clientSourceList, "POST"), object : OkHttpCallback<CustomerSourceManagementListBean>() {
            override fun onSuccess(bean: CustomerSourceManagementListBean) =
                bean.data.forEach { sourceName.add(it.name); sourceIDs.add(it.id) }
        })
        // The adviser list sits one level deeper in its answer, under data.data.
        OkHttpUtils.build(request(URLConstants.storeadminlist, "GET"), object : OkHttpCallback<EmployeeAccountManagementListBean>() {
            override fun onSuccess(bean: EmployeeAccountManagementListBean) =
                bean.data.data.forEach { adviserName.add(it.name); adviserIDs.add(it.id) }
        })
        // The card's ids and labels are set straight from its own answer, so it does not wait for
        // any choice list.
        if (type == 2) getInfo()
    }

    /**
     * Shared request with tag and bearer token; each caller adds its own body fields.
     */
    private fun request(url: String, method: String) = OkHttpUtils.RequestParams(url, method)
        .withTag(this)
        .addHeader("Authorization", "Bearer " + UserInfoMgr.token)

    /**
     * Hides the keyboard first; the picker's first-column index goes to chosen, and an empty list
     * shows a toast and opens nothing.
     */
    private fun pick(names: ArrayList<String>, chosen: (Int) -> Unit) {
        hideSoftKeyboard()
        if (names.isEmpty()) {
            ToastUtil.showShort("暂无数据")
            return
        }
        val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ -> chosen(options1) }.build<String>()
        pvOptions.setPicker(names)
        pvOptions.show()
    }

    /**
     * Shows only the year, month and day columns; each pick formats the date with a new
     * SimpleDateFormat, giving a zero-padded yyyy-MM-dd string.
     */
    private fun pickDate(chosen: (String) -> Unit) {
        hideSoftKeyboard()
        TimePickerBuilder(this) { date, _ -> chosen(SimpleDateFormat("yyyy-MM-dd").format(date)) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
            .show()
    }

    /** 修改: the customer's card as stored; his stored cars stay on the server, and `car` sends the ones added here. */
    private fun getInfo() {
        OkHttpUtils.build(
            request(URLConstants.clientInfo, "POST").addBody("id", id),
            object : OkHttpCallback<ClientInfoBean>() {
                override fun onSuccess(bean: ClientInfoBean) {
                    val data = bean.data
                    binding.edtName.setText(data.name)
                    binding.edtMobile.setText(data.mobile)
                    binding.edtTag.setText(data.note)
                    // Credit is shown as text and sent back as the field's string on save.
                    binding.edtXYED.setText(data.credit.toString())
                    // A null date becomes an empty label, which save then sends as an empty
                    // string.
                    binding.tvGZJZ.text = data.credit_deadline ?: ""
                    binding.tvKHSR.text = data.birthday ?: ""
                    // The ids are restored without any picker being used, so saving unchanged
                    // keeps the stored level, source and adviser.
                    levelID = data.level_id
                    sourceID = data.source_id
                    adviserID = data.adviser_id
                    binding.tvCustomerLevel.text = data.level?.name ?: ""
                    binding.tvCustomerSource.text = data.source?.name ?: ""
                    binding.tvFWGW.text = data.adviser ?: ""
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    private fun save() {
        // Only the name and an 11-character mobile are checked: a 10-digit number is refused, and
        // every other field may be empty.
        if (binding.edtName.text.isEmpty()) {
            ToastUtil.showShort("请输入客户姓名")
            return
        }
        if (binding.edtMobile.text.length != 11) {
            ToastUtil.showShort("请输入正确的手机号")
            return
        }
        // id is null unless type is 2; carList goes as one JSON array string under car.
        val params = request(URLConstants.clientEdit, "POST")
            .addBody("id", if (type == 2) id else null)
            .addBody("name", binding.edtName.text.toString())
            .addBody("mobile", binding.edtMobile.text.toString())
            .addBody("note", binding.edtTag.text.toString())
            .addBody("credit", binding.edtXYED.text.toString())
            .addBody("credit_deadline", binding.tvGZJZ.text.toString())
            .addBody("birthday", binding.tvKHSR.text.toString())
            .addBody("level_id", levelID)
            .addBody("source_id", sourceID)
            .addBody("adviser_id", adviserID)
            .addBody("car", GsonUtils.gson.toJson(carList))
        OkHttpUtils.build(params, object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("保存成功")
                // Sticky, so a screen that registers after this one closes still receives it.
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_ADD_CAR, ""))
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

    /** 绑定车辆: the chosen cars come back as {content: [LinShiCarBean]}. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1 with RESULT_OK and data is read; a cancelled binding screen changes
        // nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The data extra is a JSON object whose content array holds car objects; each is
            // parsed as LinShiCarBean and appended, so binding the same car twice adds it twice.
            val content = JsonParser.parseString(data.getStringExtra("data")).asJsonObject.get("content")
            content.asJsonArray.forEach { carList.add(GsonUtils.gson.fromJson(it, LinShiCarBean::class.java)) }
            adapter.notifyDataSetChanged()
        }
    }

    /** 14: a car typed on AddNewCustomerOfCarActivity (type 3), as the JSON of its form. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Events with other codes are left alone, sticky copies included.
        if (messageEvent.code == MsgEvent.CODE_ADD_CAR_TEMPORARY) {
            // Removed at once so a later registration, here or on another screen, does not receive
            // the same car again.
            EventBus.getDefault().removeStickyEvent(messageEvent)
            val car = GsonUtils.gson.fromJson(messageEvent.data as String, LinShiCarBean::class.java)
            // An editing index inside the list replaces that row; -1, or an index past the end
            // after deletions, appends instead.
            if (editing in carList.indices) carList[editing] = car else carList.add(car)
            // Reset so the next returned form is appended unless an edit is started again.
            editing = -1
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
