// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from this app's callers: the
// date and time chosen in a time picker; v is the confirm button, or null when the app's own
// layout confirms through returnData().
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
