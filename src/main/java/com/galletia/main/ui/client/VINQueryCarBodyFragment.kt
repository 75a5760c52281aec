/*
 * Supplies the body page of the VIN look-up as nine label and value pairs, in display order, which
 * VINQueryRowsFragment turns into text rows.
 */
package com.galletia.main.ui.client

import com.galletia.main.bean.VINBean

/** VIN查询 车身 */
class VINQueryCarBodyFragment(vin: String) : VINQueryRowsFragment(vin) {
    override fun rows(data: VINBean.Data) = listOf("车身结构" to data.bodystructure, "车身类型" to data.bodytype,
        "车门数" to data.doornum, "座位数" to data.seatnum, "长" to data.len, "宽" to data.width,
        "高" to data.height, "轴距" to data.wheelbase, "整车质量" to data.weight)
}
