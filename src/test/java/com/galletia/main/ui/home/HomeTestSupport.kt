package com.galletia.main.ui.home

import android.app.Activity
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galletia.main.R
import com.galletia.main.databinding.FragmentHomeBinding
import com.galletia.main.ui.fragment.HomeFragment
import com.galletia.testing.AppRule
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/** A record for the server's store, from field pairs. */
fun json(vararg kv: Pair<String, Any?>): JsonObject = Gson().toJsonTree(mapOf(*kv)).asJsonObject

/** The records of a collection of the server's store. */
fun ShopServer.records(coll: String): List<JsonObject> = store.all(coll)

fun JsonObject.long(k: String): Long = get(k).asLong

fun JsonObject.text(k: String): String = get(k).asString

/** The fields with an empty text, as the app's own forms send them. */
fun blanks(vararg keys: String): JsonObject = JsonObject().apply { keys.forEach { addProperty(it, "") } }

operator fun JsonObject.plus(o: JsonObject): JsonObject = deepCopy().apply { o.entrySet().forEach { add(it.key, it.value) } }

/** A customer with one car (ids 1 and 1 in a fresh store). */
fun ShopServer.customerWithCar(): JsonObject {
    val customer = store.insert("customer", json("name" to "张三", "mobile" to "13900000001", "jifen" to 500,
        "credit" to 1000, "credit_surplus" to 1000))
    store.insert("car", json("customer_id" to customer.long("id"), "plate_no" to "粤A12345", "vin" to "LSVAA4182E2184841",
        "models" to "大众速腾", "types_id" to 1, "sender_name" to "张三", "sender_mobile" to "13900000001", "last_mileage" to "12000",
        "brand_id" to "1", "year" to "2014") + blanks(
        "color", "driver_owner", "register_date", "guide_price", "displacement", "chassis_no", "engine_type", "engine_no",
        "next_upkeep_mileage", "next_upkeep_date", "note", "examined_date", "next_insure_date", "insure_traffic_no",
        "insure_traffic_expire", "insure_business_no", "insure_business_expire"))
    return customer
}

/** A repair order of the customer and car of customerWithCar, with one project and one goods line. */
fun ShopServer.order(status: Int, today: Boolean = true): JsonObject = store.insert("orderRepair", json(
    "order_no" to "WX${status}00", "customer_id" to 1, "car_id" to 1, "customer_name" to "张三",
    "customer_mobile" to "13900000001", "plate_no" to "粤A12345", "order_status" to status, "settle_status" to 0,
    "quality_status" to 0, "lingliao_status" to 1, "receiver" to "管理员", "sender_name" to "张三",
    "order_time" to (if (today) java.time.LocalDate.now().toString() else "2020-01-01") + " 09:00",
    "sum_total" to 200.0, "sum_actual" to 200.0, "sum_discount" to 0.0,
    "project" to listOf(mapOf("id" to 901, "type" to 1, "project_id" to 1, "name" to "小保养", "code" to "XM01", "sum_total" to 100.0, "sum_actual" to 100.0,
        "time_price" to 100.0, "work_hours" to "1", "discount_rate" to 100, "worker_name" to "管理员", "seller_name" to "管理员")),
    "goods" to listOf(mapOf("id" to 902, "goods_id" to 1, "name" to "机油", "number" to 1, "price" to 100, "ling_num" to 0,
        "sum_total" to 100.0, "sum_actual" to 100.0, "discount_rate" to 100, "worker_name" to "管理员", "seller_name" to "管理员")),
    "extra" to listOf<Any>()))

/** A goods record with stock. */
fun ShopServer.goods(name: String = "机油", stock: Int = 10): JsonObject = store.insert("goods", json(
    "name" to name, "code" to "JY01", "unit" to "瓶", "stock" to stock, "purchase_price" to 60.0, "recent_price" to 60.0, "sale_price" to 100.0, "stock_min" to 5,
    "status" to 1, "business_id" to 1, "cartype_price" to listOf(mapOf("cartype_id" to 1, "price" to "100"))))

/** The home tab of the main screen. */
fun AppRule.home(main: Activity): HomeFragment {
    waitFor { (main as FragmentActivity).supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
    return (main as FragmentActivity).supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
}

/** Logs in and opens the screen of this home tile. */
inline fun <reified A : Activity> AppRule.fromTile(tile: (FragmentHomeBinding) -> View): A {
    tile(home(loginToMain()).binding).performClick()
    return startNext()
}

/** The work-order management screen's 全部 page, opened from its home tile. */
fun AppRule.workorders(): WorkorderAllFragment = page(fromTile<WorkorderManagementActivity> { it.rlgdgli })

/**
 * Opens each picker and takes the choice it shows first, once it shows its options: a picker lists
 * what its screen had loaded when it opened, so one opened before the server answered is closed
 * and opened again.
 */
fun AppRule.pick(vararg pickers: View) = pickers.forEach { picker ->
    waitFor {
        tapAgain(picker)
        val dialog = ShadowDialog.getLatestDialog()
        val wheel = dialog?.window?.decorView?.let(::views)?.filterIsInstance<NumberPicker>()?.firstOrNull()
        (wheel?.displayedValues?.any { it.isNotEmpty() } ?: true).also { if (!it) dialog.dismiss() }
    }
    clickText("确定")
}

/** Looks the customer up by mobile in the order's search field and takes their car from the dialog that lists it. */
fun AppRule.pickCustomer(search: android.widget.EditText) {
    search.setText("13900000001")
    waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0)
}

/** Ticks the chooser's first row and saves the choice. */
fun AppRule.chooseFirst(list: RecyclerView, save: View) {
    clickInRow(list, 0, R.id.rbtn)
    save.performClick()
    idle()
}

/** The fragments of these and of their children. */
fun allFragments(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { allFragments(it.childFragmentManager.fragments) }

/** The fragment of this class that the activity shows (pages of its pager included). */
inline fun <reified F : Fragment> AppRule.page(activity: Activity): F {
    waitFor { allFragments((activity as FragmentActivity).supportFragmentManager.fragments).any { it is F && it.view != null } }
    return allFragments((activity as FragmentActivity).supportFragmentManager.fragments).first { it is F } as F
}

/** Waits for the list to show rows (scrolled to the row, letting frames pass for its layout), then clicks the view of the row at position. */
fun AppRule.clickInRow(list: RecyclerView, position: Int, viewId: Int) = inRow(list, position, viewId).performClick().also { idle() }

/** The view of the row at position, once the list shows it. */
fun AppRule.inRow(list: RecyclerView, position: Int, viewId: Int): View = row(list, position).findViewById(viewId)

/** Waits for the list to show rows (scrolled to the row, letting frames pass for its layout), then clicks the row at position. */
fun AppRule.clickRow(list: RecyclerView, position: Int) = row(list, position).performClick().also { idle() }

/** The row at position, once the list shows it (scrolled to it, letting frames pass for its layout). */
fun AppRule.row(list: RecyclerView, position: Int): View {
    waitFor { list.scrollToPosition(position); idle(16); (list.adapter?.itemCount ?: 0) > position && list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}
