/*
 * An activity that only runs the base class onCreate and adds no views, listeners or state of its
 * own.
 */
package com.galletia.main.ui.info

import android.os.Bundle

import com.galletia.common.base.view.BaseActivity
import com.galletia.main.databinding.ActivitySetmealMeteringChooseCommodityBinding

class SetmealMeteringChooseCommodityActivity :
    BaseActivity<ActivitySetmealMeteringChooseCommodityBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


}
