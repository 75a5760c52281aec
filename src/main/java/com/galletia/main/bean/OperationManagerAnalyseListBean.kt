/*
 * Immutable value classes for a paged result: a status code, count and pages wrap a Data holding a
 * list of per-record DataX rows plus one Total object.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class OperationManagerAnalyseListBean(
    val code: Int,
    val count: Int,
    val `data`: Data,
    val pages: Int
) {
    data class Data(
        val `data`: ArrayList<DataX>,
        val total: Total
    ) {
        /**
         * Each row pairs an id, customer_id, name and mobile with its own award and consumption
         * figures.
         */
        data class DataX(
                val award: Double,
                val consume_amount: Double,
                val consume_customers: Int,
                val customer_id: Int,
                val id: Int,
                val mobile: String,
                val name: String
        )

        /**
         * Total carries the row figures except identity fields.
         */
        data class Total(
                val award: Double,
                val consume_amount: Double,
                val consume_customers: Int
        )
    }
}
