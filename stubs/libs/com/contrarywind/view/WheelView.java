// Stand-in for Android-PickerView's wheel view (com.contrarywind), written from this app's callers:
// one scrolling column of a picker (a NumberPicker), showing either the given texts or numbers with
// a label; DividerType is the divider style the app names.
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {
    public enum DividerType {
        FILL, WRAP
    }

    public WheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows one row per text; an empty list shows one empty row. */
    public void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        setWrapSelectorWheel(false);
    }

    /** Shows the numbers from min to max, each followed by label. */
    public void setRange(int min, int max, String label) {
        setDisplayedValues(null);
        setFormatter(value -> value + (label == null ? "" : label));
        setMinValue(min);
        setMaxValue(Math.max(min, max));
        setWrapSelectorWheel(false);
    }

    public void setTextStyle(int sizeSp, int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (sizeSp > 0) {
                setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                        getResources().getDisplayMetrics()));
            }
            if (color != 0) {
                setTextColor(color);
            }
        }
    }
}
