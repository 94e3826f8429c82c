/*
 * Turns a tap on a brand grid cell into a drug search. The brand's name from the fragment's
 * adapter becomes the query, and the second argument is left empty.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;
import android.widget.AdapterView;

class HomeBrandItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    HomeBrandItemClickListener(HomeFragment homeFragment){
        fragment = homeFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //搜索商品
        String drugName = fragment.brandAdapter.getItem(position).getName();
        SearchResultListAct.startActivity(fragment.getContext(), drugName, "");
    }
}
