/*
 * Builds and shows a Dialog for entering the pay password. The Builder creates the dialog from
 * dialog_pay_password at once and wires the close button and a text watcher on the input. Callers
 * then fill in the title, subtitle and amount and set the listener before show(). The listener is
 * read only when an event fires, so setting it after show() still works.
 */
package com.selveno.minsuapp.minsu.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;

/**
 * Asks for the six-digit pay password. Entering the sixth digit closes the dialog and hands the
 * password to the listener; the close button cancels.
 */
public class PayPasswordDialog {

    /**
     * The input length that triggers onCompleted.
     */
    public static final int LENGTH = 6;

    public interface OnListener {
        void onCompleted(Dialog dialog, String password);

        void onCancel(Dialog dialog);
    }

    public static class Builder {
        private final Dialog dialog;
        private OnListener listener;

        public Builder(Context context) {
            dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_pay_password);
            // Not cancelable, so back presses and outside taps do nothing. The close button is
            // therefore the only way out without entering the full password, and it always reports
            // onCancel.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.tvPayClose).setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onCancel(dialog);
            });
            EditText password = dialog.findViewById(R.id.etPayPassword);
            password.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The isShowing() check stops a second completion: once the dialog is
                    // dismissed, later edits that reach six characters do not call onCompleted
                    // again. Typing 1 through 6 fires once, with "123456".
                    if (s.length() == LENGTH && dialog.isShowing()) {
                        dialog.dismiss();
                        // The dialog is dismissed before the listener runs, so the listener
                        // receives an already dismissed dialog.
                        if (listener != null) listener.onCompleted(dialog, s.toString());
                    }
                }
            });
        }

        /**
         * Each setter writes straight to its view and returns the builder, so calls can be
         * chained.
         */
        public Builder setTitle(String title) {
            ((TextView) dialog.findViewById(R.id.tvPayTitle)).setText(title);
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            ((TextView) dialog.findViewById(R.id.tvPaySubTitle)).setText(subTitle);
            return this;
        }

        public Builder setMoney(String money) {
            ((TextView) dialog.findViewById(R.id.tvPayMoney)).setText(money);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Returns the dialog so the caller can dismiss it. One Builder wraps one Dialog, so
         * calling show() again shows the same dialog.
         */
        public Dialog show() {
            dialog.show();
            return dialog;
        }
    }
}
