package com.galletia.main.widget

/**
 * 类:    领料单维护筛选
 */
class DialogPickingMaintenanceScreen {

}
