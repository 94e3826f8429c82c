/*
 * Opens the fragment's radius pop-up menu, anchored at the tapped view, by passing that view to
 * NearByFragment.showPopMenu.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class NearByRadiusClickListener implements View.OnClickListener {
    final NearByFragment fragment;

    NearByRadiusClickListener(NearByFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showPopMenu(view);
    }
}
