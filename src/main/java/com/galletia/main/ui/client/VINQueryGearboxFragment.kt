/*
 * Supplies the gearbox rows; brand and model come from the nested gearboxinfo and are null, so
 * shown empty, when it is absent.
 */
package com.galletia.main.ui.client

import com.galletia.main.bean.VINBean

/** VIN查询 变速箱 */
class VINQueryGearboxFragment(vin: String) : VINQueryRowsFragment(vin) {
    override fun rows(data: VINBean.Data) = listOf("变速箱" to data.gearbox, "变速箱类型" to data.geartype,
        "挡位数" to data.gearnum, "变速箱品牌" to data.gearboxinfo?.gearboxbrand,
        "变速箱型号" to data.gearboxinfo?.gearboxmodel)
}
