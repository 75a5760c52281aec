/*
 * Shows one package-plan transaction record on a read-only detail screen. The launching screen
 * must put a JiCiRecordListBean.Data.DataX under KEY_INTO_DATA. onCreate reads that record once
 * and copies its text fields into the binding's views. It then hands the record's goods and
 * project lists to two adapters, one for each RecyclerView.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.R
import com.galletia.main.adapters.SetmealTransactionRecordDetailsGoodsAdapter
import com.galletia.main.adapters.SetmealTransactionRecordDetailsProjectAdapter
import com.galletia.main.bean.JiCiRecordListBean
import com.galletia.main.databinding.ActivitySetmealTransactionRecordDetailsBinding

/**
 * 套餐交易记录详情
 */
class SetmealTransactionRecordDetailsActivity : BaseActivity<ActivitySetmealTransactionRecordDetailsBinding>() {
    companion object{
        /**
         * The launching screen must store its extra under this same string, or the read in
         * onCreate finds nothing.
         */
        const val KEY_INTO_DATA = "key_into_data"
    }
    lateinit var data: JiCiRecordListBean.Data.DataX
    lateinit var adapter1: SetmealTransactionRecordDetailsGoodsAdapter
    lateinit var adapter2: SetmealTransactionRecordDetailsProjectAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is cast to a non-null type, so a missing or differently typed extra throws
        // here and the screen fails to open.
        data = intent.getSerializableExtra(KEY_INTO_DATA) as JiCiRecordListBean.Data.DataX
        binding.tvDH.text = data.order_no
        binding.tvXSSJ.text = data.create_time
        binding.tvXM.text = data.customer_name
        binding.tvSJH.text = data.customer_mobile
        binding.tvHYKH.text = data.card_no
        binding.tvJCTC.text = data.combo_name
        binding.tvTCSJ.text = data.price.toString()
        binding.tvTCYJ.text = data.original_price.toString()
        binding.tvYSJE.text = data.price
        binding.tvSYRY.text = data.cashier_name
        binding.tvXSRY.text = data.seller_name
        binding.tvJSSJ.text = data.close_time
        binding.tvBZ.text = data.note
        // Both adapters inflate the same item layout; goods fill the first list and projects fill
        // the second.
        adapter1 = SetmealTransactionRecordDetailsGoodsAdapter(R.layout.item_setmeal_transaction_record_details,
            data.goods)
        adapter2 = SetmealTransactionRecordDetailsProjectAdapter(R.layout.item_setmeal_transaction_record_details,
            data.project)
        binding.recyclerView1.adapter = adapter1
        binding.recyclerView2.adapter = adapter2
    }
}
