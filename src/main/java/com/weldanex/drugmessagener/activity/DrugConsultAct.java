/*
 * Consult form for a drug passed under KEY_INFO, made of two option buttons, a question field, a
 * contact field and a send button. The option and send buttons each get their own listener in
 * bindListeners. The drug extra is optional, since the one-argument starter launches the form
 * without one.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.weldanex.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.model.DrugDetailInfo;

public class DrugConsultAct extends BaseActivity {

    DrugDetailInfo detailInfo;

    ImageButton firstOptionButton;
    ImageButton secondOptionButton;
    EditText questionEdit;
    EditText contactEdit;

    private Button sendButton;

    private HeaderHolder header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_consult);
        initContentView();
        bindListeners();
    }

    private void initContentView() {
        header = initHeader();
        header.title.setText(R.string.drug_consult_title);
        // detailInfo is null when no drug was passed; nothing in this class dereferences it.
        detailInfo = (DrugDetailInfo) getIntent().getSerializableExtra("KEY_INFO");
        // The option buttons and contact field reuse the ids personal_male, personal_female and
        // comments, so the layout must define views with those ids.
        firstOptionButton = (ImageButton) findViewById(R.id.personal_male);
        secondOptionButton = (ImageButton)findViewById(R.id.personal_female);
        questionEdit = (EditText) findViewById(R.id.text_consult);
        contactEdit = (EditText) findViewById(R.id.comments);
        sendButton = (Button) findViewById(R.id.drug_comment_submit);
    }
    
    private void bindListeners() {
        firstOptionButton.setOnClickListener( new ConsultOptionOneClickListener(this));
        secondOptionButton.setOnClickListener( new ConsultOptionTwoClickListener(this));
        sendButton.setOnClickListener(new ConsultSubmitClickListener(this));
    }

    public static void startActivity(Context context, DrugDetailInfo drugDetailInfo) {
        Intent intent = new Intent(context, DrugConsultAct.class);
        intent.putExtra("KEY_INFO", drugDetailInfo);
        context.startActivity(intent);
    }

    public static void startActivity(Context context) {
        // Passes a null drug, which is stored as a null extra.
        startActivity(context, null);
    }
}
