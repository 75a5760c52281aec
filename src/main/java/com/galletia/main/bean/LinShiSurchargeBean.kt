package com.galletia.main.bean

/**
 * Plain class, not a data class, so equals compares identity, not field values.
 */
class LinShiSurchargeBean(
    var extra_id: String,
    var extra_name: String,
    var unit: String,
    var money: Double,
    var cost: Double,
    var note: String
)
