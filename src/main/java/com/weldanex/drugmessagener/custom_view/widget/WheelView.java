package com.weldanex.drugmessagener.custom_view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A vertical picker wheel: the current item in the middle between two lines, with its neighbours
 * above and below. Dragging moves the items; on release the nearest item snaps to the middle. A
 * tap above or below the middle moves to the tapped item.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private static final int SETTLE_DURATION = 300;

    /**
     * Text size in pixels; may be set directly before the wheel is laid out.
     */
    public int TEXT_SIZE;

    private WheelAdapter adapter;
    private int currentItem;
    private boolean isCyclic;
    /**
     * Text drawn after the current item, such as a unit.
     */
    String label;

    private int scrollingOffset;
    private float lastY;
    private float downY;
    private Scroller scroller;
    private final int touchSlop;
    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TEXT_SIZE = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        itemPaint.setColor(Color.GRAY);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(Color.BLACK);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(2);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A shorter list (e.g. fewer days in a month) keeps the current item on the wheel.
        if (currentItem >= adapter.getItemsCount()) {
            currentItem = adapter.getItemsCount() - 1;
        }
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    /**
     * The curve of the snap back to the middle after a drag.
     */
    public void setInterpolator(Interpolator interpolator) {
        scroller.forceFinished(true);
        scroller = new Scroller(getContext(), interpolator);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indexes wrap round on a cyclic wheel and are ignored otherwise.
     */
    public void setCurrentItem(int index) {
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            onCurrentItemChanged(old, index);
        }
        invalidate();
    }

    /**
     * Called after the current item has changed, whether set in code or by the user.
     */
    protected void onCurrentItemChanged(int oldValue, int newValue) {
    }

    private String itemText(int index) {
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return null;
            }
            index = ((index % count) + count) % count;
        }
        return adapter.getItem(index);
    }

    private int getItemHeight() {
        return TEXT_SIZE * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        itemPaint.setTextSize(TEXT_SIZE);
        valuePaint.setTextSize(TEXT_SIZE);
        float textWidth = valuePaint.measureText("0") * adapter.getMaximumLength();
        if (label != null) {
            textWidth += valuePaint.measureText(label) * 2;
        }
        int width = (int) textWidth + TEXT_SIZE * 2 + getPaddingLeft() + getPaddingRight();
        int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        itemPaint.setTextSize(TEXT_SIZE);
        valuePaint.setTextSize(TEXT_SIZE);
        int itemHeight = getItemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Baseline offset that centres a line of text vertically on a y position.
        float textOffset = -(valuePaint.descent() + valuePaint.ascent()) / 2;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            String text = itemText(currentItem + i);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollingOffset;
            if (i == 0) {
                canvas.drawText(text, centerX, y + textOffset, valuePaint);
            } else {
                canvas.drawText(text, centerX, y + textOffset, itemPaint);
            }
        }
        if (label != null) {
            float x = centerX + valuePaint.measureText(itemText(currentItem)) / 2 + TEXT_SIZE / 4f;
            valuePaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, x, centerY + textOffset, valuePaint);
            valuePaint.setTextAlign(Paint.Align.CENTER);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int itemHeight = getItemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                downY = lastY;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollingOffset += (int) (event.getY() - lastY);
                lastY = event.getY();
                // Dragging down by half an item brings the previous item to the middle.
                while (scrollingOffset > itemHeight / 2) {
                    if (!step(-1)) {
                        scrollingOffset = itemHeight / 2;
                        break;
                    }
                    scrollingOffset -= itemHeight;
                }
                while (scrollingOffset < -itemHeight / 2) {
                    if (!step(1)) {
                        scrollingOffset = -itemHeight / 2;
                        break;
                    }
                    scrollingOffset += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getAction() == MotionEvent.ACTION_UP
                        && Math.abs(event.getY() - downY) < touchSlop) {
                    int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    scrollingOffset = 0;
                    if (steps != 0) {
                        setCurrentItem(currentItem + steps);
                    }
                    invalidate();
                } else if (scrollingOffset != 0) {
                    scroller.startScroll(0, scrollingOffset, 0, -scrollingOffset, SETTLE_DURATION);
                    invalidate();
                }
                break;
        }
        return true;
    }

    /**
     * Moves the current item by one; false at either end of a wheel that does not cycle.
     */
    private boolean step(int direction) {
        int count = adapter.getItemsCount();
        int next = currentItem + direction;
        if (!isCyclic && (next < 0 || next >= count)) {
            return false;
        }
        setCurrentItem(((next % count) + count) % count);
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollingOffset = scroller.getCurrY();
            invalidate();
        }
    }
}
