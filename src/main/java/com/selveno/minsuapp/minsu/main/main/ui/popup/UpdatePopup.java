/*
 * Full-screen update prompt with a message, a version line, an update button and an optional
 * cancel button. The constructor inflates popup_update, binds its views and then sets size,
 * background and listeners. Callers then use setMessage, setListener and show, and tapping update
 * hands control to the caller's listener.
 */
package com.selveno.minsuapp.minsu.main.main.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;

public class UpdatePopup extends PopupWindow implements View.OnClickListener{

    @BindView(R.id.tvUpdateMessage)
    TextView tvUpdateMessage;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvUpdate)
    View tvUpdate;
    @BindView(R.id.tvCancel)
    View tvCancel;
    private OnClickListener listener;

    public UpdatePopup(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_update,null);
        setContentView(view);
        // Binding must come before initView, because initView attaches listeners to tvUpdate and
        // tvCancel.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //背景透明
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        tvUpdate.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    public void setMessage(String message,String type,String version){
        tvUpdateMessage.setText(message);
        tvVersion.setText(String.format("%s版本更新",version));
        // Type "2" hides cancel, leaving update as the only button; any other value, null
        // included, shows it. The version string is formatted into "<version>版本更新".
        if("2".equals(type)){
            tvCancel.setVisibility(View.GONE);
        }else {
            tvCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示
     */
    public void show(View anchor) {
        // A null anchor makes show return without displaying anything.
        if(anchor==null)return;
        showAtLocation(anchor, Gravity.CENTER,0,0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvUpdate:
                // Without a listener, tapping update does nothing and the popup stays open; with
                // one, the listener runs first and the popup closes after it.
                if(listener!=null){
                    listener.onClick();
                    dismiss();
                }
                break;
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener{
        void onClick();
    }
}
