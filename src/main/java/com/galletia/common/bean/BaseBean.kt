/*
 * Response wrapper holding a numeric code, string data and message.
 */
package com.galletia.common.bean

data class BaseBean(val code: Int, val data: String, val message: String)
