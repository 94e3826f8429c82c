/*
 * Profile-completion screen opened with a phone, password and user id, offering gender buttons, a
 * birthday picker and a submit option. The user cannot leave it: the header's left button is
 * hidden and the back key is consumed. tologin does not log in directly but posts message -101 to
 * the activity's handler. handleMessage then sends a login GET through CompleteLoginHandler with
 * the stored phone and password, so the request is issued from the handler's message loop.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.weldanex.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.custom_view.DatePickerDialogEx;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.utils.DateUtils;

public class CompleteInfoAct extends BaseActivity {

    private HeaderHolder header;

    ImageButton maleButton;
    ImageButton femaleButton;

    TextView birthdayText;
    TextView optionText;

    private String phone;
    private String password;
    int userId;
    boolean hasBirthday;
    boolean hasSex;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_info);

        phone = getIntent().getStringExtra("KEY_PHONE");
        password = getIntent().getStringExtra("KEY_PASSWORD");
        // Missing extras leave phone and password null and userId 0.
        userId = getIntent().getIntExtra("KEY_ID", 0);

        initContentView();
        bindListeners();
    }

    private void initContentView() {
        header = initHeader();
        header.leftButton.setVisibility(View.GONE);
        header.title.setText(R.string.complete_title);

        maleButton = (ImageButton) findViewById(R.id.personal_male);
        femaleButton = (ImageButton) findViewById(R.id.personal_female);

        birthdayText = (TextView) findViewById(R.id.complete_birthday);
        optionText = (TextView) findViewById(R.id.complete_option);
    }

    private void bindListeners() {
        maleButton.setOnClickListener( new CompleteMaleSelectListener(this ) );
        femaleButton.setOnClickListener(new CompleteFemaleSelectListener(this));
        birthdayText.setOnClickListener(new CompleteBirthdayClickListener(this));
        optionText.setOnClickListener(new CompleteSubmitClickListener(this));
    }

    final void showDatePicker() {
        // The picker defaults to 1990-01-01 when no birthday has been chosen, which is detected by
        // the label still equalling the not_select_birthday text.
        int[] dateArr = {1990, 1, 1};
        String birthdayLabel = birthdayText.getText().toString();
        if (!birthdayLabel.equals( getString( R.string.not_select_birthday ) )) {
            dateArr = DateUtils.getDate(birthdayLabel);
        }
        // The month is passed one lower than the label's value, so 1990-01-01 opens with month
        // index 0.
        DatePickerDialogEx datePickerDialog = new DatePickerDialogEx(this, new BirthdaySetListener(this), dateArr[0], dateArr[1] - 1, dateArr[2]);
        datePickerDialog.allowOverToday(false);
        datePickerDialog.setTitle(getString(R.string.select_birthday));
        datePickerDialog.show();
    }

    protected void tologin() {
        getHandler().sendEmptyMessage( -101 );
    }

    @Override
    protected boolean handleMessage(Message msg) {
        switch ( msg.what ) {
            case -101:
                HttpManager.getInstance().doGet(new CompleteLoginHandler(CompleteInfoAct.this, phone, password));
                break;
            default:break;
        }
        // Message -101 is still passed on to the base class after the login request, and the base
        // class's result is returned.
        return super.handleMessage(msg);
    }

    public static void startActivity(Context context, String phone, String password, int userId) {
        Intent intent = new Intent(context, CompleteInfoAct.class);
        intent.putExtra("KEY_PHONE", phone);
        intent.putExtra("KEY_PASSWORD", password);
        intent.putExtra("KEY_ID", userId);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so it does not finish the activity; other keys go
        // to the default handling.
        if ( keyCode == KeyEvent.KEYCODE_BACK ) return true;
        return super.onKeyDown(keyCode, event);
    }
}
