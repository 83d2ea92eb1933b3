// Stand-in for XPopup's ConfirmPopupView: title, content, cancel and confirm, centred.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
        super(context);
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        text(box, title, 18).setTextColor(Color.BLACK);
        text(box, content, 15).setPadding(0, pad / 2, 0, pad);
        box.addView(buttons);
        text(buttons, getResources().getText(android.R.string.cancel), 15).setOnClickListener(v -> dismiss());
        TextView confirm = text(buttons, getResources().getText(android.R.string.ok), 15);
        confirm.setPadding(pad, 0, 0, 0);
        // Dismisses before calling onConfirm, whereas XPopup's ConfirmPopupView calls onConfirm
        // first and then dismisses.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
        addView(box, new LayoutParams(getResources().getDisplayMetrics().widthPixels * 4 / 5, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private static TextView text(LinearLayout parent, CharSequence text, int sp) {
        TextView view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextSize(sp);
        parent.addView(view);
        return view;
    }
}
