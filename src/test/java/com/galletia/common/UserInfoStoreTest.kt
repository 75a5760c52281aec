/*
 * Checks that saveUserInfo stores the token under PREF_KEY_TOKEN, and that logout empties it but
 * keeps the privacy consent flag.
 */
package com.galletia.common

import com.galletia.common.common.Constants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.sp
import com.galletia.common.widgets.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The saved login: where LibApp reads the token, and what logging out keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class UserInfoStoreTest {

    @Test
    fun theSavedTokenIsTheOneTheAppReadsAndLogoutKeepsThePrivacyConsent() {
        val context = LibApp.context
        SPUtils.putPrivacy(context, Constants.PREF_KEY_IS_FIRST_ENTER_APP, true)
        UserInfoMgr.token = "t1"
        UserInfoMgr.saveUserInfo()
        // Read through context.sp() rather than SPUtils, to show that both reach the same stored
        // value.
        assertEquals("t1", context.sp().getString(Constants.PREF_KEY_TOKEN, ""))

        UserInfoMgr.logout()
        assertEquals("", SPUtils.getString(context, Constants.PREF_KEY_TOKEN))
        assertEquals(true, SPUtils.getPrivacy(context, Constants.PREF_KEY_IS_FIRST_ENTER_APP, false))
    }
}
