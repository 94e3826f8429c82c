/*
 * Handles a click on a collection row. In the adapter's edit mode it flips the checkbox and the
 * info's check flag together; otherwise it opens DrugDetailAct for the item's ID.
 */
package com.weldanex.drugmessagener.adapeter;

import android.view.View;

import com.weldanex.drugmessagener.activity.DrugDetailAct;
import com.weldanex.drugmessagener.model.MyCollectInfo;

class MyCollectClickListener implements View.OnClickListener {
    final MyCollectItemAdapter.ViewHolder holder;
    final MyCollectItemAdapter adapter;
    final MyCollectInfo info;

    MyCollectClickListener(MyCollectItemAdapter adapter, MyCollectInfo info, MyCollectItemAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        if (adapter.editMode) {
            // The flag is set from the box's state before the box flips, so both end up equal; for
            // example, an unchecked box sets the flag to true and then becomes checked.
            info.setCheck(!holder.checkBox.isChecked());
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
        } else {
            DrugDetailAct.startActivity(adapter.getContext(), info.getID());
        }
    }
}
