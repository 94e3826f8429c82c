/*
 * Supplies the two readiness checks that the pull-to-refresh base makes before it starts a drag,
 * by inspecting the wrapped AbsListView's visible children, and forwards the adapter and listener
 * setters to that view.
 */
package com.weldanex.drugmessagener.custom_view.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Pull to refresh over a list or grid: a pull may start at the first or after the last row.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        mRefreshableView.setOnScrollListener(listener);
    }

    @Override
    protected boolean isReadyForPullStart() {
        // With no items, or before any row is laid out, both ends count as reached, so a pull
        // works on an empty list.
        if (mRefreshableView.getCount() == 0 || mRefreshableView.getChildCount() == 0) {
            return true;
        }
        if (mRefreshableView.getFirstVisiblePosition() != 0) {
            return false;
        }
        View first = mRefreshableView.getChildAt(0);
        // The first row must be fully shown; a top above the top padding means it is still partly
        // scrolled off.
        return first.getTop() >= mRefreshableView.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        int count = mRefreshableView.getCount();
        if (count == 0 || mRefreshableView.getChildCount() == 0) {
            return true;
        }
        // Example: with 20 items, row 19 must be visible, and then its bottom must lie within the
        // height less the bottom padding.
        if (mRefreshableView.getLastVisiblePosition() != count - 1) {
            return false;
        }
        View last = mRefreshableView.getChildAt(mRefreshableView.getChildCount() - 1);
        return last.getBottom() <= mRefreshableView.getHeight() - mRefreshableView.getPaddingBottom();
    }
}
