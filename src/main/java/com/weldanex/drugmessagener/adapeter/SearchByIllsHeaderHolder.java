/*
 * Keeps the title text view of one sticky header and the adapter that created it.
 */
package com.weldanex.drugmessagener.adapeter;

import android.widget.TextView;

class SearchByIllsHeaderHolder {
    TextView titleText;
    final SearchByIllsAdapter adapter;

    SearchByIllsHeaderHolder(SearchByIllsAdapter adapter) {
        this.adapter=adapter;

    }
}
