package com.weldanex.drugmessagener.http.httpHandler;

import com.weldanex.drugmessagener.model.DrugInfo;

import java.util.List;

/**
 * GET /drug/category?type_name&filter&page&page_size → {"list":[DrugInfo],"brands":[String]}.
 * page starts at 1. The brand names go out as message 2008 (DrugTypeListActivity).
 */
public abstract class DrugTypeListHandler extends BaseHttpHandler<DrugListResult> {

    private final int mPageIndex;
    private final String mFilter;

    public DrugTypeListHandler(String typeName, int pageSize, int pageIndex, String filter) {
        super(PATH_DRUG_CATEGORY, DrugListResult.class);
        mPageIndex = pageIndex;
        mFilter = filter;
        addParam("type_name", typeName);
        addParam("filter", filter);
        addParam("page", pageIndex);
        addParam("page_size", pageSize);
    }

    @Override
    protected void onDataReceived(DrugListResult data) {
        DrugListResult.sendBrands(2008, data, mPageIndex, mFilter);
    }

    @Override
    protected final void dispatch(int code, DrugListResult data, String msg) {
        onGetDrugList(code, data == null ? null : data.list);
    }

    public abstract void onGetDrugList(int errno, List<DrugInfo> drugs);
}
