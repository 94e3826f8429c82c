/*
 * Lets a letter index drive SearchByIllsActivity's sticky list. A touched letter is looked up in
 * letterPositions, the list jumps to that row, and an overlay shows the letter until touching
 * ends.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;
import android.widget.TextView;

import com.weldanex.drugmessagener.custom_view.QuickLocateListView.OnTouchingLetterChangedListener;

class SearchByIllsLetterListener implements OnTouchingLetterChangedListener {
    final SearchByIllsActivity activity;

    SearchByIllsLetterListener(SearchByIllsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        Integer position = this.activity.letterPositions.get(s);
        // Letters missing from letterPositions are ignored, and the list and overlay stay as they
        // were.
        if (position != null) {
            // Passing minus the header height places the target row that many pixels above the
            // list's top edge.
            this.activity.stickyListView.setSelectionFromTop(position, -this.activity.stickyListView.getHeaderHeight());
            TextView overlayText = this.activity.overlayText;
            if (overlayText.getVisibility() != View.VISIBLE) {
                overlayText.setVisibility(View.VISIBLE);
            }
            overlayText.setText(s);
        }
    }

    @Override
    public void onTouchingLetterOver() {
        // The overlay disappears once letter touching ends.
        this.activity.overlayText.setVisibility(View.GONE);
    }

    @Override
    public void onTouchingActionDown() {
    }
}
