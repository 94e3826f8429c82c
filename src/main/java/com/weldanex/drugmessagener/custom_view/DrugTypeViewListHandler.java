/*
 * Paged drug list request tied to a DrugTypeView. The result is posted to the UI thread as an
 * ItemsUpdateTask, which receives this handler and so its typeView and refreshing flag.
 */
package com.weldanex.drugmessagener.custom_view;

import com.weldanex.drugmessagener.http.httpHandler.DrugTypeListHandler;
import com.weldanex.drugmessagener.manager.HandlerManager;
import com.weldanex.drugmessagener.model.DrugInfo;

import java.util.List;

class DrugTypeViewListHandler extends DrugTypeListHandler {

    final DrugTypeView typeView;

    DrugTypeViewListHandler(DrugTypeView typeView, String typeName, int pageSize,
            int pageIndex, String filter, boolean refreshing) {
        super(typeName, pageSize, pageIndex, filter);
        this.typeView = typeView;
        this.refreshing = refreshing;
    }
    
    final boolean refreshing;


    @Override
	public void onGetDrugList(int errno, List<DrugInfo> drugs) {
        HandlerManager.getUiHandler().post(new ItemsUpdateTask(this, drugs));
    }
}
