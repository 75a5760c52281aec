/*
 * Does nothing in onCreate beyond BaseActivity's onCreate; the screen is what
 * ActivityRemindOfSetArefundBinding and BaseActivity provide.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.databinding.ActivityRemindOfSetArefundBinding

class RemindOfSetARefundActivity : BaseActivity<ActivityRemindOfSetArefundBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

}
