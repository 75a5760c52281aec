/*
 * Shows one purchase order. The list item passed in through the intent decides what the action
 * button does, while getData fetches the full record by id and fills every label, row visibility
 * and the goods list from the response. onCreate must read both extras before it calls getData or
 * a click is handled, since both depend on them. The button opens either settlement or stock-in
 * and then closes this screen. Which one it opens depends on the status from the intent, not on
 * the fetched status.
 */
package com.galletia.main.ui.info

import com.galletia.common.extentions.singleClick
import android.content.Intent
import android.os.Bundle
import java.io.Serializable
import android.view.View

import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.PurchaseOrderDetailsAdapter
import com.galletia.main.bean.OrderPurchaseInfoBean
import com.galletia.main.bean.OrderPurchaseListBean
import com.galletia.main.databinding.ActivityPurchaseOrderDetailsBinding

class PurchaseOrderDetailsActivity : BaseActivity<ActivityPurchaseOrderDetailsBinding>() {
    /**
     * Set only from the intent extra. The fetched record lives in a local variable and is never
     * written here, so the click handler always sees the status the caller passed in.
     */
    lateinit var data: OrderPurchaseListBean.Data.DataX

    var id: String = ""
    lateinit var adapter: PurchaseOrderDetailsAdapter

    companion object {
        const val KEY_INTO_ID = "key_into_id"
        const val KEY_INTO_DATA = "key_into_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are required, and a missing one makes its cast fail before any request is
        // sent.
        id = intent.getStringExtra(KEY_INTO_ID) as String

        data = intent.getSerializableExtra(KEY_INTO_DATA) as OrderPurchaseListBean.Data.DataX

        getData(id)

        //结算逻辑是否需要做一些限制处理？（防止多次操作）
        binding.tvRightBtn.singleClick {
            //status：1-暂存，2-部分到货，3-已入库
            // settle_status :结算状态，0未结算，1已结算

            //已入库、未结算时去结算；部分到货时去入库。已结算或者其他订单状态时，不显示按钮
            if (data.status == 3) {
                if (data.settle_status == 0) {
                    // Status 3 with settle_status 0 hands over the id and the order's sum as text,
                    // then finishes this screen.
                    startActivity(Intent(this, SettlementOfPurchaseOrderActivity::class.java).apply {
                        putExtra("key_into_id", id)
                        putExtra("key_into_je", this@PurchaseOrderDetailsActivity.data.sum.toString())
                    })
                    finish()
                }
            } else if (data.status == 2) {
                // Status 2 passes the id and the whole list item. Any other status, or status 3
                // already settled, does nothing on click.
                startActivity(Intent(this, BePutInStorageActivity::class.java).apply {
                    putExtra("key_into_id", id)
                    putExtra("intent_key_data", this@PurchaseOrderDetailsActivity.data as Serializable)
                })
                finish()
            }


        }


    }

    fun getData(id: String) {
        // Sends a GET with the id as a parameter, the user's token as a bearer header and this
        // activity as the request tag.
        val params =
            OkHttpUtils.RequestParams(URLConstants.orderpurchaseinfo, "GET").withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("id", id)
        OkHttpUtils.build(params, object : OkHttpCallback<OrderPurchaseInfoBean>() {
            override fun onSuccess(bean: OrderPurchaseInfoBean) {
                // Shadows the field of the same name, so the response only updates views and never
                // the data the button uses.
                var data = bean.data
                // Status 1 and any unlisted value leave row visibility and the button as the
                // layout defines them.
                when (data.status) {
                    1 -> {
                    }
                    2 -> {
                        binding.tvStatus.text = "部分入库"
                        binding.llJSZT.visibility = View.GONE
                        binding.llZFFS.visibility = View.GONE
                        binding.llFKR.visibility = View.GONE
                        binding.llJSSJ.visibility = View.GONE
                        binding.tvRightBtn.visibility = View.VISIBLE
                        binding.tvRightBtn.text = "入库"
                    }
                    // When unsettled, hides the payment rows and shows a settle button. When
                    // settled, shows the payment rows and the amount row and hides the button.
                    3 -> {
                        if (data.settle_status == 0) {
                            binding.tvStatus.text = "全部入库"
                            binding.llZFFS.visibility = View.GONE
                            binding.llFKR.visibility = View.GONE
                            binding.llJSSJ.visibility = View.GONE
                            binding.tvRightBtn.visibility = View.VISIBLE
                            binding.tvRightBtn.text = "结算"


                        } else {

                            binding.tvStatus.text = "全部入库"
                            binding.llZFFS.visibility = View.VISIBLE
                            binding.llFKR.visibility = View.VISIBLE
                            binding.llJSSJ.visibility = View.VISIBLE
                            binding.tvRightBtn.visibility = View.GONE
                            binding.llYSJE.visibility = View.VISIBLE



                        }

                    }

                }


                binding.tvGYS.text = data!!.supplier_id.toString()
                binding.tvGYSDH.text = data!!.supplier_order_no.toString()
                binding.tvFPH.text = data!!.invoice_no
                binding.tvSL.text = data!!.tax_rate
                binding.tvYF.text = data!!.freight.toString()
                binding.tvWLGS.text = data!!.logistics_company
                binding.tvBZ.text = data!!.note

                // Each amount gets the yuan sign prefixed to its default string form.
                binding.tvYSJE.text = "￥" + data.sum
                binding.tvYHJE.text = "￥" + data.discount
                binding.tvSSJE.text = "￥" + data.sum_actual

                // With no goods, the list and both totals keep whatever they showed before.
                if (data!!.goods.size != 0) {
                    //goods
                    val adapter = PurchaseOrderDetailsAdapter(
                        this@PurchaseOrderDetailsActivity,
                        data!!.goods
                    )
                    binding.recyclerView2.adapter = adapter
                    // The count is the number of goods entries, not a summed quantity.
                    binding.tvSPHJSL.text = "合计数量：" + data!!.goods.size
                    // Adds up total_price over all entries, so 12.5 and 7.5 give "￥20.0".
                    var sum = 0.toDouble()
                    for (i in data!!.goods) {
                        sum += i.total_price
                    }
                    binding.tvSPHJJE.text = "￥" + sum
                }

                binding.tvDH.text = data!!.order_no
                binding.tvCGR.text = data!!.staff_name
                binding.tvCGSJ.text = data!!.purchase_time
                // Stock-in time and order maker are always shown as dashes.
                binding.tvRKSJ.text = "-"
                binding.tvZDR.text = "-"

                binding.tvJSZT.text = if (data!!.settle_status == 0) {
                    "未结算"
                } else {
                    "已结算"
                }
                if (data.paytypes.size == 0) {
                    binding.tvZFFS.text = "暂无数据"
                } else {
                    // Each pay type is followed by a comma, so ["A","B"] gives "A,B,".
                    var str = ""
                    for (i in data.paytypes) {
                        str = str + i + ","
                    }
                    binding.tvZFFS.text = str
                }

                binding.tvFKR.text = data.pay_name
                binding.tvJSSJ.text = data.settle_time
            }

            // Errors reported by the server show the server's own message.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            // Transport failures show a fixed network-failure message instead.
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }

        })
    }


}
