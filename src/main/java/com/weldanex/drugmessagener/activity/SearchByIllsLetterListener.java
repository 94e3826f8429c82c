package com.weldanex.drugmessagener.activity;

import android.widget.TextView;

import com.weldanex.drugmessagener.custom_view.QuickLocateListView.OnTouchingLetterChangedListener;

class SearchByIllsLetterListener implements OnTouchingLetterChangedListener {
    final SearchByIllsActivity activity;

    SearchByIllsLetterListener(SearchByIllsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        Integer position = (Integer) this.activity.letterPositions.get(s);
        // Letters with no entry in letterPositions are ignored.
        if (position != null) {
            // The negative header height puts the target row that many pixels above the list top.
            this.activity.stickyListView.setSelectionFromTop(position, -this.activity.stickyListView.getHeaderHeight());
            TextView overlayText = this.activity.overlayText;
            if (overlayText.getVisibility() != 0) {
                overlayText.setVisibility(0);
            }
            overlayText.setText(s);
        }
    }

    @Override
    public void onTouchingLetterOver() {
        // 8 is View.GONE, so the overlay disappears once letter touching ends.
        this.activity.overlayText.setVisibility(8);
    }

    @Override
    public void onTouchingActionDown() {
    }
}
