/*
 * Checks and sends feedback. Text of at least 10 characters shows a loading tip and is sent
 * through HttpManager with FeedBackSendCallback, while shorter text only shows a toast.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.HttpManager;

class FeedBackSubmitClickListener implements View.OnClickListener {

    final FeedBackAct activity;

    FeedBackSubmitClickListener(FeedBackAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Every character counts, spaces included. For example, 12 characters are sent, and 9
        // characters give the feedback_tip toast.
        if (activity.feedbackInput.getText().toString().length() >= 10) {
            activity.showTipDialog(R.drawable.tipdialog_loading, R.string.fan_kui_zhong);
            HttpManager.getInstance().doGet(new FeedBackSendCallback(this, activity.feedbackInput.getText().toString()));
        } else {
            activity.showToast(R.string.feedback_tip);
        }
    }
}
