/*
 * Supplies the touch-close behaviour that BaseActivity.onCreate installs on its TouchCloseLayout.
 * It hands over the activity's content container as the view to use, and always reports true from
 * autoFinish.
 */
package com.weldanex.drugmessagener.activity.base;

import android.view.View;

import com.weldanex.drugmessagener.custom_view.TouchCloseLayout.IOnTouchClose;

class ActivityTouchCloseListener implements IOnTouchClose {

    final BaseActivity activity;

    ActivityTouchCloseListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView() {
        return activity.container;
    }

    @Override
    public boolean autoFinish() {
        return true;
    }
}
