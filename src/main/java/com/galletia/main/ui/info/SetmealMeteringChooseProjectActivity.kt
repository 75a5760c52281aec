/*
 * An activity whose onCreate just calls the base class, adding no views, listeners or state beyond
 * its binding type.
 */
package com.galletia.main.ui.info

import android.os.Bundle

import com.galletia.common.base.view.BaseActivity
import com.galletia.main.databinding.ActivitySetmealMeteringChooseProjectBinding

class SetmealMeteringChooseProjectActivity :
    BaseActivity<ActivitySetmealMeteringChooseProjectBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
