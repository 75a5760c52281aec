/*
 * Parses one insurance sales order detail, where Data refers to the Company and Seller records
 * declared beside it and adds the insure, effect and expire dates and a note.
 */
package com.galletia.main.bean

//保险销售单详情 (保险公司、销售人员、投保和生效到期日期)
data class OrderinsuredetailData(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    data class Data(
        val company: Company,
        val seller: Seller,
        val insure_time: String,
        val effect_time: String,
        val expire_time: String,
        val note: String
    )

    data class Company(
        val id: Int,
        val name: String,
        val contact_name: String,
        val contact_mobile: String
    )

    data class Seller(
        val id: Int,
        val name: String
    )
}
