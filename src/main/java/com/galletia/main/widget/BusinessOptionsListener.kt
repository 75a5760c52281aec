/*
 * Handles a confirmed row of the business picker by showing its name and storing the matching id
 * on the screen for submit to send.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * Stores the picked business type and shows its name in [tvYWLX].
 */
internal class BusinessOptionsListener(
    private val screen: DialogProjectAddScreen,
    private val tvYWLX: TextView
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        val tx: String = screen.businessName[options1]
        tvYWLX.text = tx
        // The id is read at the same index as the name, so businessID must keep businessName's
        // order.
        screen.isChoosebusinessID = screen.businessID[options1]
    }
}
