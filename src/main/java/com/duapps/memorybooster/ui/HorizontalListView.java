/*
 * Builds its children only when the adapter reports a change: the observer sets dataChanged and
 * requests layout, and the next onLayout makes fresh views from position 0 until their widths
 * reach this view's width. Every layout pass then places the children side by side from the left.
 */
package com.duapps.memorybooster.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays its adapter's items out left to right, as many as fit its width. A tap on an item goes to
 * the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    private boolean dataChanged;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        // Forces a rebuild on the next layout even if the adapter never reports a change.
        observer.onChanged();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (dataChanged) {
            dataChanged = false;
            // All children are dropped and made anew with a null convertView, so no view is
            // reused.
            removeAllViewsInLayout();
            // Stops once the added widths reach the view's width: with width 300 and items 120
            // wide, items 0, 1 and 2 start at 0, 120 and 240, and the third runs past the edge to
            // 360.
            for (int i = 0, width = 0; i < adapter.getCount() && width < getWidth(); i++) {
                View child = adapter.getView(i, null, this);
                addViewInLayout(child, -1, child.getLayoutParams(), true);
                final int position = i;
                child.setOnClickListener(v -> performItemClick(v, position, adapter.getItemId(position)));
                width += measureItem(child);
            }
        }
        // Runs on every layout pass, remeasuring each child and placing it at top 0.
        for (int i = 0, left = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = measureItem(child);
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    private int measureItem(View child) {
        // Width is unbounded, so each item takes the width it wants; height is capped at this
        // view's height.
        measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        return child.getMeasuredWidth();
    }
}
