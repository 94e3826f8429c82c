/*
 * Shows or hides the title selector on the drug type list screen on each click and records a
 * DMApplication event. isHide is reset to false every time, whatever the new visibility.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.utils.ViewUtils;

class DrugTypeListToggleClickListener implements View.OnClickListener {

    final DrugTypeListActivity activity;

    DrugTypeListToggleClickListener(DrugTypeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.isHide = false;
        // A visible selector becomes GONE and any other state becomes VISIBLE, so repeated clicks
        // alternate.
        if (ViewUtils.isVisibility(activity.selectTitleView)) {
            ViewUtils.setVisibility(activity.selectTitleView, View.GONE);
        } else {
            ViewUtils.setVisibility(activity.selectTitleView, View.VISIBLE);
        }
        DMApplication.onEvent("3", "漏斗点击次数");
    }
}
