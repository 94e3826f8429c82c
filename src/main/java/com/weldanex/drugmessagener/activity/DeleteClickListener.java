/*
 * Handles the collection list's delete button and shows the delete confirmation only when at least
 * one item is checked.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final MyCollectAct act;

    DeleteClickListener(MyCollectAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        if (act.hasCheckedItems()) {
            act.showDeleteConfirm();
        }
    }
}
