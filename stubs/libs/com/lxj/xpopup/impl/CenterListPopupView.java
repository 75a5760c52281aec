// Stand-in for XPopup (com.lxj.xpopup), written from this app's callers: a titled list in the middle
// of the screen, the checked row in the primary colour; the row tapped goes to the listener.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    public CenterListPopupView(Context context, CharSequence title, String[] data, int checkedPosition,
                               OnSelectListener listener) {
        super(context);
        PopupViews.fillList(this, title, data, checkedPosition, listener);
    }
}
