/*
 * Holds an id, a name, and total, discount and actual amounts as strings. It is Serializable, so
 * Java serialization can write it.
 */
package com.galletia.main.bean

import java.io.Serializable

class LinShiJQXXianZhongBean(
    var id: String,
    var name: String,
    var sum_total: String,
    var sum_discount: String,
    var discount: String,
    var sum_actual: String
): Serializable
