/*
 * Models a response whose code is a String, not an Int, with a list of Strings as data.
 */
package com.galletia.main.bean

data class ImageBean(
    val code: String,
    val `data`: ArrayList<String>,
    val message: String
)
