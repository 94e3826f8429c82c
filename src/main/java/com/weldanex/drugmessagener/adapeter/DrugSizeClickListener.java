/*
 * Selects a size entry. It stores the clicked position as the adapter's selectedPosition and
 * redraws the list so the selection shows, then reports the same position through onSizechange.
 */
package com.weldanex.drugmessagener.adapeter;

import android.view.View;

class DrugSizeClickListener implements View.OnClickListener {

    final DrugSizeItemAdapter adapter;
    final int position;

    DrugSizeClickListener(DrugSizeItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.onSizechange(position);
    }
}
