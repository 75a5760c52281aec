package com.galletia.main.widget

/**
 * Description:店铺管家-受益-账户记录筛选
 */
class DialogShopkeeperButlerRewardRecordScreen
