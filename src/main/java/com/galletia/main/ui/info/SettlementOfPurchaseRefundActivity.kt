/*
 * Settles a purchase refund order. It reads the order id and amount from the launching intent and
 * loads payment methods and staff from the server into parallel name and id lists that feed the
 * pickers. As the discount field changes, it recalculates the paid amount, and it submits
 * everything in one PUT request. Both list requests start in onCreate, so a picker shows whatever
 * has arrived by the time it is tapped. On success the screen finishes and posts a sticky
 * refund-settlement event.
 */
package com.galletia.main.ui.info

import com.galletia.common.extentions.singleClick
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.LinshiCGDPayTypeBean
import com.galletia.main.bean.SettlementMethodManagementListBean
import com.galletia.main.databinding.ActivitySettlementOfPurchaseRefundBinding
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SettlementOfPurchaseRefundActivity : BaseActivity<ActivitySettlementOfPurchaseRefundBinding>() {
    var id: String = ""
    var price: String = ""
    /**
     * Server id of the chosen payment method; stays 0 if the user never picks one, and is sent as
     * is.
     */
    internal var isChoosePay = 0
    /**
     * Id of the chosen staff member, 0 until a pick is made.
     */
    internal var isChooseStoreadminID = 0
    private val paytypeList = ArrayList<SettlementMethodManagementListBean.Data>()
    /**
     * Kept index-aligned with paytypeID, so a picker position maps straight to the matching id.
     */
    internal val paytypeName = ArrayList<String>()
    internal val paytypeID = ArrayList<Int>()
    private val storeadminList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    internal val storeadminName = ArrayList<String>()
    internal val storeadminID = ArrayList<Int>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paytypelist()
        getStoreadminList()
        // Both extras must be supplied as strings; if one is missing, getStringExtra gives null
        // and the cast throws.
        id = intent.getStringExtra(Companion.KEY_INTO_ID) as String
        price = intent.getStringExtra(Companion.KEY_INTO_JE) as String
        binding.tvJSJE.text = price
        binding.tvSFJE.text = price
        // Set before the discount watcher is attached below, so it triggers no recalculation and
        // the paid amount starts equal to price.
        binding.edtBCYH.setText("0")
        // The picker opens at the current time and ignores taps outside it; the chosen date is
        // formatted by getTime.
        binding.llJSSJ.singleClick {
            TimePickerBuilder(
                this
            ) { date, _ ->
                binding.tvJSSJ.text = getTime(date)
            } //时间选择后回调
                .setDate(
                    Calendar.getInstance()
                )
                .setOutSideCancelable(false) //点击屏幕，点在控件外部范围时，是否取消显示
                .build().show()
        }
        // If the staff request has not returned yet, the list is empty and nothing can be picked.
        binding.llSKRY.singleClick { FlyTool.showSelect(this@SettlementOfPurchaseRefundActivity, storeadminName) { position, message ->
                binding.tvSKRY.text = message
                isChooseStoreadminID = storeadminID[position]
            }
        }
        binding.llJSFS.singleClick { FlyTool.showSelect(this@SettlementOfPurchaseRefundActivity, paytypeName) { position, message ->
                binding.tvJSFS.text = message
                isChoosePay = paytypeID[position]
            }
        }
        // Builds a single payment entry from the chosen method id, its shown name and the current
        // paid amount.
        binding.rrbottom.singleClick {
            val linshiCGDPayTypeBean = LinshiCGDPayTypeBean(
                isChoosePay, binding.tvJSFS.text.toString(), binding.tvSFJE.text.toString()
            )
            val linshiCGDPayTypeBeans = ArrayList<LinshiCGDPayTypeBean>()
            linshiCGDPayTypeBeans.add(linshiCGDPayTypeBean)
            orderPurchaseRefundSettle(linshiCGDPayTypeBeans)
        }
        binding.edtBCYH.addTextChangedListener(object : TextWatcher {
            public override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            public override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            public override fun afterTextChanged(s: Editable?) {
                // Throws if the settlement amount text is not numeric.
                val sum = binding.tvJSJE.text.toString().toDouble()
                val yhdouble = s?.toString()?.toDoubleOrNull()
                if (yhdouble != null) {
                    // With a total of 100 and a discount of 150, a toast shows and the field
                    // resets to 0.0; that reset re-enters this watcher, which then shows 100.00.
                    if (yhdouble > sum) {
                        ToastUtil.showLong("优惠不得大于实付金额")
                        binding.edtBCYH.setText("0.0")
                    } else {
                        // Rounding mode 1 is ROUND_DOWN, so 100 minus 12.345 gives 87.655, which
                        // truncates to 87.65.
                        val sumsf = BigDecimal.valueOf(sum).subtract(BigDecimal.valueOf(yhdouble)).setScale(2, 1)
                        binding.tvSFJE.text = sumsf.toString()
                    }
                } else {
                    // Empty or unparsable text, such as "" or ".", shows the full total with no
                    // discount.
                    binding.tvSFJE.text = binding.tvJSJE.text.toString()
                }
            }
        })
    }

    /**
     * 获取时间字符串
     */
    internal fun getTime(date: Date): String {
        //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // Minute precision in the device's default time zone; this string is sent unchanged as
        // settle_time.
        return format.format(date)
    }

    /**
     * Requests page 1 with size 999 so all payment methods come back in one page.
     */
    fun paytypelist() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.paytypelist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("page", 1)
                .addBody("size", 999), object : OkHttpCallback<SettlementMethodManagementListBean>() {
                override fun onSuccess(bean: SettlementMethodManagementListBean) {
                    // All three lists are cleared and refilled together so indices stay aligned on
                    // repeated calls.
                    paytypeList.clear()
                    paytypeName.clear()
                    paytypeID.clear()
                    paytypeList.addAll(bean.data)
                    for (datas in paytypeList) {
                        paytypeName.add(datas.name)
                        paytypeID.add(datas.id)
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

    fun getStoreadminList() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("job_id", 3),
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    storeadminList.clear()
                    storeadminName.clear()
                    storeadminID.clear()
                    // Staff entries are nested one level deeper, under data.data.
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

    /**
     * Sends the original price as sum, while the discounted amount travels inside the payment
     * entry; the staff member goes as shown text, not as an id.
     */
    fun orderPurchaseRefundSettle(paytypes: ArrayList<LinshiCGDPayTypeBean>) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderPurchaseRefundSettle, "PUT")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("order_id", id)
                .addBody("sum", price)
                .addBody("paytypes", paytypes)
                .addBody("discount", binding.edtBCYH.text.toString())
                .addBody("pay_name", binding.tvSKRY.text.toString())
                .addBody("settle_time", binding.tvJSSJ.text.toString())
                .addBody("note", binding.edtBZ.text.toString()),
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showLong("结算成功")
                    // Finishes first, then posts a sticky event, which is also delivered to
                    // subscribers that register later.
                    this@SettlementOfPurchaseRefundActivity.finish()
                    EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_CGDTHCK_SUCCESS))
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
     * Intent extra keys the caller uses for the order id and the settlement amount.
     */
    companion object {
        const val KEY_INTO_ID = "key_into_id"
        const val KEY_INTO_JE = "key_into_je"
    }
}
