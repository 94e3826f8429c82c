/*
 * Validates the consult form and, if every check passes, posts the question and a content string
 * through the shared HTTP manager. SendConsultHandler reports the result back through this
 * listener's activity. The checks run in order, and the first one that fails shows its toast and
 * stops: a contact under 10 characters, then a question that is empty or parses to more than 100,
 * then neither time option selected.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.utils.StringUtils;

class ConsultSubmitClickListener implements android.view.View.OnClickListener {
	final DrugConsultAct activity;

	ConsultSubmitClickListener(DrugConsultAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (this.activity.contactEdit.getText().toString().length() < 10) {
			this.activity.showToast(R.string.tip_contact_err);
		} else if (StringUtils.isEmpty(this.activity.questionEdit.getText().toString()) || Integer
				.valueOf(this.activity.questionEdit.getText().toString()).intValue() > 100) {
			this.activity.showToast(R.string.tip_question_err);
		} else if (!this.activity.secondOptionButton.isSelected() && !this.activity.firstOptionButton.isSelected()) {
			this.activity.showToast(R.string.tip_select_time);
		} else {
			String prefix = this.activity.getString(R.string.txt_consult_cont);
			String suffix = this.activity.getString(R.string.txt_consult_cont_suf);
			String cont;
			// With drug details loaded, the content is prefix + getNamecn value + suffix + contact
			// text. Without them, the content is only the contact text.
			if (this.activity.detailInfo != null) {
				cont = prefix + this.activity.detailInfo.getNamecn() + suffix + this.activity.contactEdit.getText().toString();
			} else {
				cont = this.activity.contactEdit.getText().toString();
			}

			HttpManager.getInstance().doPost(new SendConsultHandler(this, this.activity.questionEdit.getText().toString(), cont));
		}
	}
}
