// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from this app's callers: called
// while the user scrolls an options picker, before anything is confirmed.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
