/*
 * Builds one weighted TextView per title in a horizontal row and draws a 2dp underline, one tab
 * wide, after the children. scroll(), fed the pager's position and offset, moves the underline and
 * recolors the tab nearest to it. setTitles must come before scroll or drawing, since both divide
 * the width by the title count.
 */
package com.weldanex.drugmessagener.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of equal-width tab titles with an underline under the current page. The underline
 * follows the pager while it scrolls; a tap on a title goes to the tab click listener.
 */
public class SimpleViewPagerIndicator extends LinearLayout {

    public interface onTabClickListener {
        void onTabClick(int position);
    }

    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFF2CB6A9;

    onTabClickListener mListener;
    private String[] mTitles = new String[0];
    private final Paint mPaint = new Paint();
    private final int mIndicatorHeight;
    private float mTranslationX;
    /**
     * Index of the highlighted tab; setTitles colors the tabs against it, so the highlight carries
     * over when the titles are replaced.
     */
    private int mSelected;

    public SimpleViewPagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mPaint.setColor(COLOR_SELECTED);
        // 2dp converted to pixels for this screen, used as the underline thickness.
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
    }

    /**
     * Replaces all tabs with one title each.
     */
    public void setTitles(String[] titles) {
        mTitles = titles;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setTextColor(i == mSelected ? COLOR_SELECTED : COLOR_NORMAL);
            // Zero width with weight 1 shares the row equally among the tabs.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            tab.setLayoutParams(lp);
            tab.setOnClickListener(new TabClickListener(this, i));
            addView(tab);
        }
        invalidate();
    }

    public void setTabClickListener(onTabClickListener listener) {
        mListener = listener;
    }

    /**
     * Moves the underline to page position plus offset (0..1 towards the next page).
     */
    public void scroll(int position, float offset) {
        // Example: width 300 with 3 titles, position 1 and offset 0.4 give 100 × 1.4 = 140 px. The
        // highlight switches once the offset passes halfway, so offset 0.6 selects tab 2.
        mTranslationX = getWidth() / (float) mTitles.length * (position + offset);
        int selected = offset < 0.5f ? position : position + 1;
        if (selected != mSelected) {
            ((TextView) getChildAt(mSelected)).setTextColor(COLOR_NORMAL);
            ((TextView) getChildAt(selected)).setTextColor(COLOR_SELECTED);
            mSelected = selected;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float tabWidth = getWidth() / (float) mTitles.length;
        // Drawn after the children so the bar sits on top of them, along the bottom edge.
        canvas.drawRect(mTranslationX, getHeight() - mIndicatorHeight,
                mTranslationX + tabWidth, getHeight(), mPaint);
    }
}
