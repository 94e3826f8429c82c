/*
 * Receives the result of a version check started from the about screen and acts on the activity
 * held by the owning CheckVersionClickListener. It always closes the waiting dialog first. On ret
 * 0 it opens the update dialog when a VersionInfo arrives, or shows a toast when it is null. Any
 * other ret shows a warning tip that closes itself after a delay.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.VersionManager;
import com.weldanex.drugmessagener.manager.VersionManager.onCheckVerisonListener;
import com.weldanex.drugmessagener.model.VersionInfo;

class AboutUsVersionCheckListener implements onCheckVerisonListener {
    final CheckVersionClickListener owner;

    AboutUsVersionCheckListener(CheckVersionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckVersionResult(int ret, VersionInfo versionInfo) {
        this.owner.act.dismissTipDialog();
        if (ret == 0) {
            if (versionInfo != null) {
                VersionManager.showUpdateDialog(this.owner.act.getContext(), versionInfo);
            } else {
                this.owner.act.showToast(R.string.dang_qian_yi_jing_shi_zui_xin_ban_ben);
            }
        } else {
            this.owner.act.showTipDialog(R.drawable.prompt_dialog_icon_warning, R.string.dang_qian_wang_luo_bky);
            this.owner.act.dismissTipDialogDelay();
        }
    }
}
