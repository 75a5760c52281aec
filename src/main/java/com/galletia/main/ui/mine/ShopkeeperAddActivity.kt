/*
 * Fills a shopkeeper form, taking its values from the passed shopkeeper when editing. Each
 * relation is picked from lists loaded once when the screen opens. The pickers write the chosen
 * ids into customerId, ischoosegj, parentId and shareId, and the chosen names into the text views.
 * save sends those ids, the text fields and the two yes/no pairs to zhangguiedit. A successful
 * save posts CODE_SAVED and closes; a missing customer or scheme stops it with a toast.
 */
package com.galletia.main.ui.mine

import android.os.Bundle
import android.widget.RadioButton
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.bean.DividendSchemeManagementListBean
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.ShopkeeperManagementListBean
import com.galletia.main.databinding.ActivityShopkeeperAddBinding
import org.greenrobot.eventbus.EventBus

/**
 * 新增/编辑掌柜: key_into_type 1 adds a shopkeeper, 2 edits the one given as key_change_data. The
 * shopkeeper is a customer; the butler (管家) a staff member, the introducer another shopkeeper and
 * the dividend scheme one of 分红方案, each chosen from its list. Saved through zhangguiedit.
 */
class ShopkeeperAddActivity : BaseActivity<ActivityShopkeeperAddBinding>() {

    companion object {
        /** Posted when a shopkeeper is saved: the shopkeeper list reloads. */
        const val CODE_SAVED = 154
    }

    /**
     * 1 adds and 2 edits; any value other than 2 is handled as adding.
     */
    var type = 1
    /**
     * The edited shopkeeper's id, 0 when adding; it also keeps that shopkeeper out of the
     * introducer list.
     */
    var id = 0

    /** The butler picker's names and ids, index-aligned (PvOptionsListener reads both). */
    val storeadminName = arrayListOf<String>()
    val storeadminID = arrayListOf<Int>()
    /**
     * The chosen butler's id, 0 when none is chosen. Editing fills it from the shopkeeper's
     * steward, and save sends it as steward_id.
     */
    var ischoosegj = 0

    /**
     * Picker sources; each picker lists them in this order, so a picked index reads the item at
     * the same position.
     */
    private val customers = arrayListOf<ClientManagementListBean.Data.DataX>()
    private val shopkeepers = arrayListOf<ShopkeeperManagementListBean.Data>()
    private val schemes = arrayListOf<DividendSchemeManagementListBean.Data>()
    /**
     * Picked ids, 0 when nothing is picked; save refuses a 0 customer or scheme but sends a 0
     * introducer as it is.
     */
    private var customerId = 0
    private var parentId = 0
    private var shareId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("key_into_type", 1)
        if (type == 2) {
            binding.titleAddShopkeeper.setTitleText("编辑掌柜")
            // When the type is 2 the extra has to be a ShopkeeperManagementListBean.Data; a
            // missing or different value makes this cast throw.
            val data = intent.getSerializableExtra("key_change_data") as ShopkeeperManagementListBean.Data
            id = data.id
            customerId = data.customer_id
            binding.tvZGXM.text = data.name
            binding.edtPhone.text = data.mobile
            // A shopkeeper without a steward object leaves ischoosegj at 0 and an empty butler
            // name.
            ischoosegj = data.steward?.id ?: 0
            binding.tvZGGJ.text = data.steward?.name ?: ""
            parentId = data.parent_id
            binding.tvJSR.text = data.parent?.name ?: ""
            shareId = data.share_id
            binding.tvFHFA.text = data.share?.name ?: ""
            binding.edtMoney.setText(data.amount)
            binding.edtGJJLBL.setText(data.srate)
            binding.edtJSJBL.setText(data.prate)
            binding.edtTag.setText(data.note)
            // is_bonus or is_consume equal to 1 checks the yes button; any other value checks no.
            check(if (data.is_bonus == 1) binding.rbtnKFHT else binding.rbtnKFHF, binding.rbtnKFHT, binding.rbtnKFHF)
            check(if (data.is_consume == 1) binding.rbtnKXFT else binding.rbtnKXFF, binding.rbtnKXFT, binding.rbtnKXFF)
        } else {
            // A new shopkeeper starts with yes checked in both pairs.
            check(binding.rbtnKFHT, binding.rbtnKFHT, binding.rbtnKFHF)
            check(binding.rbtnKXFT, binding.rbtnKXFT, binding.rbtnKXFF)
        }
        // Each tap sets both buttons of its pair, so afterwards only the tapped button of that
        // pair is checked.
        binding.rbtnKFHT.setOnClickListener { check(binding.rbtnKFHT, binding.rbtnKFHT, binding.rbtnKFHF) }
        binding.rbtnKFHF.setOnClickListener { check(binding.rbtnKFHF, binding.rbtnKFHT, binding.rbtnKFHF) }
        binding.rbtnKXFT.setOnClickListener { check(binding.rbtnKXFT, binding.rbtnKXFT, binding.rbtnKXFF) }
        binding.rbtnKXFF.setOnClickListener { check(binding.rbtnKXFF, binding.rbtnKXFT, binding.rbtnKXFF) }
        // Until an answer arrives, each list is empty and its picker does not open.
        loadLists()

        binding.llZGXM.singleClick {
            // Each row shows the name and the mobile, in customers' order, so i indexes customers
            // directly.
            pick("选择掌柜", customers.map { "${it.name} ${it.mobile}" }) { i, _, _, _ ->
                customerId = customers[i].id
                binding.tvZGXM.text = customers[i].name
                binding.edtPhone.text = customers[i].mobile
            }
        }
        // The picked index points into both storeadminName and storeadminID; PvOptionsListener
        // gets this activity.
        binding.llZGGJ.singleClick { pick("选择管家", storeadminName, PvOptionsListener(this)) }
        binding.llJSR.singleClick {
            pick("选择介绍人", shopkeepers.map { it.name }) { i, _, _, _ ->
                parentId = shopkeepers[i].id
                binding.tvJSR.text = shopkeepers[i].name
            }
        }
        binding.llFHFA.singleClick {
            pick("选择分红方案", schemes.map { it.name }) { i, _, _, _ ->
                shareId = schemes[i].id
                binding.tvFHFA.text = schemes[i].name
            }
        }
        binding.tvSave.singleClick { save() }
    }

    /** Checks one of a yes/no pair. */
    private fun check(button: RadioButton, yes: RadioButton, no: RadioButton) {
        // Both buttons are compared by identity, so a button that is neither yes nor no would
        // uncheck both.
        yes.isChecked = button == yes
        no.isChecked = button == no
    }

    private fun pick(title: String, names: List<String>, listener: OnOptionsSelectListener) {
        // An empty list, e.g. one still loading or one whose request failed, opens nothing and
        // shows no message.
        if (names.isEmpty()) return
        // A single-column picker; the listener's first index is the position in names.
        val picker = OptionsPickerBuilder(this, listener).setTitleText(title).setSubmitText("确定").setCancelText("取消").build<String>()
        picker.setPicker(names)
        picker.show()
    }

    private fun save() {
        // Only the customer and the scheme are required; the butler, the introducer and every text
        // field may be left empty.
        if (customerId == 0) {
            ToastUtil.showShort("请选择掌柜")
            return
        }
        if (shareId == 0) {
            ToastUtil.showShort("请选择分红方案")
            return
        }
        // id is null when adding, so the same endpoint creates or updates. The name and phone sent
        // are those on screen, which a customer pick overwrites.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.zhangguiedit, "POST").withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("id", if (type == 2) id else null)
                .addBody("customer_id", customerId)
                .addBody("name", binding.tvZGXM.text.toString())
                .addBody("mobile", binding.edtPhone.text.toString())
                .addBody("steward_id", ischoosegj)
                .addBody("parent_id", parentId)
                .addBody("share_id", shareId)
                .addBody("amount", binding.edtMoney.text.toString())
                .addBody("srate", binding.edtGJJLBL.text.toString())
                .addBody("prate", binding.edtJSJBL.text.toString())
                .addBody("is_bonus", if (binding.rbtnKFHT.isChecked) 1 else 0)
                .addBody("is_consume", if (binding.rbtnKXFT.isChecked) 1 else 0)
                .addBody("note", binding.edtTag.text.toString()),
            object : OkHttpCallback<Any>() {
                override fun onSuccess(bean: Any) {
                    ToastUtil.showShort("保存成功")
                    // The event carries only the code and no data.
                    EventBus.getDefault().post(MsgEvent<Any>(CODE_SAVED))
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

    /** The choices of the four pickers: customers, staff, shopkeepers and dividend schemes. */
    private fun loadLists() {
        get(URLConstants.clientList, object : OkHttpCallback<ClientManagementListBean>() {
            override fun onSuccess(bean: ClientManagementListBean) {
                // Results are only appended; loadLists runs once in onCreate, so each list is
                // filled once.
                customers.addAll(bean.data.data)
            }
        })
        get(URLConstants.storeadminlist, object : OkHttpCallback<EmployeeAccountManagementListBean>() {
            override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                // The name and id are added at the same index, which keeps the two lists aligned
                // for the butler picker.
                for (x in bean.data.data) {
                    storeadminName.add(x.name)
                    storeadminID.add(x.id)
                }
            }
        })
        get(URLConstants.zhangguilist, object : OkHttpCallback<ShopkeeperManagementListBean>() {
            override fun onSuccess(bean: ShopkeeperManagementListBean) {
                // The edited shopkeeper is left out so it cannot be its own introducer. When
                // adding, id is 0 and the filter keeps every shopkeeper with a non-zero id.
                shopkeepers.addAll(bean.data.filter { it.id != id })
            }
        })
        get(URLConstants.fenhonglist, object : OkHttpCallback<DividendSchemeManagementListBean>() {
            override fun onSuccess(bean: DividendSchemeManagementListBean) {
                schemes.addAll(bean.data)
            }
        })
    }

    private fun <T> get(url: String, callback: OkHttpCallback<T>) {
        // Each list is asked for page 1 with size 9999, so one answer brings up to 9999 entries;
        // loadLists gives only onSuccess for each request.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(url, "GET").withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("page", 1).addBody("size", 9999),
            callback)
    }
}
