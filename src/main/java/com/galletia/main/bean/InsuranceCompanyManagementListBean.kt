/*
 * Holds a response object with a code, a message and a list of Data records, each carrying
 * contact, name, id, is_del and timestamp fields.
 */
package com.galletia.main.bean

data class InsuranceCompanyManagementListBean(val code: Int, val data: List<Data>, val message: String) {
    data class Data(val contact_mobile: String, val contact_name: String, val create_time: String, val id: Int, val is_del: Int, val name: String, val update_time: String)
}
