/*
 * Small view helpers: a visibility set and check that tolerate a null view, and a cross-fade that
 * replaces an ImageView's drawable.
 */
package com.weldanex.drugmessagener.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

public class ViewUtils {

	/**
	 * Ignores a null view and sets the visibility only when it changes.
	 */
	public static void setVisibility(View view, int visibility) {
		// A null view is skipped, and an unchanged value makes no setVisibility call.
		if (view != null && view.getVisibility() != visibility) {
			view.setVisibility(visibility);
		}
	}

	public static boolean isVisibility(View view) {
		// Null counts as not visible; INVISIBLE and GONE both give false.
		return view != null && view.getVisibility() == View.VISIBLE;
	}

	/**
	 * Fades from the image view's current drawable, or from transparent, to the new drawable.
	 */
	public static void transitionDisplay(ImageView imageView, Drawable drawable, int durationMillis) {
		Drawable current = imageView.getDrawable();
		if (current == null) {
			// A transparent first layer lets the first image fade in instead of appearing at once.
			current = new ColorDrawable(Color.TRANSPARENT);
		}
		TransitionDrawable transition = new TransitionDrawable(new Drawable[] { current, drawable });
		// Cross-fade also fades out the old layer, so transparent parts of the new image do not
		// show the old one beneath.
		transition.setCrossFadeEnabled(true);
		imageView.setImageDrawable(transition);
		transition.startTransition(durationMillis);
	}

	public static void transitionDisplay(ImageView imageView, Bitmap bitmap, int durationMillis) {
		// Wrapping with the view's resources gives the bitmap the screen's density.
		transitionDisplay(imageView, new BitmapDrawable(imageView.getResources(), bitmap), durationMillis);
	}
}
