// Stand-in for XPopup (com.lxj.xpopup), written from this app's callers: a titled list along the
// bottom of the screen; the row tapped goes to the listener.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        PopupViews.fillList(this, title, data, -1, listener);
    }
}
