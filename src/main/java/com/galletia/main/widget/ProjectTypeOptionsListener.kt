/*
 * Handles a confirmed row of the project type picker by showing its name in tvXMFL and storing the
 * matching id that submit later sends.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * Stores the picked project type and shows its name in [tvXMFL].
 */
internal class ProjectTypeOptionsListener(
    private val screen: DialogProjectAddScreen,
    private val tvXMFL: TextView
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        val tx: String = screen.projecttypeName[options1]
        tvXMFL.text = tx
        // Both lists are read at options1, so projecttypeID must keep projecttypeName's order.
        screen.isChooseprojecttypeID = screen.projecttypeID[options1]
    }
}
