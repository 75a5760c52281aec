/*
 * Models a coded response whose data groups item lists by year.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class CarLeixingList4Bean(val code: Int,val data: ArrayList<Data>,val message: String) {
    /**
     * Each nested item repeats its own year alongside the group's year.
     */
    data class Data(val list: ArrayList<DataX>,val year: Int) {
        data class DataX(
            val full_name: String,val id: Int,val level: Int,
            val logo: String,val name: String,val pid: Int,val year: Int)
    }
}
