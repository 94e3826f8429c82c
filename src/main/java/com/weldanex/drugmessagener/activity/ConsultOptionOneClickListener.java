/*
 * Each click selects the first consult option button and deselects the second, so only the first
 * option stays selected.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class ConsultOptionOneClickListener implements View.OnClickListener {
	final DrugConsultAct activity;

	ConsultOptionOneClickListener(DrugConsultAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.firstOptionButton.setSelected(true);
		this.activity.secondOptionButton.setSelected(false);
	}
}
