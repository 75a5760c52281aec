/*
 * Holds a status code, a message and a single nested Data record.
 */
package com.galletia.main.bean

data class ReturnVisitRuleInfoBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * Each create_*_type Int pairs with a String create_*_value, followed by staff fields.
     */
    data class Data(
        val create_num_type: Int,
        val create_num_value: String,
        val create_time_type: Int,
        val create_time_value: String,
        val id: Int,
        val open: Int,
        val staff_id: Int,
        val staff_name: String,
        val staff_type: Int
    )
}
