package com.galletia.main.adapters

/**
 * An entry of SortAdapter's list: its section letter, name and avatar. A new one has the letter
 * " ", which SortAdapter takes for the header at the top of the list.
 */
class SortModel {
    var letters: String = " "
    var name: String = ""
    var headerUrl: String = ""
}
