/*
 * The show method stores the texts and both button listeners in fields and then shows the
 * fragment. onCreateDialog builds an AlertDialog from those fields, so the fragment must be opened
 * through show(title, message, positive, negative, manager); the framework's show alone leaves
 * them null.
 */
package com.selveno.minsuapp.minsu.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A confirm dialog with a title, a message and two buttons ("确定" and "取消").
 */
public class ButtonDialogFragment extends DialogFragment {

    private String title;
    private String message;
    private DialogInterface.OnClickListener positive;
    private DialogInterface.OnClickListener negative;

    public void show(String title, String message, DialogInterface.OnClickListener positive,
                     DialogInterface.OnClickListener negative, FragmentManager manager) {
        this.title = title;
        this.message = message;
        this.positive = positive;
        this.negative = negative;
        // The tag lets the fragment manager find this dialog by name.
        show(manager, "ButtonDialogFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", positive)
                .setNegativeButton("取消", negative)
                .create();
    }
}
