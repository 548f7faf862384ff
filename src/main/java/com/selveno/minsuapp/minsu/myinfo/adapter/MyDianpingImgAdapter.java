package com.selveno.minsuapp.minsu.myinfo.adapter;

import android.content.Context;

import com.selveno.minsuapp.minsu.find.adapter.PingJiaImgAdapter;

import java.util.List;

/**
 * The photos of one of my comments: the same grid as a house comment's photos.
 */
public class MyDianpingImgAdapter extends PingJiaImgAdapter {

    public MyDianpingImgAdapter(List<String> list, Context context) {
        super(list, context);
    }
}
