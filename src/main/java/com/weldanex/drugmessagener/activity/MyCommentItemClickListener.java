/*
 * Opens the drug detail screen for a tapped row of the user's comment list.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;
import android.widget.AdapterView;

class MyCommentItemClickListener implements AdapterView.OnItemClickListener {
    final MyCommentAct activity;

    MyCommentItemClickListener(MyCommentAct activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Nothing happens while the adapter holds no items. The list position is shifted down by
        // one before the adapter is read, so row 1 opens item 0.
        if (this.activity.adapter.getItems() != null && this.activity.adapter.getItems().size() != 0) {
            DrugDetailAct.startActivity(this.activity.getContext(), this.activity.adapter.getItem(position - 1).getDrugId());
        }
    }
}
