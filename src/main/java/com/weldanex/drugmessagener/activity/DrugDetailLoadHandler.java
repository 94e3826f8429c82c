/*
 * Handles the loaded drug detail for the detail screen and always dismisses the loading dialog
 * first. Status 0 with a non-null result stores the favourite flag, fills the views and keeps the
 * detail on the activity. Status 0 with a null result does nothing more. Status -1 shows a
 * not-exist error and any other status shows an HTTP error. Both error dialogs go through
 * dismissTipDialogDelay and finish the activity once dismissed.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.DrugDetailInfoHandler;
import com.weldanex.drugmessagener.model.DrugDetailInfo;

class DrugDetailLoadHandler extends DrugDetailInfoHandler {
	
	final DrugDetailAct activity;
	
	DrugDetailLoadHandler(DrugDetailAct activity, int id) {
		super(id);
		
		this.activity = activity;
	}
	
	@Override
	public void onGetDrugDetailInfo(int status, DrugDetailInfo list) {
		this.activity.dismissTipDialog();
		
		if(status == 0) {
			if(list != null){
				this.activity.favorited = list.isUserdrug();
				this.activity.setData(list);
				this.activity.mDetailInfo = list;
			}
		} else if(status == -1) {
			this.activity.showTipDialog(R.drawable.tip_dialog_err, R.string.dia_err_data_not_exist).setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					activity.finish();
				}
			});
			this.activity.dismissTipDialogDelay();
		} else {
			this.activity.showTipDialog(R.drawable.tip_dialog_err, R.string.dia_err_http_data).setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					activity.finish();
				}
			});
			this.activity.dismissTipDialogDelay();
		}
	}
}
