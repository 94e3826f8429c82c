/*
 * Reuses the VerifyBaseAct phone, code and password form to reset a password. userData is not set
 * in this class, and onSubmit goes ahead only when it is non-null, checking the code on the server
 * with FindPasswordVerifyCallback. Message -1000 sends the reset through FindPasswordResetCallback
 * with the phone, the user's id and the new password.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.VerifyBaseAct;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.model.UserDataInfo;

public class FindPasswordAct extends VerifyBaseAct {

	UserDataInfo userData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs after super.onCreate and only relabels and retitles the inherited form views before
		// attaching the tip click listener and the phone watcher.
		super.onCreate(savedInstanceState);
		mSubmit.setText(R.string.wan_cheng);
		mPassword.setHint(R.string.liu_shi_liu_wei_xin_mi_ma);
		mHeaderHolder.title.setText(R.string.wang_ji_mi_ma);
		mPhoneBangdingTip.setVisibility(View.VISIBLE);
		String tip = getString(R.string.ru_wei_bang_ding_shou_jqysjhcx);
		SpannableStringBuilder style = new SpannableStringBuilder(tip);
		// The colour span covers the tip from character 7 to its end, so the first seven
		// characters keep the default colour.
		style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.header_bg)), 7, tip.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mPhoneBangdingTip.setText(style);
		mPhoneBangdingTip.setOnClickListener(new FindPasswordRegisterClickListener(this));
		mPhone.addTextChangedListener(new FindPasswordPhoneWatcher(this));
	}

	@Override
	public void onSubmit() {
		// A null userData stops the submit with a toast, and no request is sent.
		if (userData == null) {
			showToast(R.string.shu_ru_de_dian_hua_hmwzc);
		} else {
			checkVerifyCode();
		}

	}

	private void checkVerifyCode() {
		showTipDialog(R.drawable.progress_indeterminate_blue, R.string.zhao_hui_mi_ma_zhong);
		HttpManager.getInstance().doGet(new FindPasswordVerifyCallback(this, mPhone.getText().toString(), mVerify.getText().toString()));
	}

	@Override
	protected boolean handleMessage(Message msg) {
		boolean result = false;
		switch (msg.what) {
		// Reads userData.getUserId(), so this path expects userData to be set; onSubmit sends the
		// verify request only when it is.
		case -1000:
			HttpManager.getInstance().doGet(
					new FindPasswordResetCallback(this, mPhone.getText().toString(), String.valueOf(userData.getUserId()), mPassword
							.getText().toString()));
			result = true;
			break;
		default:
			result = super.handleMessage(msg);
			break;
		}
		return result;
	}

	public static void startActivity(Context context) {
		context.startActivity(new Intent(context, FindPasswordAct.class));
	}
}
