/*
 * Holds one vehicle's registration, engine, upkeep, sender contact and insurance details as a
 * single mutable record.
 */
package com.galletia.main.bean

import java.io.Serializable

/**
 * All thirty-three fields are non-null Strings, even dates, prices and mileages, so no number or
 * date format is enforced here. As a data class, equals and copy cover every field, and
 * Serializable lets Java serialization carry the whole record.
 */
data class LinShiCarBean(
    var plate_no: String,
    var brand_id: String,
    var vin: String,
    var types_id: String,
    var types_name: String,
    var models: String,
    var color: String,
    var driver_owner: String,
    var register_date: String,
    var guide_price: String,
    var year: String,
    var displacement: String,
    var speed_type: String,
    var cylinder_num: String,
    var chassis_no: String,
    var engine_type: String,
    var engine_no: String,
    var last_mileage: String,
    var next_upkeep_mileage: String,
    var next_upkeep_date: String,
    var drive_form: String,
    var drive_form_name: String,
    var sender_name: String,
    var sender_mobile: String,
    var note: String,
    var insure_company_id: String,
    var insure_company_name: String,
    var examined_date: String,
    var next_insure_date: String,
    var insure_traffic_no: String,
    var insure_traffic_expire: String,
    var insure_business_no: String,
    var insure_business_expire: String
) : Serializable
