/*
 * Draws a vertical strip of the letters A to Z plus "#" and reports which letter the finger is
 * over. dispatchTouchEvent maps the touch y to a letter index, stores it in m_iChoose and calls
 * the listener. onDraw highlights that index and, while a finger is down, tints the background.
 * ACTION_UP clears both and notifies the listener.
 */
package com.weldanex.drugmessagener.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * 
 * @description 字母索引快速定位控件
 * 
 */
public class QuickLocateListView extends View {
	private String[] m_arrstrLetters = { "A", "B", "C", "D", "E", "F", "G",
			"H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
			"U", "V", "W", "X", "Y", "Z", "#" };

	/**
	 * Index of the highlighted letter, or -1 when none is chosen.
	 */
	private int m_iChoose = -1;
	private Paint m_paint = new Paint();

	/**
	 * True from ACTION_DOWN until ACTION_UP; onDraw paints the faint background only while it is
	 * set.
	 */
	private boolean m_bShowBkg = false;

	public QuickLocateListView(Context context) {
		super(context);
	}

	public QuickLocateListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public QuickLocateListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (m_bShowBkg) {
			canvas.drawColor(Color.parseColor("#10000000"));
		}

		int height = getHeight();

		int width = getWidth();
		// Each of the 27 symbols gets an equal band; integer division leaves any remainder unused
		// at the bottom.
		int singleHeight = height / m_arrstrLetters.length;

		// 根据当前屏幕来动态的生成最佳 textSize
		DisplayMetrics dm = this.getResources().getDisplayMetrics();
		int scrHeight = dm.heightPixels;
		// Text size follows the screen width in pixels, not the width of this view.
		int textSize = getTheTextSize(dm.widthPixels, scrHeight);

		for (int i = 0; i < m_arrstrLetters.length; i++) {
			m_paint.setColor(Color.parseColor("#73767e"));

			m_paint.setTextSize(textSize);
			m_paint.setTypeface(Typeface.DEFAULT_BOLD);
			m_paint.setAntiAlias(true);

			if (i == m_iChoose) {
				m_paint.setColor(Color.parseColor("#000000"));
				m_paint.setFakeBoldText(true);
			}

			// 字母居中
			float xPos = width / 2 - m_paint.measureText(m_arrstrLetters[i])
					/ 2;
			// The baseline sits at the bottom of band i; with a height of 540, singleHeight is 20,
			// so "C" (i = 2) is drawn at y = 60.
			float yPos = singleHeight * i + singleHeight;
			canvas.drawText(m_arrstrLetters[i], xPos, yPos, m_paint);
			// Resetting keeps the chosen letter's black colour and fake bold from carrying over to
			// the next letter.
			m_paint.reset();
		}
	}

	/**
	 * Picks a fixed size from width breakpoints: a width of 720 falls in the up-to-800 band and
	 * gives 26, and anything over 800 gives 30.
	 */
	public int getTheTextSize(int scrWidth, int scrHeight) {
		int textSize = 30;
		// 根据当前屏幕来动态的生成最佳 textSize
		if (scrWidth <= 240) {
			textSize = 9;
		} else if (scrWidth <= 320) {
			textSize = 12;
		} else if (scrWidth <= 480) {
			textSize = 18;
		} else if (scrWidth <= 540) {
			textSize = 22;
		} else if (scrWidth <= 800) {
			textSize = 26;
		} else {
			textSize = 30;
		}
		return textSize;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		final float y = event.getY();
		final int oldChoose = m_iChoose;
		final OnTouchingLetterChangedListener listener = m_oOnTouchingLetterChangedListener;
		// Truncates toward zero; with a height of 540 and y = 65, 65 / 540 * 27 = 3.25 gives 3
		// ("D"). Indexes outside 0 to 26 are ignored by the range checks below.
		final int choose = (int) (y / getHeight() * m_arrstrLetters.length);

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			m_bShowBkg = true;
			// On touch-down the listener gets the letter, then onTouchingActionDown; nothing is
			// reported when no listener is set or the finger lands on the letter already chosen.
			if (oldChoose != choose && listener != null) {
				if (choose >= 0 && choose < m_arrstrLetters.length) {
					listener.onTouchingLetterChanged(m_arrstrLetters[choose]);
					m_iChoose = choose;
					m_oOnTouchingLetterChangedListener.onTouchingActionDown();
					invalidate();
				}
			}

			break;
		case MotionEvent.ACTION_MOVE:
			// Only a change of band is reported, so sliding within one letter's band does not
			// repeat callbacks.
			if (oldChoose != choose && listener != null) {
				if (choose >= 0 && choose < m_arrstrLetters.length) {
					listener.onTouchingLetterChanged(m_arrstrLetters[choose]);
					m_iChoose = choose;
					invalidate();
				}
			}

			break;
		case MotionEvent.ACTION_UP:
			// Clears the highlight and background whether or not a listener is set;
			// onTouchingLetterOver is called only when one is.
			m_bShowBkg = false;
			m_iChoose = -1;
			if (m_oOnTouchingLetterChangedListener != null) {
				m_oOnTouchingLetterChangedListener.onTouchingLetterOver();
			}
			invalidate();

			break;
		}
		// 始终消费触摸事件
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	private OnTouchingLetterChangedListener m_oOnTouchingLetterChangedListener;

	/**
	 * 
	 * @description 设置监听letter change 事件
	 * @param onTouchingLetterChangedListener
	 * 
	 */
	public void setOnTouchingLetterChangedListener(
			OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
		this.m_oOnTouchingLetterChangedListener = onTouchingLetterChangedListener;
	}

	/**
	 * 
	 * @description letter 触屏事件监听
	 * 
	 */
	public interface OnTouchingLetterChangedListener {
		/*
		 * 选中 letter
		 */
		public void onTouchingLetterChanged(String s);

		/**
		 * ActionUp 了 letter
		 */
		public void onTouchingLetterOver();

		/**
		 * ActionDown 了 letter,可以做为手指显示的 letter 提示
		 */
		public void onTouchingActionDown();
	}

}
