/*
 * Drives the settlement screen for one order. onCreate starts five independent requests (order
 * totals, customer credit, points, payment methods and staff) and wires up text watchers and click
 * handlers. Edits to the discount, points and credit fields, and coupon clicks, recompute the
 * amount still due shown in tvYS. The running figures live partly in fields (coupon amount,
 * stored-card deduction, credit amount, points) and partly in "￥"-prefixed labels filled by
 * getUnsettledData, which the watchers parse back with substring(1). orderRepairConfirmSettlement
 * gathers the payment rows, the card split, the coupon and the form fields into one POST, then
 * finishes the activity on success.
 */
package com.galletia.main.ui.home

import com.bigkoo.pickerview.builder.TimePickerBuilder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.galletia.common.LibApp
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
import com.galletia.main.adapters.PayTypeAdapter
import com.galletia.main.adapters.SettlementCZKZKAdapter
import com.galletia.main.adapters.SettlementYHQAdapter
import com.galletia.main.bean.ClientInfoBean
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.JifenDicaostBean
import com.galletia.main.bean.LinshiPayTypeBean
import com.galletia.main.bean.SettlementDKBean
import com.galletia.main.bean.SettlementMethodManagementListBean
import com.galletia.main.bean.UnsettledDataBean
import com.galletia.main.databinding.ActivitySettlementRecordBinding
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date

class SettlementActivity : BaseActivity<ActivitySettlementRecordBinding>() {

    /**
     * Amount of the selected coupon, or 0.0 when none is selected; it is subtracted in every
     * amount-due formula in this class.
     */
    var chooseYHQje = 0.0
    /**
     * Total taken from stored-card balances; it is rebuilt by summing dkxrlist after each split,
     * and a coupon click resets it to 0.0 before resplitting.
     */
    var czkzkje = 0.0
    /**
     * Credit amount typed in edtGZJE; it is kept only while it does not exceed the remaining
     * credit shown in tvXYED.
     */
    var gzje = 0.0
    /**
     * Order id read from KEY_INTO_ID; it loads the unsettled data and is sent as order_id when
     * settling.
     */
    var id = 0
    /**
     * Id of the method picked in the llSKFS list, found by the picked name's index in paytypeID.
     */
    var isChoosePaytypeID = 0
    private var isChooseStoreadminID = 0

    /**
     * Becomes true as soon as the order has at least one stored card, whatever the split amounts
     * are; when true, settlement skips the check that a payment method was chosen.
     */
    private var isUserDK = false
    /**
     * Points entered for deduction. Every formula divides by 100 to get money, so 250 points take
     * 2.5 off the amount due.
     */
    var jfdk = 0

    /**
     * Payment-method records from paytypelist; paytypeName and paytypeID are filled in the same
     * order, so one index matches across all three.
     */
    private val paytypeList = ArrayList<SettlementMethodManagementListBean.Data>()
    val paytypeName = ArrayList<String>()
    val paytypeID = ArrayList<Int>()

    /**
     * Staff records from getStoreadminList, with names and ids kept in parallel lists in the same
     * order.
     */
    private val storeadminList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    private val storeadminName = ArrayList<String>()
    private val storeadminID = ArrayList<Int>()

    /**
     * Both are lateinit. adapter1 is assigned only when the order has coupons and adapter2 only
     * when it has stored cards, each inside getUnsettledData's success callback.
     */
    lateinit var adapter1: SettlementYHQAdapter
    lateinit var adapter2: SettlementCZKZKAdapter

    private var chooseYHQid = ""

    /**
     * 客户id
     */
    private var customerId = ""

    /**
     * One slot holding the selected coupon id, or null when none is selected; settlement sends an
     * empty array in the null case.
     */
    private val yhqIDList = arrayOfNulls<String>(1)
    /**
     * Selected coupon as [amount, id] strings, written when a coupon is checked.
     */
    private val yhqInfo = arrayOfNulls<String>(2)

    //扣除的储值卡余额
    val dkxrlist = ArrayList<Double>()
    /**
     * Card ids parallel to dkxrlist; both are cleared and refilled together, so index i pairs a
     * card id with its deduction.
     */
    private val dkxrIDlist = ArrayList<String>()

    /**
     * Names of the payment methods the user has added; this list backs the PayTypeAdapter rows in
     * recyclerView1.
     */
    val payTypeList = ArrayList<String>()

    lateinit var adapter: PayTypeAdapter

    companion object {
        const val KEY_INTO_ID = "key_into_id"
        const val KEY_INTO_CUSTOMER_ID = "key_into_customer_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getIntExtra(KEY_INTO_ID, 0)
        // The `as String` cast throws if the extra is absent, so callers must always pass
        // KEY_INTO_CUSTOMER_ID.
        customerId = intent.getStringExtra(KEY_INTO_CUSTOMER_ID) as String


        // These requests run asynchronously, with no order among their responses; the text
        // watchers below parse labels that only getUnsettledData fills.
        getUnsettledData(id)
        getClentData(customerId)
        getJifenDicaost()
        paytypelist()
        getStoreadminList()

        // Two-column vertical grid (orientation 1 is RecyclerView.VERTICAL) that lists the chosen
        // payment methods.
        binding.recyclerView1.layoutManager = GridLayoutManager(LibApp.context, 2, 1, false)
        val spacesItemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView1.addItemDecoration(spacesItemDecoration)
        binding.recyclerView1.itemAnimator = DefaultItemAnimator()
        adapter = PayTypeAdapter(R.layout.item_pay_type, ArrayList())
        adapter.addChildClickViewIds(R.id.imgDel)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.imgDel -> {
                    // remove(element) drops the first entry equal to the tapped name, so with
                    // duplicate names the earliest one goes; the list is then handed back to the
                    // adapter.
                    payTypeList.remove(payTypeList[position])
                    adapter.setList(payTypeList)
                    adapter.notifyDataSetChanged()

                }
            }
        }
        binding.recyclerView1.adapter = adapter



        // Saving first checks for a payment method. When none is added and the amount due is not
        // zero, it opens the method picker instead of settling; otherwise settlement runs its own
        // validation.
        binding.tvSave.singleClick {


            if (payTypeList.size == 0 && binding.tvYS.text.toString().toDouble() != 0.0) {
                // The list offers the names from paytypeName. The callback receives the chosen
                // text and resolves its index with indexOf, which returns the first match when
                // names repeat.
                val physicalLevelManagement = XPopup.Builder(this).asBottomList("选择支付方式", paytypeName.toTypedArray()) { _, it ->
                    if (adapter.itemCount == 0) {
                        payTypeList.add(paytypeName[paytypeName.indexOf(it)])
                        adapter.setList(payTypeList)
                        adapter.notifyDataSetChanged()
                    } else {
                        // When the adapter already has rows, the first name in paytypeName is
                        // appended before the chosen one, so one pick adds two rows.
                        payTypeList.add(paytypeName[0])
                        adapter.setList(payTypeList)
                        adapter.notifyDataSetChanged()
                        payTypeList.add(paytypeName[paytypeName.indexOf(it)])
                        adapter.setList(payTypeList)
                        adapter.notifyDataSetChanged()
                    }


                }
                // The built bottom list is wrapped again through asCustom to apply the shadow, the
                // fixed 700dp size and auto-dismiss.
                XPopup.Builder(this)
                    .hasShadowBg(true)
                    .enableShowWhenAppBackground(false)
                    .autoDismiss(true)
                    .popupWidth(700.dp)
                    .popupHeight(700.dp)
                    .asCustom(physicalLevelManagement)
                    .show()
            } else {
                orderRepairConfirmSettlement(id)
            }

        }
        binding.llSYRY.singleClick {
        }
        // A pick records its id in isChoosePaytypeID, shows the name in tvSKFS and adds it as a
        // row. The picker only opens while no method is added and the amount due is nonzero.
        binding.llSKFS.singleClick {
            if (payTypeList.size == 0 && binding.tvYS.text.toString().toDouble() != 0.0) {
                val physicalLevelManagement = XPopup.Builder(this).asBottomList("选择收款方式", paytypeName.toTypedArray()) { _, it ->

                    isChoosePaytypeID = paytypeID[paytypeName.indexOf(it)]
                    binding.tvSKFS.text = it
                    payTypeList.add(paytypeName[paytypeName.indexOf(it)])
                    adapter.setList(payTypeList)
                    adapter.notifyDataSetChanged()
                }
                XPopup.Builder(this)
                    .hasShadowBg(true)
                    .enableShowWhenAppBackground(false)
                    .autoDismiss(true)
                    .popupWidth(700.dp)
                    .popupHeight(700.dp)
                    .asCustom(physicalLevelManagement)
                    .show()
            }


        }
        // The setType flags enable year, month, day, hour and minute and leave out seconds,
        // matching the minute-precision format in getTime.
        binding.llJSTime.singleClick {
            // The settle time is picked from the date picker.
            TimePickerBuilder(this) { date, _ ->
                binding.tvJSTime.text = getTime(date)
            }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .build()
                .show()
        }
        // Manual discount, where empty or unparsable input counts as 0.0. The payable subtotal is
        // the total minus project discount, goods discount, count-card discount and count-card
        // offset, each parsed from its "￥" label; for example 200 − 20 − 10 − 0 − 0 = 170.
        binding.edtYHJE.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val yh = if (s?.isNotEmpty() == true) {
                    s.toString().toDoubleOrNull() ?: 0.0
                } else {
                    0.0
                }
                val zj = binding.tvYSZJ.text.toString().substring(1).toDouble()
                val xm = binding.tvXMZK.text.toString().substring(1).toDouble()
                val xmzk = zj - xm
                val sp = binding.tvSPZK.text.toString().substring(1).toDouble()
                val spzk = xmzk - sp
                val jcyh = binding.tvJCKYH.text.toString().substring(1).toDouble()
                val jckyh = spzk - jcyh
                val jckcx = binding.tvJCKCX.text.toString().substring(1).toDouble()
                val jckcxh = jckyh - jckcx

                // A discount above the subtotal is refused. setText("0") fires this watcher again,
                // which then recomputes with 0.
                if (yh > jckcxh) {
                    ToastUtil.showShort("优惠金额不能超过应付金额")
                    binding.edtYHJE.setText("0")
                } else {
                    // edtYSJE gets the subtotal after the manual discount only, while tvYS also
                    // subtracts coupon, card deduction, credit and points/100. With subtotal 170,
                    // discount 10, coupon 5 and 300 points, edtYSJE shows 160.0 and tvYS 152.0
                    // before card and credit.
                    binding.edtYSJE.setText((jckcxh - yh).toString())
                    binding.tvYS.text = (jckcxh - yh - chooseYHQje - czkzkje - gzje - jfdk.toDouble() / 100).toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Points deduction: the entered count is checked against the available points parsed from
        // tvKYJF after its 5-character prefix, the same prefix getJifenDicaost writes.
        binding.edtJFDK.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    // toInt accepts only whole numbers here.
                    jfdk = s.toString().toInt()
                    if (jfdk.toDouble() > binding.tvKYJF.text.toString().substring(5).toDouble()) {
                        ToastUtil.showShort("积分不足")
                        // Resetting to "0" re-enters this watcher, which then takes the non-empty
                        // path with jfdk = 0.
                        binding.edtJFDK.setText("0")
                    } else {
                        val zj = binding.tvYSZJ.text.toString().substring(1).toDouble()
                        val xm = binding.tvXMZK.text.toString().substring(1).toDouble()
                        val xmzk = zj - xm
                        val sp = binding.tvSPZK.text.toString().substring(1).toDouble()
                        val spzk = xmzk - sp
                        val jcyh = binding.tvJCKYH.text.toString().substring(1).toDouble()
                        val jckyh = spzk - jcyh
                        val jckcx = binding.tvJCKCX.text.toString().substring(1).toDouble()
                        val jckcxh = jckyh - jckcx
                        // Same amount-due formula as the discount watcher, except that the manual
                        // discount is read from edtYHJE instead of a local value.
                        binding.tvYS.text = (jckcxh - (binding.edtYHJE.text.toString().toDoubleOrNull() ?: 0.0) - jfdk.toDouble() / 100 - chooseYHQje - czkzkje - gzje).toString()
                    }
                } else {
                    // A cleared field means no points are used, so the formula is rebuilt without
                    // the points term.
                    jfdk = 0
                    binding.tvYS.text = (binding.tvYSZJ.text.toString().substring(1).toDouble() - binding.tvXMZK.text.toString().substring(1).toDouble() - binding.tvSPZK.text.toString().substring(1).toDouble() - binding.tvJCKYH.text.toString().substring(1).toDouble() - binding.tvJCKCX.text.toString().substring(1).toDouble() - (binding.edtYHJE.text.toString().toDoubleOrNull() ?: 0.0) - chooseYHQje - czkzkje - gzje).toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Credit amount, compared with the remaining credit parsed from tvXYED after its
        // 6-character prefix, which getClentData writes together with the "￥" sign.
        binding.edtGZJE.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                gzje = if (s?.isNotEmpty() == true) {
                    s.toString().toDoubleOrNull() ?: 0.0
                } else {
                    0.0
                }
                if (gzje > binding.tvXYED.text.toString().substring(6).toDouble()) {
                    ToastUtil.showShort("挂账金额不得大于信用额度")
                    // An amount over the limit resets the field to "0"; the re-entered watcher
                    // then stores gzje = 0.0 and recomputes.
                    binding.edtGZJE.setText("0")
                } else {
                    val zj = binding.tvYSZJ.text.toString().substring(1).toDouble()
                    val xm = binding.tvXMZK.text.toString().substring(1).toDouble()
                    val xmzk = zj - xm
                    val sp = binding.tvSPZK.text.toString().substring(1).toDouble()
                    val spzk = xmzk - sp
                    val jcyh = binding.tvJCKYH.text.toString().substring(1).toDouble()
                    val jckyh = spzk - jcyh
                    val jckcx = binding.tvJCKCX.text.toString().substring(1).toDouble()
                    val jckcxh = jckyh - jckcx
                    // gzje is updated at the top of this watcher, so the amount due reflects the
                    // new credit amount.
                    binding.tvYS.text = (jckcxh - (binding.edtYHJE.text.toString().toDoubleOrNull() ?: 0.0) - jfdk.toDouble() / 100 - chooseYHQje - czkzkje - gzje).toString()

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }


    /**
     * 获取客户信息
     * @param id String
     */
    fun getClentData(id: String) {
        // Posts the customer id and fills the credit labels from the response: the remaining
        // credit (credit_surplus) and the credit deadline, which stays blank after its label when
        // null.
        OkHttpUtils
            .post(URLConstants.clientInfo)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)
            .build(object : OkHttpCallback<ClientInfoBean>() {
                override fun onSuccess(bean: ClientInfoBean) {
                    val bean1 = bean.data
                    val dedct = bean1.credit
                    // The edtGZJE watcher strips exactly this prefix with substring(6) to read the
                    // number back.
                    binding.tvXYED.text = "信用额度：￥${bean1.credit_surplus}"

                    if (bean1.credit_deadline != null) {
                        binding.tvGZJZRQ.text = "挂账截止日期:${bean1.credit_deadline}"
                    } else {
                        binding.tvGZJZRQ.text = "挂账截止日期:"
                    }
                }

                // Server errors show the returned message, while transport failures show a fixed
                // network-failure toast; the same pattern repeats in every request below.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * 获取当前结算详情
     */
    fun getUnsettledData(id: Int) {
        // Loads the order's totals, coupons and stored cards, fills the breakdown labels and sets
        // up the coupon and card lists; the amount-due label and the edit fields all start from
        // here.
        OkHttpUtils.RequestParamsAdd(URLConstants.getUnsettledData, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)
            .build(object : OkHttpCallback<UnsettledDataBean>() {
                override fun onSuccess(bean: UnsettledDataBean) {
                    val bean1 = bean.data
                    // Each amount gets a one-character "￥" prefix, which every formula in this
                    // class strips with substring(1).
                    binding.tvYSZJ.text = "￥${bean1.sum_total}"
                    binding.tvXMZK.text = "￥${bean1.discount_project}"
                    binding.tvSPZK.text = "￥${bean1.discount_goods}"
                    binding.tvJCKYH.text = "￥${bean1.jici_youhui}"
                    binding.tvJCKCX.text = "￥${bean1.jici_chongxiao}"
                    binding.tvSYRY.text = bean1.cashier

                    // Without stored cards, the amount due is the subtotal less czkzkje and
                    // chooseYHQje, both still 0.0 on the first load.
                    if (bean1.combo.size == 0) {
                        binding.tvYS.text = (binding.tvYSZJ.text.toString().substring(1).toDouble() - binding.tvXMZK.text.toString().substring(1).toDouble() - binding.tvSPZK.text.toString().substring(1).toDouble() - binding.tvJCKYH.text.toString().substring(1).toDouble() - binding.tvJCKCX.text.toString().substring(1).toDouble() - czkzkje - chooseYHQje).toString()
                    } else {
                        // With cards, their full balances are summed and taken off the subtotal,
                        // floored at 0. Subtotal 170 with balances 100 and 50 gives 20.0; with
                        // balances 100 and 100 it gives 0.0.
                        val kydk = binding.tvYSZJ.text.toString().substring(1).toDouble() - binding.tvXMZK.text.toString().substring(1).toDouble() - binding.tvSPZK.text.toString().substring(1).toDouble() - binding.tvJCKYH.text.toString().substring(1).toDouble() - binding.tvJCKCX.text.toString().substring(1).toDouble()
                        var czkprice = 0.0
                        for (data in bean1.combo) {
                            czkprice += data.balance
                        }
                        if (czkprice > kydk) {
                            binding.tvYS.text = "0.0"
                        } else {
                            binding.tvYS.text = (kydk - czkprice).toString()
                        }

                    }

                    // edtYSJE starts as the plain subtotal, and the card split below uses it as
                    // the amount to cover.
                    binding.edtYSJE.setText((binding.tvYSZJ.text.toString().substring(1).toDouble() - binding.tvXMZK.text.toString().substring(1).toDouble() - binding.tvSPZK.text.toString().substring(1).toDouble() - binding.tvJCKYH.text.toString().substring(1).toDouble() - binding.tvJCKCX.text.toString().substring(1).toDouble()).toString())

                    // Points to award are the subtotal truncated to an Int, so 169.8 gives 169.
                    binding.edtBCJF.setText((binding.tvYSZJ.text.toString().substring(1).toDouble() - binding.tvXMZK.text.toString().substring(1).toDouble() - binding.tvSPZK.text.toString().substring(1).toDouble() - binding.tvJCKYH.text.toString().substring(1).toDouble() - binding.tvJCKCX.text.toString().substring(1).toDouble()).toInt().toString())
                    if (bean1.coupon.size == 0) {
                        binding.llYHQ.visibility = View.GONE
                    } else {


                        adapter1 = SettlementYHQAdapter(R.layout.item_settlement_yhq, bean1.coupon)

                        adapter1.addChildClickViewIds(R.id.rbtnChoose)


                        // Acts as single choice: every coupon is cleared, then only the tapped one
                        // takes the checkbox state, so unchecking leaves none selected.
                        adapter1.setOnItemChildClickListener { adapter, view, position ->
                            when (view.id) {
                                R.id.rbtnChoose -> {
                                    bean1.coupon.forEach {
                                        it.isChoose = false
                                    }
                                    bean1.coupon[position].isChoose = (view as CheckBox).isChecked

                                    if (view.isChecked) {

                                        Log.e("aaaaaaaaaaam-", "aaaaaaaaa")
                                        Log.e("aaaaaaaaaaam22-", (bean1.combo.size != 0).toString())
                                        chooseYHQje = bean1.coupon[position].money
                                        chooseYHQid = bean1.coupon[position].id.toString()
                                        yhqInfo[0] = chooseYHQje.toString()
                                        yhqInfo[1] = chooseYHQid.toString()
                                        yhqIDList[0] = chooseYHQid.toString()


                                        // Amount after the coupon: subtotal less manual discount,
                                        // coupon, credit and points/100. For example 170 − 10 − 20
                                        // − 0 − 3 = 137.
                                        val chooseyhzk = (binding.tvYSZJ.text.toString().substring(1).toDouble() - binding.tvXMZK.text.toString().substring(1).toDouble() - binding.tvSPZK.text.toString().substring(1).toDouble() - binding.tvJCKYH.text.toString().substring(1).toDouble() - binding.tvJCKCX.text.toString().substring(1).toDouble()) - (binding.edtYHJE.text.toString().toDoubleOrNull() ?: 0.0) - chooseYHQje - gzje - jfdk.toDouble() / 100
                                        // yhzk still uses the previous card total, because czkzkje
                                        // is zeroed only after this line; tvYS is overwritten
                                        // again below when cards exist.
                                        var yhzk = chooseyhzk - czkzkje
                                        if (chooseyhzk < 0 || yhzk < 0) {
                                            yhzk = 0.0
                                        }

                                        czkzkje = 0.0

                                        binding.tvYS.text = yhzk.toString()


                                        // The card split below reads its target back from edtYSJE,
                                        // so this value is what the cards are spent against.
                                        binding.edtYSJE.setText(chooseyhzk.toString())


                                        // Resplits the cards against the new amount. dkxrlist and
                                        // dkxrIDlist are cleared and refilled from the full
                                        // balances without being reassigned, so dkxrlist stays the
                                        // instance passed to adapter2; the balances are then
                                        // trimmed in card order.
                                        if (bean1.combo.size != 0) {

                                            val list2 = ArrayList<Double>()
                                            val list3 = ArrayList<String>()
                                            for (index in 0..(bean1.combo.size - 1)) {

                                                list2.add(0.0)
                                                list3.add("")
                                                list2[index] = bean1.combo[index].balance
                                                list3[index] = bean1.combo[index].id.toString()
                                            }
                                            dkxrIDlist.clear()
                                            dkxrlist.clear()
                                            dkxrIDlist.addAll(list3)
                                            dkxrlist.addAll(list2)

                                            var ys = binding.edtYSJE.text.toString().toDouble()

                                            // Example with balances [50, 30, 40] against 70: card
                                            // 1 takes 50, leaving 20; card 2 is capped at 20; card
                                            // 3 is set to 0. The result is [50, 20, 0].
                                            for (i in 0..dkxrlist.lastIndex) {

                                                if (dkxrlist[i] > ys) {
                                                    dkxrlist[i] = ys

                                                    if ((i + 1) < dkxrlist.size) {
                                                        for (b in (i + 1)..dkxrlist.lastIndex) {
                                                            dkxrlist[b] = 0.0
                                                        }
                                                    }


                                                } else {
                                                    ys -= dkxrlist[i]
                                                }


                                            }


                                            // czkzkje was reset to 0.0 above, so this sum is the
                                            // new card total; isUserDK becomes true whenever at
                                            // least one card exists.
                                            for (index in dkxrlist) {
                                                czkzkje += index
                                                isUserDK = true

                                            }
                                            // What is left once the cards are split as above.
                                            binding.tvYS.text = (if (chooseyhzk < 0) 0.0 else chooseyhzk - czkzkje).toString()
                                            // adapter2 is assigned later in this same callback
                                            // whenever combo is non-empty, and this branch runs
                                            // only in that case, on a click after the callback has
                                            // returned.
                                            adapter2.notifyDataSetChanged()

                                        }


                                    } else {


                                        Log.e("bbbbbbbbbbbbbbb", "bbbbbbbbbb")
                                        // Unchecking clears the coupon amount, its id and the id
                                        // slot sent at settlement; yhqInfo keeps its previous
                                        // values.
                                        chooseYHQje = 0.0
                                        chooseYHQid = ""
                                        yhqIDList[0] = null

                                        // Same formula as in the checked case, without the coupon
                                        // term.
                                        val chooseyhzk = (binding.tvYSZJ.text.toString().substring(1).toDouble() - binding.tvXMZK.text.toString().substring(1).toDouble() - binding.tvSPZK.text.toString().substring(1).toDouble() - binding.tvJCKYH.text.toString().substring(1).toDouble() - binding.tvJCKCX.text.toString().substring(1).toDouble()) - (binding.edtYHJE.text.toString().toDoubleOrNull() ?: 0.0) - gzje - jfdk.toDouble() / 100
                                        czkzkje = 0.0
                                        // czkzkje is zeroed just before this line, so yhzk equals
                                        // chooseyhzk before the floor.
                                        var yhzk = chooseyhzk - czkzkje
                                        if (chooseyhzk < 0 || yhzk < 0) {
                                            yhzk = 0.0
                                        }


                                        binding.tvYS.text = yhzk.toString()


                                        binding.edtYSJE.setText(chooseyhzk.toString())


                                        if (bean1.combo.size != 0) {
                                            bean1.coupon.isEmpty()


                                            val list2 = ArrayList<Double>()
                                            val list3 = ArrayList<String>()
                                            for (index in 0..(bean1.combo.size - 1)) {

                                                list2.add(0.0)
                                                list3.add("")
                                                list2[index] = bean1.combo[index].balance
                                                list3[index] = bean1.combo[index].id.toString()
                                            }
                                            dkxrIDlist.clear()
                                            dkxrlist.clear()
                                            dkxrIDlist.addAll(list3)
                                            dkxrlist.addAll(list2)




                                            Log.e("tttttttttt", "${dkxrlist.size}")

                                            // As in the checked branch, the split target is the
                                            // value just written to edtYSJE.
                                            var ys1 = binding.edtYSJE.text.toString().toDouble()


                                            Log.e("ysje===", ys1.toString())

                                            for (i in 0..dkxrlist.lastIndex) {

                                                if (dkxrlist[i] > ys1) {
                                                    dkxrlist[i] = ys1

                                                    if ((i + 1) < dkxrlist.size) {
                                                        for (b in (i + 1)..dkxrlist.lastIndex) {
                                                            dkxrlist[b] = 0.0
                                                        }
                                                    }


                                                } else {
                                                    ys1 -= dkxrlist[i]
                                                }


                                            }


                                            for (index in dkxrlist) {
                                                Log.e("a111--=", "$index")
                                                czkzkje += index

                                                isUserDK = true

                                            }
                                            // Amount due after the card deduction, shown as 0.0
                                            // when the amount before cards is negative.
                                            binding.tvYS.text = (if (chooseyhzk < 0) 0.0 else chooseyhzk - czkzkje).toString()

                                            adapter2.notifyDataSetChanged()


                                        }

                                    }

                                    adapter1.notifyDataSetChanged()
                                }
                            }
                        }
                        binding.recyclerView.adapter = adapter1

                    }

                    // Stored-card section. It is hidden when there are no cards; otherwise the
                    // initial balances are split against edtYSJE (the subtotal set above) and
                    // summed into czkzkje.
                    if (bean1.combo.size == 0) {
                        binding.llCZK.visibility = View.GONE
                    } else {
                        binding.llCZK.visibility = View.VISIBLE
                        val list2 = ArrayList<Double>()
                        val list3 = ArrayList<String>()
                        for (index in 0..(bean1.combo.size - 1)) {

                            list2.add(0.0)
                            list3.add("")
                            list2[index] = bean1.combo[index].balance
                            list3[index] = bean1.combo[index].id.toString()
                        }
                        dkxrIDlist.clear()
                        dkxrlist.clear()
                        dkxrIDlist.addAll(list3)
                        dkxrlist.addAll(list2)

                        var ys = binding.edtYSJE.text.toString().toDouble()

                        // 按顺序用储值卡余额抵扣应收金额，抵扣完后其余卡的抵扣额置为0
                        for (i in 0..dkxrlist.lastIndex) {

                            // Once a card is capped, ys is no longer reduced, and the later cards
                            // are 0. For a starting ys of zero or more, the split total therefore
                            // equals the smaller of the balance sum and ys.
                            if (dkxrlist[i] > ys) {
                                dkxrlist[i] = ys

                                if ((i + 1) < dkxrlist.size) {
                                    for (b in (i + 1)..dkxrlist.lastIndex) {
                                        dkxrlist[b] = 0.0
                                    }
                                }


                            } else {
                                ys -= dkxrlist[i]
                            }


                        }


                        // czkzkje is added to here, not reset; no earlier code in this flow sets
                        // it, so the sum starts from 0.0.
                        for (index in dkxrlist) {
                            czkzkje += index

                            isUserDK = true

                        }
                        // The adapter receives the dkxrlist reference. Coupon clicks later mutate
                        // that list in place and then call notifyDataSetChanged.
                        adapter2 = SettlementCZKZKAdapter(this@SettlementActivity, bean1.combo, dkxrlist)
                        adapter2.setOnItemClickListener(CzkzkItemClickListener(this@SettlementActivity))
                        binding.recyclerView2.adapter = adapter2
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
     * Fetches the available points and shows the count with its money value at 100 points per
     * unit, for example 250 points as ￥2.5.
     */
    fun getJifenDicaost() {
        OkHttpUtils
            .get(URLConstants.getJifenDicaost)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .build(object : OkHttpCallback<JifenDicaostBean>() {
                override fun onSuccess(bean: JifenDicaostBean) {
                    val bean1 = bean.data
                    if (bean1.cost != null) {
                        binding.tvKYJF.text = "可用积分：${bean1.cost}"
                        binding.tvKDK.text = "可抵扣：￥${bean1.cost!!.toDouble() / 100}"
                    } else {
                        binding.tvKYJF.text = "可用积分："
                        binding.tvKDK.text = "可抵扣：￥"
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
     * Minute-precision text that becomes settle_time and satisfies the non-empty time check in
     * orderRepairConfirmSettlement.
     */
    fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * 结算
     */


    fun orderRepairConfirmSettlement(orderid: Int) {

        // Pairs each card id with its split amount; dkxrIDlist and dkxrlist are always refilled
        // together, so they have the same length.
        val dkxrlist1 = ArrayList<SettlementDKBean>()

        for (i in 0..dkxrlist.lastIndex) {
            dkxrlist1.add(i, SettlementDKBean(dkxrIDlist[i], dkxrlist[i]))
        }

        var name = ""
        var price = ""

        // 收集每个支付方式条目的名称和金额，以"&&&&"分隔
        for (index in 0..(adapter.itemCount - 1)) {
            // GridLayoutManager extends LinearLayoutManager, so this cast holds for recyclerView1;
            // findViewByPosition returns only views currently laid out.
            val view = (binding.recyclerView1.layoutManager as LinearLayoutManager).findViewByPosition(index)

            name += "${view!!.findViewById<TextView>(R.id.tvName).text}&&&&"
            price += "${view.findViewById<EditText>(R.id.edtPrice).text}&&&&"

        }
        val list6 = ArrayList<LinshiPayTypeBean>()
        // Each row appends "name&&&&", so the split leaves a trailing empty element:
        // "Cash&&&&Card&&&&" gives ["Cash", "Card", ""], and the last entry is removed below. With
        // no rows, name is "" and its single empty entry is removed, leaving pay_method empty.
        val nameList = name.split("&&&&")
        val priceList = price.split("&&&&")
        for (index in 0..(nameList.size - 1)) {
            list6.add(LinshiPayTypeBean(nameList[index], priceList[index]))
        }
        list6.remove(list6[list6.size - 1])

        // Validation runs after the lists are built, and the settle time is checked first.
        if (binding.tvJSTime.text.toString().isEmpty()) {
            ToastUtil.showLong("请选择结算时间")
            return
        }

        // A payment method is required only when no stored card exists and the amount due is not
        // zero.
        if (!isUserDK && binding.tvYS.text.toString().toDouble() != 0.0) {
            if (name == "") {
                ToastUtil.showLong("请选择支付方式")
                return
            }

        }
        // Form values are sent as typed. coupon is an empty array when yhqIDList holds null, and
        // otherwise the one-element id array.
        OkHttpUtils
            .post(URLConstants.orderRepairConfirmSettlement)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("order_id", orderid)
            .addBody("dik_jifen", binding.edtJFDK.text.toString())
            .addBody("coupon", if (yhqIDList[0] == null) arrayOf<String>() else yhqIDList)
            .addBody("discounts", binding.edtYHJE.text.toString())
            .addBody("discounts_cause", binding.edtYHYY.text.toString())
            .addBody("deductionAmount", dkxrlist1)
            .addBody("sum_credit", binding.edtGZJE.text.toString())
            .addBody("give_jifen", binding.edtBCJF.text.toString())
            .addBody("pay_method", list6)
            .addBody("settle_note", binding.edtRemark.text.toString())
            .addBody("settle_time", binding.tvJSTime.text.toString())
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("结算完成")
                    // The event is posted sticky before finish(), so a subscriber that registers
                    // later still receives the settlement-complete code.
                    EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_JIESUAN_SUCCESS))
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


    /**
     * Loads payment methods as one large page (size 999) and rebuilds the name and id lists in the
     * same order, so pickers can map a chosen name back to its id by index.
     */
    fun paytypelist() {

        OkHttpUtils
            .get(URLConstants.paytypelist)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", 1)
            .addBody("size", 999)
            .build(object : OkHttpCallback<SettlementMethodManagementListBean>() {
                override fun onSuccess(bean: SettlementMethodManagementListBean) {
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
            })
    }

    /**
     * Loads staff filtered by job_id and rebuilds the record list and the parallel name and id
     * lists in response order.
     */
    fun getStoreadminList() {
        OkHttpUtils
            .get(URLConstants.storeadminlist)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("job_id", 3)
            .build(object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    storeadminList.clear()
                    storeadminName.clear()
                    storeadminID.clear()
                    storeadminList.addAll(bean.data.data)

                    for (data in storeadminList) {
                        storeadminName.add(data.name)
                        storeadminID.add(data.id)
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

}
