/*
 * Registration reply whose nested data carries only an integer captcha beside code and message.
 */
package com.galletia.user.bean

data class RegisterMessageBean(
    val code: Int,
    val `data`: Data,
    val msg: kotlin.String
) {
    data class Data(
        val captcha: Int
    )
}
