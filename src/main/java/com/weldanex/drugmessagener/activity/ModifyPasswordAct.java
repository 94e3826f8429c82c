/*
 * Password change screen with an old-password input, a new-password input and a submit button.
 * Each input gets its own text watcher and the button a click listener, and each of these receives
 * this activity. The inputs, the button and the flags oldPasswordValid and newPasswordValid are
 * package-private, so those classes in this package can reach them; this class never reads or sets
 * the flags itself.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;

public class ModifyPasswordAct extends BaseActivity {

    private BaseActivity.HeaderHolder header;
    EditText oldPasswordInput;
    EditText newPasswordInput;
    Button submitButton;

    /**
     * Both flags start false, and nothing in this class changes them.
     */
    boolean oldPasswordValid;
    boolean newPasswordValid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        initContentView();
        bindListeners();
    }

    private void initContentView() {
        header = initHeader();
        header.title.setText(R.string.edit_password);

        oldPasswordInput = (EditText) findViewById(R.id.modify_password_old_input);
        newPasswordInput = (EditText) findViewById(R.id.modify_password_new_input);
        submitButton = (Button) findViewById(R.id.button);
    }

    private void bindListeners() {
        oldPasswordInput.addTextChangedListener(new OldPasswordWatcher(this));
        newPasswordInput.addTextChangedListener(new NewPasswordWatcher(this));
        submitButton.setOnClickListener(new PasswordSubmitClickListener(this));
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ModifyPasswordAct.class);
        context.startActivity(intent);
    }
}
