package com.selveno.minsuapp.minsu.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtils {

    /**
     * A loading dialog with the given text, not cancelable by the user.
     */
    public static Dialog getLoadingDialog(Context context, String text) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(text);
        dialog.setCancelable(false);
        return dialog;
    }
}
