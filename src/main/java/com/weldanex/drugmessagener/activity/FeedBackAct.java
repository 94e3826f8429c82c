/*
 * Feedback form screen with a text input and a submit label. The submit click is handled by
 * FeedBackSubmitClickListener, which receives this activity; feedbackInput is package-private so
 * that listener can read the entered text.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;

public class FeedBackAct extends BaseActivity {
	private HeaderHolder header;
	private TextView submitButton;

	EditText feedbackInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feed_back);
		initContentView();
		bindListeners();
	}

	private void initContentView() {
		// initHeader returns the header holder, so it must run before the title is set on it.
		header = initHeader();
		header.title.setText(R.string.ruan_jian_fan_kui);
		submitButton = (TextView) findViewById(R.id.feedback_submit);
		feedbackInput = (EditText) findViewById(R.id.feedback_input);
	}

	private void bindListeners() {
		submitButton.setOnClickListener(new FeedBackSubmitClickListener(this));
	}

	public static void startActivity(Context context) {
		context.startActivity(new Intent(context, FeedBackAct.class));
	}
}
