// Stand-in for XPopup's PopupAnimation (the translate-alpha kinds).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateAlphaFromLeft, TranslateAlphaFromRight
}
