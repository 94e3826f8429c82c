/*
 * Receives one page of consult entries, requested by keyword, page size and page index, and
 * updates the owning consult view. It always hides the progress bar first. It then fills the
 * adapter when entries arrive, or shows the empty image for a null or empty list or a failed
 * request.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

import com.weldanex.drugmessagener.http.httpHandler.DrugDetailConsultListHandler;
import com.weldanex.drugmessagener.model.ConsultInfo;
import com.weldanex.drugmessagener.utils.ViewUtils;

import java.util.List;

class ConsultListCallback extends DrugDetailConsultListHandler
{
    final DrugDetailConsultView consultView;
    ConsultListCallback(DrugDetailConsultView view, String keyword, int pageSize, int pageIndex)
    {
        super(keyword, pageSize, pageIndex);
        this.consultView = view;
    }


    @Override
    public void onGetConsultList(int retCode, List<ConsultInfo> consults) {
        ViewUtils.setVisibility(consultView.progressBar, View.GONE);
        if (retCode == 0) {
            if (consults!=null&&consults.size()!=0) {
                consultView.adapter.changeItems(consults);
            }else
                ViewUtils.setVisibility(consultView.emptyImage, View.VISIBLE);
        } else {
            ViewUtils.setVisibility(consultView.emptyImage, View.VISIBLE);
            // Only a non-zero retCode clears requested; an empty successful page keeps it set.
            consultView.requested = false;
        }
    }
}
