// Stand-in for XPopup (com.lxj.xpopup), written from this app's callers: a title, a message and
// cancel/confirm buttons; confirm calls the listener, either button closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Builds its column in code: an optional title, a centred message and two equal-width buttons,
 * where cancel only closes and confirm runs the listener, then closes when autoDismiss is set.
 */
public class ConfirmPopupView extends CenterPopupView {
    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener listener) {
        super(context);
        LinearLayout box = PopupViews.column(context);
        if (!TextUtils.isEmpty(title)) {
            box.addView(PopupViews.title(context, title));
        }
        TextView message = PopupViews.text(context, content, 15);
        message.setGravity(Gravity.CENTER);
        box.addView(message);
        box.addView(PopupViews.divider(context));
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = PopupViews.button(context, "取消", Color.parseColor("#666666"));
        TextView confirm = PopupViews.button(context, "确定", XPopup.getPrimaryColor());
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            if (Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                dismiss();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        box.addView(buttons);
        addView(box);
    }
}
