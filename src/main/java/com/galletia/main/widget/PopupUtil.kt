package com.galletia.main.widget

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * Single-choice list popups: each shows the names given and hands the chosen position to sure.
 */
object PopupUtil {

    fun showNumSingleLeft(context: Context, names: List<String>, sure: InterfaceSureForNum) {
        XPopup.Builder(context)
            .asCenterList(null, names.toTypedArray(), null, -1) { position, _ -> sure.onSure(position) }
            .show()
    }

    /**
     * With isCheck the row at checkedPosition shows as chosen when the list opens.
     */
    fun showNumSingleBottom(context: Context, isCheck: Boolean, checkedPosition: Int, names: List<String>,
                            sure: InterfaceSureForNum) {
        XPopup.Builder(context)
            .asCenterList(null, names.toTypedArray(), null, if (isCheck) checkedPosition else -1) { position, _ ->
                sure.onSure(position)
            }
            .show()
    }
}
