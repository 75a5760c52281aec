// Stand-in for XPopup (com.lxj.xpopup), written from this app's callers: the date a date popup hands
// back (the app's asDatePicker, which no XPopup release has).
package com.lxj.xpopup.interfaces;

import java.util.Date;

public interface OnDateSelectListener {
    void onDateSelected(Date date);
}
