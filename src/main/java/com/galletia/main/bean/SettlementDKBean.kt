/*
 * Pairs a text key with a Double amount; both fields stay mutable.
 */
package com.galletia.main.bean

class SettlementDKBean(key: String, value: Double) {
    var key = ""
    var value = 0.00
    init {
        this.key=key
        this.value=value
    }
}
