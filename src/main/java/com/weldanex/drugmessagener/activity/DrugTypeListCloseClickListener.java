/*
 * Finishes DrugTypeListActivity when the attached view is clicked, closing the drug type list
 * screen.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class DrugTypeListCloseClickListener implements View.OnClickListener {

    final DrugTypeListActivity activity;

    DrugTypeListCloseClickListener(DrugTypeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
