package com.galletia.main.ui.info

import android.os.Bundle
import com.galletia.common.common.URLConstants

/**
 * 出库记录详情: the stock-out record whose id comes as key_into_id, with its goods, on the page of
 * the stock-in details (the same fields).
 */
class InventoryManagementOutDetailsActivity : InventoryManagementInDetailsActivity(URLConstants.outstoredetail) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleMaintenance.setTitleText("出库详情")
    }
}
