/*
 * Holds five mutable strings: phone, name, vipNum, carNum and vin. The body is empty.
 */
package com.galletia.main.bean

class MaintenanceLeftLinShiBean(var phone:String,var name:String,var vipNum:String,var carNum:String,var vin:String) {
}
