/*
 * Shows the app's version name, read through AppUtils, in the tvVersions text view when the screen
 * is created.
 */
package com.galletia.main.ui.mine

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvVersions.text = AppUtils.getAppVersionName()
    }
}
