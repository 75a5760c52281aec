// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator), written from this app's callers:
// restyles a tab as it becomes selected (selectPercent 1) or unselected (0).
package com.shizhefei.view.indicator.transition;

import android.view.View;

public interface OnTransitionListener {
    void onTransition(View view, int position, float selectPercent);
}
