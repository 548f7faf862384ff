/*
 * A ListView that decides, on each touch callback, whether a distant ancestor may intercept the
 * gesture. setNestedpParent must be called before touches arrive, because all three overrides read
 * the stored list and climb three levels up from the stored ViewGroup. An empty list lets that
 * ancestor intercept. A non-empty list asks it not to, and normal ListView handling then runs.
 */
package com.selveno.minsuapp.minsu.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListView;

import com.selveno.minsuapp.minsu.order.data.OrderInfoResult;

import java.util.List;

public class MyListView extends ListView {

    List<OrderInfoResult.OrderInfoBean> orderInfoBeanList;
    private ViewParent viewPagerParent;
    private ViewGroup parent;

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only references are stored. Later changes the caller makes to the list are seen, because its
     * size is checked again on every event.
     */
    public void setNestedpParent(ViewGroup parent, List<OrderInfoResult.OrderInfoBean> orderInfoBeanList) {
        this.parent = parent;
        this.orderInfoBeanList = orderInfoBeanList;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the third-level result is null-checked. The given parent and the next two levels up
        // must exist, or this line throws.
        this.viewPagerParent = parent.getParent().getParent().getParent();
        // Example: zero orders passes false, so the ancestor may take the gesture; three orders
        // passes true, so it may not.
        if (orderInfoBeanList.size() == 0) {
            if (viewPagerParent != null) {
                //允许父view拦截
                this.viewPagerParent.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            if (viewPagerParent != null) {
                //禁止父view拦截
                this.viewPagerParent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // The flag is set before delegating, so it already applies to this event.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This repeats the check from dispatchTouchEvent, so the flag is refreshed in the
        // intercept pass too.
        this.viewPagerParent = parent.getParent().getParent().getParent();
        if (orderInfoBeanList.size() == 0) {
            if (viewPagerParent != null) {
                //允许父view拦截
                this.viewPagerParent.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            if (viewPagerParent != null) {
                //禁止父view拦截
                this.viewPagerParent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The same check runs again here, so the flag also stays current while this view handles
        // the event itself.
        this.viewPagerParent = parent.getParent().getParent().getParent();
        if (orderInfoBeanList.size() == 0) {
            if (viewPagerParent != null) {
                //允许父view拦截
                this.viewPagerParent.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            if (viewPagerParent != null) {
                //禁止父view拦截
                this.viewPagerParent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(ev);
    }
}
