/*
 * Declares a screen whose onCreate calls only the BaseActivity setup; it reads no intent extras
 * and fills none of its views.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.databinding.ActivitySetmealMeteringRefundDetailsBinding

/**套餐计次退款 - 申请详情 */
class SetmealMeteringRefundDetailsActivity : BaseActivity<ActivitySetmealMeteringRefundDetailsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
