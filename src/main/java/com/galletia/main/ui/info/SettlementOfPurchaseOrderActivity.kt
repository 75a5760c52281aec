/*
 * Settles a purchase order. It takes the order id and payable amount from the launching intent.
 * The user enters a discount, a settlement time, a payment method and a payee, and these are sent
 * in a PUT request. On create, two GET requests fill index-aligned name and id lists: one for
 * payment methods and one for staff with job id 3. The choice dialogs show the names and store the
 * picked index. A text watcher keeps the actual amount equal to payable minus discount. On success
 * the submit flow closes the screen and posts a sticky event.
 */
package com.galletia.main.ui.info

import com.galletia.common.extentions.singleClick
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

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
import com.galletia.main.databinding.ActivitySettlementOfPurchaseOrderBinding

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus

class SettlementOfPurchaseOrderActivity : BaseActivity<ActivitySettlementOfPurchaseOrderBinding>() {

    /**
     * Index into paytypeName and paytypeID of the payment method picked in the dialog. Submit
     * reads paytypeID at this index.
     */
    private var isChoosePay = 0
    /**
     * Index of the picked payee in storeadminName. The request sends only the payee's name text.
     */
    private var isChooseStoreadminID = 0


    /**
     * Raw payment-method records from the last successful list request. They are cleared and
     * refilled on each success.
     */
    private var paytypeList = ArrayList<SettlementMethodManagementListBean.Data>()

    /**
     * Names shown in the payment-method dialog. Entry i belongs to the same record as
     * paytypeID[i].
     */
    private var paytypeName = ArrayList<String>()

    private var paytypeID = ArrayList<Int>()

    /**
     * Staff records from the list request. storeadminName and storeadminID are filled from these
     * in the same order.
     */
    private var storeadminList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()

    private var storeadminName = ArrayList<String>()

    private var storeadminID = ArrayList<Int>()


    var id = ""
    var price = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The `!!` makes a missing extra throw here, so the caller must supply both the order id
        // and the amount.
        id = intent.getStringExtra(KEY_INTO_ID)!!
        price = intent.getStringExtra(KEY_INTO_JE)!!


        // Payable and actual amounts both start at the passed price until a discount is typed.
        binding.tvYFJE.text = price
        binding.tvSFJE.text = price

        // Both list requests run asynchronously. The dialogs show whatever names have arrived by
        // the time they are opened.
        paytypelist()
        getStoreadminList()
        binding.edtBCYH.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Reads the payable amount back from the view, so this text must stay a number.
                val money = binding.tvYFJE.text.toString().toDouble()


                // Empty or non-numeric discount text falls through to the else branch, which
                // resets the actual amount to the payable text.
                if (s.toString().toDoubleOrNull() != null && s != null){

                    var p = s.toString().toDouble()

                    // A discount above the payable amount is rejected.
                    if (p>money){
                        ToastUtil.showLong("优惠不得大于实付金额")
                        // Resetting the text fires this watcher again with 0.0. The actual amount
                        // then becomes payable minus zero with two decimals, so 100 becomes
                        // 100.00.
                        binding.edtBCYH.setText("0.0")
                    }else{
                        // Subtracts in BigDecimal and truncates to two decimals. For example,
                        // payable 100 with discount 12.345 gives 87.655, which becomes 87.65.
                        val toBigDecimal = BigDecimal.valueOf(money).subtract(BigDecimal.valueOf(p)).setScale(2, RoundingMode.DOWN)
                        binding.tvSFJE.text = toBigDecimal.toString()
                    }

                }else{
                    binding.tvSFJE.text = binding.tvYFJE.text.toString()
                }

            }

        })

        // The picked date is shown in the form yyyy-MM-dd HH:mm, and that text is sent unchanged
        // as settle_time.
        binding.llJSSJ.singleClick {
            showDatePick {

                binding.tvJSSJ.text = getTime(it)

            }
        }
        binding.tvZFFS.singleClick {

            if (isChoosePay >= 0){
                // The view is marked selected while the dialog is open. The dismiss callback
                // clears it.
                binding.tvZFFS.isSelected = true

                preciseChoiceDialog4(
                    SingleChoiceNoFooter(paytypeName, binding.tvZFFS.text.toString()
                    ) { s, i ->

                        binding.tvZFFS.text = s
                        // Stores the index, which must line up with paytypeID when submitting.
                        isChoosePay = i


                    }, { binding.tvZFFS.isSelected = false }
                )

            }


        }

        binding.tvFKR.singleClick {

            if (isChooseStoreadminID >= 0){
                binding.tvFKR.isSelected = true

                preciseChoiceDialog4(
                    SingleChoiceNoFooter(storeadminName,binding.tvFKR.text.toString()
                    ) { s, i ->

                        binding.tvFKR.text = s
                        isChooseStoreadminID = i


                    }, { binding.tvFKR.isSelected = false }
                )
            }

        }

        // The fields are checked in order: discount, time, payment method, payee. The first empty
        // one shows a toast and stops the submit.
        binding.rrbottom.singleClick {

            if (binding.edtBCYH.text.toString().isEmpty()){
                ToastUtil.showLong("请输入优惠金额")
                return@singleClick
            }


            if (binding.tvJSSJ.text.toString().isEmpty()){
                ToastUtil.showLong("请选择结算时间")
                return@singleClick
            }

            if (binding.tvZFFS.text.toString().isEmpty()){
                ToastUtil.showLong("请选择支付方式")
                return@singleClick
            }

            if (binding.tvFKR.text.toString().isEmpty()){
                ToastUtil.showLong("请选择收款人")
                return@singleClick
            }

            // Builds the single payment entry from the picked method's id and name and the current
            // actual amount.
            var linshiCGDPayTypeBean = LinshiCGDPayTypeBean(paytypeID[isChoosePay],binding.tvZFFS.text.toString(),binding.tvSFJE.text.toString())

            var linshiCGDPayTypeList = ArrayList<LinshiCGDPayTypeBean>()
            linshiCGDPayTypeList.add(linshiCGDPayTypeBean)

            // The list always holds one entry here, so the whole actual amount goes to one payment
            // method.
            orderPurchaseSettle(linshiCGDPayTypeList)

        }
    }


    fun paytypelist() {
        // Requests up to 999 methods in one page.
        OkHttpUtils.get(URLConstants.paytypelist)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("page", 1)
            .addBody("size", 999)
            .enqueue(object : OkHttpCallback<SettlementMethodManagementListBean>() {
                override fun onSuccess(bean: SettlementMethodManagementListBean) {
                    // Clearing first keeps a repeated success from appending duplicates and keeps
                    // the three lists aligned.
                    paytypeList.clear()
                    paytypeName.clear()
                    paytypeID.clear()
                    paytypeList.addAll(bean.data)
                    paytypeList.forEach {
                        paytypeName.add(it.name)
                        paytypeID.add(it.id)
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

    fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * Sends the discount as typed and the actual amount as shown. No amount is recomputed at this
     * point.
     */
    fun orderPurchaseSettle(paytypes:ArrayList<LinshiCGDPayTypeBean>) {
        OkHttpUtils.put(URLConstants.orderpurchasesettle)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("order_id", id)
            .addBody("discount", binding.edtBCYH.text.toString())
            .addBody("sum_actual", binding.tvSFJE.text.toString())
            .addBody("paytypes", paytypes)
            .addBody("pay_name", binding.tvFKR.text.toString())
            .addBody("settle_time", binding.tvJSSJ.text.toString())
            .enqueue(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showLong("结算成功")

                    // Closes the screen before posting the event. Because the event is sticky, a
                    // subscriber that registers afterwards still receives it.
                    finish()
                    EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_CGDJS_SUCCESS))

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

        // Asks only for staff with job id 3. These fill the payee dialog.
        OkHttpUtils.get(URLConstants.storeadminlist)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("job_id", 3)
            .enqueue(object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {

                    storeadminList.clear()
                    storeadminName.clear()
                    storeadminID.clear()

                    // The records are nested one level deeper than in the payment-method response.
                    storeadminList.addAll(bean.data.data)
                    storeadminList.forEach {
                        storeadminName.add(it.name)
                        storeadminID.add(it.id)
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
     * Intent extra keys. Both values are read as strings and must be present when the screen
     * opens.
     */
    companion object{
        const val KEY_INTO_ID = "key_into_id"
        const val KEY_INTO_JE = "key_into_je"
    }



}
