/*
 * Shows a confirmation popup with a cancel button and a check button. Cancel only closes it, while
 * check closes it and then opens CheckInActivity. The layout comes from getLayoutRes, and
 * GoToCheckPopup_ViewBinding fills the two button fields before initView attaches this class as
 * their click listener.
 */
package com.selveno.minsuapp.minsu.main.main.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.check_in.check_in.ui.CheckInActivity;
import com.selveno.minsuapp.minsu.widget.BasePopupWindow;

public class GoToCheckPopup extends BasePopupWindow implements View.OnClickListener {

    @BindView(R.id.tvCancel)
    View tvCancel;
    @BindView(R.id.tvCheck)
    View tvCheck;

    public GoToCheckPopup(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        tvCancel.setOnClickListener(this);
        tvCheck.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvCheck:
                dismiss();
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity,
                // such as an application context.
                context.startActivity(new Intent(context, CheckInActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.popup_goto_check;
    }
}
