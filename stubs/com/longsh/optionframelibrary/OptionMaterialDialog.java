// Stand-in for the longsh option-frame library: a dialog with a message and a positive and a negative button.
package com.longsh.optionframelibrary;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OptionMaterialDialog {
    private final Dialog dialog;
    private final TextView message;
    private final TextView positive;
    private final TextView negative;

    public OptionMaterialDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 24);
        message = new TextView(context);
        root.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        negative = button(context, buttons);
        positive = button(context, buttons);
        root.addView(buttons);
        dialog.setContentView(root);
    }

    private static TextView button(Context context, LinearLayout parent) {
        TextView b = new TextView(context);
        b.setPadding(32, 32, 32, 16);
        b.setVisibility(View.GONE);
        parent.addView(b);
        return b;
    }

    public OptionMaterialDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public OptionMaterialDialog setMessageTextSize(float sp) {
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public OptionMaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
        positive.setText(text);
        positive.setOnClickListener(listener);
        positive.setVisibility(View.VISIBLE);
        return this;
    }

    public OptionMaterialDialog setPositiveButtonTextColor(int color) {
        positive.setTextColor(color);
        return this;
    }

    public OptionMaterialDialog setPositiveButtonTextSize(float sp) {
        positive.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public OptionMaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
        negative.setText(text);
        negative.setOnClickListener(listener);
        negative.setVisibility(View.VISIBLE);
        return this;
    }

    public OptionMaterialDialog setNegativeButtonTextSize(float sp) {
        negative.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public OptionMaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
