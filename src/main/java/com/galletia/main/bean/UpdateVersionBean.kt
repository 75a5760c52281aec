/*
 * Immutable holders pairing a code and message with one nested Data record of Android and iOS
 * fields.
 */
package com.galletia.main.bean

data class UpdateVersionBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    data class Data(
        val android_no: String,
        val androiddownurl: String,
        val content: String,
        val id: Int,
        val ios_no: String,
        val iosdownurl: String
    )
}
