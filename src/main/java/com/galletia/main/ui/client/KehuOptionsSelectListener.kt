/*
 * Copies the picked customer's name, phone, points and ID into the activity's views and state.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class KehuOptionsSelectListener(private val owner: IntegralChangeActivity) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        // Only options1 is used, as an index into four parallel lists that must share order and
        // length.
        owner.binding.tvKHXM.text =
            owner.kehuList[options1].name
        owner.binding.edtSJHM.setText(owner.kehuTel[options1])
        owner.binding.tvYJF.text = owner.kehuJF[options1]
        owner.isChooseKehu = owner.kehuID[options1]
    }

}
