/*
 * Opens SearchDrugAct with the fragment's context when the attached view on DrugTypeFragment is
 * clicked, and records a DMApplication event under category "2".
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

class DrugTypeSearchClickListener implements View.OnClickListener{
    final DrugTypeFragment fragment;

    DrugTypeSearchClickListener(DrugTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SearchDrugAct.startActivity(fragment.getContext());
        DMApplication.onEvent("2", "搜索框点击次数");
    }
}
