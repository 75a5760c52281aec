/*
 * Models a response whose data holds one cost value, kept as a String.
 */
package com.galletia.main.bean

data class GetDicostBean(
    val code: Int,
    val `data`: Data,
    val message: String
){
    data class Data(
        val cost: String
    )
}
