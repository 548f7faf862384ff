// Stand-in for the XRefreshView library: a FrameLayout that turns a pull down into a refresh and a pull up into a load-more.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Unlike the real XRefreshView, no header or footer is drawn and nothing moves while pulling; only
 * the listener calls happen.
 */
public class XRefreshView extends FrameLayout {
    private final int touchSlop;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean autoRefresh;
    private boolean moveForHorizontal;
    private boolean moveHeadWhenDisablePullRefresh = true;
    private SimpleXRefreshListener listener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downX;
    private float downY;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setAutoRefresh(boolean auto) {
        autoRefresh = auto;
        if (auto && isAttachedToWindow()) startRefresh();
    }

    /** When true, mostly sideways moves stay with the content (e.g. a horizontal list). */
    public void setMoveForHorizontal(boolean move) {
        moveForHorizontal = move;
    }

    public void setMoveHeadWhenDisablePullRefresh(boolean move) {
        moveHeadWhenDisablePullRefresh = move;
    }

    public void setXRefreshViewListener(SimpleXRefreshListener listener) {
        this.listener = listener;
    }

    /** Starts a refresh as a pull down does; nothing happens while one runs or pull refresh is off. */
    public void startRefresh() {
        if (!pullRefreshEnable || refreshing || listener == null) return;
        refreshing = true;
        listener.onRefresh(true);
    }

    /** Starts a load-more as a pull up does; nothing happens while one runs or pull load is off. */
    public void startLoadMore() {
        if (!pullLoadEnable || loadingMore || listener == null) return;
        loadingMore = true;
        listener.onLoadMore(false);
    }

    /**
     * Only clears the flag; the real view also slides its header back into place.
     */
    public void stopRefresh() {
        refreshing = false;
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoRefresh) post(this::startRefresh);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dy) < touchSlop) return false;
                if (moveForHorizontal && Math.abs(dx) > Math.abs(dy)) return false;
                View content = content();
                if (dy > 0) {
                    boolean canPull = pullRefreshEnable || moveHeadWhenDisablePullRefresh;
                    return canPull && (content == null || !content.canScrollVertically(-1));
                }
                return pullLoadEnable && (content == null || !content.canScrollVertically(1));
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (listener != null) listener.onRelease(dy);
                // A release counts once the finger has moved more than four touch slops; the real
                // view instead judges by how far its header was pulled.
                if (dy > touchSlop * 4) {
                    startRefresh();
                } else if (dy < -touchSlop * 4) {
                    startLoadMore();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Listener with empty bodies, so callers override only what they need. */
    public static class SimpleXRefreshListener {
        public void onRefresh(boolean isPullDown) {
        }

        public void onLoadMore(boolean isSilence) {
        }

        public void onRelease(float direction) {
        }
    }
}
