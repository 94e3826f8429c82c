/*
 * Finishes DrugDetailAct when the attached view is clicked, returning to the screen beneath it in
 * the back stack.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class DrugDetailCloseClickListener implements View.OnClickListener {
    final DrugDetailAct activity;

    DrugDetailCloseClickListener(DrugDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
