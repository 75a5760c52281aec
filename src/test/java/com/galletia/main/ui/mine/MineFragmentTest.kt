/*
 * Tests the mine tab: the header with the logged-in user, the menu rows, the 施工中 entry that opens
 * the work orders on their building tab, and the settings button. A second test takes an avatar
 * picture through the picture selector and checks that it was uploaded to the test server and
 * stored as the staff head.
 */
package com.galletia.main.ui.mine

import android.app.Activity
import com.galletia.main.R
import com.galletia.main.ui.MainActivity
import com.galletia.main.ui.home.WorkorderBuildingFragment
import com.galletia.main.ui.home.WorkorderManagementActivity
import com.galletia.main.ui.home.customerWithCar
import com.galletia.main.ui.home.order
import com.galletia.main.ui.home.page
import com.galletia.testing.AppRule
import com.luck.picture.lib.PictureSelectorActivity
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mine tab: the user's header, the work orders by state, the menu and the settings. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theHeaderShowsTheUserAndTheRowsOpenTheirScreens() {
        // A customer with a car and two orders, so the work order tabs have data to divide.
        app.server.customerWithCar()
        app.server.order(1)
        app.server.order(2)
        val mine = app.mineTab()
        // The header fills in after loading, so the name is waited for.
        app.waitFor { mine.binding.tvName.text == "管理员" }
        assertEquals("管理员", mine.binding.tvLevel.text.toString())
        val titles = rows(mine.binding.recyclerView).map { it.text(R.id.tvTitle) }
        assertEquals(listOf("个人信息", "掌柜管理"), titles.take(2))
        // The menu has 13 rows, and only the first two are checked by title.
        assertEquals(13, titles.size)
        // The 毛利设置 row is opened through the main activity that holds this tab.
        app.openMenu<GrossMarginSettingActivity>(R.id.navigation_mine, "毛利设置", mine.requireActivity() as MainActivity)

        // This row starts TaskActivity and then the work order screen, taken below in that order.
        mine.binding.rlsgz.performClick()
        app.startNext<TaskActivity>()
        val orders = app.startNext<WorkorderManagementActivity>()
        assertEquals(2, orders.binding.viewPager.currentItem) // the 施工中 tab
        val building = app.page<WorkorderBuildingFragment>(orders)
        // Of the two orders, the building tab must list only WX200.
        app.waitFor { building.allList.map { it.order_no } == listOf("WX200") }

        mine.binding.imgSetting.performClick()
        // Only the started intent's target class is checked. The settings screen itself is not
        // launched.
        assertEquals(SettingActivity::class.java.name, app.nextStartedIntent()?.component?.className)
    }

    @Test
    fun aPictureTakenForTheAvatarIsSavedAsTheHeadImage() {
        val mine = app.mineTab()
        mine.binding.imgHead.performClick()
        // The avatar tap starts an activity for a result, and its intent is used to launch the
        // picker.
        val request = shadowOf(mine.requireActivity()).nextStartedActivityForResult
        val picker = app.launch(PictureSelectorActivity::class.java, request.intent)
        app.findText(picker.window.decorView, "拍照").first().performClick()
        // The picker's result is handed back to the mine activity as the reply to the original
        // request.
        shadowOf(mine.requireActivity()).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // The stored head must become a path under /uploads/.
        app.waitFor { app.stored("staff")[0]["head"].asString.startsWith("/uploads/") }
        // The path is fetched from the test server to check what was uploaded there.
        val head = URL(app.server.baseUrl + app.stored("staff")[0]["head"].asString).openConnection()
        assertEquals("image/jpeg", head.contentType) // the picture was uploaded under that path
    }
}
