/*
 * Applies a stored-value package chosen in the options picker to the fragment. options1 indexes
 * the parallel name, ID, czje and zsje lists, which must match in length and order.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.main.R

class SetmealOptionsSelectListener(
    private val fragment: StoredValueRightEdtFragment
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        fragment.binding.tvCZTC.text = fragment.storedvalueSetmealName[options1]
        fragment.binding.edtYSJE.setText(fragment.storedvalueSetmealczje[options1].toDouble().toString())
        fragment.isChooseStoredvalueSetmeal = fragment.storedvalueSetmealID[options1]
        fragment.isChooseStoredvalueSetmealName = fragment.storedvalueSetmealName[options1]
        fragment.binding.edtCZJE.setText(fragment.storedvalueSetmealczje[options1].toDouble().toString())
        fragment.binding.edtZSJE.setText(fragment.storedvalueSetmealzsje[options1].toDouble().toString())
        // All six tiles from tv200 to tv10000 are set to the unchosen background, so none stays
        // highlighted after a package is picked.
        fragment.binding.tv200.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        fragment.binding.tv500.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        fragment.binding.tv1000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        fragment.binding.tv2000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        fragment.binding.tv5000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
        fragment.binding.tv10000.setBackgroundResource(R.drawable.bg_frgment_stored_value_right_unchoose)
    }
}
