/*
 * Immutable login reply holding a code, data and message, each kept as a String.
 */
package com.galletia.user.bean

data class LoginMessageBean(
        val code: String,
        val data: String,
        val msg: String
)
