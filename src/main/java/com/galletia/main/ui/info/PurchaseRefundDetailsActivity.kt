/*
 * Shows one purchase refund order. The id and a list-row bean arrive through the intent, and the
 * id drives a GET whose result fills the labels, the goods list and the totals. The same result
 * decides whether the right button reads 出库 or 结算, or is hidden. Clicking the button branches on
 * that text: 结算 opens the settlement screen with the id and the list-row amount, while any other
 * text POSTs an outbound request that closes the screen and posts a sticky event on success.
 */
package com.galletia.main.ui.info

import com.galletia.common.extentions.singleClick
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.PurchaseOrderDetailsAdapter
import com.galletia.main.adapters.PurchaseRefundDetailsAdapter
import com.galletia.main.bean.OrderPurchaseRefundInfo
import com.galletia.main.bean.PurchaseRefundListBean
import com.galletia.main.databinding.ActivityPurchaseRefundDetailsBinding

import org.greenrobot.eventbus.EventBus

/**
 * @Description: 采购退货单 -> 详情 状态：2 部分 3 完成
 */
class PurchaseRefundDetailsActivity : BaseActivity<ActivityPurchaseRefundDetailsBinding>() {
    /**
     * Order id from the intent; both requests use it and it is passed on to the settlement screen.
     */
    var id = ""
    /**
     * Row bean from the list screen; only its sum is read, as the amount handed to settlement, so
     * that amount comes from the intent rather than from the fetched details.
     */
    lateinit var data: PurchaseRefundListBean.Data.DataX
    lateinit var adapter: PurchaseOrderDetailsAdapter

    companion object {
        /**
         * The settlement launch below writes the literal "key_into_id", which equals this
         * constant.
         */
        const val KEY_INTO_ID = "key_into_id"
        const val KEY_INTO_DATA = "key_into_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both casts throw if the extra is missing, so callers must supply both keys.
        id = intent.getStringExtra(KEY_INTO_ID) as String
        data = intent.getSerializableExtra(KEY_INTO_DATA) as PurchaseRefundListBean.Data.DataX
        getData(id)
        // The button text set in onSuccess is the only state this branch reads, so both places
        // must use the same literal 结算.
        binding.tvRightBtn.singleClick {
            // 全部出库、未结算时按钮为"结算"，去结算；否则出库
            if (binding.tvRightBtn.text.toString() == "结算") {
                startActivity(Intent(this, SettlementOfPurchaseRefundActivity::class.java).apply {
                    putExtra("key_into_id", id)
                    putExtra("key_into_je", this@PurchaseRefundDetailsActivity.data.sum.toString())
                })
                // This screen closes once settlement opens, so going back from settlement does not
                // return here.
                finish()
            } else {
                storageOutstorage(id)
            }
        }
    }

    /**
     * Loads the refund details for the id and maps status, settle_status and goods onto the views.
     */
    fun getData(id: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderpurchaserefundInfo, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("id", id),
            object : OkHttpCallback<OrderPurchaseRefundInfo>() {
                override fun onSuccess(bean: OrderPurchaseRefundInfo) {
                    bean.data.apply {
                        // Status 2 shows 出库, status 3 with settle_status 0 shows 结算, and status 3
                        // otherwise hides the button; any other status leaves the status views as
                        // laid out.
                        if (status == 1) {
                            // status 1 leaves the status views unchanged
                        }else if(status == 2){
                            binding.tvStatus.text = "部分出库"
                            binding.llJSSJ.visibility = View.GONE
                            binding.tvRightBtn.visibility = View.VISIBLE
                            binding.tvRightBtn.text = "出库"
                        }else if(status == 3){
                            if(settle_status == 0){
                                binding.tvStatus.text = "全部出库"
                                binding.llJSSJ.visibility = View.GONE
                                binding.tvRightBtn.visibility = View.VISIBLE
                                binding.tvRightBtn.text = "结算"
                            }else{
                                binding.tvStatus.text = "全部出库"
                                binding.llJSSJ.visibility = View.GONE
                                binding.tvRightBtn.visibility = View.GONE
                            }
                        }
                        binding.tvGYS.text = "${(supplier_id)}"
                        binding.tvGYSDH.text = supplier_order_no.toString()
                        binding.tvFPH.text = (invoice_no)
                        binding.tvSL.text = (tax_rate)
                        binding.tvYF.text = "${(freight)}"
                        binding.tvWLGS.text = (logistics_company)
                        binding.tvBZ.text = (note)

                        binding.tvYSJE.text = "￥${(sum)}"
                        binding.tvYHJE.text = "￥${(discount)}"
                        binding.tvSSJE.text = "￥${(sum_actual)}"
                        // With an empty goods list no adapter is set, and the count and total
                        // labels keep their layout text.
                        if(goods.size !=0){
                            val adapter1 = PurchaseRefundDetailsAdapter(this@PurchaseRefundDetailsActivity, goods)
                            binding.recyclerView2.adapter = adapter1
                            // The count is the number of goods rows, not a sum of their
                            // quantities.
                            binding.tvSPHJSL.text = "合计数量：${goods.size}"
                            // Adds up each row's total_price, so rows of 12.5 and 7.5 display
                            // ￥20.0; this local shadows the order's sum field inside the block.
                            var sum = 0.0
                            goods.forEach { good ->
                                sum += good.total_price
                            }
                            binding.tvSPHJJE.text = "￥${sum}"
                        }

                        binding.tvDH.text = (order_no)
                        binding.tvCGR.text = (staff_name)
                        binding.tvCGSJ.text = (return_time)
                        // Any settle_status other than 0 reads as settled.
                        binding.tvJSZT.text = if(settle_status == 0) "未结算" else "已结算"

                    }
                }

                // Transport failures show a fixed message, while server errors show the message
                // the server returned.
                override fun onFailure(e: java.lang.Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }
            })
    }
    /**
     * POSTs the id as order_purchase_refund_id to record outbound stock for this refund.
     */
    fun storageOutstorage(id: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storageOutstorage, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("order_purchase_refund_id", id),
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showLong("出库成功")
                    finish()
                    // The event is sticky, so a subscriber that registers after this screen has
                    // finished still receives CODE_CGDTHCK_SUCCESS.
                    EventBus.getDefault().postSticky(
                        MsgEvent<Any>(
                            MsgEvent.CODE_CGDTHCK_SUCCESS
                        )
                    )
                }

                override fun onFailure(e: java.lang.Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }
            })
    }

}
