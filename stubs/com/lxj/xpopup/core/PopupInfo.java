// Stand-in for XPopup's popup settings, filled by XPopup.Builder and read by BasePopupView.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public View atView;
    public boolean autoOpenSoftInput;
}
