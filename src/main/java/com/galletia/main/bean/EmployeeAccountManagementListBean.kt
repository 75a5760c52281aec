/*
 * Models a paged employee-account list response as nested Serializable data classes. The outer
 * wrapper holds a status code and message around Data. Data holds paging counters and the list of
 * DataX rows. Each row refers to its commission plans and role through small id/name types.
 */
package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

//员工账号管理列表实体类


data class EmployeeAccountManagementListBean(
    val code: Int,
    val `data`: Data,
    val message: String
) : Serializable{
    /**
     * The class only carries the paging counters next to the rows and does not check them against
     * each other or against the list size.
     */
    data class Data(
        val current_page: Int,
        val data: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ): Serializable {
        /**
         * Each row keeps both commission_plan_id2 to 4 and the nested plan2 to plan4 objects, and
         * nothing here requires the two ids to match.
         */
        data class DataX(
            val admin_name: String,
            val birthday: String,
            val commission_plan_id2: Int,
            val commission_plan_id3: Int,
            val commission_plan_id4: Int,
            val id: Int,
            val id_number: String,
            val job: String,
            val job_ids: String,
            val job_no: String,
            val job_type: String,
            val job_type_ids: String,
            val mobile: String,
            val name: String,
            val note: String,
            val plan2: Plan2,
            val plan3: Plan3,
            val plan4: Plan4,
            val role: Role,
            val role_id: Int,
            val sex: String,
            val status: Int
        ): Serializable {
            /**
             * Plan2, Plan3, Plan4 and Role share one shape but are distinct types, so the compiler
             * rejects passing one where another is declared.
             */
            data class Plan2(
                val id: Int,
                val name: String
            ): Serializable

            data class Plan3(
                val id: Int,
                val name: String
            ): Serializable

            data class Plan4(
                val id: Int,
                val name: String
            ): Serializable

            data class Role(
                val id: Int,
                val name: String
            ): Serializable
        }
    }
}
