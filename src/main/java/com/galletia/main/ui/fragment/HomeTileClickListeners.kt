/*
 * Opens a home-screen shortcut's activity on tap: HomeTileClickListener throttles taps per target
 * view, builds an explicit intent for the target class with the given extras, and starts it from
 * the home fragment. Each subclass fixes only its target activity; the new-customer tile also
 * sends type 0 and id "0", which AddNewCustomerActivity reads as a new customer, since only type 2
 * loads a stored one.
 */
package com.galletia.main.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.ui.client.SetmealMeteringActivity
import com.galletia.main.ui.client.StoredValueActivity
import com.galletia.main.ui.client.VINQueryActivity
import com.galletia.main.ui.home.AddNewCustomerActivity
import com.galletia.main.ui.home.BookingManagementActivity
import com.galletia.main.ui.home.BookingOrderActivity
import com.galletia.main.ui.home.MaintenanceActivity
import com.galletia.main.ui.home.PickingMaintenanceActivity
import com.galletia.main.ui.home.PurchaseOrderActivity
import com.galletia.main.ui.home.WorkorderManagementTodayActivity
import com.galletia.main.ui.info.PurchaseManagementActivity

/**
 * 首页快捷入口: each tile opens its screen, with the extras given; like WorkorderClickListener, a tap
 * within interval milliseconds of the last one is ignored.
 */
open class HomeTileClickListener(
    private val targetView: View,
    private val interval: Long,
    private val fragment: HomeFragment,
    private val target: Class<*>,
    private vararg val extras: Pair<String, Any>
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        // The interval is measured from the last accepted tap on targetView, which may differ from
        // the tapped view; Checkable views are never throttled. With interval 1000, two taps 800
        // ms apart open once, and two taps 1500 ms apart open twice.
        if (currentClickTime - targetView.lastClickTime > interval || targetView is Checkable) {
            // Recorded only for accepted taps, so a dropped tap does not extend the wait.
            targetView.lastClickTime = currentClickTime
            val intent = Intent()
            intent.setClass(fragment.requireContext(), target)
            for ((key, value) in extras) {
                // Int values go in as Int extras so getIntExtra can read them; every other value
                // is sent as its string form, so a receiver must use getStringExtra.
                if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value.toString())
            }
            fragment.startActivity(intent)
        }
    }
}

// 查看工单
class WorkorderTodayTileClickListener(view: View, interval: Long, fragment: HomeFragment) :
    HomeTileClickListener(view, interval, fragment, WorkorderManagementTodayActivity::class.java)

// 维修开单
class MaintenanceTileClickListener(view: View, interval: Long, fragment: HomeFragment) :
    HomeTileClickListener(view, interval, fragment, MaintenanceActivity::class.java)

// 预约开单
class BookingOrderTileClickListener(view: View, interval: Long, fragment: HomeFragment) :
    HomeTileClickListener(view, interval, fragment, BookingOrderActivity::class.java)

// 采购开单
class PurchaseOrderTileClickListener(view: View, interval: Long, fragment: HomeFragment) :
    HomeTileClickListener(view, interval, fragment, PurchaseOrderActivity::class.java)

// 充值办理
class StoredValueTileClickListener(view: View, interval: Long, fragment: HomeFragment) :
    HomeTileClickListener(view, interval, fragment, StoredValueActivity::class.java)

// 套餐办理
class SetmealMeteringTileClickListener(view: View, interval: Long, fragment: HomeFragment) :
    HomeTileClickListener(view, interval, fragment, SetmealMeteringActivity::class.java)

// 预约管理
class BookingManagementTileClickListener(view: View, interval: Long, fragment: HomeFragment) :
    HomeTileClickListener(view, interval, fragment, BookingManagementActivity::class.java)

// 采购单管理
class PurchaseManagementTileClickListener(view: View, interval: Long, fragment: HomeFragment) :
    HomeTileClickListener(view, interval, fragment, PurchaseManagementActivity::class.java)

// 新增客户
class AddNewCustomerTileClickListener(view: View, interval: Long, fragment: HomeFragment) :
    HomeTileClickListener(view, interval, fragment, AddNewCustomerActivity::class.java, "key_into_type" to 0, "key_info_id" to "0")

// 维修领料
class PickingMaintenanceTileClickListener(view: View, interval: Long, fragment: HomeFragment) :
    HomeTileClickListener(view, interval, fragment, PickingMaintenanceActivity::class.java)

// VIN查询
class VINQueryTileClickListener(view: View, interval: Long, fragment: HomeFragment) :
    HomeTileClickListener(view, interval, fragment, VINQueryActivity::class.java)
