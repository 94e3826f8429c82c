/*
 * Repaints the home fragment's bound layout each time the custom scroll view reports a colour
 * string.
 */
package com.weldanex.drugmessagener.activity;

import android.graphics.Color;

import com.weldanex.drugmessagener.custom_view.NoSlidingScrollview;

class HomeBackgroundColorListener implements NoSlidingScrollview.onBackGroudColorChangeListener {
    final HomeFragment fragment;

    HomeBackgroundColorListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void oncolorChange(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
        // example an empty one.
        fragment.bindLayout.setBackgroundColor(Color.parseColor(color));
    }
}
