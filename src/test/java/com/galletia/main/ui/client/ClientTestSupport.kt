package com.galletia.main.ui.client

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.galletia.main.R
import com.galletia.testing.AppRule
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.Store

/*
 * How the client tests reach and work the screens: the 客户 menu tab, taps on what a user sees, the
 * pickers and popups, and the server's records.
 */

/** Taps what shows this text on the screen (or its row). */
fun AppRule.tapText(activity: Activity, text: String) {
    val target = findText(activity.window.decorView, text).firstNotNullOfOrNull(::clickTarget)
        ?: throw AssertionError("nothing shows \"$text\"")
    tapAgain(target)
}

/** In the picker shown last: turns its first wheel to the item of this text, then 确定. */
fun AppRule.pick(text: String? = null) {
    val root = ShadowDialog.getLatestDialog().window!!.decorView
    if (text != null) {
        val wheel = views(root).filterIsInstance<NumberPicker>().first()
        wheel.value = wheel.displayedValues.indexOf(text).also { if (it < 0) throw AssertionError("no \"$text\" to pick") }
    }
    val icon = root.findViewById<View>(R.id.iv_confirm) // a custom picker layout's confirm icon
    if (icon?.hasOnClickListeners() == true) icon.performClick() else clickText("确定")
    idle()
}

/** The 客户管理 list, opened from the menu, once it shows this many customers. */
fun AppRule.clientList(customers: Int): ClientManagementActivity {
    val list = openMenu<ClientManagementActivity>(R.id.navigation_client, "客户管理")
    waitFor { list.adapter.data.size == customers }
    return list
}

/** Opens a list's filter drawer, types into one of its boxes and submits. */
fun AppRule.filter(button: View, box: Int, text: String) {
    button.performClick()
    val drawer = ShadowDialog.getLatestDialog()
    drawer.findViewById<EditText>(box).setText(text)
    drawer.findViewById<View>(R.id.tvSub).performClick()
}

/** Taps one of the list's batch buttons, ticks the first customer and confirms. */
fun AppRule.batch(list: ClientManagementActivity, button: View) {
    tapAgain(button)
    list.binding.recyclerView.rows()[0].findViewById<CheckBox>(R.id.rbtn).performClick()
    tapAgain(list.binding.tvSaveName)
}

/** Taps the row (or button) that opens a picker, and picks (see pick). */
fun AppRule.choose(row: View, text: String? = null) {
    row.performClick()
    pick(text)
}

/** Taps the first row of a list once it shows one, and launches the screen it opens. */
inline fun <reified T : Activity> AppRule.openFirstRow(list: RecyclerView): T {
    waitFor { list.rows().isNotEmpty() }
    list.rows()[0].performClick()
    return startNext<T>()
}

/**
 * On a refund screen: finds the customer 13800000011 by his mobile, picks his order, fills what
 * the screen asks between, pays in cash and saves.
 */
fun AppRule.refund(mobile: EditText, loaded: () -> Boolean, order: View, orderNo: String, pay: View, save: View, between: () -> Unit) {
    mobile.setText("13800000011")
    waitFor(cond = loaded)
    order.performClick()
    clickText(orderNo)
    between()
    pay.performClick()
    clickText("现金")
    save.performClick()
}

/** Adds a photo to a page's photo grid: its "+", the picker's camera, 完成, back to the page. */
fun AppRule.addPhoto(host: Activity, grid: View) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    clickTarget(findText(grid, "+").first())!!.performClick()
    val request = shadowOf(host).nextStartedActivityForResult
    val picker = launch(BGAPhotoPickerActivity::class.java, request.intent)
    for (button in listOf("拍照", "完成")) findText(picker.window.decorView, button).first().performClick()
    shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
    nextStartedIntent() // the picker's, launched above
    idle()
}

/**
 * Runs the main looper's tasks one at a time until cond holds, and none after: the answer to a
 * request that they sent is not handled yet.
 */
fun AppRule.stepUntil(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!cond()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        shadowOf(Looper.getMainLooper()).runOneTask()
        Thread.sleep(1)
    }
}

/** The rows a list shows: mine's tests' rows(list), which lays them all out. */
fun RecyclerView.rows(): List<View> = com.galletia.main.ui.mine.rows(this)

/** A record put into the server's store, as the app would have saved it. */
fun Store.put(coll: String, vararg fields: Pair<String, Any?>): JsonObject {
    val o = JsonObject()
    for ((k, v) in fields) o.add(k, Gson().toJsonTree(v))
    return insert(coll, o)
}

/** A customer with a mobile number (and whatever else is given). */
fun Store.customer(name: String, mobile: String, vararg more: Pair<String, Any?>): JsonObject =
    put("customer", "name" to name, "mobile" to mobile, *more)

val JsonObject.id: Long get() = get("id").asLong
