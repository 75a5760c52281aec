/*
 * Mutable pair of cartype_id and price, both strings; not a data class, so instances compare by
 * identity.
 */
package com.galletia.main.bean

class LinShiCarTypeBean(var cartype_id: String, var price: String){

}
