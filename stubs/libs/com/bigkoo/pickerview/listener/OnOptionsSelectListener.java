// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from this app's callers: the
// positions chosen in an options picker (options2/options3 are 0 for columns not shown); v is the
// confirm button, or null when the app's own layout confirms through returnData().
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
