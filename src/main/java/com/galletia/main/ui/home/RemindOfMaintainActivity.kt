package com.galletia.main.ui.home

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.databinding.ActivityRemindOfMaintainBinding

/**
 * No logic of its own; relies entirely on BaseActivity and its binding.
 */
class RemindOfMaintainActivity : BaseActivity<ActivityRemindOfMaintainBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

}
