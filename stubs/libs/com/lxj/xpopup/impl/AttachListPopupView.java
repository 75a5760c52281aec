// Stand-in for XPopup (com.lxj.xpopup), written from this app's callers: a list shown just below the
// view given to the builder's atView; the row tapped goes to the listener.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {
    public AttachListPopupView(Context context, String[] data, OnSelectListener listener) {
        super(context);
        PopupViews.fillList(this, null, data, -1, listener);
    }
}
