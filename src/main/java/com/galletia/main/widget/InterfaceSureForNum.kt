package com.galletia.main.widget

/**
 * The choice made in a PopupUtil list: value is the chosen position in the names shown.
 */
interface InterfaceSureForNum {
    fun onSure(value: Int)
}
