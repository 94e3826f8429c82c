/*
 * Toggles select-all on the collection list. Every item's check is set to the new allSelected
 * value and the adapter is refreshed; nothing happens when the list is null or empty.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.model.MyCollectInfo;

import java.util.ArrayList;

/**
 * 全选监听器
 */
class SelectAllClickListener implements View.OnClickListener {

    final MyCollectAct act;

    SelectAllClickListener(MyCollectAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        if (act.adapter.getItems() != null
                && act.adapter.getItems().size() != 0) {
            // allSelected flips on each click and is used as the select-all state given to every item.
            if (act.allSelected) {
                act.allSelected = false;
            } else {
                act.allSelected = true;
            }
            // getItems must return an ArrayList here or the cast throws; items are checked in
            // place and then handed back through changeItems.
            ArrayList<MyCollectInfo> items = (ArrayList<MyCollectInfo>) act.adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setCheck(act.allSelected);
            }
            act.adapter.changeItems(items);
            act.adapter.notifyDataSetChanged();
        }
    }
}
