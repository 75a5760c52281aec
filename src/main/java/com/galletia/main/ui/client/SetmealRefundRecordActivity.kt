/*
 * Declares a screen that, beyond BaseActivity's own onCreate work, reads no extras and shows no
 * data.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.databinding.ActivitySetmealRefundRecordBinding

/**套餐计次退款 - 退款记录 */
class SetmealRefundRecordActivity : BaseActivity<ActivitySetmealRefundRecordBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
