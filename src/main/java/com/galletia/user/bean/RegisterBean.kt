/*
 * Registration reply pairing a numeric code and message with one nested DataInfo record of account
 * fields.
 */
package com.galletia.user.bean

data class RegisterBean(
    val code: Int,
    val dataInfo: DataInfo,
    val msg: String
) {
    /**
     * Every field is non-nullable, so any code building this must give each one a value;
     * lastlogindate is typed Any, so it accepts any non-null value and readers must check its type
     * before use.
     */
    data class DataInfo(
        val areacode: String,
        val areaname: String,
        val catchpassword: String,
        val citycode: String,
        val cityname: String,
        val createdate: String,
        val friendtype: Int,
        val id: String,
        val lastlogindate: Any,
        val logincount: Int,
        val loginsate: Int,
        val nickname: String,
        val password: String,
        val paytoken: String,
        val provincecode: String,
        val provincename: String,
        val qqtoken: String,
        val telphone: Long,
        val userage: Int,
        val userdes: String,
        val useremail: String,
        val usericon: String,
        val username: String,
        val userno: Long,
        val usersex: Int,
        val userstate: Int,
        val weixintoken: String
    )
}
