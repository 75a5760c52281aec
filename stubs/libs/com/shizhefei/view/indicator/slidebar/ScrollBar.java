// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator), written from this app's callers: the
// bar an indicator draws under its selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

public interface ScrollBar {
    /** Draws the bar under a tab that spans left..right, on the strip's bottom edge. */
    void draw(Canvas canvas, float left, float right, int bottom);
}
