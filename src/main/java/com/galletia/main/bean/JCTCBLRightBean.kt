/*
 * Mutable holder of a project id, project name, business id and price, all kept as strings.
 */
package com.galletia.main.bean

class JCTCBLRightBean(var project_id: String, var project_name: String, var business_id: String, var price: String){

}
