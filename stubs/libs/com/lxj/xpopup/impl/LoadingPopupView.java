// Stand-in for XPopup (com.lxj.xpopup), written from this app's callers: a spinner with a title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final TextView title;

    public LoadingPopupView(Context context, CharSequence text) {
        super(context);
        LinearLayout box = PopupViews.column(context);
        box.setGravity(Gravity.CENTER);
        int p = PopupViews.dp(context, 16);
        box.setPadding(p, p, p, p);
        box.addView(new ProgressBar(context));
        // An empty title still takes a padded row here, while XPopup hides the title view then.
        title = PopupViews.text(context, text, 14);
        box.addView(title);
        addView(box);
    }

    public LoadingPopupView setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }
}
