/*
 * Holds an id, a name and a gross rate as Strings, copied from the constructor arguments.
 */
package com.galletia.main.bean

class GrossMarginSettingBean(id: String, name: String, gross_rate: String) {
    var id: String = ""
    var name: String = ""
    var gross_rate: String = ""

    init {
        this.id = id
        this.name = name
        this.gross_rate = gross_rate
    }
}
