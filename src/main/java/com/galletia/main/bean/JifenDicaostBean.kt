/*
 * Response wrapper whose payload holds a single cost string.
 */
package com.galletia.main.bean

data class JifenDicaostBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    data class Data(
        val cost: String
    )
}
