/*
 * Supplies three label and value rows for the drive page, rendered by VINQueryRowsFragment.
 */
package com.galletia.main.ui.client

import com.galletia.main.bean.VINBean

/** VIN查询 底盘驱动 */
class VINQueryDriveFragment(vin: String) : VINQueryRowsFragment(vin) {
    override fun rows(data: VINBean.Data) = listOf("驱动方式" to data.drivemode, "底盘" to data.chassis,
        "驻车制动类型" to data.parkingbraketype)
}
