/*
 * Read-only holder of thirteen constructor values, mixing Int counts and flags with String prices.
 */
package com.galletia.main.bean

/**
 * Not a data class, so it has no generated equals or copy.
 */
class LinshiSetmealMeteringBean(
    val create_time: String,
    val exp_date: Int,
    val itme_id: Int,
    val item_price: String,
    val id: Int,
    val is_del: Int,
    val mold: String,
    val name: String,
    val number: Int,
    val remain_num: Int,
    val taocan_id: Int,
    val taocan_price: String,
    val total_price: String
)
