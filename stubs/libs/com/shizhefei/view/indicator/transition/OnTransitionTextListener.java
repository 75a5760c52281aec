// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator), written from this app's callers:
// gives a tab's text the selected or unselected colour and size.
package com.shizhefei.view.indicator.transition;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class OnTransitionTextListener implements OnTransitionListener {
    private int selectColor;
    private int unSelectColor;
    private float selectSize;
    private float unSelectSize;
    private boolean colorSet;

    public OnTransitionTextListener setSizeId(Context context, int selectSizeId, int unSelectSizeId) {
        selectSize = context.getResources().getDimension(selectSizeId);
        unSelectSize = context.getResources().getDimension(unSelectSizeId);
        return this;
    }

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        this.colorSet = true;
        return this;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView text = findText(view);
        if (text == null) {
            return;
        }
        // A fraction is snapped at one half to either the selected or the unselected style; the
        // library's listener instead blends colour and size in proportion to selectPercent.
        boolean selected = selectPercent >= 0.5f;
        if (colorSet) {
            text.setTextColor(selected ? selectColor : unSelectColor);
        }
        if (selectSize > 0) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectSize : unSelectSize);
        }
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
