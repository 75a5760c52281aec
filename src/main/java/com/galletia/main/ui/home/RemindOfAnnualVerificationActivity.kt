package com.galletia.main.ui.home

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.databinding.ActivityRemindOfAnnualVerificationBinding

/**
 * Holds no logic of its own; behaviour comes from BaseActivity and its binding.
 */
class RemindOfAnnualVerificationActivity : BaseActivity<ActivityRemindOfAnnualVerificationBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

}
