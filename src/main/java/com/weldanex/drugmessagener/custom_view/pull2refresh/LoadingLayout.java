package com.weldanex.drugmessagener.custom_view.pull2refresh;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;

/**
 * The strip shown above the refreshable view while it is pulled down or refreshing from the
 * start, and below it while it is pulled up or refreshing from the end: a spinner while
 * refreshing and a label for the current state. setRefreshingLabel applies to both ends.
 */
public class LoadingLayout extends LinearLayout {
    private static final int START = 0;
    private static final int END = 1;

    private final ProgressBar mProgress;
    private final TextView mText;
    private final CharSequence[] mPullLabels = new CharSequence[2];
    private final CharSequence[] mReleaseLabels = new CharSequence[2];
    private final CharSequence[] mRefreshingLabels = new CharSequence[2];
    private int mEnd = START;

    public LoadingLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(View.GONE);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mText = new TextView(context);
        mText.setPadding(padding, 0, 0, 0);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mPullLabels[START] = context.getString(R.string.pull_to_refresh_pull_label);
        mReleaseLabels[START] = context.getString(R.string.pull_to_refresh_release_label);
        mRefreshingLabels[START] = context.getString(R.string.pull_to_refresh_refreshing_label);
        mPullLabels[END] = context.getString(R.string.pull_to_refresh_from_bottom_pull_label);
        mReleaseLabels[END] = context.getString(R.string.pull_to_refresh_from_bottom_release_label);
        mRefreshingLabels[END] = context.getString(R.string.pull_to_refresh_from_bottom_refreshing_label);
        reset();
    }

    public void setRefreshingLabel(CharSequence label) {
        mRefreshingLabels[START] = mRefreshingLabels[END] = label;
    }

    /**
     * Chooses the labels for a pull from the start or from the end.
     */
    void setFromEnd(boolean fromEnd) {
        mEnd = fromEnd ? END : START;
    }

    void pullToRefresh() {
        mProgress.setVisibility(View.GONE);
        mText.setText(mPullLabels[mEnd]);
    }

    void releaseToRefresh() {
        mProgress.setVisibility(View.GONE);
        mText.setText(mReleaseLabels[mEnd]);
    }

    void refreshing() {
        mProgress.setVisibility(View.VISIBLE);
        mText.setText(mRefreshingLabels[mEnd]);
    }

    void reset() {
        mProgress.setVisibility(View.GONE);
        mText.setText(mPullLabels[mEnd]);
    }
}
