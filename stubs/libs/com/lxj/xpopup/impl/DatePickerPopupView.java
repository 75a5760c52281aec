// Stand-in for XPopup (com.lxj.xpopup), written from this app's callers: the app's asDatePicker
// (no XPopup release has it): a title, a DatePicker and a confirm button that hands the picked day
// (at 00:00) to the listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnDateSelectListener;

import java.util.Calendar;
import java.util.Date;

public class DatePickerPopupView extends CenterPopupView {
    public DatePickerPopupView(Context context, CharSequence title, Date initial, OnDateSelectListener listener) {
        super(context);
        android.widget.LinearLayout box = PopupViews.column(context);
        box.addView(PopupViews.title(context, title));
        Calendar day = Calendar.getInstance();
        if (initial != null) {
            day.setTime(initial);
        }
        DatePicker picker = new DatePicker(context);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        box.addView(picker);
        TextView confirm = PopupViews.button(context, "确定", XPopup.getPrimaryColor());
        confirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            if (listener != null) {
                listener.onDateSelected(picked.getTime());
            }
            dismiss();
        });
        box.addView(confirm);
        addView(box);
    }
}
