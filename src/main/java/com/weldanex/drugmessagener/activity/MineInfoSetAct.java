/*
 * Lets a logged-in user view and edit their profile: name, phone binding, birthday and gender,
 * plus rows for changing the password and logging out. initData copies MasterInfo from
 * MasterManager into the views and into the editable fields birthday and genderCode. The pickers
 * and click listener classes, each handed this activity, work on those package-private fields and
 * the genderChanged and birthdayChanged flags. submitInfo sends the values through HttpManager,
 * and while either flag is set the back key asks for confirmation before leaving. logout clears
 * the stored account and broadcasts message 2005 so that other screens refresh, and message 2009
 * keeps the phone row current.
 */
package com.weldanex.drugmessagener.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.custom_view.DatePickerDialogEx;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.HandlerManager;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.manager.ShareDataManager;
import com.weldanex.drugmessagener.model.MasterInfo;
import com.weldanex.drugmessagener.utils.DateUtils;
import com.weldanex.drugmessagener.utils.StringUtils;

public class MineInfoSetAct extends BaseActivity {

    BaseActivity.HeaderHolder header;
    private TextView nameText;
    private TextView phoneText;
    TextView genderText;
    TextView birthdayText;
    private RelativeLayout passwordRow;
    private RelativeLayout birthdayRow;
    private RelativeLayout genderRow;
    private TextView logoutButton;

    /**
     * Birthday string in its stored form. When it is empty, the picker opens at the default year
     * 1990, month 1, day 1.
     */
    String birthday = "";
    /**
     * -1 for unknown, 0 for male, 1 for female. initData maps any stored sex other than -1 and 0
     * to 1, and submitInfo sends this value as it is.
     */
    int genderCode = -1;
    /**
     * If either this or birthdayChanged is set, the back key asks for confirmation instead of leaving.
     */
    boolean genderChanged = false;
    boolean birthdayChanged = false;
    MasterInfo masterInfo;
    /**
     * Holds the birthday text that was on screen when the picker last opened.
     */
    String originalBirthdayText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_info);
        initContentView();
        initData();
        bindListeners();

        // phone number changed
        registerMessages(2009);
    }

    private void initContentView() {
        header = initHeader();
        header.title.setText(R.string.mine_info_title);
        // The save button gets its label but starts hidden; its click listener is still bound in
        // bindListeners.
        header.rightButton.setText(R.string.save_shujutongbu);
        header.rightButton.setVisibility(View.GONE);

        nameText = (TextView) findViewById(R.id.name_first_char);
        phoneText = (TextView) findViewById(R.id.pregnancy_phone_text);
        genderText = (TextView) findViewById(R.id.age_text);
        birthdayText = (TextView) findViewById(R.id.mine_value_info);
        birthdayRow = (RelativeLayout) findViewById(R.id.pregnancy_name_row);
        passwordRow = (RelativeLayout) findViewById(R.id.pregnancy_gender_row);
        genderRow = (RelativeLayout) findViewById(R.id.pregnancy_birthday_row);
        logoutButton = (TextView) findViewById(R.id.logout_text);
    }

    private void initData() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.account_settings_weight));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder = new SpannableStringBuilder(getString(R.string.account_settings_height));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder = new SpannableStringBuilder(getString(R.string.account_settings_bmi));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The account is read once here; while this screen is open, only the phone number is
        // refreshed, on message 2009.
        masterInfo = MasterManager.getInstance().getMasterInfo();
        nameText.setText(String.valueOf(masterInfo.getUserName()));

        refreshPhone();

        if (!StringUtils.isEmpty(masterInfo.getBrithDay())) {
            birthday = masterInfo.getBrithDay();
            // Strips non-digits before parsing, as in MineFragment, so "1990-05-12" reaches
            // DateUtils.getAge as 19900512.
            birthdayText.setText(getString(R.string.age_value, Integer.valueOf(DateUtils.getAge(Integer.valueOf(birthday.replaceAll("[^\\d]", ""))))));
        } else {
            birthdayText.setText(R.string.add_to_tuihui);
        }
        // Unknown sex shows the add prompt and leaves genderCode at -1; otherwise 0 stays 0 (male)
        // and every other value becomes 1.
        if (masterInfo.getSex() == -1) { //未知性别
            genderText.setText(R.string.add_to_tuihui);
        } else {
            genderText.setText(masterInfo.getSex() == 0 ? R.string.male : R.string.female);
            if (masterInfo.getSex() == 0) {
                genderCode = 0;
            } else {
                genderCode = 1;
            }
        }
    }

    private void bindListeners() {
        birthdayRow.setOnClickListener(new BirthdayClickListener(this));
        passwordRow.setOnClickListener(new ChangePasswordClickListener(this));
        genderRow.setOnClickListener(new GenderClickListener(this));
        logoutButton.setOnClickListener(new LogoutClickListener(this));
        header.leftButton.setOnClickListener(new BackClickListener(this));
        header.rightButton.setOnClickListener(new SaveInfoClickListener(this));
        phoneText.setOnClickListener(new BindPhoneClickListener(this));
    }

    final void onBirthdayClick() {
        showBirthdayPicker();
    }

    private void showBirthdayPicker() {
        int[] birthdayTime = {1990, 1, 1};
        // Captured before the picker opens, so the picker's listeners, which receive this
        // activity, can reach the text shown before any change.
        originalBirthdayText = birthdayText.getText().toString();

        if (!StringUtils.isEmpty(birthday))
            birthdayTime = DateUtils.getDate(birthday);

        // The month is passed one lower than stored, so the default {1990, 1, 1} opens with month
        // argument 0, matching the zero-based months of Android's date pickers.
        DatePickerDialogEx dialog = new DatePickerDialogEx(this, new BirthdayDatePickerListener(this), birthdayTime[0], birthdayTime[1] - 1, birthdayTime[2]);
        dialog.allowOverToday(false);
        dialog.setOnCancelListener(new BirthdayCancelListener(this));
        dialog.setTitle(getString(R.string.birthday));
        dialog.show();
    }

    final void showGenderPicker(String title, String maleLabel, String femaleLabel, final OnGenderPickerSelectedListner listener) {
        // Items are ordered male then female, so the click index is 0 for maleLabel and 1 for
        // femaleLabel. GenderDialogClickListener gets both this activity and the caller's
        // listener.
        showChoiceDialog(title, new String[]{maleLabel, femaleLabel}, new GenderDialogClickListener(this, listener));
    }

    /**
     * Builds and shows the dialog at once; the returned builder is only a handle, since the dialog
     * is already on screen. The dialog closes on back or on a touch outside it.
     */
    private AlertDialog.Builder showChoiceDialog(String title, String[] items, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setItems(items, listener);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return builder;
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MineInfoSetAct.class);
        context.startActivity(intent);
    }

    final void logout() {
        // The stored master record is deleted and the database cleared first. Then the in-memory
        // account is replaced with an empty MasterInfo and the saved last-login user id is
        // removed.
        DBManager.getInstance().deleteInfo("TMasterinfo", masterInfo);
        DBManager.getInstance().clear();
        MasterManager.getInstance().setMasterInfo(new MasterInfo());
        ShareDataManager.getInstance().getSystemData().remove("SDKEY_LAST_LOGIN_USER_ID");
        // notify listeners that the user logged out
        HandlerManager.getInstance().send(2005);
        // The activity closes only after the 2005 broadcast has been sent.
        finish();
    }

    final void submitInfo(boolean finishOnSuccess) {
        // A loading dialog is shown before the request goes out; nothing in this method closes it.
        // ModifyInfoResultHandler receives finishOnSuccess.
        showTipDialog(R.drawable.icon_loading_png,
                R.string.please_wait);
        String sentBirthday = "";
        // The birthday is sent only if birthdayChanged is set; otherwise an empty string goes out.
        if (birthdayChanged) {
            sentBirthday = birthday;
        }
        // Gender is sent on every call, -1 when unknown, while the birthday follows the rule
        // above.
        HttpManager.getInstance().doGet(new ModifyInfoResultHandler(this, genderCode, sentBirthday, finishOnSuccess));
    }

    final void showExitConfirm() {
        // Cancel is wired to ExitInfoDialogListener and confirm to SaveInfoDialogListener, each
        // given this activity.
        new AlertDialog.Builder(this).setTitle(R.string.tips).setMessage(R.string.is_confirm_goback).setNegativeButton(R.string.cancel, new ExitInfoDialogListener(this)).setPositiveButton(R.string.sure, new SaveInfoDialogListener(this)).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with an unsaved gender or birthday change opens the confirm dialog and consumes the
        // key; otherwise normal back handling runs.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK && (birthdayChanged || genderChanged)) { //用户已录入
            showExitConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 2009: // phone number changed
                masterInfo = MasterManager.getInstance().getMasterInfo();
                refreshPhone();
                return true;
        }
        // Every code other than 2009 goes to the base class.
        return super.handleMessage(msg);
    }

    private void refreshPhone() {
        // With no number the row asks the user to bind one and shows the edit icon; with a number
        // it shows the number and clears the icon.
        if (StringUtils.isEmpty(masterInfo.getPhoneNumber())) {
            phoneText.setText(R.string.accout_setting_bind_phone);
            phoneText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_update_mine, 0);
        } else {
            phoneText.setText(masterInfo.getPhoneNumber());
            phoneText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * The choice reported through OnGenderPickerSelectedListner.
     */
    public enum Gender {
        MALE, FEMALE
    }

    /**
     * Callback given to showGenderPicker and passed on to GenderDialogClickListener.
     */
    public interface OnGenderPickerSelectedListner {
        public void onSelected(Gender gender);
    }

}
