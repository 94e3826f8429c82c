/*
 * Holds the title and content text views of one drug introduction row, plus the adapter that owns
 * them.
 */
package com.weldanex.drugmessagener.adapeter;

import android.widget.TextView;

class DrugDetailIntroduceViewHolder {
    final DrugDetailIntroduceItemAdapter adapter;
    public TextView titleText;
    public TextView contentText;

    DrugDetailIntroduceViewHolder(DrugDetailIntroduceItemAdapter adapter) {
        this.adapter = adapter;
    }
}
