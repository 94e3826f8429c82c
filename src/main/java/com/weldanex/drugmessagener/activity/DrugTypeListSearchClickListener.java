/*
 * Opens SearchDrugAct from the drug type list screen and records a DMApplication event under
 * category "3". DrugTypeSearchClickListener does the same from DrugTypeFragment.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

class DrugTypeListSearchClickListener implements View.OnClickListener{

    final DrugTypeListActivity activity;

    DrugTypeListSearchClickListener(DrugTypeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SearchDrugAct.startActivity(activity.getContext());
        DMApplication.onEvent("3", "搜索框点击次数");
    }
}
