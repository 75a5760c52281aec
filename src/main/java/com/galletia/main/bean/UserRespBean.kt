package com.galletia.main.bean

/**
 * The answer of a shopkeeper's status change as ShopkeeperManagementActivity reads it: err 0 and
 * the changed shopkeeper as data.items[0].
 */
data class UserRespBean(val err: Int?, val data: Data) {
    data class Data(val items: List<ShopkeeperManagementListBean.Data>?)
}
