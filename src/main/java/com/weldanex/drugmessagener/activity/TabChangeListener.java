/*
 * Keeps one bottom-bar button selected. On each tab change it clears the previous currentButton,
 * looks up the new button by tag in tabButtons, marks it selected and stores it.
 */
package com.weldanex.drugmessagener.activity;

import android.widget.TabHost;

import com.weldanex.drugmessagener.custom_view.TabHostButton;

class TabChangeListener implements TabHost.OnTabChangeListener {
    final TabHostAct activity;

    TabChangeListener(TabHostAct activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabTag) {
        // currentButton is null before the first change, so the clearing step is skipped then.
        if (this.activity.currentButton != null) {
            this.activity.currentButton.setSelected(false);
        }
        TabHostButton button = this.activity.tabButtons.get(tabTag);
        button.setSelected(true);
        this.activity.currentButton = button;
    }
}
