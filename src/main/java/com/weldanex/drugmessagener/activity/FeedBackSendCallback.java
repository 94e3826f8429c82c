/*
 * Receives the feedback result for FeedBackAct. It closes the loading tip, then shows either a
 * success tip that finishes the screen when dismissed or a failure tip for any nonzero code.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.SendFeedBackHandler;

class FeedBackSendCallback extends SendFeedBackHandler {
    final FeedBackSubmitClickListener listener;

    FeedBackSendCallback(FeedBackSubmitClickListener listener, String opinion) {
        super(opinion);
        this.listener = listener;
    }

    @Override
    public void onSendFeedBackResult(int resultCode) {

        listener.activity.dismissTipDialog();
        if (resultCode == 0) {
            listener.activity.showTipDialog(R.drawable.tipdialog_success, R.string.feedback_commitsuccess)
                    .setOnDismissListener(new FeedBackDismissFinisher(this));
        } else {
            listener.activity.showTipDialog(R.drawable.tipdialog_failure, R.string.http_anomaly);
        }
        // Runs for both outcomes. If this delayed dismissal closes the success tip,
        // FeedBackDismissFinisher then finishes the screen without a further tap.
        listener.activity.dismissTipDialogDelay();
    }
}
