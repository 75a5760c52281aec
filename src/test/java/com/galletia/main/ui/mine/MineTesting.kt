package com.galletia.main.ui.mine

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.utils.OkHttpUtils
import com.galletia.main.R
import com.galletia.main.ui.fragment.MineFragment
import com.galletia.testing.AppRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowDialog

/** Logs in and shows the mine tab; its menu is loaded. */
fun AppRule.mineTab(): MineFragment {
    val main = loginToMain() as FragmentActivity
    main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_mine
    idle()
    val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    waitFor { mine.binding.recyclerView.adapter != null }
    return mine
}

/** The list's rows, laid out on a tall screen so that all of them are there. */
fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Taps the view of this id in the list's first row. */
fun tapFirstRow(list: RecyclerView, id: Int) {
    rows(list)[0].findViewById<View>(id).performClick()
}

/** Opens the form that edits the list's first row (its rlRedact view). */
inline fun <reified T : Activity> AppRule.editFirstRow(list: RecyclerView): T {
    tapFirstRow(list, R.id.rlRedact)
    return startNext()
}

/** Taps the form's save view and waits until the form has closed. */
fun AppRule.saveAndClose(form: Activity, save: View) {
    save.performClick()
    waitFor { form.isFinishing }
}

/** The text of a row's view. */
fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** A view of the dialog or popup shown last. */
fun <V : View> dialogView(id: Int): V = ShadowDialog.getLatestDialog().findViewById(id)

/** Opens a list's filter with its button, types a name there and submits it. */
fun AppRule.filterByName(button: View, name: String) {
    button.performClick()
    dialogView<EditText>(R.id.edtName).setText(name)
    clickText("提交")
}

/** Adds a dividend plan through its 新增 dialog (name and rate), opened with the title's button. */
fun AppRule.addPlan(button: View, name: String, rate: String) {
    button.performClick()
    dialogView<EditText>(R.id.edtName).setText(name)
    dialogView<EditText>(R.id.edtFHBL).setText(rate)
    clickText("确定")
}

/** Waits until every request has been answered and its answer handled. */
fun AppRule.settle() {
    waitFor { OkHttpUtils.client.dispatcher.runningCallsCount() == 0 }
    idle()
}

/** Adds a record to the server's store. */
fun AppRule.seed(collection: String, json: String): JsonObject =
    server.store.insert(collection, JsonParser.parseString(json).asJsonObject)

/** The server's records of a collection. */
fun AppRule.stored(collection: String): List<JsonObject> = server.store.all(collection)
