// Stand-in for the cy FlowLayout library: adapter that fills a FlowLayout with one view per item.
package com.cy.cyflowlayoutlibrary;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public abstract class FlowLayoutAdapter<T> {
    private final List<T> list;
    private FlowLayout flowLayout;

    public FlowLayoutAdapter(List<T> list) {
        this.list = list;
    }

    void attach(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    public abstract int getItemLayoutID(int position, T bean);

    public abstract void bindDataToView(ViewHolder viewHolder, int position, T bean);

    public abstract void onItemClick(int position, T bean);

    public View getView(FlowLayout parent, int position) {
        final T bean = list.get(position);
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutID(position, bean), parent, false);
        view.setOnClickListener(v -> onItemClick(position, bean));
        bindDataToView(new ViewHolder(view), position, bean);
        return view;
    }

    /** Rebuilds the attached FlowLayout's children from the current list. */
    public void notifyDataSetChanged() {
        if (flowLayout == null) return;
        flowLayout.removeAllViews();
        int count = list == null ? 0 : list.size();
        for (int i = 0; i < count; i++) {
            flowLayout.addView(getView(flowLayout, i));
        }
    }

    public static class ViewHolder {
        private final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public void setText(int viewId, String text) {
            ((TextView) itemView.findViewById(viewId)).setText(text);
        }

        public void setTextColor(int viewId, int color) {
            ((TextView) itemView.findViewById(viewId)).setTextColor(color);
        }

        public void setBackgroundResource(int viewId, int resId) {
            itemView.findViewById(viewId).setBackgroundResource(resId);
        }
    }
}
