/*
 * A ViewPager whose paging can be switched off. While onTouchable is false, both touch hooks
 * return false, so the pager neither takes a gesture from its children nor scrolls itself.
 */
package com.weldanex.drugmessagener.custom_view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CViewPager extends ViewPager{

	/**
	 * Set to true by init() in both constructors, so paging is on by default.
	 */
	private boolean onTouchable;

	public CViewPager(Context context) {
		super(context);
		init();
	}
	
	public CViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private void init() {
		this.onTouchable = true;
	}
	
	public boolean isOnTouchable() {
		return onTouchable;
	}
	
	public void setOnTouchable(boolean onTouchable) {
		this.onTouchable = onTouchable;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!onTouchable) {
			return false;
		}
		return super.onTouchEvent(ev);
	}
	
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!onTouchable) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
