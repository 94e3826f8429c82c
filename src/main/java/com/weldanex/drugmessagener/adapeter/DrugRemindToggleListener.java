/*
 * Shows or hides a reminder row's control area. Each click reads holder.controlRl's visibility
 * through ViewUtils and switches it between VISIBLE and GONE; the state lives only on the view
 * itself.
 */
package com.weldanex.drugmessagener.adapeter;

import android.view.View;

import com.weldanex.drugmessagener.utils.ViewUtils;

class DrugRemindToggleListener implements View.OnClickListener{
    final DrugRemindItemAdapter.ViewHolder holder;
    final DrugRemindItemAdapter adapter;

    DrugRemindToggleListener(DrugRemindItemAdapter adapter,DrugRemindItemAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        if (ViewUtils.isVisibility(holder.controlRl)) {
            ViewUtils.setVisibility(holder.controlRl, View.GONE);
        } else {
            ViewUtils.setVisibility(holder.controlRl, View.VISIBLE);
        }
    }
}
