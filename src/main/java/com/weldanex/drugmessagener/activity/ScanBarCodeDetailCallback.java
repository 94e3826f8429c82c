/*
 * Loads drug details for a scanned bar code and passes them to ScanBarCodeDetailInfo. A
 * successful, non-null result fills the screen and is kept in mDetailInfo. A ret of -1 and any
 * other failure each show a warning tip, and dismissing that tip finishes the activity through one
 * of two listeners.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.BarCodeDrugDetailInfoHandler;
import com.weldanex.drugmessagener.model.DrugDetailInfo;

class ScanBarCodeDetailCallback extends BarCodeDrugDetailInfoHandler {
    final ScanBarCodeDetailInfo activity;

    ScanBarCodeDetailCallback(ScanBarCodeDetailInfo activity, String barCode) {
        super(barCode);
        this.activity = activity;
    }

    @Override
    public void onGetDrugDetailInfo(int ret, DrugDetailInfo data) {
        this.activity.dismissTipDialog();
        if (ret == 0) {
            if (data != null) {
                this.activity.setData(data);
                this.activity.mDetailInfo = data;
            }
        } else if (ret == -1) {
            // The dismiss listener is attached before the delayed dismiss is scheduled, so the
            // automatic close also leaves the screen.
            this.activity.showTipDialog(R.drawable.prompt_dialog_icon_warning, R.string.huo_qu_shu_ju_shi_bai).setOnDismissListener(new ScanDetailNotFoundDismissListener(this));
            this.activity.dismissTipDialogDelay();
        } else {
            this.activity.showTipDialog(R.drawable.prompt_dialog_icon_warning, R.string.dang_qian_wang_luo_bky).setOnDismissListener(new ScanDetailErrorDismissListener(this));
            this.activity.dismissTipDialogDelay();
        }
    }
}
