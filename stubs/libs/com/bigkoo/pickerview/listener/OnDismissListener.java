// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from this app's callers: told
// when a picker closes, whether it was confirmed or not; o is the picker.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
