package com.galletia.testing

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * ARouter keeps static state (hasInit, the Application it was first given, the route tables),
 * while Robolectric makes a new Application for each test: re-initialise the real ARouter for the
 * current test, so that navigation starts activities from the live Application.
 */
class ARouterRule : ExternalResource() {
    override fun before() {
        ARouter.openDebug() // destroy() clears the route tables in debug mode only
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
    }
}
