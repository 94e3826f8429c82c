/*
 * Wraps the section adapter in SectionAdapter, which stacks each row as a header plus an item in a
 * vertical LinearLayout and hides the header unless the row opens a section. After the list draws,
 * dispatchDraw asks for the header of the first visible position, reusing the previous pinned
 * view, lays it out at content width and draws it over the list's top. setAdapter must run before
 * drawing.
 */
package com.weldanex.drugmessagener.custom_view.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A ListView that shows each section's header above the section's first item, and keeps the
 * header of the section at the top pinned while its items scroll under it. List positions are
 * the adapter's own positions.
 */
public class StickyListHeadersListView extends ListView {
    private StickyListHeadersAdapter mAdapter;
    private View mStickyHeader;
    /**
     * Vertical offset of the pinned header: 0, or negative while the next section's first row
     * pushes it up.
     */
    private int mStickyTop;

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(StickyListHeadersAdapter adapter) {
        mAdapter = adapter;
        // Drops the pinned view so that the new adapter's first header is built fresh rather than
        // reused from the old adapter.
        mStickyHeader = null;
        super.setAdapter(new SectionAdapter(adapter));
    }

    /**
     * Height in pixels of the pinned header, 0 while none is shown.
     */
    public int getHeaderHeight() {
        return mStickyHeader == null ? 0 : mStickyHeader.getHeight();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        int first = getFirstVisiblePosition();
        mStickyHeader = mAdapter.getHeaderView(first, mStickyHeader, this);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Exact content width and unbounded height, so the header gets its natural height.
        mStickyHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mStickyHeader.layout(0, 0, width, mStickyHeader.getMeasuredHeight());
        // The next section's header pushes the pinned one up as it reaches it.
        mStickyTop = 0;
        if (getChildCount() > 1 && first + 1 < mAdapter.getCount()
                && mAdapter.getHeaderId(first + 1) != mAdapter.getHeaderId(first)) {
            // Child 1 is the row for position first + 1, which opens the next section.
            int nextTop = getChildAt(1).getTop() - getPaddingTop();
            // Example: a 40 px header with the next row's top 25 px below the padding gives -15,
            // so the header's bottom meets that row. At 60 px the offset stays 0.
            mStickyTop = Math.min(0, nextTop - mStickyHeader.getHeight());
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + mStickyTop);
        mStickyHeader.draw(canvas);
        canvas.restore();
    }

    /**
     * Wraps each item with its section header when it is the first of its section.
     */
    private class SectionAdapter extends BaseAdapter {
        final StickyListHeadersAdapter adapter;

        SectionAdapter(StickyListHeadersAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go to the wrapped adapter, so its notifyDataSetChanged reaches the list
            // directly.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout cell;
            View header = null;
            View item = null;
            // A recycled cell holds the previous header and item, which are passed back as convert
            // views.
            if (convertView instanceof LinearLayout) {
                cell = (LinearLayout) convertView;
                header = cell.getChildAt(0);
                item = cell.getChildAt(1);
                // Emptied first, because the adapter may return those same views and addView
                // rejects a view that still has a parent.
                cell.removeAllViews();
            } else {
                cell = new LinearLayout(parent.getContext());
                cell.setOrientation(LinearLayout.VERTICAL);
            }
            header = adapter.getHeaderView(position, header, cell);
            item = adapter.getView(position, item, cell);
            // Header ids are compared only with the previous position, so equal ids on
            // non-adjacent items still form separate sections.
            boolean firstOfSection = position == 0
                    || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
            // Every cell carries a header, hidden with GONE so that it takes no space in rows
            // inside a section.
            header.setVisibility(firstOfSection ? View.VISIBLE : View.GONE);
            cell.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            cell.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            return cell;
        }
    }
}
