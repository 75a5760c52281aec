/*
 * Declares a screen whose onCreate only performs the BaseActivity setup; it reads no extras and
 * binds no data to its views.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.databinding.ActivityInsuranceSalesBillingDetailsWaitBinding

/**待审核保险销售开单详情 */
class InsuranceSalesBillingDetailsWaitActivity : BaseActivity<ActivityInsuranceSalesBillingDetailsWaitBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
