/*
 * Stacks one LoadingLayout and the subclass's refreshable view in a vertical layout, and turns
 * vertical drags at either end into a growing strip. onInterceptTouchEvent claims a gesture once
 * it passes the slop, mostly vertically, toward an end that is permitted and reached. onTouchEvent
 * then sizes the strip to the damped distance and, on release past the threshold, calls
 * startRefreshing, which notifies the listener. mRefreshing blocks further pulls until
 * onRefreshComplete hides the strip.
 */
package com.weldanex.drugmessagener.custom_view.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Wraps a scrollable view T. Pulling down when T is at its top (or up when it is at its end)
 * shows a loading strip; released far enough, it starts a refresh and tells the listener, and
 * the strip stays until onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Pulled distance = finger distance / FRICTION.
     */
    private static final float FRICTION = 2.0f;

    /**
     * The loading strip; it sits above the refreshable view for a pull from the start and below
     * it for a pull from the end.
     */
    public LoadingLayout mHeaderLayout;
    T mRefreshableView;

    private Mode mMode = Mode.BOTH;
    /**
     * The end being pulled or refreshed: PULL_FROM_START or PULL_FROM_END.
     */
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private boolean mIsBeingDragged;
    /**
     * True from startRefreshing until onRefreshComplete; while it is set, isPullable is false and
     * touches pass through to the child.
     */
    private boolean mRefreshing;
    private float mInitialX;
    private float mInitialY;
    /**
     * Current strip height in pixels, never negative; it is compared with the threshold on release
     * and reset to 0 afterwards.
     */
    private int mPullDistance;
    private final int mTouchSlop;
    /**
     * 60dp in pixels. On a density-2 screen that is 120 px, which with FRICTION 2 needs about 240
     * px of finger travel.
     */
    private final int mRefreshThreshold;

    private OnRefreshListener2<T> mOnRefreshListener;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        mHeaderLayout = new LoadingLayout(context);
        mHeaderLayout.setVisibility(View.GONE);
        addView(mHeaderLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Called from this constructor, before any subclass constructor body or field initializer
        // has run, so implementations can rely only on their arguments.
        mRefreshableView = createRefreshableView(context, attrs);
        // Zero height with weight 1 makes the refreshable view take whatever space the strip
        // leaves.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        lp.weight = 1;
        addView(mRefreshableView, lp);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * True when T shows its first content at the top, so a pull down may start.
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * True when T shows its last content at the bottom, so a pull up may start.
     */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    /**
     * Starts a refresh from code, as if the view had been pulled down, and tells the listener.
     */
    public final void setRefreshing() {
        if (!mRefreshing) {
            // Always from the start end, so the strip appears above the content and
            // onPullDownToRefresh is called.
            startRefreshing(Mode.PULL_FROM_START);
        }
    }

    /**
     * Ends the current refresh and hides the loading strip.
     */
    public final void onRefreshComplete() {
        mRefreshing = false;
        mIsBeingDragged = false;
        resetLayout();
    }

    private void resetLayout() {
        mHeaderLayout.reset();
        // Restores the height changed during dragging, so the next show starts from the wrapped
        // size.
        mHeaderLayout.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        mHeaderLayout.setVisibility(View.GONE);
    }

    /**
     * Moves the loading strip to the end being pulled and returns it.
     */
    private LoadingLayout currentLayout() {
        boolean fromEnd = mCurrentMode == Mode.PULL_FROM_END;
        int index = fromEnd ? getChildCount() - 1 : 0;
        // Example: the children are [strip, list] and a pull comes from the end. Index 1 holds the
        // list, so the strip is removed, leaving one child, and re-added at index 1, giving [list,
        // strip].
        if (getChildAt(index) != mHeaderLayout) {
            removeView(mHeaderLayout);
            addView(mHeaderLayout, fromEnd ? getChildCount() : 0);
        }
        mHeaderLayout.setFromEnd(fromEnd);
        return mHeaderLayout;
    }

    private void startRefreshing(Mode from) {
        mCurrentMode = from;
        mRefreshing = true;
        LoadingLayout layout = currentLayout();
        layout.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        layout.setVisibility(View.VISIBLE);
        layout.refreshing();
        layout.requestLayout();
        // Called synchronously, after the strip is already visible in its refreshing state.
        if (from == Mode.PULL_FROM_START) {
            mOnRefreshListener.onPullDownToRefresh(this);
        } else {
            mOnRefreshListener.onPullUpToRefresh(this);
        }
    }

    private boolean isPullable() {
        return !mRefreshing && (mMode.permitsPullFromStart() || mMode.permitsPullFromEnd());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isPullable()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = event.getX();
                mInitialY = event.getY();
                // A new gesture starts unclaimed; the down position is the origin for both the
                // slop test and the pulled distance.
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    float dy = event.getY() - mInitialY;
                    float dx = event.getX() - mInitialX;
                    // The vertical travel must exceed both the slop and the horizontal travel, so
                    // sideways swipes stay with the child view.
                    if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                        // A downward drag needs the start end permitted and reached, and an upward
                        // drag the far end. Otherwise the gesture stays with the child, and this
                        // check repeats on later moves.
                        if (dy > 0 && mMode.permitsPullFromStart() && isReadyForPullStart()) {
                            mCurrentMode = Mode.PULL_FROM_START;
                            mIsBeingDragged = true;
                        } else if (dy < 0 && mMode.permitsPullFromEnd() && isReadyForPullEnd()) {
                            mCurrentMode = Mode.PULL_FROM_END;
                            mIsBeingDragged = true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isPullable()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = event.getX();
                mInitialY = event.getY();
                // Reaching here means no child took the down event. The gesture is kept only if
                // either end is reached, so that later moves arrive here.
                return isReadyForPullStart() || isReadyForPullEnd();
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    // Runs the same slop and direction test for gestures that arrived here without
                    // being intercepted.
                    onInterceptTouchEvent(event);
                }
                if (mIsBeingDragged) {
                    // Example: 150 px down from the origin gives 75 px. For a pull from the end
                    // the sign flips, and travel in the wrong direction clamps to 0.
                    float distance = (event.getY() - mInitialY) / FRICTION;
                    if (mCurrentMode == Mode.PULL_FROM_END) {
                        distance = -distance;
                    }
                    mPullDistance = Math.max(0, (int) distance);
                    LoadingLayout layout = currentLayout();
                    layout.setVisibility(View.VISIBLE);
                    layout.getLayoutParams().height = mPullDistance;
                    layout.requestLayout();
                    if (mPullDistance >= mRefreshThreshold) {
                        layout.releaseToRefresh();
                    } else {
                        layout.pullToRefresh();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // Only a real lift past the threshold refreshes; a cancel, or a release short
                    // of the threshold, hides the strip.
                    if (event.getAction() == MotionEvent.ACTION_UP && mPullDistance >= mRefreshThreshold) {
                        startRefreshing(mCurrentMode);
                    } else {
                        resetLayout();
                    }
                    mPullDistance = 0;
                    return true;
                }
                break;
        }
        return false;
    }
}
