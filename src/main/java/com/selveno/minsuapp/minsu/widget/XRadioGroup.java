package com.selveno.minsuapp.minsu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio group whose buttons may sit in nested layouts: checking one unchecks the others and
 * tells the listener the checked button's id.
 */
public class XRadioGroup extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    private final List<RadioButton> buttons = new ArrayList<>();
    private OnCheckedChangeListener listener;
    private boolean updating;

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collect(this);
    }

    private void collect(View v) {
        if (v instanceof RadioButton) {
            buttons.add((RadioButton) v);
            ((RadioButton) v).setOnCheckedChangeListener(this);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (updating || !checked) return;
        updating = true;
        for (RadioButton b : buttons) {
            if (b != button) b.setChecked(false);
        }
        updating = false;
        if (listener != null) listener.onCheckedChanged(this, button.getId());
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }
}
