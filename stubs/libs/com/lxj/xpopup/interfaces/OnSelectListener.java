// Stand-in for XPopup (com.lxj.xpopup), written from this app's callers: a list popup's choice.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
