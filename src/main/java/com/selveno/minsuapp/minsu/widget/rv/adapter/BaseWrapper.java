package com.selveno.minsuapp.minsu.widget.rv.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter that wraps list data with extra rows; getDataCount() counts the data rows alone.
 */
public abstract class BaseWrapper<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getDataCount();
}
