/*
 * Applies a chosen stored-value package to the fragment's form. It shows the package name, fills
 * the receivable and top-up amount fields with the package's czje value and the bonus field with
 * its zsje value, and stores the package ID and name. It then sets all six quick-amount buttons
 * back to the unselected background.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.main.R

class StoredValueSetmealPickerListener(private val fragment: StoredValueRightFragment) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        //设置点后变化
        fragment.binding.tvCZTC.text = fragment.storedvalueSetmealName[options1]
        fragment.binding.edtYSJE.setText(fragment.storedvalueSetmealczje[options1].toDouble().toString())
        fragment.isChooseStoredvalueSetmeal = fragment.storedvalueSetmealID[options1]
        fragment.isChooseStoredvalueSetmealName = fragment.storedvalueSetmealName[options1]
        fragment.binding.edtCZJE.setText(fragment.storedvalueSetmealczje[options1].toDouble().toString())
        fragment.binding.edtZSJE.setText(fragment.storedvalueSetmealzsje[options1].toDouble().toString())

        // The amounts now come from the package, so no preset amount button stays highlighted.
        fragment.binding.tv200.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        fragment.binding.tv500.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        fragment.binding.tv1000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        fragment.binding.tv2000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        fragment.binding.tv5000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        fragment.binding.tv10000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)

    }
}
