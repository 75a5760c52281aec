/*
 * Supplies the engine page of the VIN look-up as label and value pairs in display order, rendered
 * as text rows by VINQueryRowsFragment.
 */
package com.galletia.main.ui.client

import com.galletia.main.bean.VINBean

/** VIN查询 发动机 */
class VINQueryEngineFragment(vin: String) : VINQueryRowsFragment(vin) {
    /**
     * The oil row joins grade, level, viscosity and volume with single spaces; when machineoil
     * itself is null the row's value is null and shows empty.
     */
    override fun rows(data: VINBean.Data) = listOf("发动机" to data.engine, "发动机型号" to data.enginemodel,
        "排量" to data.displacement, "气缸数" to data.cylindernum, "最大功率" to data.maxpower,
        "最大马力" to data.maxhorsepower, "燃油类型" to data.fueltype, "燃油标号" to data.fuelgrade,
        "供油方式" to data.fuelmethod, "环保标准" to data.environmentalstandards,
        "机油" to data.machineoil?.let { "${it.grade} ${it.level} ${it.viscosity} ${it.volume}" })
}
