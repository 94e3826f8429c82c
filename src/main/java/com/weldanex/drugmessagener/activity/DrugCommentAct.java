/*
 * Comment form for one drug passed under KEY_INFO, with a reference-tag row, a star rating, a text
 * field and a submit button. The tag row and submit button get their behaviour from
 * DrugCommentTagClickListener and DrugCommentClickListener. initData decides whether the tag row
 * appears and records the starting tag index in refTagIndex.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldanex.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.model.DrugDetailInfo;
import com.weldanex.drugmessagener.utils.ViewUtils;

import java.util.ArrayList;

public class DrugCommentAct extends BaseActivity {

    DrugDetailInfo detailInfo;
    TextView refTagText;
    RatingBar ratingBar;
    EditText commentEdit;
    private Button submitButton;

    private HeaderHolder header;
    ArrayList<String> refTags;
    int refTagIndex = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_comment);
        initContentView();
        initData();
        bindListeners();
    }

    private void initContentView() {
        header = initHeader();
        header.title.setText(R.string.drug_comment_title);
        refTagText = (TextView) findViewById(R.id.drug_comment_category);
        ratingBar = (RatingBar) findViewById(R.id.drug_comment_star);
        commentEdit = (EditText) findViewById(R.id.comments);
        submitButton = (Button) findViewById(R.id.drug_comment_submit);
    }

    private void initData() {
        detailInfo = (DrugDetailInfo) getIntent().getSerializableExtra("KEY_INFO");
        // The intent must carry KEY_INFO; a missing extra makes this call throw a
        // NullPointerException.
        refTags = detailInfo.getReftagname();
        if (refTags == null || refTags.size()==0) {
            ViewUtils.setVisibility(refTagText, View.GONE);
            // -1 marks that the drug has no reference tags and the row is hidden; otherwise the
            // index starts at 0, the first tag.
            refTagIndex = -1;
        } else {
            ViewUtils.setVisibility(refTagText, View.VISIBLE);
            // The tip string is formatted with an empty argument, so it shows no tag name at
            // first.
            refTagText.setText(getString( R.string.drug_comment_tip , ""));
            refTagIndex = 0;
        }
    }

    private void bindListeners() {
        refTagText.setOnClickListener(new DrugCommentTagClickListener(this));
        submitButton.setOnClickListener(new DrugCommentClickListener(this));
    }

    public static void startActivity(Context context, DrugDetailInfo drugDetailInfo) {
        Intent intent = new Intent(context, DrugCommentAct.class);
        intent.putExtra("KEY_INFO", drugDetailInfo);
        context.startActivity(intent);
    }
}
