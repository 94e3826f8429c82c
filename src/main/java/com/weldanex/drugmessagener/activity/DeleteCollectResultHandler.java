/*
 * Receives the server's answer to a collection delete request. A result of 0 shows a success tip
 * and removes the checked items from the list; any other result shows a failure tip. Either way,
 * the tip is dismissed after a delay.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.DeleteMycollectHandler;
import com.weldanex.drugmessagener.model.MyCollectInfo;

import java.util.ArrayList;

class DeleteCollectResultHandler extends DeleteMycollectHandler {

    final DeleteConfirmListener owner;

    DeleteCollectResultHandler(DeleteConfirmListener owner, ArrayList<Integer> items) {
        super(items);
        this.owner = owner;
    }

    @Override
    public void onDeleteResult(int iResult) {
        if (iResult == 0) {
            owner.act.showTipDialog(R.drawable.ic_dialog_ok, R.string.delete_sucess);
            // Removal works on a new list holding the adapter's items, and that list is then
            // handed to changeItems.
            ArrayList<MyCollectInfo> newarray = new ArrayList<MyCollectInfo>(owner.act.adapter.getItems());
            MyCollectInfo drugCollection;
            // Walks backwards so that removing index n does not shift entries still to be visited;
            // with checked items at 1 and 2, index 2 is removed first and index 1 stays valid.
            for (int n = (newarray.size() - 1); n >= 0; n--) {
                drugCollection = newarray.get(n);
                if (drugCollection.isCheck()) {
                    newarray.remove(n);
                }
            }
            owner.act.adapter.changeItems(newarray);
            owner.act.adapter.notifyDataSetChanged();
        } else {
            owner.act.showTipDialog(R.drawable.ic_dialog_fail, R.string.delete_failed);
        }
        owner.act.dismissTipDialogDelay();
    }
}
