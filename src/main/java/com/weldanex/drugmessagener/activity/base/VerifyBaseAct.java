/*
 * Abstract base screen for a phone, verify-code and password form built on activity_verify.
 * onCreate inflates the layout into BaseActivity's container, binds the views, and attaches this
 * package's listeners. The three text watchers and the agreement checkbox share mIsPhone,
 * mIsPassword, mIsVerify and the box state, so submit is enabled only while all four hold. The
 * send button leads to requestVerifyCode, and a 60-step countdown then runs on delayed
 * Countdown_What messages. Subclasses implement onSubmit and may call tologin to send LoginRequest
 * with the submitted phone and password.
 */
package com.weldanex.drugmessagener.activity.base;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.utils.ViewUtils;

public abstract class VerifyBaseAct extends BaseActivity {

    protected BaseActivity.HeaderHolder mHeaderHolder;
    /**
     * 密码输入框
     */
    protected EditText mPassword;
    /**
     * 手机号码输入框
     */
    protected EditText  mPhone;
    /**
     * 验证码输入框
     */
    protected EditText  mVerify;
    /**
     * 手机号辨别的提示
     */
    protected TextView  mPhoneBangdingTip;
    /**
     * 是否同意协议checkBox
     */
    protected CheckBox  mAgreeBox;
    /**
     * 同意协议的颜色显示
     */
    protected TextView  mAgreeText;
    /**
     * 提交按钮
     */
    protected Button    mSubmit;
    /**
     * 发送验证码
     */
    Button sendVerifyButton;
    /**
     * 显示验证码时间
     */
    TextView verifyTimeText;
    /**
     * 验证码时间菊花
     */
    ProgressBar sendVerifyProgress;
    /**
     * 发送验证码的布局
     */
    protected RelativeLayout mSendVerifyRl;
    /**
     * 发送验证time布局
     */
    protected RelativeLayout mSendVerifyTimeRl;
    /**
     * 协议布局
     */
    protected RelativeLayout mAgreementRl;
    /**
     * Each flag starts false and is changed only by its own text watcher.
     */
    public boolean  mIsPhone;
    protected boolean  mIsPassword;
    protected boolean  mIsVerify;
    /**
     * Handled in handleMessage before falling back to BaseActivity.
     */
    private final int Countdown_What           = -100;
    /**
     * Number of one-second ticks in the countdown; Countdown resets to this value when it ends.
     */
    private final int Countdown_total          = 60;
    /**
     * 倒计时剩余秒数
     */
    int                      Countdown                = Countdown_total;
    /**
     * Empty until SubmitClickListener fills them; the Login_TO_What branch sends whatever they
     * hold.
     */
    public String            mPasswordTxt             = "";
    public String            mPhoneTxt                = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through BaseActivity.setContentView, so the form lands inside the shared container
        // rather than replacing it.
        setContentView(R.layout.activity_verify);
        // This private initContentView does not override the same-named one in BaseActivity; that
        // already ran in super.onCreate.
        this.initContentView();
        this.initListeners();
    }

    private void initContentView() {

        // May be null if the header lookup threw; it is stored as is.
        mHeaderHolder = initHeader();
        mPhone = (EditText) findViewById(R.id.phoneNum);
        mVerify = (EditText) findViewById(R.id.aphacode_input);
        mPassword = (EditText) findViewById(R.id.password_input);
        mAgreeBox = (CheckBox) findViewById(R.id.agree_box);
        mAgreeText = (TextView) findViewById(R.id.agreement_text);
        mSubmit = (Button) findViewById(R.id.button_commit);
        sendVerifyButton = (Button) findViewById(R.id.get_apha_button);
        verifyTimeText = (TextView) findViewById(R.id.get_verify_time_text);
        sendVerifyProgress = (ProgressBar) findViewById(R.id.get_verify_progress);
        mSendVerifyRl = (RelativeLayout) findViewById(R.id.get_verify_button);
        mSendVerifyTimeRl = (RelativeLayout) findViewById(R.id.get_verify_time_bar);
        mAgreementRl = (RelativeLayout) findViewById(R.id.agreement_bar);
        mPhoneBangdingTip = (TextView) findViewById(R.id.other_signup);
    }

    /**
     * Must run after initContentView, since every listener attaches to a field bound there.
     */
    private void initListeners() {
        mSubmit.setOnClickListener(new SubmitClickListener(this));
        sendVerifyButton.setOnClickListener(new SendVerifyClickListener(this));
        mPassword.addTextChangedListener(new PasswordTextWatcher(this));
        mPhone.addTextChangedListener(new PhoneTextWatcher(this));
        mVerify.addTextChangedListener(new VerifyCodeTextWatcher(this));
        mAgreeBox.setOnCheckedChangeListener(new AgreeCheckedListener(this));
    }

    /**
     * 开始获取验证码
     */
    final void requestVerifyCode() {
        // Reads the phone field again at request time rather than using mPhoneTxt, which is only
        // filled on submit.
        HttpManager.getInstance().doGet(
                new VerifyCodeRequest(this, mPhone.getText().toString()));
    }

    /**
     * Displays the current value and schedules exactly one next tick 1000 ms later on the activity
     * handler.
     */
    final void updateCountdown() {
        verifyTimeText.setText(Countdown + "");
        ViewUtils.setVisibility(mSendVerifyTimeRl, View.VISIBLE);
        getHandler().sendEmptyMessageDelayed(Countdown_What, 1000);
    }

    @Override
    protected boolean handleMessage(Message msg) {
        boolean result = true;
        switch (msg.what) {
            // Starting at 60, each tick decrements and redisplays: 60, 59, …, 0. The tick after 0
            // resets, so the bar disappears about 61 seconds after 60 first shows.
            case Countdown_What:
                if (Countdown > 0) {
                    Countdown--;
                    updateCountdown();
                } else {
                    /**
                     * 此处进行验证码显示布局的隐藏，发送按钮的可点击
                     */
                    Countdown = Countdown_total;
                    // Resetting Countdown to 60 lets the next request start a full countdown
                    // again.
                    verifyTimeText.setText("");
                    mSendVerifyTimeRl.setVisibility(View.GONE);
                    sendVerifyButton.setEnabled(true);
                    mSendVerifyRl.setEnabled(true);
                    sendVerifyButton.setTextColor(0xff3199f2);
                }
                break;

            // Sends LoginRequest with the phone and password that SubmitClickListener captured.
            case Login_TO_What:
                HttpManager.getInstance().doGet(new LoginRequest(this,
                        mPhoneTxt, mPasswordTxt));
                break;
            // BaseActivity.handleMessage answers false for every code.
            default:
                result = super.handleMessage(msg);
                break;
        }
        return result;
    }

    /**
     * 提交的动作处理
     */
    public abstract void onSubmit();


    private static final int Login_TO_What = -101;

    /**
     * Posting through the handler issues the login request on the handler's thread, the main
     * thread where the activity was created, whichever thread calls tologin.
     */
    public void tologin() {
        getHandler().sendEmptyMessage(Login_TO_What);
    }


}
