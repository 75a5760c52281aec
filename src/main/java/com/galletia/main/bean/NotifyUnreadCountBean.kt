package com.galletia.main.bean

/**
 * Answer of notifyUnreadCount: the number of reminders not yet marked, by reminder type.
 */
data class NotifyUnreadCountBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val message: String
) {
    data class Data(
        val type: Int,
        val count: Int
    )
}
