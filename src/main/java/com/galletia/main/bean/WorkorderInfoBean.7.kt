package com.galletia.main.bean

import java.io.Serializable

class WorkorderInfoBean : Serializable {

    /**
     * Fields are private, so Kotlin generates no getters and only reflection can read them.
     * Customer must stay Serializable, or serializing a Data throws NotSerializableException.
     */
    class Data(
        private val customer: Customer,
        private val customer_id: String,
        private val credit: Int,
        private val id: String,
    ) : Serializable {

        /**
         * Car only groups VinInfo. Kotlin nested classes are not inner, so serializing one carries
         * no outer instance.
         */
        class Car : Serializable {

            /**
             * Either part may be null, so check it before use.
             */
            class VinInfo(
                val machineoil: Machineoil?,
                val gearboxinfo: Gearboxinfo?,
            ) : Serializable {

                data class Machineoil(
                    val grade: String,
                    val level: String,
                    val viscosity: String,
                    val volume: String,
                ) : Serializable

                data class Gearboxinfo(
                    val gearboxbrand: String,
                    val gearboxmodel: String,
                    val gravityoil: String,
                    val joint: String,
                    val jointpiclist: List<String>,
                    val mechanicaloil: String,
                    val positionpiclist: List<String>,
                ) : Serializable
            }

        }

        data class Customer(
            val adviser: String,
            val adviser_id: Int,
            val card: Card,
            val coupon_num: Int,
            val credit: Int,
            val credit_deadline: String,
            val credit_surplus: Int,
            val id: Int,
            val jifen: Int,
            val mobile: String,
            val name: String,
        ) : Serializable {
            data class Card(
                val card_no: String,
                val consume: Int,
                val customer_id: Int,
                val id: Int,
                val stored_balance: Int,
                val unconsume: Int,
                val unconsume_expire: Int,
                val unconsume_unexpire: Int
            ) : Serializable
        }
    }
}
