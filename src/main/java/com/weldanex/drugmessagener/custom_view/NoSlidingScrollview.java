/*
 * Turns vertical scroll distance into a translucent background colour string and passes it to a
 * registered listener. A touch-down seen in onInterceptTouchEvent arms the tracking. After that,
 * each onScrollChanged measures the distance from the first recorded offset, maps it to an alpha
 * and builds a "#AARRGGBB" string on the fixed colour 307fe2 for the listener.
 */
package com.weldanex.drugmessagener.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.weldanex.drugmessagener.utils.LogUtils;

/**
 * 
 * @description 自定义ScrollView，目的是为了监控滑动的位置，改变activity背景的透明度
 * 
 */

public class NoSlidingScrollview extends ScrollView {

	private static final String TAG = "NoSlidingScrollview";
	/**
	 * Set on the first ACTION_DOWN and never cleared here, so colour updates start only after the
	 * view has been touched once.
	 */
	private boolean isStart;

	public NoSlidingScrollview(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	private int lastY = 0;

	/**
	 * lastY is latched once, from the old offset of the first armed scroll event, and every later
	 * distance is measured from it.
	 */
	private boolean isSetLastY;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			isStart = true;
			break;
		}

		return super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		if (isStart) {
			
			if (!isSetLastY) {
				lastY = oldt;
				isSetLastY=true;
			}

			float distance = Math.abs(t - lastY);

			// Caps the distance at 300 px so the alpha stops growing past that point.
			if (distance > 300) {
				distance = 300;
			}
			// At the 300 cap this gives 300 / 3.75 * 2.55 = 204 = 0xcc, so the check below only
			// guards the limit; a distance of 150 gives 102 = 0x66.
			int alpha = (int) (distance / 3.75 * 2.55);
			if (alpha > 0xcc) {
				alpha = 0xcc;
			}
			String hexAlpha = Integer.toHexString(alpha);
			// Pads a one-digit hex value such as "a" to "0a" so the string always has two alpha
			// digits before the six colour digits.
			if (hexAlpha.length() == 1) {
				hexAlpha = "0" + hexAlpha;
			}

			final String resultAlpha = "#" + hexAlpha + "307fe2";

			LogUtils.d(TAG, "alpha" + alpha + "temalpha" + hexAlpha);
			// 通过接口回传背景色
			if(mListener!=null){
				mListener.oncolorChange(resultAlpha);
			}
			
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}

	private onBackGroudColorChangeListener mListener;
	/**设置背景色变化的监听
	 * @param onColorChangeListener
	 */
	public void setOncolorChangeListener(onBackGroudColorChangeListener onColorChangeListener){
		mListener = onColorChangeListener;
	}

	public interface onBackGroudColorChangeListener {
				void oncolorChange(String alphaStr);
	}
}
