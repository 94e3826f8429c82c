/*
 * Each click selects the second consult option button and deselects the first, so only the second
 * option stays selected.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class ConsultOptionTwoClickListener implements View.OnClickListener {
	final DrugConsultAct activity;

	ConsultOptionTwoClickListener(DrugConsultAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.secondOptionButton.setSelected(true);
		this.activity.firstOptionButton.setSelected(false);
	}
}
