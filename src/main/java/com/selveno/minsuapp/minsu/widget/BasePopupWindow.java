/*
 * Builds a full-width bottom popup in its constructor, calling getLayoutRes, Butter Knife binding
 * and initView in that order, so bound fields are ready inside initView.
 */
package com.selveno.minsuapp.minsu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * A popup at the bottom of the screen: inflates getLayoutRes(), binds its views, then initView().
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected Context context;

    /**
     * getLayoutRes and initView run inside this constructor, before a subclass's own field
     * initializers, so they must not rely on those fields.
     */
    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(getLayoutRes(), null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        ButterKnife.bind(this, view);
        initView();
    }

    public abstract int getLayoutRes();

    protected void initView() {
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void toast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
