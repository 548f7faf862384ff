// Stand-in for XPopup's BasePopupView: on show() it inflates getImplLayoutId() into itself and lays itself over the activity's content; dismiss() takes it off.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private View content;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        // A tap on the shade outside the content closes the popup.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected abstract int getImplLayoutId();

    /** Called once, on the first show, after the layout is inflated. */
    protected void onCreate() {
    }

    /** Where the content sits inside the popup; the subclasses place it. */
    protected abstract void placeContent(FrameLayout.LayoutParams contentParams, FrameLayout.LayoutParams popupParams, ViewGroup root);

    /**
     * Attaches at once with no enter animation and adds no back-key handling. XPopup animates in
     * and, by default, dismisses on back press.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (content == null) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            content.setClickable(true);
            addView(content);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        FrameLayout.LayoutParams popupParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        placeContent((FrameLayout.LayoutParams) content.getLayoutParams(), popupParams, root);
        root.addView(this, popupParams);
        showing = true;
        if (!created) {
            created = true;
            onCreate();
        }
        if (popupInfo.autoOpenSoftInput) {
            openSoftInput();
        }
        return this;
    }

    /**
     * Removes the view at once, whereas XPopup first plays an exit animation and only then
     * detaches.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    public boolean isShow() {
        return showing;
    }

    private void openSoftInput() {
        final EditText editText = firstEditText(content);
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
