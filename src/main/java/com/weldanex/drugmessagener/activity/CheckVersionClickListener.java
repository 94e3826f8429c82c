/*
 * Starts an app version check when the about screen's button is tapped.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.VersionManager;

/**
 * 检查版本更新监听器
 */
class CheckVersionClickListener implements View.OnClickListener {

    final AboutUsAct act;

    CheckVersionClickListener(AboutUsAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        // The loading tip is shown before the check is started, so it is already up while the
        // check runs.
        act.showTipDialog(R.drawable.loading_icon, R.string.checking_version);
        // Shows a checking tip, then hands the result to AboutUsVersionCheckListener.
        VersionManager.checkVersion(act.getContext(), new AboutUsVersionCheckListener(this));
    }
}
