/*
 * Immutable data classes nesting a user Data record, which holds a Role, under a code and message.
 */
package com.galletia.main.bean

data class UserInfoBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * last_login_time and openid are typed Any, so they accept any non-null value and need a cast
     * before typed use.
     */
    data class Data(
        val admin_name: String,
        val birthday: String,
        val create_time: String,
        val email: String,
        val head: String,
        val id: Int,
        val id_number: String,
        val is_del: Int,
        val job_ids: String,
        val job_no: String,
        val job_type_ids: String,
        val last_login_time: Any,
        val mobile: String,
        val name: String,
        val note: String,
        val openid: Any,
        val password: String,
        val role: Role,
        val role_id: Int,
        val sex: String,
        val status: Int,
        val store_id: Int,
        val token: String,
        val update_time: String
    ) {
        data class Role(
            val id: Int,
            val name: String
        )
    }
}
