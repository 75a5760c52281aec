// Stand-in for XPopup (com.lxj.xpopup), written from this app's callers: the side a popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
