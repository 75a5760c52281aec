package com.galletia.user.bean

/**
 * Answer of the login: the logged-in staff account with its token.
 */
data class LoginBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    data class Data(
        val id: Int,
        val token: String,
        val admin_name: String,
        val name: String,
        val mobile: String,
        val head: String,
        val sex: String,
        val birthday: String
    )
}
