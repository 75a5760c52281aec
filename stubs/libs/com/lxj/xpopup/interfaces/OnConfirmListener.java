// Stand-in for XPopup (com.lxj.xpopup), written from this app's callers: the confirm button's callback.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
