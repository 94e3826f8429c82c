/*
 * Registration screen built on VerifyBaseAct: it shows the agreement row, sets the title, and on
 * submit sends a registration request with the phone, password and verification code the user
 * entered.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.VerifyBaseAct;
import com.weldanex.drugmessagener.manager.HttpManager;

public class RegisterAct extends VerifyBaseAct{
	
	/**
	 * Passed to every registration request and never changed in this class.
	 */
	private int codeType=0;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The agreement row and its clickable text come from VerifyBaseAct; they are made visible
		// and wired only here.
		mAgreementRl.setVisibility(View.VISIBLE);
		mHeaderHolder.title.setText(R.string.header_register);
		mAgreeText.setOnClickListener(new RegisterAgreementClickListener(this));
	}
	
	
	/**
	 * 注册
	 */
	@Override
	public void onSubmit() {
		register();
	}

	private void register(){
		showTipDialog(R.drawable.img_dialog_loading, R.string.registering);
		// The verification code is read from mVerify at submit time. codeType and an empty string
		// fill the remaining callback arguments.
		HttpManager.getInstance().doGet(new RegisterCallback(this,mPhoneTxt,mPasswordTxt,mVerify.getText().toString(),codeType,""));
	}



	@Override
	protected boolean handleMessage(Message msg) {
		return super.handleMessage(msg);
	}

	public static void startActivity(Context context){
		Intent intent=new Intent(context,RegisterAct.class);
		context.startActivity(intent);
	}

}
