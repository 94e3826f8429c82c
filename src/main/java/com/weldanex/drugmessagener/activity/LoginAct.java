/*
 * Login screen. onCreate reads three values from the intent: whether to close on finish, a login
 * type and an optional drug detail. It then finds the views and attaches click listeners and text
 * watchers, each of which receives this activity. doLogin shows a checking tip and sends a GET
 * whose handler carries the typed phone number and password.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.model.DrugDetailInfo;

public class LoginAct extends BaseActivity {
	private HeaderHolder header;
	private EditText phoneInput;
	private EditText passwordInput;
	Button loginButton;
	private TextView registerView;
	private TextView forgetView;

	/**
	 * These fields are non-private so helper classes in this package can read them. When the
	 * extras are missing, closeOnFinish defaults to true, loginType to -1 and drugDetail to null.
	 */
	boolean closeOnFinish;
	boolean passwordValid;
	boolean phoneEntered;
	DrugDetailInfo drugDetail;
	int loginType = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		closeOnFinish = getIntent().getBooleanExtra("KEY_CLOSE", true);
		loginType = getIntent().getIntExtra("KEY_TYPE", -1);
		drugDetail = (DrugDetailInfo) getIntent().getSerializableExtra("KEY_INFO");

		initContentView();
		bindListeners();
	}

	private void initContentView() {
		header = initHeader();
		header.title.setText(R.string.title_login);
		loginButton = (Button) findViewById(R.id.logon);
		phoneInput = (EditText) findViewById(R.id.phone_input);
		passwordInput = (EditText) findViewById(R.id.password_input);
		registerView = (TextView) findViewById(R.id.go_to_register);
		forgetView = (TextView) findViewById(R.id.go_to_forget);
	}

	private void bindListeners() {
		loginButton.setOnClickListener(new LoginButtonClickListener(this));
		phoneInput.addTextChangedListener(new LoginPhoneTextWatcher(this));
		passwordInput.addTextChangedListener(new LoginPasswordTextWatcher(this));
		registerView.setOnClickListener(new LoginRegisterClickListener(this));
		forgetView.setOnClickListener(new LoginForgotPasswordClickListener(this));
	}

	/**
	 * Sends no extras, so onCreate falls back to its defaults.
	 */
	public static void startActivity(Context context) {
		context.startActivity(new Intent(context, LoginAct.class));
	}

	public static void startActivity(Context context, boolean closeOnFinish,
			int type) {
		Intent intent = new Intent(context, LoginAct.class);
		intent.putExtra("KEY_CLOSE", closeOnFinish);
		intent.putExtra("KEY_TYPE", type);
		context.startActivity(intent);
	}

	/**
	 * The drug detail goes in as a Serializable extra, matching getSerializableExtra in onCreate.
	 */
	public static void startActivity(Context context, boolean closeOnFinish,
			int type, DrugDetailInfo drugDetail) {
		Intent intent = new Intent(context, LoginAct.class);
		intent.putExtra("KEY_CLOSE", closeOnFinish);
		intent.putExtra("KEY_TYPE", type);
		intent.putExtra("KEY_INFO", drugDetail);
		context.startActivity(intent);
	}

	final void doLogin() {
		showTipDialog(R.drawable.default_icon, R.string.tip_checking);

		// The text is read at call time and passed on unchanged, with no check here.
		HttpManager.getInstance().doGet(
				new LoginResponseHandler(this, phoneInput.getText().toString(),
						passwordInput.getText().toString()));
	}
}
