/*
 * Scans every added child, recursing into nested groups, and hooks each RadioButton to one shared
 * listener that unchecks the previously checked button by id and reports the new one.
 */
package com.selveno.minsuapp.minsu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit anywhere below it, not only as direct children: checking
 * one unchecks the others and reports the checked id.
 */
public class XRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener listener;
    private int checkedId = View.NO_ID;
    private boolean updating;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        // Uncheck events, including the one setChecked(false) below causes, are ignored, and the
        // updating flag blocks re-entry, so the listener fires once per newly checked button.
        if (updating || !isChecked) return;
        updating = true;
        if (checkedId != View.NO_ID && checkedId != button.getId()) {
            View old = findViewById(checkedId);
            if (old instanceof RadioButton) ((RadioButton) old).setChecked(false);
        }
        updating = false;
        checkedId = button.getId();
        if (listener != null) listener.onCheckedChanged(this, checkedId);
    };

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        watch(child);
    }

    private void watch(View v) {
        if (v instanceof RadioButton) {
            RadioButton button = (RadioButton) v;
            if (button.isChecked()) checkedId = button.getId();
            // This replaces any checked listener already on the button, and setting another later
            // detaches it from the group.
            button.setOnCheckedChangeListener(childListener);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) watch(g.getChildAt(i));
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
