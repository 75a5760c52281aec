/*
 * Applies a picker choice to the activity: the first-level index selects both the displayed name
 * and the stored ID.
 */
package com.galletia.main.ui.mine

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class PvOptionsListener(private val activity: ShopkeeperAddActivity) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        val tx = activity.storeadminName[options1]
        activity.binding.tvZGGJ.text = tx
        // Indexes must match between storeadminName and storeadminID.
        activity.ischoosegj = activity.storeadminID[options1]
    }
}
