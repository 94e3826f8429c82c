/*
 * Runs when the delete confirmation is accepted. It shows a deleting tip, gathers the ids of all
 * checked items and sends them in one request whose result goes to DeleteCollectResultHandler.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.model.MyCollectInfo;

import java.util.ArrayList;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final MyCollectAct act;

    DeleteConfirmListener(MyCollectAct act) {
        this.act = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        act.showTipDialogDelay(R.drawable.loading_icon, R.string.is_deleteing);
        // Ids follow list order; if nothing is checked the list stays empty and the request is
        // still sent.
        ArrayList<Integer> ids = new ArrayList<Integer>();
        for (int n = 0; n < act.adapter.getItems().size(); n++) {
            MyCollectInfo info = act.adapter.getItems().get(n);
            if (info.isCheck()) {
                ids.add(info.getID());
            }
        }
        HttpManager.getInstance().doGet(new DeleteCollectResultHandler(this, ids));
    }
}
