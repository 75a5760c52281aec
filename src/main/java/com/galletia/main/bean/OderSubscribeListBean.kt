package com.galletia.main.bean

import java.util.ArrayList

//预约列表bean: a page of bookings, each row shaped like OrderSubscribeInfoBean.Data
data class OderSubscribeListBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * car is null for a booking made without a car.
         */
        data class DataX(
            val car: OrderSubscribeInfoBean.Data.Car?,
            val customer_name: String,
            val id: Int,
            val order_no: String,
            val project: ArrayList<OrderSubscribeInfoBean.Data.Project>,
            val status: Int,
            val status_text: String,
            val subscribe_time: String
        )
    }
}
