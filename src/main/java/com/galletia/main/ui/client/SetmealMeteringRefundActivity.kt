/*
 * Runs a screen that refunds a counted-package order: the user finds a client, picks one of that
 * client's orders, a settlement time and a payment method, then submits. Payment methods load once
 * in onCreate through paytypelist. A client lookup from the search field runs getClientList, which
 * keeps the first match and then calls getJCTCList with that client's mobile to load the orders.
 * Picking an order in the popup runs chooseRecord, which fills both lists and the remaining value.
 * The Save handler checks every selection in order before jctcRefund posts the request and closes
 * the screen on success.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import java.math.RoundingMode
import java.math.BigDecimal
import com.lxj.xpopup.XPopup
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.galletia.main.ui.home.AddNewCustomerActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.SetmealMeteringRefundGoodstAdapter
import com.galletia.main.adapters.SetmealMeteringRefundProjectAdapter
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.bean.JCTSListBean
import com.galletia.main.bean.SettlementMethodManagementListBean
import com.galletia.main.databinding.ActivitySetmealMeteringRefundBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Route(path = "/main/ui/client/SetmealMeteringRefundActivity")
class SetmealMeteringRefundActivity : BaseActivity<ActivitySetmealMeteringRefundBinding>() {
    /**
     * Payment methods as returned by paytypelist; paytypeName and paytypeID are filled from it in
     * the same loop, so one index picks a matching name and id.
     */
    private val paytypeList = arrayListOf<SettlementMethodManagementListBean.Data>()
    var paytypeName = arrayListOf<String>()
    var paytypeID = arrayListOf<Int>()
    /**
     * Orders of the current client, with jctcName (order numbers shown in the popup) and jctcID
     * (ids sent as record_id) kept index-aligned by getJCTCList.
     */
    var jctcList = arrayListOf<JCTSListBean.Data.DataX>()
    var jctcName = arrayListOf<String>()
    var jctcID = arrayListOf<Int>()
    /**
     * Both adapters exist only after chooseRecord has run once; Save tests isInitialized to tell
     * whether any order was ever picked.
     */
    lateinit var adapter1: SetmealMeteringRefundProjectAdapter
    lateinit var adapter2: SetmealMeteringRefundGoodstAdapter
    private val payTypeList = arrayListOf<String>()
    /**
     * Index into the jctc lists of the picked order, or -1 when none is picked. getJCTCList resets
     * it to -1 on every load, so an order from an earlier client cannot pass the Save check.
     */
    var isChooseJCTC = 0
    /**
     * Index into paytypeName/paytypeID of the picked payment method; -1 until the user picks one.
     */
    var isChoosePay = -1
    /**
     * Client fields are set from the first lookup match and cleared when a lookup finds nothing;
     * Save treats an empty clientPhone as no client chosen.
     */
    var clientId = ""
    var clientName = ""
    var clientPhone = ""
    var phone = ""
    /**
     * Set only when the matched client has a card with a non-empty card number.
     */
    var cardNumber = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current user's name is shown as the handler.
        binding.tvJSR.text = UserInfoMgr.userName

        //获取当前时间
        val calendar = Calendar.getInstance()
        val mTimeInMillis = calendar.timeInMillis
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // Started first so the payment list is usually loaded before the popup is opened; until
        // then the popup is empty and Save stops at the payment check because paytypeID is empty.
        paytypelist()

        binding.llAddClient.singleClick {
            // This is a plain start with no result handling, so a newly added client has to be
            // searched for afterwards.
            startActivity(Intent(this, AddNewCustomerActivity::class.java))
        }
        binding.edtInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // The clear icon is shown only while the field has text; this callback sees the
                // old text and onTextChanged the new text, so after each edit the new text
                // decides.
                if (s.toString().isNotEmpty()) binding.imgDet.visibility = View.VISIBLE
                else binding.imgDet.visibility = View.GONE
            }

            @RequiresApi(Build.VERSION_CODES.KITKAT)
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) binding.imgDet.visibility = View.VISIBLE
                else binding.imgDet.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
                // Input of exactly 11 characters starts a lookup with no key press; other lengths
                // wait for the search action.
                if(s.toString().length==11){
                    getClientList(s.toString())
                }
            }
        })
        binding.edtInfo.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search action looks up any text length; returning false lets the default
                    // editor handling go on.
                    getClientList(v!!.text.toString())
                }
                return false
            }

        })
        binding.llJSSJ.singleClick {
            // The sixth flag off leaves seconds out of the picker, matching getTime, which formats
            // only to the minute.
            TimePickerBuilder(this) { date, _ -> binding.tvJSSJ.text = getTime(date) }
                .setType(booleanArrayOf(true, true, true, true, true, false)).build().show()
        }
        binding.tvZFFS.singleClick {
            // The popup position indexes paytypeName, which shares its order with paytypeID, so
            // Save sends the id of the name shown.
            XPopup.Builder(this).asBottomList("支付方式", paytypeName.toTypedArray()) { position, text ->
                binding.tvZFFS.text = text
                isChoosePay = position
            }.show()
        }
        binding.tvGLDH.singleClick {
            // The client's orders were loaded when the client was found.
            XPopup.Builder(this).asBottomList("关联单号", jctcName.toTypedArray()) { position, text ->
                chooseRecord(position)
                // Position indexes jctcName, built in the same loop as jctcList and jctcID, so
                // chooseRecord loads the same order whose number is shown here.
                binding.tvGLDH.text = text
            }.show()
        }
        binding.tvSave.singleClick {
            // Checks run in this order and stop at the first failure, each showing its own
            // message.
            if (clientPhone == "") {
                ToastUtil.showLong("请选择服务客户")
            } else if (!::adapter1.isInitialized || isChooseJCTC < 0) {
                ToastUtil.showLong("请选择计次套餐订单")
            } else if (!::adapter2.isInitialized) {
                ToastUtil.showLong("请选择计次套餐订单")
            } else if (binding.tvJSSJ.text.isEmpty()) {
                ToastUtil.showLong("请选择结算时间")
            } else if (binding.tvFWGWName.text.isEmpty()) {
                ToastUtil.showLong("请选择结算人")
            } else if (paytypeID.size == 0 || isChoosePay < 0) {
                ToastUtil.showLong("请选择支付方式")
            } else {
                // settle_time is the time chosen in the picker, to the minute.
                jctcRefund(
                    clientId,
                    clientName,
                    clientPhone,
                    jctcID[isChooseJCTC],
                    binding.tvTCSYJ.text.toString(),
                    binding.tvTCSYJ.text.toString(),
                    paytypeID[isChoosePay].toString(),
                    binding.edtBZ.text.toString(),
                    binding.tvJSSJ.text.toString()
                )
            }
        }


    }

    /**
     * The order refunded: its project and goods lines, and what is left of it (the amount
     * refunded).
     */
    fun chooseRecord(position: Int) {
        // Stored so Save can send jctcID at this position as record_id.
        isChooseJCTC = position
        val record = jctcList[position]
        // New adapters are made on every pick, so the lists always show only the current order's
        // lines.
        adapter1 = SetmealMeteringRefundProjectAdapter(R.layout.item_setmeal_metering_refund_project, record.project)
        adapter2 = SetmealMeteringRefundGoodstAdapter(R.layout.item_setmeal_metering_refund_goods, record.goods)
        binding.recyclerView1.adapter = adapter1
        binding.recyclerView2.adapter = adapter2
        binding.llJCTCRecyclerView.visibility = View.VISIBLE
        val left = record.project.sumOf { it.surplus_number * it.combo_price } + record.goods.sumOf { it.surplus_number * it.combo_price }
        binding.tvTCSYJ.text = BigDecimal(left).setScale(2, RoundingMode.HALF_UP).toString()
    }

    fun getTime(date: Date): String {
        // The pattern yields a 16-character "yyyy-MM-dd HH:mm" string, written into tvJSSJ and
        // sent unchanged as settle_time.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

        return simpleDateFormat.format(date)
    }

    /**
     * Sends the text as a keyword and uses only the first client returned; on success it chains
     * into getJCTCList with that client's mobile.
     */
    fun getClientList(str: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.clientList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("keywords", str),
            object : OkHttpCallback<ClientManagementListBean>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(bean: ClientManagementListBean) {
                    // With a match, the client fields are set before any view update, so Save can
                    // proceed even if the card details below are missing.
                    if (bean.data.data.size != 0 && bean.data.data != null) {
                        clientId = bean.data.data[0].id.toString()
                        clientPhone = bean.data.data[0].mobile
                        clientName = bean.data.data[0].name
                        getJCTCList(clientPhone)
                        // Three layouts follow: a card with a number shows the full detail block,
                        // while a card with an empty number and no card at all both show llHYKH
                        // instead of llShow.
                        if (bean.data.data[0].card != null) {
                            binding.llInfo.visibility = View.VISIBLE
                            if (bean.data.data[0].card.card_no == "") {
                                binding.llShow.visibility = View.GONE
                                binding.llHYKH.visibility = View.VISIBLE
                            } else {
                                cardNumber = bean.data.data[0].card.card_no
                                binding.llShow.visibility = View.VISIBLE
                                binding.llHYKH.visibility = View.GONE
                                binding.tvYHXX.text = bean.data.data[0].name + " " + bean.data.data[0].mobile
                                if (bean.data.data[0].level != null) {
                                    binding.tvLevel.text = bean.data.data[0].level.name
                                    binding.tvLevel.visibility = View.VISIBLE
                                } else {
                                    binding.tvLevel.text = ""
                                    binding.tvLevel.visibility = View.GONE
                                }
                                binding.tvFWGWName.text = "服务顾问：" + bean.data.data[0].adviser
                                // Null card number, balance and points are shown as empty text
                                // after their label instead of the word null.
                                binding.tvVIPNume.text = if (bean.data.data[0].card.card_no == null) {
                                    ""
                                } else {
                                    bean.data.data[0].card.card_no.toString()
                                }
                                binding.tvYE.text = "余额：￥" + if (bean.data.data[0].card.stored_balance == null) {
                                    ""
                                } else {
                                    bean.data.data[0].card.stored_balance.toString()
                                }
                                binding.tvJF.text = "积分：" + if (bean.data.data[0].jifen == null) {
                                    ""
                                } else {
                                    bean.data.data[0].jifen.toString()
                                }
                                binding.tvGZ.text =
                                    "挂账：￥" +
                                bean.data.data[0].credit_surplus
                                binding.tvYHQ.text = "优惠券:" + bean.data.data[0].coupon_num
                            }
                        } else {
                            binding.llInfo.visibility = View.VISIBLE
                            binding.llShow.visibility = View.GONE
                            binding.llHYKH.visibility = View.VISIBLE
                            binding.tvYHXX.text = bean.data.data[0].name + " " + bean.data.data[0].mobile
                            if (bean.data.data[0].level != null) {
                                binding.tvLevel.text = bean.data.data[0].level.name
                                binding.tvLevel.visibility = View.VISIBLE
                            } else {
                                binding.tvLevel.text = ""
                                binding.tvLevel.visibility = View.GONE
                            }
                            binding.tvFWGWName.text = "服务顾问：" + bean.data.data[0].adviser
                        }
                    } else {
                        // No match clears the client fields, which makes Save stop at its first
                        // check until a client is found.
                        ToastUtil.showLong("暂无该客户信息")
                        clientId = ""
                        clientName = ""
                        clientPhone = ""
                        binding.llInfo.visibility = View.GONE
                    }
                }

                // Server errors and network failures only show a message; the fields from any
                // earlier lookup stay as they were.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    fun paytypelist() {
        // Asks for page 1 with size 999 to get every method in one request; paging is not
        // followed.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.paytypelist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("page", 1)
                .addBody("size", 999),
            object : OkHttpCallback<SettlementMethodManagementListBean>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(bean: SettlementMethodManagementListBean) {
                    // Clearing all three lists before filling keeps them aligned and free of
                    // duplicates if a response arrives more than once.
                    paytypeList.clear()
                    paytypeName.clear()
                    paytypeID.clear()
                    paytypeList.addAll(bean.data)
                    for (i in paytypeList.indices) {
                        paytypeName.add(paytypeList[i].name)
                        paytypeID.add(paytypeList[i].id)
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
     * Posts the refund with the values checked by Save; the two amount parameters arrive with the
     * same text from tvTCSYJ.
     */
    fun jctcRefund(customer_id: String, customer_name: String, customer_mobile: String, record_id: Int, surplus_amount: String, refund_amount: String, pay_type: String, note: String, settle_time: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.refundComboCountRecord, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("customer_id", customer_id) // 客户id
                .addBody("customer_name", customer_name) // 客户名称
                .addBody("customer_mobile", customer_mobile) // 客户联系方式
                .addBody("record_id", record_id) // 计次记录id
                .addBody("surplus_amount", surplus_amount) // 剩余金额
                .addBody("refund_amount", refund_amount) // 退款金额
                .addBody("pay_type", pay_type) // 支付方式
                .addBody("note", note) // 备注
                .addBody("settle_time", if (settle_time == "") null else settle_time), // 结算时间
            object : OkHttpCallback<BaseBean>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showLong("计次套餐退款办理成功")
                    // Closing the screen on success means no selection state has to be reset here.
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
     * Requests up to 999 records with is_refund set to 0 that match the keyword. The current lists
     * and selection are cleared first; an empty result also shows a message.
     */
    fun getJCTCList(Str: String) {
        // Str is the client mobile passed in by getClientList, sent as customerKeyword.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.jicicustomerlist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("page", 1)
                .addBody("size", 999)
                .addBody("is_refund", 0)
                .addBody("customerKeyword", Str),
            object : OkHttpCallback<JCTSListBean>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(bean: JCTSListBean) {
                    // Every successful load resets the picked order, the order label and the list
                    // panel, so the screen never shows an order of a previous client.
                    isChooseJCTC = -1
                    jctcList.clear()
                    jctcName.clear()
                    jctcID.clear()
                    binding.tvGLDH.text = ""
                    binding.llJCTCRecyclerView.visibility = View.GONE
                    if (bean.data.data.size == 0) {
                        ToastUtil.showLong("暂无计次套餐办理记录")
                    } else {
                        jctcList.clear()
                        jctcName.clear()
                        jctcID.clear()
                        jctcList.addAll(bean.data.data)
                        // Order numbers go to the popup and ids to record_id, kept at the same
                        // index as jctcList.
                        for (i in jctcList) {
                            jctcName.add(i.order_no)
                            jctcID.add(i.id)
                        }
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
