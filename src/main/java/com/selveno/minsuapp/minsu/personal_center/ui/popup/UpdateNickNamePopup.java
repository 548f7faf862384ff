/*
 * Shows a popup with a nickname field plus cancel and confirm views, and hands a trimmed,
 * non-empty nickname to the listener set through setListener. Cancel just dismisses the popup,
 * while confirm checks the input first.
 */
package com.selveno.minsuapp.minsu.personal_center.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.BasePopupWindow;

public class UpdateNickNamePopup extends BasePopupWindow implements View.OnClickListener {
	
	@BindView(R.id.tvCancel)
    View tvCancel;
	@BindView(R.id.tvConfirm)
	View tvConfirm;
	@BindView(R.id.etNickName)
	EditText etNickName;
	
	private OnClickListener listener;
	
	public UpdateNickNamePopup(Context context) {
		super(context);
	}
	
	@Override
	protected void initView() {
		super.initView();
		tvConfirm.setOnClickListener(this);
		tvCancel.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvCancel:
				dismiss();
				break;
			case R.id.tvConfirm:
				// Because the text is trimmed, input of only spaces counts as empty and shows a
				// prompt instead of reaching the listener.
				String str = etNickName.getText().toString().trim();
				if (TextUtils.isEmpty(str)) {
					toast("请输入昵称");
				} else {
					// With no listener set, a valid nickname is dropped and the popup stays open.
					if (listener!=null) {
						listener.onClick(str);
						dismiss();
					}
				}
				break;
		}
	}
	
	public void setListener(OnClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public int getLayoutRes() {
		return R.layout.popup_update_nickname;
	}
	
	public interface OnClickListener {
		
		void onClick(String nickName);
	}
}
