// Stand-in for XPopup (com.lxj.xpopup), written from this app's callers: the settings a popup is
// shown with, filled by XPopup.Builder.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public Boolean autoDismiss = true;
    public Boolean autoOpenSoftInput = false;
    public View atView;
    public PopupPosition popupPosition;
    public int popupWidth;
    public int popupHeight;
}
