package com.galletia.main.bean

/**
 * Plain class, not a data class, so equals compares identity, not field values. A row made with
 * no arguments carries a chosen member card or service card instead of a surcharge.
 */
class LinShiSurchargeBean(
    var extra_id: String = "",
    var extra_name: String = "",
    var unit: String = "",
    var money: Double = 0.0,
    var cost: Double = 0.0,
    var note: String = ""
) {
    var member_card_id = ""
    var service_card_id = ""
    var jine = ""
}
