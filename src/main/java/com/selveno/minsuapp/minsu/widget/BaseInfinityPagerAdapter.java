/*
 * Reports an effectively endless page count and maps each page to an item by remainder, recycling
 * views: destroyItem stacks a leaving view, and instantiateItem hands the most recently stacked
 * one to getView.
 */
package com.selveno.minsuapp.minsu.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * A pager that repeats its items without end: page p shows item p % size. Page views that leave
 * are kept and handed back to getView as convertView.
 */
public abstract class BaseInfinityPagerAdapter<T> extends PagerAdapter {

    protected Context mContext;
    private final List<T> list;
    private final Deque<View> recycled = new ArrayDeque<>();

    public BaseInfinityPagerAdapter(Context mContext, List<T> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * convertView is null when no page view is waiting, so implementations must then inflate a new
     * one.
     */
    protected abstract View getView(View convertView, int position, T model);

    @Override
    public int getCount() {
        return list == null || list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pager asks for pages only when getCount is non-zero, so size is never zero here;
        // with 3 items, page 7 shows item 1.
        int index = position % list.size();
        View view = getView(recycled.poll(), index, list.get(index));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        recycled.push((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
