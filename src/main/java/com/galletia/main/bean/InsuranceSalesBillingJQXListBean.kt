/*
 * Wraps a code, a message and a mutable ArrayList of Data items, each with id, name and type.
 */
package com.galletia.main.bean

data class InsuranceSalesBillingJQXListBean(
        val code: Int,
        val data: ArrayList<Data>,
        val message: String) {
    /**
     * isChecked is the only var in the item, so it can change after construction while id, name
     * and type stay fixed.
     */
    data class Data(
            val id: Int,
            val name: String,
            val type: String,
            var isChecked: Boolean
    )
}
