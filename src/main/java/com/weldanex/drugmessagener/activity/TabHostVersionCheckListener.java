/*
 * Shows an update dialog for a newer version found by the tab host's check, but only when ret is 0
 * and the info is non-null. While the activity is paused, the info is kept in pendingVersion
 * instead. Otherwise pendingVersion is cleared and the dialog opens at once.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.manager.VersionManager;
import com.weldanex.drugmessagener.manager.VersionManager.onCheckVerisonListener;
import com.weldanex.drugmessagener.model.VersionInfo;

class TabHostVersionCheckListener implements onCheckVerisonListener {
    final TabHostAct activity;

    TabHostVersionCheckListener(TabHostAct activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckVersionResult(int ret, VersionInfo versionInfo) {
        if (ret == 0 && versionInfo != null) {
            if (this.activity.isPause()) {
                this.activity.pendingVersion = versionInfo;
                return;
            }
            this.activity.pendingVersion = null;
            VersionManager.showUpdateDialog(this.activity.getContext(), versionInfo);
        }
    }
}
