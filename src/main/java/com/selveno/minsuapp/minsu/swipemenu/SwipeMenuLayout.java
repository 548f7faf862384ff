/*
 * Measuring, layout and touch handling rest on one idea: the children sit side by side from x = 0,
 * and the row's horizontal scroll offset decides how much of the menu shows. That offset is kept
 * between 0 and the summed width of the menu children. onInterceptTouchEvent takes the gesture
 * from the children once it moves sideways past the touch slop, and stops the parent from
 * intercepting. onTouchEvent then follows the finger and snaps the row open or closed on release.
 */
package com.selveno.minsuapp.minsu.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row that slides left to show its menu. The first child is the row's content and fills the
 * width; the other children are the menu, laid out beyond the right edge and shown by a swipe to
 * the left. A swipe past half the menu opens it, a shorter one or a swipe right closes it.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Distance in pixels a finger must move sideways before the gesture is taken from the
     * children.
     */
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int menuWidth() {
        int width = 0;
        // Starts at 1 because child 0 is the content; the sum is the farthest the row can scroll.
        for (int i = 1; i < getChildCount(); i++) width += getChildAt(i).getMeasuredWidth();
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child 0 is forced to exactly the row width, while menu children get at most that
            // width, so their own width decides how far they stick out past the right edge.
            int childWidth = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            child.measure(childWidth, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left lowers ev.getX() and raises the scroll: with scroll 40,
                // last x 300 and current x 280, the new offset is 60, then clamped to the menu
                // width.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // With a 200-pixel menu, releasing at scroll 120 passes 100 and opens the menu; at
                // 100 or less it closes.
                if (getScrollX() > menuWidth() / 2) open();
                else close();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void open() {
        scrollTo(menuWidth(), 0);
    }

    private void close() {
        scrollTo(0, 0);
    }
}
