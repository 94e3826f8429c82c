/*
 * A ListView that measures every row at full height and takes no touch input, for use inside a
 * scrolling parent.
 */
package com.weldanex.drugmessagener.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 
 * @description 解决ListView在ScrollView中只显示一行的问题
 * 
 */
public class NonScrollListView extends ListView {

	public NonScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 让ListView在ScrollView中显示完全
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A very large AT_MOST height, kept inside the MeasureSpec size bits, lets the list
		// measure to the sum of its rows instead of one row.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	//屏蔽自身的触摸事件
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Returning false without calling super means neither the list nor its rows get touch
		// events, so item clicks and list scrolling do not happen in this view.
		return false;
	}

}
