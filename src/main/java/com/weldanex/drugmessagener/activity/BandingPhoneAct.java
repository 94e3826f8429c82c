/*
 * Phone-binding screen built on VerifyBaseAct, which supplies the header, phone,
 * verification-code, password and submit views used here. onCreate retitles the screen, hides the
 * password field and enables the submit button. onSubmit shows a submitting tip and sends a GET
 * through HttpManager; its BandingPhoneResultHandler gets the phone, the current user's id as a
 * string and the typed code.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.weldanex.R;
import com.weldanex.drugmessagener.activity.base.VerifyBaseAct;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.model.DrugDetailInfo;

/**
 * 绑定手机Activity
 */
public class BandingPhoneAct extends VerifyBaseAct {

    int type = -1;
    DrugDetailInfo detailInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsPassword = true;
        mHeaderHolder.title.setText(R.string.banding_title);
        // Both extras are optional: the one-argument starter leaves type at -1 and detailInfo
        // null.
        type = getIntent().getIntExtra("KEY_TYPE", -1);
        detailInfo = (DrugDetailInfo) getIntent().getSerializableExtra("KEY_INFO");
        mPassword.setVisibility(View.GONE);
        mSubmit.setText(R.string.common_ok);
        mSubmit.setEnabled(true);
    }

    @Override
    public void onSubmit() {
        showTipDialog(R.drawable.toast_warning_icon, R.string.toast_code_submitting);
        HttpManager.getInstance().doGet(new BandingPhoneResultHandler(this, mPhoneTxt, String.valueOf(MasterManager.getInstance().getMasterInfo().getUserId()), mVerify.getText().toString()));
    }

    /**
     * 跳转到绑定手机页面
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BandingPhoneAct.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到绑定手机页面
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, BandingPhoneAct.class);
        intent.putExtra("KEY_TYPE", type);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int type, DrugDetailInfo drugDetailInfo) {
        Intent intent = new Intent(context, BandingPhoneAct.class);
        intent.putExtra("KEY_TYPE", type);
        intent.putExtra("KEY_INFO", drugDetailInfo);
        context.startActivity(intent);
    }
}
