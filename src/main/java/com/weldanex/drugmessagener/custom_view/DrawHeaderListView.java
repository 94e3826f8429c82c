/*
 * A ListView whose first header is a FrameLayout container that the user can stretch by pulling
 * down while the list sits at its top; on release the container animates back to its resting
 * height. init reads the resting height, the stretch limit and an optional header layout from XML
 * attributes, then adds the container as a header. onTouchEvent sends down, move and up/cancel to
 * helpers only while the container's top is at or below zero and pulling is enabled. The move
 * helper turns finger travel into a damped stretch and posts height changes for the next animation
 * frame. The up/cancel helper starts a smooth change back to mDrawHeight, and setDrawHeightImpl
 * clamps any requested height and reports the stretch to the drag listener.
 */
package com.weldanex.drugmessagener.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.weldanex.R;

public class DrawHeaderListView extends ListView
{
	///////////////////////////////////////////////////////////////
	//////////////////////常量///////////////////////////////////////
	///////////////////////////////////////////////////////////////
	private static final String TAG = "DrawHeaderListView";
	private static final boolean DEBUG = false;
	/**
	 * Stretch limit in pixels, used when the max_draw_length attribute is absent.
	 */
	private static final int DEFAULT_MAX_DRAW_HEIGHT = 10000;

	static final int DEMO_CHANGE_INTERVAL = 225;

	public static final int SMOOTH_CHANGE_DURATION_MS = 200;
	public static final int SMOOTH_CHANGE_LONG_DURATION_MS = 325;

	/**
	 * Fraction of finger travel that is thrown away; only the rest, about a quarter, becomes
	 * stretch.
	 */
	private static final float DAMPING_FACTOR = 0.75f;

	///////////////////////////////////////////////////////////////
	//////////////////////变量///////////////////////////////////////
	///////////////////////////////////////////////////////////////
	private int mDrawHeight = -1;

	/**
	 * Extra pixels the container may grow past mDrawHeight; a value read from XML is not clamped
	 * here, but setMaxDrawLength and the getter keep it at 0 or more.
	 */
	private int mMaxDrawLength = DEFAULT_MAX_DRAW_HEIGHT;

	private FrameLayout mDrawHeaderContainer;

	/**
	 * Latest height animation started by smoothChangeHeightTo, which calls cancel on it before
	 * creating a new one.
	 */
	private HeightAnimator mCurrentSmoothChangeHeightRunnable;

	/**
	 * Damped stretch in pixels from the latest downward move; reset to 0 on down and when a move
	 * has no vertical distance.
	 */
	int mDrawLength;

	private int mTouchSlop;

	/**
	 * Together with mInitialMotionX, the gesture origin; it is reset on down, on mostly horizontal
	 * moves, on up/cancel and whenever an event falls through to the ListView.
	 */
	private float mInitialMotionY;

	private float mInitialMotionX;

	private boolean mDrawable = true;

	/**
	 * True once the custom path has anchored a gesture; when a move arrives without it,
	 * onTouchMove anchors at that move.
	 */
	private boolean mDown;

	/**
	 * True while a downward pull is stretching the header; on release it makes the ListView
	 * receive a cancel instead of the real up.
	 */
	private boolean mDrag;

	DrawHeaderListView.OnDrawBackListener mOnDrawBackListener;

	Interpolator mScrollAnimationInterpolator;

	private OnDragListener mOnDragListener;

	/**
	 * Handed to the bounce-back animation started in onTouchUpAndCancel.
	 */
	private AnimationCallback mFinishedListener = new HeaderDrawBackCallback(this);

	///////////////////////////////////////////////////////////////
	//////////////////////外部接口///////////////////////////////////////
	///////////////////////////////////////////////////////////////

	public DrawHeaderListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	public DrawHeaderListView(Context context)
	{
		this(context, null);
	}

	public DrawHeaderListView(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.listViewStyle);
	}

	private void init(Context context, AttributeSet attrs)
	{
		// The typed array is recycled only after all three values have been read.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawHeaderListView);
		// 属性下标：0 头部布局，1 展开高度，2 最大拉伸距离
		mDrawHeight = a.getDimensionPixelOffset(R.styleable.DrawHeaderListView_draw_height, mDrawHeight);
		mMaxDrawLength = a.getDimensionPixelOffset(R.styleable.DrawHeaderListView_max_draw_length, DEFAULT_MAX_DRAW_HEIGHT);
		int headerLayoutId = a.getResourceId(R.styleable.DrawHeaderListView_draw_header_layout, 0);
		a.recycle();
		mDrawHeaderContainer = new FrameLayout(context);
		mDrawHeaderContainer.setClickable(true);
		mDrawHeaderContainer.setLongClickable(true);
		mDrawHeaderContainer.setOnLongClickListener(new HeaderLongClickListener(this));
		// Added in the constructor, so the container is the first header and is in place before
		// any adapter is set.
		addHeaderView(mDrawHeaderContainer);
		// Only a non-negative attribute value is applied now; otherwise mDrawHeight stays -1 until
		// setDrawHeightImpl adopts the measured height.
		if (mDrawHeight >= 0)
		{
			setDrawHeight(mDrawHeight, false);
		}
		// Over-scroll is turned off, so a pull past the top stretches the header and does not show
		// the edge effect.
		ViewCompat.setOverScrollMode(this, ViewCompat.OVER_SCROLL_NEVER);
		// A resource id of 0 means no header layout was given.
		if (headerLayoutId > 0)
		{
			setDrawHeaderView(inflate(context, headerLayoutId, null));
		}
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * 设置展开后显示的View视图。
	 * 
	 * @param view 展开后显示的View视图，可以为null。
	 */
	public void setDrawHeaderView(View view)
	{
		// A null view is ignored, and each call adds another child, while getDrawHeaderView
		// returns only the first.
		if (view != null)
		{
			mDrawHeaderContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		}
	}

	public View getDrawHeaderView()
	{
		return mDrawHeaderContainer.getChildCount() == 0 ? null : mDrawHeaderContainer.getChildAt(0);
	}

	/**
	 * 设置用户可以最大拉伸多少距离。距离为0则表示不可拉动。
	 * 
	 * @param maxDrawLength 用户可以最大拉伸多少距离。
	 */
	public void setMaxDrawLength(int maxDrawLength)
	{
		this.mMaxDrawLength = maxDrawLength < 0 ? 0 : maxDrawLength;
	}

	/**
	 * 返回用户可以最大拉伸多少距离数值。
	 * 
	 * @return 用户可以最大拉伸多少距离。
	 */
	public int getMaxDrawLength()
	{
		return mMaxDrawLength < 0 ? 0 : mMaxDrawLength;
	}

	/**
	 * 设置展开后显示的高度。高度大于等于0。
	 * 
	 * @param height 展开后显示的View视图的高度。
	 */
	public void setDrawHeight(int height)
	{
		setDrawHeight(height, false);
	}

	/**
	 * 设置展开后显示的高度。高度大于等于0。
	 * 
	 * @param height 展开后显示的View视图的高度。
	 * @param dopost 是否以动画平滑改变到该高度
	 */
	public void setDrawHeight(int height, boolean dopost)
	{
		// A negative height becomes 0; with dopost the change animates from the container's
		// current height, otherwise the layout params are written at once.
		this.mDrawHeight = height < 0 ? 0 : height;
		if (dopost)
		{
			smoothChangeHeightTo(mDrawHeight);
		}
		else
		{
			ViewGroup.LayoutParams lp = mDrawHeaderContainer.getLayoutParams();
			if (lp == null)
			{
				// On the call from init the container has no params yet, so list-item params are
				// created with the new height.
				lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mDrawHeight);
			}
			else
			{
				lp.height = mDrawHeight;
			}
			mDrawHeaderContainer.setLayoutParams(lp);
		}
	}

	/**
	 * 返回展开后显示的高度。
	 * 
	 * @return 展开后显示的高度。
	 */
	public int getDrawHeight()
	{
		return mDrawHeight;
	}

	/**
	 * 设置回弹执行监听器。
	 */
	public void setOnDrawBackListener(DrawHeaderListView.OnDrawBackListener l)
	{
		mOnDrawBackListener = l;
	}

	/**
	 * 设置拖动过程事件监听器。
	 */
	public void setOnDragListener(OnDragListener l)
	{
		mOnDragListener = l;
	}

	/**
	 * 设置头部区域高度的底层方法。
	 * 
	 * @param height 头部区域高度
	 */
	void setDrawHeightImpl(int height)
	{
		// Returns without change when the container has no layout params. Example: with
		// mDrawHeight 200 and mMaxDrawLength 10000, a request of 250 gives onDrag 50, and a
		// request of 150 is raised to 200 and gives onDrag 0.
		FrameLayout container = mDrawHeaderContainer;
		AbsListView.LayoutParams lp = (AbsListView.LayoutParams)container.getLayoutParams();
		if (lp == null)
		{
			return;
		}
		int initialDrawHeight = mDrawHeight;
		if (initialDrawHeight < 0)
		{
			// First stretch with no preset height: the container's current height becomes the
			// resting height.
			initialDrawHeight = container.getHeight();
			mDrawHeight = initialDrawHeight;
			lp.height = mDrawHeight;
		}
		int maxHeight = initialDrawHeight + mMaxDrawLength;
		if (height > maxHeight)
		{
			height = maxHeight;
		}
		else if (height < initialDrawHeight)
		{
			height = initialDrawHeight;
		}
		if (mOnDragListener != null)
		{
			mOnDragListener.onDrag(this, height - initialDrawHeight);
		}
		// The listener fires on every call, but layout is requested only when the height really
		// changes.
		if (lp.height != height)
		{
			lp.height = height;
			container.setLayoutParams(lp);
		}
	}

	/**
	 * 设置头部区域高度的代理执行方法。通过ViewCompat.postOnAnimation执行。
	 * 
	 * @param height 头部区域高度
	 */
	private void setDrawHeightInner(int height)
	{
		// The height is set on the next animation frame through DrawHeightSetter, not immediately.
		ViewCompat.postOnAnimation(this, new DrawHeightSetter(this, height));
	}

	/**
	 * 该值是否可拉动的的控制字段，如果为可拉动则在松开后自动回弹
	 */
	public void setDrawable(boolean drawable)
	{
		this.mDrawable = drawable;
	}

	/**
	 * 返回是否可拉动的的控制字段
	 */
	public boolean isDrawable()
	{
		return mDrawable;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// The custom path runs only when the container's top is at or below zero and pulling is
		// enabled; otherwise the header is pushed back to mDrawHeight if it differs, and the
		// ListView handles the event.
		if (mDrawHeaderContainer.getTop() >= 0 && mDrawable)
		{
			switch (event.getAction() & MotionEvent.ACTION_MASK)
			{
				case MotionEvent.ACTION_DOWN:
					return onTouchDown(event);
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					return onTouchUpAndCancel(event);
				case MotionEvent.ACTION_MOVE:
					return onTouchMove(event);
				default:
					break;
			}
		}
		else
		{
			int height = mDrawHeaderContainer.getHeight();
			if (height != mDrawHeight)
			{
				setDrawHeightInner(mDrawHeight);
			}
		}
		// Reached by non-custom events and by actions the switch ignores; it resets the origin and
		// clears mDown so the next custom move re-anchors.
		mInitialMotionY = event.getY();
		mInitialMotionX = event.getX();
		mDown = false;
		return super.onTouchEvent(event);
	}

	private boolean onTouchDown(MotionEvent event)
	{
		mInitialMotionY = event.getY();
		mInitialMotionX = event.getX();
		mDrawLength = 0;
		mDown = true;
		// The ListView still sees the down so item presses and scrolling can begin, but true is
		// returned either way.
		super.onTouchEvent(event);
		return true;
	}

	private boolean onTouchMove(MotionEvent event)
	{
		boolean ok = false;
		boolean done = false;// 是否交由父类处理该事件
		if (!mDown)
		{
			mInitialMotionY = event.getY();
			mInitialMotionX = event.getX();
			mDrawLength = 0;
			mDown = true;
		}
		float curMotionY = event.getY();
		float curMotionX = event.getX();
		float dy = curMotionY - mInitialMotionY;
		float dx = curMotionX - mInitialMotionX;
		// A move that is more horizontal than vertical re-anchors at the current point and is
		// consumed without reaching the ListView.
		if (Math.abs(dy) < Math.abs(dx))
		{
			mInitialMotionY = event.getY();
			mInitialMotionX = event.getX();
			ok = true;
		}
		else
		{
			// Truncated toward zero, so a drift of 0.6 pixels counts as no movement.
			int distance = (int)(curMotionY - mInitialMotionY);
			if (distance != 0)
			{
				if (distance > 0)
				{
					// For a downward pull the ListView gets a copied move at the original x,
					// placed at most slop plus one pixel below the origin, rather than the real
					// point; the copy is recycled after use.
					MotionEvent copy = MotionEvent.obtain(event);
					copy.setAction(MotionEvent.ACTION_MOVE);
					if (dy > mTouchSlop)
					{
						copy.setLocation(mInitialMotionX, mInitialMotionY + mTouchSlop + 1);
					}
					else
					{
						copy.setLocation(mInitialMotionX, mInitialMotionY);
					}
					super.onTouchEvent(copy);
					copy.recycle();
					mDrag = true;
					// 按阻尼系数DAMPING_FACTOR缩减实际移动距离，
					// 得到带阻力感的拉伸效果
					mDrawLength = distance - (int)(distance * DAMPING_FACTOR + 0.5f);
					// The origin is not moved, so distance is total travel. Example: 100 pixels
					// gives 100 - (int)(75.5) = 25, and the posted target is mDrawHeight + 25,
					// which setDrawHeightImpl caps at mDrawHeight + mMaxDrawLength.
					setDrawHeightInner(mDrawHeight + mDrawLength);
					done = false;
				}
				else
				{
					// An upward move ends the stretch and hands the original event to the ListView
					// so the list scrolls.
					mDrag = false;
					done = true;
				}
			}
			else
			{
				// With no vertical travel, the header is sent back to its resting height if it
				// differs.
				mDrag = false;
				mDrawLength = 0;
				int height = mDrawHeaderContainer.getHeight();
				if (height != mDrawHeight)
				{
					setDrawHeightInner(mDrawHeight);
				}
			}
			ok = true;
		}
		if (done)
		{
			return super.onTouchEvent(event);
		}
		return ok;
	}

	private boolean onTouchUpAndCancel(MotionEvent event)
	{
		// After a stretch the ListView receives a cancel, so the release is not handled as an up
		// on a list item.
		if (!mDrag)
		{
			super.onTouchEvent(event);
		}
		else
		{
			MotionEvent copy = MotionEvent.obtain(event);
			copy.setAction(MotionEvent.ACTION_CANCEL);
			super.onTouchEvent(copy);
			copy.recycle();
		}

		mDown = false;
		mDrag = false;
		mInitialMotionY = event.getY();
		mInitialMotionX = event.getX();
		// Bounces back to the resting height with the default duration and mFinishedListener.
		smoothChangeHeightTo(mDrawHeight, mFinishedListener);
		return true;
	}

	/**
	 * 返回回弹动画时长，单位毫秒，默认为{@link #SMOOTH_CHANGE_DURATION_MS}。
	 * 
	 * @return 回弹动画时长，毫秒数值。
	 */
	protected int getSmoothChangeDuration()
	{
		return SMOOTH_CHANGE_DURATION_MS;
	}

	/**
	 * 返回长过程回弹动画时长，单位毫秒，默认为{@link #SMOOTH_CHANGE_LONG_DURATION_MS}。
	 * 
	 * @return 回弹动画时长，毫秒数值。
	 */
	protected int getSmoothChangeDurationLonger()
	{
		return SMOOTH_CHANGE_LONG_DURATION_MS;
	}

	/**
	 * 采用默认动画执行时间，缓慢改变到目标高度值。
	 * 
	 * @param height 目标高度值
	 */
	protected final void smoothChangeHeightTo(int height)
	{
		long duration = getSmoothChangeDuration();
		smoothChangeHeightTo(height, duration);
	}

	protected final void smoothChangeHeightTo(int toValue, AnimationCallback onListener)
	{
		long duration = getSmoothChangeDuration();
		smoothChangeHeightTo(toValue, duration, 0L, onListener);
	}

	/**
	 * 采用较长的时间过程缓慢改变到目标高度值。
	 * 
	 * @param height 目标高度值
	 */
	protected final void smoothChangeHeightToLonger(int height)
	{
		long longer = getSmoothChangeDurationLonger();
		smoothChangeHeightTo(height, longer);
	}

	private final void smoothChangeHeightTo(int toValue, long duration)
	{
		smoothChangeHeightTo(toValue, duration, 0L, null);
	}

	/**
	 * Starts from the container's current height; when that already equals toValue no animator is
	 * created, so onListener is never handed over.
	 */
	final void smoothChangeHeightTo(int toValue, long duration, long delayMillis, AnimationCallback onListener)
	{
		if (mCurrentSmoothChangeHeightRunnable != null)
		{
			mCurrentSmoothChangeHeightRunnable.cancel();
		}
		int from = mDrawHeaderContainer.getHeight();
		if (from != toValue)
		{
			if (mScrollAnimationInterpolator == null)
			{
				// The interpolator is created once, on the first animation, and kept.
				mScrollAnimationInterpolator = new DecelerateInterpolator();
			}
			mCurrentSmoothChangeHeightRunnable = new HeightAnimator(this, from, toValue, duration, onListener);
			// A positive delay uses postDelayed; otherwise the animator is posted to run on a
			// later pass of the message queue.
			if (delayMillis > 0)
			{
				postDelayed(mCurrentSmoothChangeHeightRunnable, delayMillis);
			}
			else
			{
				post(mCurrentSmoothChangeHeightRunnable);
			}
		}
	}

	private final void smoothChangeHeightToAndBack(int toValue)
	{
		// Uses the constant directly, so an override of getSmoothChangeDuration does not change
		// this duration.
		long duration = SMOOTH_CHANGE_DURATION_MS;
		smoothChangeHeightTo(toValue, duration, 0L, new HeaderCollapseCallback(this));
	}

	///////////////////////////////////////////////////////////////
	//////////////////////inner classes///////////////////////////////////////
	///////////////////////////////////////////////////////////////

	/**
	 * 回弹执行监听器回调接口定义
	 * 
	 */
	public interface OnDrawBackListener
	{
		/**
		 * 回弹回调。
		 * 
		 * @param view 触发的DrawHeaderListView
		 * @param height 回弹高度
		 */
		void onDrawBack(DrawHeaderListView view, int height);
	}

	/**
	 * 拖动过程监听器回调接口定义
	 * 
	 */
	public interface OnDragListener
	{
		/**
		 * 该方法在头部高度因拉动改变时触发。
		 * 
		 * @param view 被拉动的嵌入视图
		 * @param changeDrawHeight 相对展开高度的拉伸距离。
		 */
		void onDrag(DrawHeaderListView view, int changeDrawHeight);
	}
}
