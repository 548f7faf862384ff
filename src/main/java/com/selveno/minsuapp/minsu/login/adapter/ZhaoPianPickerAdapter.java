package com.selveno.minsuapp.minsu.login.adapter;

import android.content.Context;

/**
 * The photo step's picker grid: the picked-media grid under the name FangWuZhaoPianActivity
 * declares.
 */
public class ZhaoPianPickerAdapter extends GridImageAdapter {

    public ZhaoPianPickerAdapter(Context context, onAddPicClickListener addPicClickListener) {
        super(context, addPicClickListener);
    }
}
