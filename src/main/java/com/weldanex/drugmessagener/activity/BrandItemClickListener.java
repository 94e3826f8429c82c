/*
 * Opens the search result screen with the tapped brand's name and an empty second argument, and
 * does nothing while the list adapter's items are null.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;
import android.widget.AdapterView;

class BrandItemClickListener implements AdapterView.OnItemClickListener {
	final BrandListAct brandActivity;

	BrandItemClickListener(BrandListAct brandActivity) {
		this.brandActivity = brandActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		if (brandActivity.adapter.getItems() != null) {
			SearchResultListAct.startActivity(brandActivity.getContext(),
					brandActivity.adapter.getItem(position)
							.getName(), "");
		}
	}
}
