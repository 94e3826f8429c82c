/*
 * Handles the server reply to a favorite or unfavorite request and updates DrugDetailAct through
 * the listener that sent it. Result 0 flips the activity's favorited flag, shows a success tip and
 * swaps the favorite button icon. Any other code shows the http_anomaly failure tip.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.DrugCollectOrCancelHandler;

class DrugCollectCallback extends DrugCollectOrCancelHandler {
    final DrugDetailCollectClickListener listener;

    DrugCollectCallback(DrugDetailCollectClickListener listener, int drugId, boolean collected) {
        super(drugId, collected);
        this.listener = listener;
    }

    @Override
    public void onCollectResult(int resultCode, boolean isFavorite) {

        // Closes the loading tip that DrugDetailCollectClickListener opened before the request,
        // then shows the outcome tip.
        listener.activity.dismissTipDialog();
        if (resultCode == 0) {
            // isFavorite describes the state before the toggle, so favorited becomes its negation:
            // true leads to the cancelled-favorite tip and favorited = false.
            listener.activity.favorited = !isFavorite;
            if (isFavorite) {
                listener.activity.showTipDialog(R.drawable.tipdialog_success, R.string.drugdetail_cancelfavorited);
                listener.activity.favoriteButton.setImageResource(R.drawable.ic_drug_collect);
            } else {
                listener.activity.showTipDialog(R.drawable.tipdialog_success, R.string.drugdetail_alreadyfavorited);
                listener.activity.favoriteButton.setImageResource(R.drawable.ic_drug_cancel_collect);
            }
        } else {
            listener.activity.showTipDialog(R.drawable.tipdialog_failure, R.string.http_anomaly);
        }

        // Runs for both outcomes, so the result tip always closes on its own.
        listener.activity.dismissTipDialogDelay();
    }
}
