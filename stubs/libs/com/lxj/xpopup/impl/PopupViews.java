// Stand-in for XPopup (com.lxj.xpopup): builds the views of the built-in popups in code (the app
// names no layouts for them).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class PopupViews {
    private PopupViews() {
    }

    static int dp(Context c, float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, c.getResources().getDisplayMetrics());
    }

    static LinearLayout column(Context c) {
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        return box;
    }

    static TextView text(Context c, CharSequence s, float sp) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextColor(Color.parseColor("#333333"));
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int p = dp(c, 14);
        t.setPadding(p, p, p, p);
        return t;
    }

    static TextView title(Context c, CharSequence s) {
        TextView t = text(c, s, 17);
        t.setTypeface(Typeface.DEFAULT_BOLD);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    static TextView button(Context c, CharSequence s, int color) {
        TextView b = text(c, s, 16);
        b.setTextColor(color);
        b.setGravity(Gravity.CENTER);
        return b;
    }

    /** A title (when given) over one row per item; a row click hands its position and text on. */
    static void fillList(BasePopupView popup, CharSequence title, String[] data, int checkedPosition,
                         OnSelectListener listener) {
        Context c = popup.getContext();
        LinearLayout box = column(c);
        if (!TextUtils.isEmpty(title)) {
            box.addView(title(c, title));
        }
        LinearLayout rows = column(c);
        for (int i = 0; data != null && i < data.length; i++) {
            final int position = i;
            TextView row = text(c, data[i], 15);
            row.setGravity(Gravity.CENTER);
            if (i == checkedPosition) {
                row.setTextColor(XPopup.getPrimaryColor());
            }
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
                if (Boolean.TRUE.equals(popup.popupInfo.autoDismiss)) {
                    popup.dismiss();
                }
            });
            rows.addView(row);
        }
        ScrollView scroll = new ScrollView(c);
        scroll.addView(rows);
        box.addView(scroll);
        popup.addView(box);
    }

    static View divider(Context c) {
        View v = new View(c);
        v.setBackgroundColor(Color.parseColor("#EEEEEE"));
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return v;
    }
}
