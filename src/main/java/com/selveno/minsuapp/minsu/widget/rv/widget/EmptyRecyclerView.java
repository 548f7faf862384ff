/*
 * Switches between this list and a separate placeholder view according to whether the adapter
 * holds any data. A data observer is attached in setAdapter and reruns the emptiness check on full
 * changes, insertions and removals. setEmptyView reruns the same check when the placeholder is
 * assigned, so the two calls can come in either order. For BaseWrapper adapters the check uses
 * getDataCount rather than getItemCount.
 */
package com.selveno.minsuapp.minsu.widget.rv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseWrapper;

public class EmptyRecyclerView extends RecyclerView {

    private View emptyView;
    private static final String TAG = "EmptyRecyclerView";
    /**
     * Only full changes, inserts and removals trigger a recheck. Range-changed and moved
     * notifications keep the default no-op behaviour, and neither can change the item count.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            Log.i(TAG, "onItemRangeInserted" + itemCount);
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void checkIfEmpty() {
        Adapter adapter = getAdapter();
        // With no placeholder set, nothing is toggled and the list keeps the visibility it already
        // had.
        if (emptyView == null) return;
        // A missing adapter counts as empty: the placeholder shows, and the list is hidden with
        // GONE so it gives up its layout space.
        if (adapter == null){
            emptyView.setVisibility(VISIBLE);
            this.setVisibility(GONE);
            return;
        }

        // A wrapper adapter may add header/footer items, so count only its real data
        boolean empty;
        if (adapter instanceof BaseWrapper) {
            empty = ((BaseWrapper)adapter).getDataCount() == 0;
        } else {
            empty = adapter.getItemCount() == 0;
        }

            emptyView.setVisibility(empty ? VISIBLE : GONE);
            this.setVisibility(empty ? GONE : VISIBLE);

    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer moves from the old adapter to the new one, so later notifications from a
        // replaced adapter no longer toggle this view. The check at the end reflects the new
        // adapter at once, including a null one.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }
}
