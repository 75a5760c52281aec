/*
 * Writes the picked cashier into the fragment. options1 indexes both storeadminName and
 * storeadminID, so the two lists must share order and length.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class StoreadminOptionsSelectListener(
    private val fragment: StoredValueRightEdtFragment
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        fragment.binding.tvSYRY.text = fragment.storeadminName[options1]
        fragment.isChooseStoreadmin = fragment.storeadminID[options1]

    }
}
