/*
 * Models a paged staff bonus list response: the code/message wrapper holds Data, which carries a
 * list of DataX staff records and the paging counts, and each record nests a Plan.
 */
package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

data class StaffBonusListBean(
    val code: Int,
    val data: Data,
    val message: String
):Serializable {
    data class Data(
        val current_page: Int,
        val data: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ):Serializable {
        /**
         * bonus_total, bonused and bonusing are Strings, so any arithmetic on them must parse them
         * first; plan_id is a separate Int beside the nested plan.
         */
        data class DataX(
            val bonus_total: String,
            val bonused: String,
            val bonusing: String,
            val create_time: String,
            val customers: Int,
            val id: Int,
            val is_del: Int,
            val job_ids: String,
            val jobs: String,
            val mobile: String,
            val name: String,
            val note: String,
            val plan: Plan,
            val plan_id: Int,
            val status: Int,
            val store_admin_id: Int,
            val store_id: Int,
            val update_time: String
        ):Serializable {
            /**
             * Plan must also be Serializable, since Java serialization of a DataX walks into plan
             * and would throw NotSerializableException otherwise.
             */
            data class Plan(
                val name: String
            ):Serializable
        }
    }
}
