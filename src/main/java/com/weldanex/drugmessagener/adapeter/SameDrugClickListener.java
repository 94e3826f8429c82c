/*
 * Opens DrugDetailAct for the drug shown in a row, passing the drug's id with the adapter's
 * context. The adapter creates one listener per bind, so it always matches the row's current drug.
 */
package com.weldanex.drugmessagener.adapeter;

import android.view.View;

import com.weldanex.drugmessagener.activity.DrugDetailAct;
import com.weldanex.drugmessagener.model.DrugInfo;

class SameDrugClickListener implements View.OnClickListener {
    final SameDrugItemListAdapter adapter;
    final DrugInfo info;

    SameDrugClickListener(SameDrugItemListAdapter adapter, DrugInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        DrugDetailAct.startActivity(adapter.getContext(), info.getId());
    }
}
