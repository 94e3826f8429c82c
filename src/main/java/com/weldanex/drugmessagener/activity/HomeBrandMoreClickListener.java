/*
 * Opens the brand list screen from the home fragment's context on tap. No extra data is passed.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class HomeBrandMoreClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeBrandMoreClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        BrandListAct.startActivity(fragment.getContext());
    }
}
