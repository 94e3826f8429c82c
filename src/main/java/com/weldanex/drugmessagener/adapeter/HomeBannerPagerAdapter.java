package com.weldanex.drugmessagener.adapeter;

import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One banner image per page; the pages are the given image views.
 */
public class HomeBannerPagerAdapter extends MyPagerAdapter {

    public HomeBannerPagerAdapter(ArrayList<ImageView> views) {
        super(views);
    }
}
