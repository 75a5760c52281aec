/*
 * Holds one payment type id, name and amount; amount is a String, so callers must parse it.
 */
package com.galletia.main.bean

class LinshiCGDPayTypeBean(
    var paytype_id: Int,
    var paytype: String,
    var amount: String
)
