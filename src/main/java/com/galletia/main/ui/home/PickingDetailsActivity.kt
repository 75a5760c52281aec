/*
 * Opens the layout bound through ActivityPickingDetailsBinding; onCreate adds nothing beyond
 * BaseActivity's own setup.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.databinding.ActivityPickingDetailsBinding

/**
 *领料详情
 */
class PickingDetailsActivity : BaseActivity<ActivityPickingDetailsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
