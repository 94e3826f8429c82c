package com.weldanex.drugmessagener.http.httpHandler;

import com.google.gson.reflect.TypeToken;
import com.weldanex.drugmessagener.model.ConsultInfo;

import java.util.List;

/**
 * GET /consult/list?keyword&page&page_size → [ConsultInfo]: consultations about the drug named by
 * keyword. page starts at 1.
 */
public abstract class DrugDetailConsultListHandler extends BaseHttpHandler<List<ConsultInfo>> {

    public DrugDetailConsultListHandler(String keyword, int pageSize, int pageIndex) {
        super(PATH_CONSULT_LIST, new TypeToken<List<ConsultInfo>>() {
        }.getType());
        addParam("keyword", keyword);
        addParam("page", pageIndex);
        addParam("page_size", pageSize);
        // A consultation just sent must show when the drug is opened again.
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, List<ConsultInfo> data, String msg) {
        onGetConsultList(code, data);
    }

    public abstract void onGetConsultList(int retCode, List<ConsultInfo> consults);
}
