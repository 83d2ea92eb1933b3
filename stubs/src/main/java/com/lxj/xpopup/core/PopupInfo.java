// Stand-in for XPopup's PopupInfo: the options a popup is shown with.
package com.lxj.xpopup.core;

public class PopupInfo {
    public int animationDuration = 300;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
}
