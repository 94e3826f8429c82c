package com.weldanex.drugmessagener.http.httpHandler;

import com.weldanex.drugmessagener.model.DrugInfo;

import java.util.List;

/**
 * GET /drug/search?keyword&filter&page&page_size → {"list":[DrugInfo],"brands":[String]}. page
 * starts at 1. The brand names go out as message 2012 (SearchResultListAct).
 */
public abstract class SearchDrugListHandler extends BaseHttpHandler<DrugListResult> {

    private final int mPageIndex;
    private final String mFilter;

    public SearchDrugListHandler(String keyword, int pageSize, int pageIndex, String filter) {
        super(PATH_DRUG_SEARCH, DrugListResult.class);
        mPageIndex = pageIndex;
        mFilter = filter;
        addParam("keyword", keyword);
        addParam("filter", filter);
        addParam("page", pageIndex);
        addParam("page_size", pageSize);
    }

    @Override
    protected void onDataReceived(DrugListResult data) {
        DrugListResult.sendBrands(2012, data, mPageIndex, mFilter);
    }

    @Override
    protected final void dispatch(int code, DrugListResult data, String msg) {
        onGetDrugList(code, data == null ? null : data.list);
    }

    public abstract void onGetDrugList(int ret, List<DrugInfo> drugInfoList);
}
