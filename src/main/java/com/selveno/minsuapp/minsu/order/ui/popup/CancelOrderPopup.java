/*
 * Shows a wrap-content popup holding a single image; tapping that image runs the optional listener
 * and then dismisses the popup.
 */
package com.selveno.minsuapp.minsu.order.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;

public class CancelOrderPopup extends PopupWindow implements View.OnClickListener {

    @BindView(R.id.iv)
    ImageView iv;
    private OnClickListener listener;

    public CancelOrderPopup(Context context) {

        View v = LayoutInflater.from(context).inflate(R.layout.popup_cancel_order, null);
        setContentView(v);
        // Binding must happen before initView, because initView dereferences iv to attach the
        // click handler.
        ButterKnife.bind(this, v);
        initView();

    }

    private void initView() {
        //设置高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置宽
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置pp的能否获取焦点的事件
        setOutsideTouchable(true);
        // A touch outside the popup can dismiss it when it is outside-touchable, focusable and has
        // a non-null background, which is why the transparent drawable is set below.
        setFocusable(true);
        //设置背景色
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        iv.setOnClickListener(this);
    }

    public void setIv(int id) {
        iv.setImageResource(id);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv) {
            if (listener != null) {
                listener.onClick();
            }
            // Dismissal follows the callback and happens whether or not a listener was set.
            dismiss();
        }
    }

    /**
     * Only one listener is kept; a later call replaces it, and passing null turns the callback
     * off.
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
