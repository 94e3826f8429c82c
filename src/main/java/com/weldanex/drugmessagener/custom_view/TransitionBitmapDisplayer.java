/*
 * Displays bitmaps from Universal Image Loader in an ImageView. It fades them in through
 * ViewUtils.transitionDisplay unless they came from the memory cache, over a duration that
 * defaults to 250 ms and can be changed.
 */
package com.weldanex.drugmessagener.custom_view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.weldanex.drugmessagener.utils.ViewUtils;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class TransitionBitmapDisplayer implements BitmapDisplayer {//图片渐变样式显示类  
	public static final int TRANSITION_DURATION=250;
    private int duration = TRANSITION_DURATION;  
    
    public TransitionBitmapDisplayer() {  
	    duration = TRANSITION_DURATION;  
    }  
    
    public TransitionBitmapDisplayer(int durationMillis) {  
    	duration = durationMillis;  
    }  
    
    public void setDuration(int durationMillis) {  
    	duration = durationMillis;  
    }  
    
    @Override  
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {  
	    // Only ImageViewAware targets are supported; anything else throws.
	    if (!(imageAware instanceof ImageViewAware)) {  
	    	throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");  
	    }  
	    ImageView imageView=((ImageViewAware)imageAware).getWrappedView();  
	    // With no wrapped view the bitmap is not displayed.
	    if(imageView!=null){
	    	Drawable drawable = onCreateDrawable(imageView.getResources(), bitmap);
	    	// Memory-cache hits are set at once without a fade, while other sources fade in.
	    	if(loadedFrom != LoadedFrom.MEMORY_CACHE) {
	    		ViewUtils.transitionDisplay(imageView, drawable, duration);  
	    	}else{
	    		imageView.setImageDrawable(drawable);
	    	}
	    }
    }  
    
    /**
     * Subclasses can override this to wrap the bitmap in a different drawable before it is
     * displayed.
     */
    protected Drawable onCreateDrawable(Resources res, Bitmap bitmap){
    	return new BitmapDrawable(res, bitmap);
    }
    /**
     * Static shortcut for callers outside the loader that uses the 250 ms default.
     */
    public static void display(ImageView imageView, Bitmap bitmap) {  
	    display(imageView, bitmap, TRANSITION_DURATION);  
    }  
    public static void display(ImageView imageView, Bitmap bitmap, int durationMillis) {  
    	ViewUtils.transitionDisplay(imageView, bitmap, durationMillis);  
    }  
}
