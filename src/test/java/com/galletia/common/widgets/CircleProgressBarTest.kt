/*
 * Attaches a CircleProgressBar to an activity, then checks that setProgress and setMax each
 * invalidate it. The flag is cleared before each call, so only that call's redraw is seen.
 */
package com.galletia.common.widgets

import android.app.Activity
import android.os.Looper
import com.galletia.common.LibApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The progress ring on screen: a value set by its caller is drawn, with no countdown running. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class CircleProgressBarTest {

    @Test
    fun settingTheProgressOrTheMaxRedrawsTheRing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = CircleProgressBar(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(bar)
        // Idling first lets the initial layout and draw finish before any check.
        shadowOf(Looper.getMainLooper()).idle()

        shadowOf(bar).clearWasInvalidated()
        bar.setProgress(40)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(bar).wasInvalidated())

        shadowOf(bar).clearWasInvalidated()
        bar.setMax(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(bar).wasInvalidated())
    }
}
