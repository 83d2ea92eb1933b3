// Stand-in for XPopup's BottomPopupView: the implementation layout sits at the bottom, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Unlike XPopup's, this content neither slides up nor drags to dismiss.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getInnerLayoutId() {
        return getImplLayoutId();
    }

    @Override
    public BasePopupView show() {
        super.show();
        View content = getPopupContentView();
        if (content != null) content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, content.getLayoutParams().height, Gravity.BOTTOM));
        return this;
    }
}
