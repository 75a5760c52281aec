/*
 * Models a response whose data carries summary figures: customer price, income, spending and new
 * customers as Doubles, plus two Int counts.
 */
package com.galletia.main.bean

data class HomeIndexBean(
    val code: Int,
    val `data`: Data,
    val message: String
){
    data class Data(
        val customer_price: Double,
        val income: Double,
        val infactory: Int,
        val intofactory: Int,
        val new_customer: Double,
        val spending: Double
    )
}
