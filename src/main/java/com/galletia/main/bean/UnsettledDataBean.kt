/*
 * Models a response made of a status code, a message and one Data record holding customer, plate,
 * cashier, total and discount fields plus lists of Combo and Coupon entries. Every field is
 * read-only except isChoose on each Coupon and Combo, which can change after construction. As data
 * classes, equals, hashCode and copy cover all constructor fields, isChoose included.
 */
package com.galletia.main.bean

/**
 * data is non-null, so a Data object must be supplied whenever this class is built.
 */
data class UnsettledDataBean(val code: Int,
                             val data: Data,
                             val message: String) {

    /**
     * sum_actual, sum_total and the discount fields are strings while charges and credit are Int,
     * so arithmetic on those strings needs parsing first.
     */
    data class Data(val cashier: String,
                    val charges: Int,
                    val combo: ArrayList<Combo>,
                    val coupon: ArrayList<Coupon>,
                    val credit: Int,
                    val credit_deadline: String,
                    val customer_id: Int,
                    val customer_mobile: String,
                    val customer_name: String,
                    val discount_goods: String,
                    val discount_project: String,
                    val id: Int,
                    val jici_youhui: String,
                    val jici_chongxiao: String,
                    val plate_no: String,
                    val quality_status: Int,
                    val settle_status: Int,
                    val sum_actual: String,
                    val sum_total: String) {


        /**
         * money is a Double; nothing here keeps share_num_surplus consistent with share_num.
         */
        data class Coupon(val code: String,
                          val condition: Int,
                          val conditionText: String,
                          val coupon_id: Int,
                          val create_date: String,
                          val create_time: String,
                          val customer_id: Int,
                          val expires_status: Int,
                          val expires_time: String,
                          val id: Int,
                          val is_del: Int,
                          val money: Double,
                          val name: String,
                          val share_num: Int,
                          val share_num_surplus: Int,
                          val status: Int,
                          val term_day: Int,
                          val type: Int,
                          val update_time: String,
                          val use_time: String,
                          var isChoose: Boolean) //是否选择


        /**
         * Because isChoose is a constructor field, two Combo objects that differ only in selection
         * are not equal.
         */
        data class Combo(val balance: Double,
                         val card_id: Int,
                         val card_no: String,
                         val combo_id: Int,
                         val combo_name: String,
                         val id: Int,
                         var isChoose: Boolean)//是否选择


    }
}
