/*
 * Shows one stored-value transaction on a read-only detail screen. The caller passes a
 * ChuZhiRecordListBean.Data.DataX under KEY_INTO_DATA. onCreate reads it once and copies its
 * fields into the binding's text views, joining all payment methods into one line.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.bean.ChuZhiRecordListBean
import com.galletia.main.databinding.ActivityStoredValueDetailsBinding

/**
 * 储值交易详情
 */
class StoredValueDetailsActivity : BaseActivity<ActivityStoredValueDetailsBinding>() {
    companion object {
        const val KEY_INTO_DATA = "key_into_data"
    }

    lateinit var data: ChuZhiRecordListBean.Data.DataX
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casting to a non-null type makes a missing or mismatched extra throw before any view is
        // filled.
        data = intent.getSerializableExtra(KEY_INTO_DATA) as ChuZhiRecordListBean.Data.DataX
        binding.tvDH.text = data.order_no
        binding.tvXSSJ.text = data.create_time
        binding.tvXM.text = data.customer_name
        binding.tvSJH.text = data.customer_mobile
        binding.tvHYKH.text = data.card_no
        binding.tvTCMC.text = data.combo_name
        binding.tvCZJE.text = data.amount
        binding.tvZSJE.text = data.give_amount
        binding.tvYSJE.text = data.receipt_amount
        var str: String = ""
        // Every type is followed by a comma, so types "A" and "B" give "A,B,"; an empty list
        // leaves the field blank.
        for (x in data.pay_method) {
            str += x.type + ","
        }

        binding.tvSKFS.text = str
        binding.tvSYRY.text = data.cashier_name
        binding.tvXSRY.text = data.seller_name
        binding.tvJSSJ.text = data.close_time
        binding.tvBZ.text = data.note
    }
}
