/*
 * Toggles the collection list between browsing and edit mode. editMode, the header button, the
 * edit bar, the adapter's edit flag and the pull-to-refresh mode are switched together so they
 * stay in step.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshBase;
import com.weldanex.drugmessagener.utils.ViewUtils;

class EditModeClickListener implements View.OnClickListener {

    final MyCollectAct act;

    EditModeClickListener(MyCollectAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        // Leaving edit mode: the header button is kept only if there are items to edit, and
        // pulling from the list end is enabled again.
        if (act.editMode) {
            if (act.adapter.getItems() != null
                    && act.adapter.getItems().size() != 0) {
                act.header.rightButton.setVisibility(View.VISIBLE);
                act.header.rightButton.setText(R.string.edit);
            } else {
                act.header.rightButton.setVisibility(View.GONE);
            }
            act.header.rightButton.setText(R.string.edit);
            ViewUtils.setVisibility(act.editBar, View.GONE);
            act.editMode = false;
            act.adapter.setEdite(false);
            act.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        } else {
            act.header.rightButton.setVisibility(View.VISIBLE);
            act.header.rightButton.setText(R.string.done);
            ViewUtils.setVisibility(act.editBar, View.VISIBLE);
            act.adapter.setEdite(true);
            act.editMode = true;
            act.refreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        // Redraws the rows on both paths so they pick up the adapter's new edit flag.
        act.adapter.notifyDataSetChanged();
    }
}
