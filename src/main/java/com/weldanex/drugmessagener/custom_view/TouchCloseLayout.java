/*
 * Wraps an activity's content so that a horizontal swipe can close the activity, optionally over a
 * screenshot of another listed activity's layout. dispatchTouchEvent feeds moves to a
 * GestureDetector. On release it either animates the content back to zero or, when finish is set,
 * slides it off screen or finishes at once. computeScroll steps the Scroller, scales or shifts the
 * screenshot, fades the background, and finishes the activity once a closing slide stops. The
 * static helpers finish activities listed by DMActivityManager and remove them from the returned
 * list.
 */
package com.weldanex.drugmessagener.custom_view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.weldanex.drugmessagener.manager.DMActivityManager;

import java.util.LinkedList;

public class TouchCloseLayout extends RelativeLayout {
	private static final String TAG = "TouchCloseLayout";

	private Context context;
	private GestureDetector mGestureDetector;

	/**
	 * Decided on each ACTION_DOWN; false passes the whole gesture to the children.
	 */
	private boolean touchIn=true;
	final int THRESHOLD_VALUE = 50;
	private final int IMAGE_OFFSET_BASE = 2;

	int mFinishWidth;
	private Activity mActivity;
	private ImageView mImageView;
	private TouchCloseLayout.IInTouchFrame iInTouchFrame;
	TouchCloseLayout.IOnTouchClose iOnTouchClose;
	private boolean mTouchScrollable = false;
	/**
	 * True only when a screenshot was installed; it selects the animated reset and closing slides.
	 */
	boolean mWithAnimation=false;

	/**
	 * When this equals X the layout consumes the events; it is reset to NONE on every release.
	 */
	ScrollDirection mScrollDirection = ScrollDirection.NONE;

	private Bitmap mScreenshot;
	private Scroller mScroller;
	private int mScreenWidth;

	public TouchCloseLayout(Context context) {
		super(context);
		init(context);
	}

	public TouchCloseLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public void setTouchCloseListener(TouchCloseLayout.IOnTouchClose iOnTouchClose){
		this.iOnTouchClose=iOnTouchClose;
	}
	public void setInTouchFrame(TouchCloseLayout.IInTouchFrame iInTouchFrame){
		this.iInTouchFrame=iInTouchFrame;
	}

	/**
	 * Works only when a screenshot exists; it then also drops the Scroller, after which the
	 * smoothScroll methods and computeScroll do nothing.
	 */
	public void release() {
		try {
			if(mScreenshot!=null){
				mImageView.setImageBitmap(null);
				if(!mScreenshot.isRecycled()){
					mScreenshot.recycle();
				}
				mScreenshot=null;
				mScroller=null;
				mGestureDetector=null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The animated mode needs Honeycomb or later and both flags, turns on hardware acceleration
	 * for the window, and stays on only if a screenshot was captured.
	 */
	public void setTouchScrollInfo(boolean touchScrollable,boolean animated,ImageView imageView,String tag) {
		if(mGestureDetector==null)
		{
			mGestureDetector=new GestureDetector(context, new TouchCloseGestureListener(this));
		}
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB&&touchScrollable&&animated){
			mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
			   WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
			mWithAnimation=setImageView(imageView,tag);
		}else{
			mWithAnimation=false;
		}
		this.mTouchScrollable=touchScrollable;
	}
	
	/**
	 * Walks from the last entry down to the first whose tag differs from tag. A live activity
	 * there supplies the layout to capture, while a missing or finishing one gives false. Needs
	 * two or more entries.
	 */
	private boolean setImageView(ImageView imageView,String tag) {
		try {
			LinkedList<TouchCloseLayout.ITouchCloseGetView> activitys=DMActivityManager.getInstance().getActivitys();
			if(imageView!=null&&activitys!=null&&activitys.size()>1){
				mImageParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				mImageView=imageView;
				for(int i=activitys.size()-1;i>=0;--i){
					TouchCloseLayout.ITouchCloseGetView view=activitys.get(i);
					if(view!=null&&!view.getTag().equals(tag)){
						if(view.getActivity()!=null&&!view.getActivity().isFinishing())
						{
							mTouchLayoutBefore=view.getTouchCloseLayout();
							return setImageBitmap();
						}else{
							return false;
						}
					}
				}
			}
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Swaps any held screenshot for a fresh capture of the earlier layout, recycling the old
	 * bitmap first. Returns true only when a capture succeeded.
	 */
	private boolean setImageBitmap()
	{
		try {
			if(mImageView!=null&&mTouchLayoutBefore!=null)
			{
				Bitmap printScreen=mTouchLayoutBefore.getPrintScreen();
				if(printScreen!=null){
					if(mScreenshot!=null){
						mImageView.setImageBitmap(null);
						if(!mScreenshot.isRecycled()){
							mScreenshot.recycle();
						}
						mScreenshot=null;
					}
					mScreenshot=printScreen;
					if(!finish){
						mImageView.setImageBitmap(mScreenshot);
					}
					mImageView.setScaleType(ScaleType.FIT_XY);
					mImageView.post(new ZoomAnimRunnable(this));
					if(mScreenshot!=null) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}
	/**
	 * Finishes and removes every entry except the first and the last; for example, size 5 removes
	 * indices 3, 2 and 1. Walking downward keeps the indices still to visit valid after each
	 * remove.
	 */
	public static void closerHistorys() {
		LinkedList<TouchCloseLayout.ITouchCloseGetView> activitys=DMActivityManager.getInstance().getActivitys();
		if(activitys!=null&&activitys.size()>2){
			try {
				for(int i=activitys.size()-2;i>0;--i){
					TouchCloseLayout.ITouchCloseGetView view=activitys.get(i);
					if(view!=null){
						Activity activity=view.getActivity();
						activitys.remove(i);
						if(activity!=null)
						{
							try {
								activity.finish();
							} catch (Exception e2) {
								e2.printStackTrace();
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Like closerHistorys, but stops at the first entry whose tag equals the class's simple name,
	 * leaving it and every entry before it open.
	 */
	public static void closeHistoryActivityWhileEquals(Class<? extends Activity> clazz){
		if(clazz!=null){
			LinkedList<TouchCloseLayout.ITouchCloseGetView> activitys=DMActivityManager.getInstance().getActivitys();
			if(activitys!=null&&activitys.size()>2){
				try {
					for(int i=activitys.size()-2;i>0;--i){
						TouchCloseLayout.ITouchCloseGetView view=activitys.get(i);
						if(view!=null){
							if(view.getTag().equals(clazz.getSimpleName())) {
								return;
							}
							Activity activity=view.getActivity();
							activitys.remove(i);
							if(activity!=null)
							{
								try {
									activity.finish();
								} catch (Exception e2) {
									e2.printStackTrace();
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	
	public void setTouchScrollable(boolean touchScrollable) {
		this.mTouchScrollable = touchScrollable;
	}

	public boolean isTouchScrollable() {
		return mTouchScrollable;
	}

	public boolean isWithAnimation() {
		return mWithAnimation;
	}
	
	private TouchCloseLayout mTouchLayoutBefore;
	/**
	 * The context must be an Activity, because it is cast here and finished later.
	 */
	private void init(Context context) {
		mActivity=(Activity) context;
		this.context = context;
		mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
		mFinishWidth = mScreenWidth / 2;
		mScroller = new Scroller(context);
	}
	float mX0=0,mX1=0;
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		try {
			boolean returnValue = false;
			if(ev!=null){
				if(!mTouchScrollable){
					returnValue = super.dispatchTouchEvent(ev);
				}else{
					if(ev.getAction()==MotionEvent.ACTION_UP){//抬起滑动检查重置滑动距离
						mX0=mX1=0;
					}
					int action = MotionEventCompat.getActionMasked(ev);
					if(action==MotionEvent.ACTION_DOWN){
						// With no frame callback every gesture is handled; a down outside the
						// frame sends the whole gesture to the children.
						if(iInTouchFrame!=null&&!iInTouchFrame.isInTouchFrame(action,(int)ev.getX(),(int)ev.getY())) {
							touchIn=false;
						}else {
							touchIn=true;
						}
					}
					if(!touchIn) {
						returnValue = super.dispatchTouchEvent(ev);
					}else {
						switch(action){
						case MotionEvent.ACTION_DOWN:
							if(mWithAnimation) {
								// A zero-duration scroll snaps the content home before a new drag
								// starts.
								smoothScrollTo(0, 0,0);//复位
							}
							if(mGestureDetector != null){
								mGestureDetector.onTouchEvent(ev);
							}
							// Once the gesture is horizontal, events stop reaching the children.
							returnValue =  (mScrollDirection==ScrollDirection.X)?true:super.dispatchTouchEvent(ev);
							break;
						case MotionEvent.ACTION_CANCEL:
						case MotionEvent.ACTION_UP:
							// Read before the reset so the final up is still consumed.
							boolean horizontalSwipe = mScrollDirection==ScrollDirection.X;
							mScrollDirection = ScrollDirection.NONE;
							if(!finish) {
								if(mWithAnimation) {
									smoothScrollTo(0, 0);//复位
								}
								returnValue = horizontalSwipe?true:super.dispatchTouchEvent(ev);
							}else{
								if(mWithAnimation){
									// Turning touch scrolling off lets computeScroll finish the
									// activity when this slide ends.
									mTouchScrollable=false;
									smoothScrollTo(-mScreenWidth, 0);//带动画的直接关闭页面
								}else{
									// Without animation the activity finishes at once, unless
									// autoFinish returns false.
									if(iOnTouchClose!=null){
										if(iOnTouchClose.autoFinish()){
											mActivity.finish();
										}
									}else{
										mActivity.finish();
									}
								}
								returnValue = horizontalSwipe?true:super.dispatchTouchEvent(ev);
							} 
							break;
						case MotionEvent.ACTION_POINTER_UP:
						case MotionEvent.ACTION_POINTER_DOWN:
							// Extra fingers are swallowed so they cannot disturb the swipe.
							returnValue = true;
							break;
						default:
							if(mGestureDetector != null){
								mGestureDetector.onTouchEvent(ev);
							}
							returnValue =  (mScrollDirection==ScrollDirection.X)?true:super.dispatchTouchEvent(ev);
							break;
						}
					}
				}
				return returnValue;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Distance is measured from the Scroller's final position, not getScrollX, so a new target
	 * replaces one in flight; for example, final X -200 and destX 0 give dx 200.
	 */
	public void smoothScrollTo(int destX, int destY) {
		if(mScroller!=null)
		{
			int scrollX = mScroller.getFinalX();
			int scrollY = mScroller.getFinalY();
			int dx = destX - scrollX;
			int dy = destY - scrollY;
			smoothScrollBy(dx, dy, 300);
		}
	}

	public void smoothScrollTo(int destX, int destY ,int durTime){
		if(mScroller!=null)
		{
			int scrollX = mScroller.getFinalX();
			int scrollY = mScroller.getFinalY();
			int dx = destX - scrollX;
			int dy = destY - scrollY;
			smoothScrollBy(dx, dy, durTime);
		}
	}

	public void smoothScrollBy(int dx, int dy, int durTime){
		if(mScroller!=null)
		{
			mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, dy,durTime);
			invalidate();
		}
	}

	/**
	 * Uses the Scroller's default duration.
	 */
	public void smoothScrollBy(int dx, int dy) {
		if(mScroller!=null)
		{
			mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, dy);
			invalidate();
		}
	}
	@Override
	public void computeScroll() {
		if(mScroller!=null)
		{
			if (mScroller.computeScrollOffset()) {
				// rate is the scroll distance as a share of screen width: 0 at rest and 1 when
				// fully slid.
				float x0 = Math.abs(getScrollX()) * 1.0f;
				float rate = x0 / mScreenWidth;
				switch(mAnimType){
				case ZOOM:
					// The screenshot grows from 95% to 100% of the layout as rate goes from 0 to
					// 1.
					setImageWidthAndHeight(IMAGEVIEW_SCALE_BASE+5*rate);
					break;
				case TRANSLATION:
					// In the default mode the image offset starts at half the width minus 50 and
					// moves toward 0; for example, width 1080 and rate 0.5 give 490 - 270 = 220.
					int startX = getWidth()/2-THRESHOLD_VALUE;
					startX = startX-(int)(getWidth()*rate/2);
					if(startX<0){
						startX = 0;
					}
					mImageView.scrollTo(startX, mScroller.getCurrY());
					break;
				}
				// The dim alpha falls from 150 at rest to 0 when fully slid.
				setBackgroundColor(Color.argb(((int) (150 * (1 - rate))), 0, 0, 0));
				scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
				postInvalidate();
			}else{
				// Finishes only after the release and the slide complete, with no window transition.
				if(finish && !mTouchScrollable){
					if(iOnTouchClose!=null){
						if(iOnTouchClose.autoFinish()){
							mActivity.finish();
						}
					}else{
						mActivity.finish();
					}
					mActivity.overridePendingTransition(0, 0);
				}
			}
			super.computeScroll();
		}
	}

	final int IMAGEVIEW_SCALE_BASE=95;
	AnimType mAnimType=AnimType.TRANSLATION;
	RelativeLayout.LayoutParams mImageParams=null;
	
	/**
	 * rate is a percentage, so 95 gives 95% of the width and height; this does nothing until
	 * setImageView has prepared the params.
	 */
	final void setImageWidthAndHeight(float rate){
		if(mImageView!=null&&mImageParams!=null){
			int width = (int) ((getWidth()*rate)/100f);
			int height= (int)((getHeight()*rate)/100f);
			mImageParams.width=width;
			mImageParams.height=height;
			mImageView.setLayoutParams(mImageParams);
		}
	}

	/**
	 * Read on release and when the Scroller stops, to decide whether to close.
	 */
	boolean finish=false;
	public float getMoveDistance(){
		return mX1-mX0;
	}


	/**
	 * Draws this layout into a new ARGB_8888 bitmap of its current size, and the caller owns the
	 * result. Any failure, including out of memory or a zero size, recycles the partial bitmap and
	 * returns null.
	 */
	public Bitmap getPrintScreen() {
		Bitmap bitmap=null;
		System.gc();
		try {
			bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(),Bitmap.Config.ARGB_8888); 
			Canvas canvas = new Canvas(); 
			canvas.setBitmap(bitmap); 
			this.postInvalidate();
			this.draw(canvas); 
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			try {
				if(bitmap!=null){
					if(!bitmap.isRecycled()){
						bitmap.recycle();
					}
					bitmap=null;
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if(bitmap!=null){
					if(!bitmap.isRecycled()){
						bitmap.recycle();
					}
					bitmap=null;
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		return bitmap;
	}

	public interface IInTouchFrame{
		boolean isInTouchFrame(int action, int x, int y);
	}

	/**
	 * autoFinish returning false stops the layout from finishing the activity itself.
	 */
	public interface IOnTouchClose {
		View getView();
		boolean autoFinish();
	}

	/**
	 * Entry type of the activity list; getTag is matched against the tag argument and against
	 * class simple names.
	 */
	public interface ITouchCloseGetView {
		TouchCloseLayout getTouchCloseLayout();
		Activity getActivity();
		String getTag();
		View getContainer();
		ImageView getTouchHelpImage();
	}
}
