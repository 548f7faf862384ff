/*
 * A bottom-sheet popup where the user picks a return reason from a radio group and hands the
 * chosen text to a listener on submit. onCreate connects the radio group and the submit view to
 * this instance. Each check change overwrites the stored cause. onClick reports that cause and
 * then dismisses the popup.
 */
package com.selveno.minsuapp.minsu.refund.apply.ui.popup;

import android.content.Context;
import android.view.View;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.XRadioGroup;
import com.lxj.xpopup.core.BottomPopupView;

public class ReturnCausePopup extends BottomPopupView implements XRadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private OnClickListener listener;
    /**
     * Starts as the same text that rb6 sets, so submitting without changing the selection reports
     * that option's reason.
     */
    private String cause = "七天无理由退款（不能影响二次销售）";
    public ReturnCausePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        XRadioGroup rg = findViewById(R.id.rg);
        rg.setOnCheckedChangeListener(this);
        findViewById(R.id.tvSubmit).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_return_goods;
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        // A checked id not listed here leaves cause at its previous value.
        switch (checkedId) {
            case R.id.rb1:
                cause = "不喜欢/不想要";
                break;
            case R.id.rb2:
                cause = "空包裹";
                break;
            case R.id.rb3:
                cause = "快递/物流一直未送到";
                break;
            case R.id.rb4:
                cause = "快递/物流无跟踪记录";
                break;
            case R.id.rb5:
                cause = "货物破损已拒签";
                break;
            case R.id.rb6:
                cause = "七天无理由退款（不能影响二次销售）";
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSubmit) {
            // The listener is optional; without one, submit only dismisses the popup.
            if (listener != null) {
                listener.onClick(cause);
            }
            dismiss();
        }
    }

    public interface OnClickListener {
        void onClick(String cause);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
