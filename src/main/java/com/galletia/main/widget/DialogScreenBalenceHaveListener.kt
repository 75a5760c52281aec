package com.galletia.main.widget

/**
 * The filters chosen in DialogScreenBalenceHave: status is "1" (启用) or "0", the dates yyyy-MM-dd or
 * empty.
 */
interface DialogScreenBalenceHaveListener {
    fun screenData(name: String, status: String, start: String, end: String)
}
