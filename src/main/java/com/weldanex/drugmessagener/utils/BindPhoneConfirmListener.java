/*
 * Positive-button listener of CommonUtils.showBandingPhoneDialog: it keeps the context, target
 * type and drug info, so confirming opens BandingPhoneAct with them, which goes on to that type's
 * target.
 */
package com.weldanex.drugmessagener.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.weldanex.drugmessagener.activity.BandingPhoneAct;
import com.weldanex.drugmessagener.model.DrugDetailInfo;

class BindPhoneConfirmListener implements DialogInterface.OnClickListener {
	final Context context;
	final int type;
	final DrugDetailInfo info;

	BindPhoneConfirmListener(Context context, int type, DrugDetailInfo info) {
		this.context = context;
		this.type = type;
		this.info = info;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Both arguments are ignored; any press that reaches this listener opens the screen.
		BandingPhoneAct.startActivity(context, type, info);
	}
}
