/*
 * Runs a screen for refunding a customer's stored-value order. A customer is found by phone or
 * keyword, and that customer's unrefunded orders are then loaded into a picker. Choosing an order
 * sets a ratio that turns the typed refund amount into the amount actually refunded. Save checks
 * the form and posts the refund. Payment types are loaded once at creation. The two pickers store
 * the chosen index as each view's tag, and save reads those tags back as indexes into the matching
 * lists, so each list must not change between picking and saving.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import java.math.RoundingMode
import com.lxj.xpopup.XPopup
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import android.content.Context
import android.app.Activity
import com.galletia.main.ui.home.AddNewCustomerActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.StoredValueRefundGoodsAdapter
import com.galletia.main.adapters.StoredValueRefundProjectAdapter
import com.galletia.main.bean.CZTCBanLiListBean
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.bean.SettlementMethodManagementListBean
import com.galletia.main.databinding.ActivityStoredValueRefundBinding
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reached through its ARouter path. Each request is tagged with the activity, and results update
 * the binding directly.
 */
@Route(path = "/main/ui/client/StoredValueRefundActivity")
class StoredValueRefundActivity : BaseActivity<ActivityStoredValueRefundBinding>() {

    var isChooseJCTC = 0
    var isChoosePay = 0

    /**
     * Filled together with paytypeName and paytypeID, so all three share one order. The tvZFFS tag
     * indexes them.
     */
    private var paytypeList: ArrayList<SettlementMethodManagementListBean.Data> = ArrayList()
    var paytypeName: ArrayList<String> = ArrayList()
    var paytypeID: ArrayList<Int> = ArrayList()

    /**
     * Unrefunded orders of the current client, kept in step with jctcName (order numbers shown in
     * the picker) and jctcID. The tvGLDH tag indexes all three.
     */
    var jctcList: ArrayList<CZTCBanLiListBean.Data.DataX> = ArrayList()
    var jctcName: ArrayList<String> = ArrayList()
    var jctcID: ArrayList<Int> = ArrayList()

    private var payTypeList: ArrayList<String> = ArrayList()

    /**
     * Empty means no client was matched, and save refuses to run in that case. getClientList sets
     * it, and clears it again when nothing matches.
     */
    var clientId: String = ""
    var clientName: String = ""
    var clientPhone: String = ""
    var phone: String = ""
    var cardNumber: String = ""
    /**
     * Ratio from the chosen order: real_balance divided by balance. It starts at zero, so any
     * refund computed before an order is picked comes out as 0.00.
     */
    var hsbl: BigDecimal = BigDecimal(0.0)
    var initNum: BigDecimal? = BigDecimal.valueOf(1.0)


    lateinit var adapter1: StoredValueRefundProjectAdapter
    lateinit var adapter2: StoredValueRefundGoodsAdapter

    /**
     * Wires the client lookup, the pickers, live refund calculation and save. The handler name
     * comes from the logged-in user.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvJSR.setText(UserInfoMgr.getUserName())
        val c = Calendar.getInstance()
        val date = c.getTimeInMillis()
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // Runs once. Until its response arrives, paytypeName is empty and the payment popup has
        // nothing to list.
        paytypelist()
        binding.llAddClient.singleClick {
            startActivity(Intent(this, AddNewCustomerActivity::class.java))
        }
        binding.imgDet.singleClick {//清空输入框
            binding.edtInfo.setText("")
        }
        // The clear button shows only while the search box has text. Both the before and on
        // callbacks update it, so it follows every edit.
        binding.edtInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                if (s.toString().length > 0) {
                    binding.imgDet.visibility = View.VISIBLE
                } else {
                    binding.imgDet.visibility = View.GONE
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length > 0) {
                    binding.imgDet.visibility = View.VISIBLE
                } else {
                    binding.imgDet.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Exactly 11 characters starts a lookup without pressing search, which suits a
                // full phone number. Other lengths wait for the search action.
                if (s.toString().length == 11) {
                    getClientList(s.toString())
                }
            }
        })
        binding.edtInfo.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override
            fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getClientList((v as TextView).text.toString())
                }
                // Returning false leaves the keyboard's default action handling in place after the
                // lookup starts.
                return false
            }
        })
        binding.llJSSJ.singleClick {//结算时间
            // The picker opens at the current time, and its choice is written in getTime's
            // yyyy-MM-dd HH:mm form. If no time is picked, the empty text later goes out as null.
            showTimeDialog(this, this, Date(), { date, v ->
                binding.tvJSSJ.setText(getTime(date))
            }).show()
        }
        binding.tvZFFS.singleClick {//支付方式
            showPop(binding.tvZFFS, paytypeName)
        }
        binding.tvGLDH.singleClick {//关联单号
            showPop(binding.tvGLDH, jctcName)
        }
        // Recomputes the actual refund on each change of the typed amount. showPop also triggers
        // it by setting the same text again.
        binding.edtTKJE.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Fires on every edit while no order is chosen, so typing several digits repeats
                // the toast.
                if (binding.tvGLDH.text.length == 0) {
                    ToastUtil.showLong("请先选择关联单号")
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // An empty or non-numeric entry shows 0.0 as the refund. It leaves edtKCJE as it
                // was.
                if (s.toString().length != 0 && s != null && s.toString().toDoubleOrNull() != null) {
                    // Example: a balance of 300 with a real_balance of 100 gives hsbl 0.3333.
                    // Typing 90 gives 29.997, shown as 30.00 in both fields.
                    var hsbl1 = hsbl.multiply(BigDecimal.valueOf(s.toString().toDouble()))
                    binding.tvSJTKJE.setText(hsbl1.setScale(2, BigDecimal.ROUND_HALF_UP).toString())
                    binding.edtKCJE.setText(hsbl1.setScale(2, BigDecimal.ROUND_HALF_UP).toString())
                } else {
                    binding.tvSJTKJE.setText("0.0")
                }
            }
        })

        // Checks run in a fixed order (client, amount, order, payment), and only the first missing
        // item is reported.
        binding.tvSave.singleClick {//保存
            if (clientId == "") {
                ToastUtil.showLong("请选择客户信息")
            } else if (binding.edtTKJE.text.toString() == "") {
                ToastUtil.showLong("请输入退款金额")
            } else if (binding.tvGLDH.text == "") {
                ToastUtil.showLong("请选择关联单号")
            } else if (binding.tvZFFS.text == "") {
                ToastUtil.showLong("请选择支付方式")
            } else {
                // The tags of tvGLDH and tvZFFS are read as Int indexes into jctcList and
                // paytypeID, so they must point at the lists the choice was made from. A later
                // client lookup refills jctcList and clears tvGLDH with its tag. The refund sent is
                // the computed tvSJTKJE; the typed edtTKJE goes as the amount applied for.
                jctcRefund(
                    clientId,
                    clientName,
                    clientPhone,
                    jctcList[binding.tvGLDH.tag as Int].id,
                    binding.edtTKJE.text.toString(),
                    binding.edtKCJE.text.toString(),
                    binding.tvSJTKJE.text.toString(),
                    paytypeID[binding.tvZFFS.tag as Int].toString(),
                    binding.edtBZ.text.toString(),
                    binding.tvJSSJ.text.toString()
                )
            }
        }

    }

    /**
     * Only the first match is used. Its mobile number drives the order lookup, which runs
     * asynchronously while this callback goes on filling the client panel.
     */
    fun getClientList(str: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.clientList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("keywords", str),
            object : OkHttpCallback<ClientManagementListBean>() {
                override fun onSuccess(bean: ClientManagementListBean) {
                    var data = bean.data.data
                    if (data.size != 0 && data != null) {
                        clientId = data[0].id.toString()
                        clientPhone = data[0].mobile
                        clientName = data[0].name
                        getJCTCList(clientPhone)
                        // With a card present, an empty card_no shows llHYKH in place of the
                        // details in llShow. A non-empty one fills balance, points, credit and
                        // coupons. Null balance or points show as blank after their labels.
                        if (data[0].card != null) {
                            binding.llInfo.visibility = View.VISIBLE
                            if (data[0].card.card_no == "") {
                                binding.llShow.visibility = View.GONE
                                binding.llHYKH.visibility = View.VISIBLE
                            } else {
                                cardNumber = data[0].card.card_no
                                binding.llShow.visibility = View.VISIBLE
                                binding.llHYKH.visibility = View.GONE
                                binding.tvYHXX.setText(data[0].name + " " + data[0].mobile)
                                if (data[0].level == null) {
                                    binding.tvLevel.setText("")
                                    binding.tvLevel.visibility = View.GONE
                                } else {
                                    binding.tvLevel.setText(data[0].level.name)
                                    binding.tvLevel.visibility = View.VISIBLE
                                }
                                binding.tvFWGWName.setText("服务顾问：" + data[0].adviser)
                                binding.tvVIPNume.text = data[0].card.card_no?.toString() ?: ""
                                binding.tvYE.text =
                                    "余额：￥" + (data[0].card.stored_balance?.toString() ?: "")
                                binding.tvJF.text =
                                    "积分：" + (data[0].jifen?.toString() ?: "")
                                binding.tvGZ.text =
                                    "挂账：￥" + data[0].credit_surplus
                                binding.tvYHQ.text = "优惠券:" + data[0].coupon_num
                            }
                        } else {
                            binding.llInfo.visibility = View.VISIBLE
                            binding.llShow.visibility = View.GONE
                            binding.llHYKH.visibility = View.VISIBLE
                            binding.tvYHXX.setText(data[0].name + " " + data[0].mobile)
                            if (data[0].level == null) {
                                binding.tvLevel.setText("")
                                binding.tvLevel.visibility = View.GONE
                            } else {
                                binding.tvLevel.setText(data[0].level.name)
                                binding.tvLevel.visibility = View.VISIBLE
                            }
                            binding.tvFWGWName.setText("服务顾问：" + data[0].adviser)
                        }
                    } else {
                        // No match clears the client fields, which blocks save until another
                        // lookup succeeds.
                        ToastUtil.showLong("暂无该客户信息")
                        clientId = ""
                        clientName = ""
                        clientPhone = ""
                        binding.llInfo.visibility = View.GONE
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
    }

    /**
     * Asks for page 1 with size 999, so one response is taken as the whole list.
     */
    fun paytypelist() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.paytypelist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("page", 1)
                .addBody("size", 999),
            object : OkHttpCallback<SettlementMethodManagementListBean>() {
                override fun onSuccess(bean: SettlementMethodManagementListBean) {
                    // Clearing all three lists before refilling keeps names and ids at the same
                    // index. This matters because a tag saved from the popup is used on paytypeID.
                    paytypeList.clear()
                    paytypeName.clear()
                    paytypeID.clear()
                    paytypeList.addAll(bean.data)
                    for (data in paytypeList) {
                        paytypeName.add(data.name)
                        paytypeID.add(data.id)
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
    }

    /**
     * Posts the refund, with an empty settle_time sent as null. On success it closes the screen.
     * On an error or failure the form stays filled in, so the user can retry.
     */
    fun jctcRefund(
        customer_id: String,
        customer_name: String,
        customer_mobile: String,
        record_id: Int,
        surplus_amount: String,
        deduct_amount: String,
        refund_amount: String,
        pay_type: String,
        note: String,
        settle_time: String
    ) {
        // The typed refund is sent as apply_amount and the deducted amount as deduct_amount.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.refundComboStoredRecord, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("customer_id", customer_id)
                .addBody("customer_name", customer_name)
                .addBody("customer_mobile", customer_mobile)
                .addBody("record_id", record_id)
                .addBody("apply_amount", surplus_amount)
                .addBody("deduct_amount", deduct_amount)
                .addBody("refund_amount", refund_amount)
                .addBody("pay_type", pay_type)
                .addBody("note", note)
                .addBody("settle_time", if (settle_time == "") null else settle_time),
            object : OkHttpCallback<BaseBean>() {
                // finish() returns to the previous screen only after the server accepts the
                // refund.
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showLong("储值退款办理成功")
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            }
        )
    }

    /** A date-time picker starting at date. */
    fun showTimeDialog(context: Context, activity: Activity, date: Date, listener: OnTimeSelectListener): TimePickerView {
        // The type flags enable year, month, day, hour and minute, and leave seconds off. The
        // given date sets the initial selection.
        val start = Calendar.getInstance()
        start.time = date
        return TimePickerBuilder(context, listener).setType(booleanArrayOf(true, true, true, true, true, false)).setDate(start).build()
    }

    /**
     * Picks one of items into view: its text, and its index as the view's tag; the related order
     * also sets hsbl, the part of its balance that is real money.
     */
    fun showPop(view: TextView, items: ArrayList<String>) {
        // The popup has an empty title. Its position is the same index as in the list it was built
        // from.
        XPopup.Builder(this).asBottomList("", items.toTypedArray()) { position, text ->
            view.text = text
            view.tag = position
            // Only the order picker changes the ratio, and picking a payment type leaves it alone.
            if (view == binding.tvGLDH) {
                val record = jctcList[position]
                // A zero balance would make the division fail, so the ratio falls back to 1 and
                // the full typed amount is refunded. Example: a balance of 200 with a real_balance
                // of 150 gives 0.7500.
                hsbl = if (record.balance == 0.0) BigDecimal.ONE
                    else BigDecimal(record.real_balance).divide(BigDecimal.valueOf(record.balance), 4, RoundingMode.HALF_UP)
                // Setting the same text again fires the amount watcher, so the refund is
                // recomputed with the new ratio right away.
                binding.edtTKJE.setText(binding.edtTKJE.text.toString())
            }
        }.show()
    }

    /**
     * Uses the default locale and the same minute precision as the picker. The result is sent as
     * settle_time as it stands.
     */
    fun getTime(date: Date?): String { //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * Loads the client's orders with is_refund 0, from page 1 with size 999, searched by the given
     * keyword. This getClientList passes the client's mobile number.
     */
    fun getJCTCList(Str: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.taocanbanrecord, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("page", 1)
                .addBody("size", 999)
                .addBody("is_refund", 0)
                .addBody("customerKeyword", Str),
            object : OkHttpCallback<CZTCBanLiListBean>() {
                override fun onSuccess(bean: CZTCBanLiListBean) {
                    jctcList.clear()
                    jctcName.clear()
                    jctcID.clear()
                    // The old selection is cleared because its tag pointed into the list about to
                    // be replaced. Save then asks for a new order choice.
                    binding.tvGLDH.text = ""
                    binding.tvGLDH.tag = null
                    jctcList.addAll(bean.data.data)
                    // Order numbers are added in list order, so a picker position maps straight
                    // back to jctcList.
                    for (data in jctcList) {
                        jctcName.add(data.order_no)
                        jctcID.add(data.id)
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
    }


}
