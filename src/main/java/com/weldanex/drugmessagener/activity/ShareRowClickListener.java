/*
 * Click handler on the about screen that builds a share intent from the activity's appName and
 * websiteUrl fields.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Intent;
import android.view.View;

class ShareRowClickListener implements View.OnClickListener {
    final AboutUsAct activity;

    ShareRowClickListener(AboutUsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shares the app's name and site as plain text through the system chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Share");
        // Joined with one space; by Java string rules, a null field shows as the text "null".
        intent.putExtra(Intent.EXTRA_TEXT, activity.appName + " " + activity.websiteUrl);
        activity.startActivity(Intent.createChooser(intent, activity.getTitle()));
    }
}
