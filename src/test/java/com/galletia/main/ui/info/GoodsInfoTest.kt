/*
 * Exercises the info menu's commodity, commodity-category and project screens against the fake
 * server's store, which tests seed directly with record() before opening a screen. The add and
 * edit screens are two-page activities: a left fragment holds the basic fields, and a right
 * fragment lists one price row per car type and is reached by moving the ViewPager to page 1.
 * Helpers wait for both pages to load before anything is typed. Pickers are dialogs confirmed with
 * pickFirst. Several tests recreate an activity, hold the server's lock, or seed 40 extra car
 * types, to check that input survives rotation, timeouts and scrolling.
 */
package com.galletia.main.ui.info

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.galletia.common.utils.OkHttpUtils
import com.galletia.main.R
import com.galletia.testing.AppRule
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Commodities, commodity categories and projects of the info menu. */
/* a tall phone: the price pages show the rows of all four seeded car types */
@Config(qualifiers = "w360dp-h1280dp")
@RunWith(RobolectricTestRunner::class)
class GoodsInfoTest {
    @get:Rule
    val app = AppRule()

    /**
     * Builds a store record in which numbers stay JSON numbers and every other value is stored as
     * its toString. A nested JsonArray therefore has to be attached afterwards with add, as the
     * project seed below does.
     */
    private fun record(vararg kv: Pair<String, Any>) = JsonObject().apply {
        kv.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
    }

    /** Confirms the picker shown last with its first row, once it is up (the brand picker comes after the server's answer). */
    private fun pickFirst() {
        // Idling inside the condition lets queued main-thread work run between checks.
        // getLatestDialog can be null before any dialog has been shown, and the safe call then
        // keeps the loop waiting.
        app.waitFor { app.idle(100); ShadowDialog.getLatestDialog()?.isShowing == true }
        app.clickText("确定")
    }

    @Test
    fun aCommodityIsAddedPutOnSaleAndShelvedOff() {
        // Seeds a first-level category with one second-level child, plus a supplier, so that the
        // category and supplier pickers have entries.
        val oil = app.server.store.insert("goodsCategory", record("name" to "油品", "pid" to 0, "level" to 1))
        app.server.store.insert("goodsCategory", record("name" to "机油", "pid" to oil["id"].asInt, "level" to 2))
        app.server.store.insert("supplier", record("name" to "润滑油批发", "status" to 1))
        val screen = app.openInfo<CommodityManagementActivity>()
        screen.binding.llCommodityAdd.performClick()
        val add = app.startNext<CommodityAddActivity>()
        app.idle()
        // Both pages' fragments exist once the activity is idle, even before the price page is
        // shown. single() fails if either page is missing or doubled.
        val left = add.supportFragmentManager.fragments.filterIsInstance<CommodityAddLeftFragment>().single()
        val right = add.supportFragmentManager.fragments.filterIsInstance<CommodityAddRightFragment>().single()
        // Waits until the form has loaded the lists behind its pickers, so the pickers opened
        // below have rows to confirm.
        app.waitFor { left.commodityTypeOneName.isNotEmpty() && left.purchaseName.isNotEmpty() && left.businessName.isNotEmpty() && left.unitName.isNotEmpty() }
        left.binding.edtSPMC.setText("全合成机油")
        left.binding.edtSPBM.setText("JY001")
        left.binding.llSPFL.performClick()
        pickFirst()
        // The category label filling in shows the choice was applied before the follow-up brand
        // picker is waited for.
        app.waitFor { left.binding.tvSPFL.text.isNotEmpty() }
        pickFirst() // the brands of the category come up by themselves
        left.binding.llDW.performClick()
        pickFirst()
        left.binding.llYWLX.performClick()
        pickFirst()
        left.binding.llGYS.performClick()
        pickFirst()
        left.binding.edtCBJ.setText("80")
        left.binding.edtKCSX.setText("50")
        left.binding.edtKCXX.setText("5")
        add.binding.viewPager.currentItem = 1 // 价格信息
        // childCount counts laid-out rows. The tall-screen config lets all four default car types
        // lay out at once, so the wait sees 4.
        app.waitFor { app.idle(50); right.binding.recyclerView.childCount == 4 }
        // Fills the price page's own field, besides its per-car-type rows.
        right.binding.edtCKCGJ.setText("85")
        add.binding.tvSave.performClick()
        app.closed(add)
        val goods = app.server.store.all("goods").single()
        assertEquals("全合成机油", goods["name"].asString)
        // category2_id holds the id of the second-level category that was picked, and it resolves
        // back to 机油 in the store.
        assertEquals("机油", app.server.store.get("goodsCategory", goods["category2_id"].asString)!!["name"].asString)
        app.waitForText(screen.binding.recyclerView, "全合成机油")

        // The first row's switch turns the commodity's is_sale on in the store.
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.switchVoice).performClick()
        app.waitFor { app.server.store.all("goods").single()["is_sale"].asInt == 1 }
        app.waitFor { screen.listData.firstOrNull()?.is_sale == 1 } // the list reloads after each change
        // A pause so the rebuilt row is in place before its delete control is tapped.
        app.idle(1000)
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.rlDelet).performClick()
        app.clickText("确定")
        // Deleting here only sets status to 0; single() still finds the record.
        app.waitFor { app.server.store.all("goods").single()["status"].asInt == 0 }

        // The shelved-off commodity is still listed, so its row can be opened for editing.
        app.waitFor { screen.listData.isNotEmpty() }
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.rlRedact).performClick()
        val edit = app.startNext<CommodityEdtActivity>()
        app.idle()
        val editLeft = edit.supportFragmentManager.fragments.filterIsInstance<CommodityEdtLeftFragment>().single()
        val editRight = edit.supportFragmentManager.fragments.filterIsInstance<CommodityEdtRightFragment>().single()
        // Waits for the stored name to reach the form before overwriting it, so the load cannot
        // land after the typed change.
        app.waitFor { editLeft.binding.edtSPMC.text.toString() == "全合成机油" }
        editLeft.binding.edtSPMC.setText("半合成机油")
        edit.binding.viewPager.currentItem = 1
        // Also waits for the price rows and the loaded price field, so the save carries the loaded
        // values.
        app.waitFor { app.idle(50); editRight.binding.recyclerView.childCount == 4 && editRight.binding.edtCKCGJ.text.isNotEmpty() }
        edit.binding.tvSave.performClick()
        app.closed(edit)
        val edited = app.server.store.all("goods").single()
        assertEquals("半合成机油", edited["name"].asString)
        // The category is unchanged by the edit, compared against the id from the first save.
        assertEquals(goods["category2_id"].asInt, edited["category2_id"].asInt)
    }

    @Test
    fun categoriesOfBothLevelsAreAddedAndAFirstLevelOneRenamed() {
        val screen = app.openInfo<CommodityClassifyManagementActivity>()
        screen.binding.tvAddCommodity.performClick()
        app.find<EditText>(screen, R.id.edtName).setText("油品")
        app.find<View>(screen, R.id.tvConfirm).performClick()
        app.waitForText(screen.binding.recyclerView, "油品")
        val oil = app.server.store.all("goodsCategory").single()
        // A category added from the top button is first-level, with pid 0.
        assertEquals(0, oil["pid"].asInt)

        val row = screen.binding.recyclerView.getChildAt(0)
        row.findViewById<View>(R.id.llitem).performClick() // opens the small categories
        val addSmall = row.findViewById<RecyclerView>(R.id.recyclerView1)
        // The small-category list fills after the tap. Its first child opens the same name dialog,
        // this time for a second-level category.
        app.waitFor { app.idle(20); addSmall.childCount > 0 }
        addSmall.getChildAt(0).performClick()
        app.find<EditText>(screen, R.id.edtName).setText("机油")
        app.find<View>(screen, R.id.tvConfirm).performClick()
        app.waitFor { app.server.store.all("goodsCategory").any { it["name"].asString == "机油" } }
        val engineOil = app.server.store.all("goodsCategory").single { it["name"].asString == "机油" }
        // The new category's pid is the first-level category's id.
        assertEquals(oil["id"].asInt, engineOil["pid"].asInt)
                // The first-level row's text updates to count one small category.
                app.waitForText(screen.binding.recyclerView, "1个小分类")

        // the row's own edit button (its small categories have theirs)
        (screen.binding.recyclerView.getChildAt(0) as ViewGroup).children.first { it.id == R.id.rlRedact }.performClick()
        app.find<EditText>(screen, R.id.edtName).setText("润滑油")
        app.find<View>(screen, R.id.tvConfirm).performClick()
        // Renaming keeps the id: the record fetched by the first-level id now carries the new
        // name.
        app.waitFor { app.server.store.get("goodsCategory", oil["id"].asString)!!["name"].asString == "润滑油" }
    }

    /**
     * 项目管理 listing no project, and its 新增 form with the basic information filled in (小保养,
     * BY01, 保养类, 保养); [turn] recreates the form first, as a turned phone does.
     */
    private fun newProjectForm(turn: Boolean = false): Pair<ProjectManagementActivity, ProjectAddActivity> {
        // One project type is seeded so that the type popup has an entry to pick.
        app.server.store.insert("projectType", record("name" to "保养类"))
        val screen = app.openInfo<ProjectManagementActivity>()
        screen.binding.llAdd.performClick()
        // recreated returns the activity rebuilt as on rotation, and every later lookup uses that
        // instance.
        val add = app.startNext<ProjectAddActivity>().let { if (turn) app.recreated(it) else it }
        app.idle()
        // A new project's left page is ProjectAddLeftNullFragment. Editing a stored project uses
        // ProjectAddLeftFragment instead, as the tests below show.
        val left = add.supportFragmentManager.fragments.filterIsInstance<ProjectAddLeftNullFragment>().single()
        left.binding.edtName.setText("小保养")
        left.binding.edtXMBM.setText("BY01")
        // the popup lists the types loaded when it is tapped: tap until they have come
        app.waitFor { app.tapAgain(left.binding.llXMFL); app.idle(100); app.findText(ShadowDialog.getLatestDialog().window!!.decorView, "保养类").isNotEmpty() }
        app.clickText("保养类")
        app.choose(left.binding.llYWLX, "保养") // the business types come from the server too
        return screen to add
    }

    @Test
    fun aProjectIsAddedWithLabourPricesPerCarTypeEditedAndDeleted() {
        val (screen, add) = newProjectForm()
        // The new form's price page is ProjectAddRightNullFragment; editing uses
        // ProjectAddRightFragment.
        val right = add.supportFragmentManager.fragments.filterIsInstance<ProjectAddRightNullFragment>().single()
        add.binding.viewPager.currentItem = 1 // 价格信息
        app.waitFor { app.idle(50); right.binding.recyclerView.childCount == 4 }
        val row = right.binding.recyclerView.getChildAt(0)
        row.findViewById<EditText>(R.id.edtGSDJ).setText("100")
        row.findViewById<EditText>(R.id.edtSXGS).setText("1.5")
        add.binding.tvSave.performClick()
        app.closed(add)
        val project = app.server.store.all("project").single()
        assertEquals("小保养", project["name"].asString)
        val price = project["carType"].asJsonArray[0].asJsonObject
        // The first carType entry holds the row that was typed in: 100 × 1.5 gives a total_price
        // of 150.
        assertEquals(150.0, price["total_price"].asDouble, 0.001)
        app.waitForText(screen.binding.recyclerView, "小保养")

        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.rlRedact).performClick()
        val edit = app.startNext<ProjectAddActivity>()
        app.idle()
        // The same activity class opens for editing, but with the edit-side left fragment.
        val editLeft = edit.supportFragmentManager.fragments.filterIsInstance<ProjectAddLeftFragment>().single()
        editLeft.binding.edtName.setText("大保养")
        edit.binding.viewPager.currentItem = 1
        app.idle(100)
        edit.binding.tvSave.performClick()
        app.closed(edit)
        assertEquals("大保养", app.server.store.all("project").single()["name"].asString)

        app.waitForText(screen.binding.recyclerView, "大保养")
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.rlDelet).performClick()
        app.clickText("确定")
        // Unlike a commodity's delete, this one removes the project record from the store.
        app.waitFor { app.server.store.all("project").isEmpty() }
    }

    /** 商品管理 listing a commodity on file (油品/机油, brand 1, 个, business 1, a supplier). */
    private fun listOneCommodity(): CommodityManagementActivity {
        // Seeds every field the edit form reads, with the category and supplier ids taken from the
        // inserted records, so the commodity opens fully filled.
        val oil = app.server.store.insert("goodsCategory", record("name" to "油品", "pid" to 0, "level" to 1))
        val engineOil = app.server.store.insert("goodsCategory", record("name" to "机油", "pid" to oil["id"].asInt, "level" to 2))
        val supplier = app.server.store.insert("supplier", record("name" to "润滑油批发", "status" to 1))
        app.server.store.insert("goods", record("name" to "全合成机油", "code" to "JY001", "category1_id" to oil["id"].asInt,
            "category2_id" to engineOil["id"].asInt, "brand_id" to 1, "unit" to "个", "spec" to "4L", "factory_code" to "F1",
            "oe" to "OE1", "business_id" to 1, "supplier_id" to supplier["id"].asInt, "cost_price" to 80, "stock_max" to 50,
            "stock_min" to 5, "apply_mode" to "全车系", "purchase_price" to 85, "status" to 1, "is_sale" to 0))
        val screen = app.openInfo<CommodityManagementActivity>()
        app.waitForText(screen.binding.recyclerView, "全合成机油")
        return screen
    }

    /** The edit screen of the commodity on file, opened from its row. */
    private fun editOneCommodity(screen: CommodityManagementActivity = listOneCommodity()): CommodityEdtActivity {
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.rlRedact).performClick()
        // startNext's type argument is inferred from the return type CommodityEdtActivity.
        return app.startNext()
    }

    /** The edit screen's pages once both show the stored commodity (the price page shown, its car types laid out). */
    private fun loaded(edit: CommodityEdtActivity, carTypes: Int = 4): CommodityEdtLeftFragment {
        app.idle()
        val left = edit.supportFragmentManager.fragments.filterIsInstance<CommodityEdtLeftFragment>().single()
        val right = edit.supportFragmentManager.fragments.filterIsInstance<CommodityEdtRightFragment>().single()
        // A nonzero first-level category id shows that the stored commodity has been applied to
        // the left page.
        app.waitFor { left.isChooseCommodityTypeOneID != 0 }
        edit.binding.viewPager.currentItem = 1
        // carTypes is the number of price rows expected. The default of 4 matches the store's own
        // car types, and tests that insert 40 more pass 44.
        app.waitFor { app.idle(50); right.adapter.data.size == carTypes && right.binding.recyclerView.childCount > 0 && right.binding.edtCKCGJ.text.isNotEmpty() }
        return left
    }

    @Test
    fun aCommodityIsStillEditedAndSavedAfterItsScreenIsRecreated() {
        val first = editOneCommodity()
        loaded(first)
        val edit = app.recreated(first) // the phone turned
        // A recreated activity has new fragments, so loaded waits for them all over again.
        val left = loaded(edit)
        left.binding.edtSPMC.setText("半合成机油")
        edit.binding.tvSave.performClick()
        app.closed(edit)
        val goods = app.server.store.all("goods").single()
        assertEquals("半合成机油", goods["name"].asString)
        // The purchase price of 85 was seeded and never typed, so it must survive the recreation
        // and be sent back.
        assertEquals(85.0, goods["purchase_price"].asDouble, 0.001)
    }

    @Test
    fun aCommoditySavedAgainAfterARefusedSaveSendsEachCarTypesPriceOnce() {
        val edit = editOneCommodity()
        val left = loaded(edit)
        // An empty name is refused with a toast, and the form stays open for a second save.
        left.binding.edtSPMC.setText("")
        edit.binding.tvSave.performClick()
        app.idle()
        assertEquals("请输入商品名称", app.lastToast())
        left.binding.edtSPMC.setText("半合成机油")
        // The second save must send 4 prices, one per car type, and must not stack them onto rows
        // from the refused attempt.
        app.tapAgain(edit.binding.tvSave)
        app.closed(edit)
        assertEquals(4, app.server.store.all("goods").single()["cartype_price"].asJsonArray.size())
    }

    @Test
    fun aNewProjectIsStillAddedAfterItsScreenIsRecreated() {
        val (_, add) = newProjectForm(turn = true) // the phone turned
        val right = add.supportFragmentManager.fragments.filterIsInstance<ProjectAddRightNullFragment>().single()
        add.binding.viewPager.currentItem = 1
        app.waitFor { app.idle(50); right.binding.recyclerView.childCount == 4 }
        // Only a labour price is typed here, without hours.
        right.binding.recyclerView.getChildAt(0).findViewById<EditText>(R.id.edtGSDJ).setText("100")
        add.binding.tvSave.performClick()
        app.closed(add)
        assertEquals("小保养", app.server.store.all("project").single()["name"].asString)
    }

    @Test
    fun theNewProjectFormsOwnSaveAddsAProject() {
        val (_, add) = newProjectForm()
        val left = add.supportFragmentManager.fragments.filterIsInstance<ProjectAddLeftNullFragment>().single()
        left.addProject("0", hashMapOf()) // no screen of the app calls it
        app.waitFor { app.lastToast() == "新增项目基本信息成功" }
        assertEquals("小保养", app.server.store.all("project").single()["name"].asString)
        // The type list still holds just the seeded type, so the save did not add one.
        assertEquals(listOf("保养类"), app.server.store.all("projectType").map { it["name"].asString })
    }

    @Test
    fun aProjectIsStillEditedAfterItsScreenIsRecreated() {
        val type = app.server.store.insert("projectType", record("name" to "保养类"))
        val prices = JsonArray().apply {
            // One price per stored car type, with ids taken from the store. The values are
            // strings, which asDouble still reads as numbers.
            app.server.store.all("carType").forEach { add(record("car_typeid" to it["id"].asInt, "time_price" to "100", "work_hours" to "1.5", "total_price" to "150")) }
        }
        // The carType array is attached with add after record(), which would otherwise store it as
        // a string.
        app.server.store.insert("project", record("name" to "小保养", "project_no" to "BY01", "type_id" to type["id"].asInt,
            "business_id" to 2, "infos" to "", "status" to 1).apply { add("carType", prices) })
        val screen = app.openInfo<ProjectManagementActivity>()
        app.waitForText(screen.binding.recyclerView, "小保养")
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.rlRedact).performClick()
        // The edit screen is recreated before any input, so it must reload the stored project on
        // its own.
        val edit = app.recreated(app.startNext<ProjectAddActivity>()) // the phone turned
        edit.supportFragmentManager.fragments.filterIsInstance<ProjectAddLeftFragment>().single().binding.edtName.setText("大保养")
        edit.binding.viewPager.currentItem = 1
        app.idle(100)
        edit.binding.tvSave.performClick()
        app.closed(edit)
        val project = app.server.store.all("project").single()
        assertEquals("大保养", project["name"].asString)
        // The seeded 150 comes back unchanged, so the recreated screen kept the loaded prices.
        assertEquals(150.0, project["carType"].asJsonArray[0].asJsonObject["total_price"].asDouble, 0.001)
    }

    @Test
    fun aCommodityWithMoreCarTypesThanFitOnScreenIsSavedWithAPriceForEach() {
        // Forty more car types on top of the 4 defaults make 44 price rows, more than lay out even
        // on the tall screen.
        repeat(40) { app.server.store.insert("carType", record("name" to "车型$it", "price_min" to "0", "price_max" to "100000", "sort" to 0, "status" to 1)) }
        val edit = editOneCommodity()
        loaded(edit, carTypes = 44)
        edit.binding.tvSave.performClick()
        app.closed(edit)
        // Every car type gets a price entry, including the 40 rows that were never laid out.
        assertEquals(44, app.server.store.all("goods").single()["cartype_price"].asJsonArray.size())
    }

    @Test
    fun brandPickersOfACategoryWithoutBrandsAreConfirmedWithoutAChoice() {
        val screen = listOneCommodity()
        // Moving every brand to a new 轮胎 category leaves the commodity's 油品 category without
        // brands.
        val tyres = app.server.store.insert("goodsCategory", record("name" to "轮胎", "pid" to 0, "level" to 1))
        app.server.store.all("goodsBrand").forEach { it.addProperty("category_id", tyres["id"].asInt) } // none for oils
        val edit = editOneCommodity(screen)
        val left = loaded(edit)
        edit.binding.viewPager.currentItem = 0
        left.binding.llPP.performClick()
        pickFirst()
        edit.binding.tvSave.performClick()
        app.closed(edit)
        // Confirming the empty brand picker leaves the seeded brand_id of 1 in place.
        assertEquals(1, app.server.store.all("goods").single()["brand_id"].asInt)

        screen.binding.llCommodityAdd.performClick()
        val add = app.startNext<CommodityAddActivity>()
        app.idle()
        val addLeft = add.supportFragmentManager.fragments.filterIsInstance<CommodityAddLeftFragment>().single()
        app.waitFor { addLeft.commodityTypeOneName.isNotEmpty() }
        addLeft.binding.llSPFL.performClick()
        pickFirst() // 油品
        app.waitFor { addLeft.binding.tvSPFL.text.isNotEmpty() }
        pickFirst() // its brands, none
        // On the add form, the same empty picker leaves the brand label blank.
        assertEquals("", addLeft.binding.tvPP.text.toString())
    }

    @Test
    fun aRowTappedWhileTheListReloadsAfterASaleSwitchIsLeftAlone() {
        val screen = listOneCommodity()
        // The row view is taken before the switch, so the tap below hits a row whose data has just
        // been cleared.
        val row = screen.binding.recyclerView.getChildAt(0)
        row.findViewById<View>(R.id.switchVoice).performClick()
        app.waitFor { screen.listData.isEmpty() } // the switch is taken: the list reloads
        row.findViewById<View>(R.id.rlRedact).performClick()
        app.idle()
        // No activity may start while listData is empty.
        assertEquals(null, app.nextStartedIntent())
        app.waitFor { screen.listData.size == 1 }
    }

    /**
     * A minimal commodity whose code equals its name, enough to be listed and filtered.
     */
    private fun goods(name: String) = app.server.store.insert("goods", record("name" to name, "code" to name, "unit" to "个", "status" to 1, "is_sale" to 0))

    @Test
    fun theNextPageOfAFilteredListIsFilteredToo() {
        // Twenty-one 机油 items and 5 tyres make 26 in all.
        repeat(21) { goods("机油$it") }
        repeat(5) { goods("轮胎$it") }
        val screen = app.openInfo<CommodityManagementActivity>()
        val list = screen.binding.recyclerView
        // Scrolls to the end repeatedly until every page has loaded and all 26 are listed.
        app.waitFor { list.scrollToPosition(screen.adapter.itemCount - 1); app.idle(20); screen.adapter.data.size == 26 }
        screen.binding.llScreen.performClick()
        app.find<EditText>(screen, R.id.edtSPMC).setText("机油")
        app.find<View>(screen, R.id.tvSub).performClick()
        // The filtered first page holds 20 items, none of them tyres.
        app.waitFor { app.idle(20); screen.adapter.data.size == 20 && screen.adapter.data.none { it.name.startsWith("轮胎") } }
        app.waitFor { list.scrollToPosition(screen.adapter.itemCount - 1); app.idle(20); screen.adapter.data.size > 20 }
        app.idle(500)
        // After a pause the list holds exactly 21: the next page added only the one remaining 机油
        // item and no tyre.
        assertEquals(21, screen.adapter.data.size)
    }

    @Test
    fun aNextPageThatFailedIsAskedForAgainOnRetry() {
        repeat(40) { goods("机油$it") }
        val screen = app.openInfo<CommodityManagementActivity>()
        val list = screen.binding.recyclerView
        // Scrolls to the last adapter position, the load-more footer, and returns its holder, or
        // null if it is not laid out.
        val footer = { list.scrollToPosition(screen.adapter.itemCount - 1); app.idle(20); list.findViewHolderForAdapterPosition(screen.adapter.itemCount - 1) }
        // With 40 items, the first page shows 20.
        app.waitFor { screen.adapter.data.size == 20 }
        synchronized(app.server) { // the server answers under its own lock: the next page times out
            // Holding the lock stalls page 2 until it fails, so the wait allows 30 seconds.
            app.waitFor(30_000) { footer(); screen.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        }
        app.waitFor { footer() != null }
        footer()!!.itemView.performClick() // tap to retry
        app.waitFor { app.idle(20); screen.adapter.data.size > 20 || screen.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        app.idle(500)
        // After the retry all 40 are listed once each, in reverse insertion order, with no page
        // missing or repeated.
        assertEquals((0 until 40).map { "机油$it" }.reversed(), screen.adapter.data.map { it.name })
    }

    @Test
    fun labourPricesTypedAboveMoreCarTypesThanFitOnScreenAreKeptWhenTheListScrolls() {
        repeat(40) { app.server.store.insert("carType", record("name" to "车型$it", "price_min" to "0", "price_max" to "100000", "sort" to 0, "status" to 1)) }
        val (screen, add) = newProjectForm()
        val right = add.supportFragmentManager.fragments.filterIsInstance<ProjectAddRightNullFragment>().single()
        /* types a price and hours into the first car type's row, then scrolls to the last row and back */
        fun typeAndScroll(page: ProjectAddRightFragment, price: String) {
            // Types into the first car type's row, whose views scrolling may hand to other rows.
            page.binding.recyclerView.getChildAt(0).findViewById<EditText>(R.id.edtGSDJ).setText(price)
            page.binding.recyclerView.getChildAt(0).findViewById<EditText>(R.id.edtSXGS).setText("1.5")
            // 43 is the last index of the 44 rows.
            page.binding.recyclerView.scrollToPosition(43)
            app.idle(100)
            page.binding.recyclerView.scrollToPosition(0)
            app.idle(100)
        }
        add.binding.viewPager.currentItem = 1 // 价格信息
        app.waitFor { app.idle(50); right.binding.recyclerView.adapter?.itemCount == 44 && right.binding.recyclerView.childCount > 0 }
        typeAndScroll(right, "100")
        add.binding.tvSave.performClick()
        app.closed(add)
        // Reads the first car type's total_price from the single stored project.
        fun firstFee() = app.server.store.all("project").single()["carType"].asJsonArray[0].asJsonObject["total_price"].asDouble
        // The typed 100 × 1.5 gives 150, so the row's input outlived the scroll.
        assertEquals(150.0, firstFee(), 0.001)

        app.waitForText(screen.binding.recyclerView, "小保养")
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.rlRedact).performClick()
        val edit = app.startNext<ProjectAddActivity>()
        app.idle()
        val editRight = edit.supportFragmentManager.fragments.filterIsInstance<ProjectAddRightFragment>().single()
        edit.binding.viewPager.currentItem = 1
        app.waitFor { app.idle(50); editRight.binding.recyclerView.adapter?.itemCount == 44 && editRight.binding.recyclerView.childCount > 0 }
        typeAndScroll(editRight, "200")
        edit.binding.tvSave.performClick()
        app.closed(edit)
        // After editing, 200 × 1.5 gives 300.
        assertEquals(300.0, firstFee(), 0.001)
    }
}
