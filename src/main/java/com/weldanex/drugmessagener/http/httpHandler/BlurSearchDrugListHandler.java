/*
 * Fetches drug-name suggestions for a keyword and hands the callback the return code and the
 * suggestion list, which is null unless ret is 0.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import com.google.gson.reflect.TypeToken;
import com.weldanex.drugmessagener.model.BlurSearchDrugInfo;

import java.util.List;

/**
 * GET /drug/suggest?keyword&page_size → [BlurSearchDrugInfo]: names matching the keyword as typed.
 */
public abstract class BlurSearchDrugListHandler extends BaseHttpHandler<List<BlurSearchDrugInfo>> {

    public BlurSearchDrugListHandler(String keyword, int pageSize) {
        // An anonymous TypeToken subclass keeps the list's element type, which a plain List.class
        // would lose for Gson.
        super(PATH_DRUG_SUGGEST, new TypeToken<List<BlurSearchDrugInfo>>() {
        }.getType());
        addParam("keyword", keyword);
        addParam("page_size", pageSize);
    }

    @Override
    protected final void dispatch(int code, List<BlurSearchDrugInfo> data, String msg) {
        onGetBlurDrugList(code, data);
    }

    public abstract void onGetBlurDrugList(int ret, List<BlurSearchDrugInfo> list);
}
