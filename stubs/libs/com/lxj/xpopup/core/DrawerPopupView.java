// Stand-in for XPopup (com.lxj.xpopup), written from this app's callers: a popup shown as a full-height panel on the side popupPosition names (Right unless Left).
package com.lxj.xpopup.core;

import android.content.Context;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }
}
