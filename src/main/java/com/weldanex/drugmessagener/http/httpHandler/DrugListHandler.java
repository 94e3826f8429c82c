/*
 * Shared base of the paged drug list requests. Subclasses supply the path, the name and value of
 * their query key, the paging, the filter and a message id. On ret 0 the brand names are sent as
 * that message before the callback, which receives only the drug list.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import com.weldanex.drugmessagener.model.DrugInfo;

import java.util.List;

/**
 * The paged drug lists (search and category): GET path?KEY&filter&page&page_size →
 * {"list":[DrugInfo],"brands":[String]}. page starts at 1. The brand names go out as message
 * brandsWhat.
 */
abstract class DrugListHandler extends BaseHttpHandler<DrugListResult> {

    private final int mBrandsWhat;
    private final int mPageIndex;
    private final String mFilter;

    DrugListHandler(String path, String key, String value, int pageSize, int pageIndex, String filter, int brandsWhat) {
        super(path, DrugListResult.class);
        mBrandsWhat = brandsWhat;
        mPageIndex = pageIndex;
        mFilter = filter;
        addParam(key, value);
        addParam("filter", filter);
        addParam("page", pageIndex);
        addParam("page_size", pageSize);
    }

    @Override
    protected void onDataReceived(DrugListResult data) {
        DrugListResult.sendBrands(mBrandsWhat, data, mPageIndex, mFilter);
    }

    @Override
    protected final void dispatch(int code, DrugListResult data, String msg) {
        // data is null on errors and on non-zero codes, so the list passed on is null then.
        onGetDrugList(code, data == null ? null : data.list);
    }

    public abstract void onGetDrugList(int ret, List<DrugInfo> drugInfoList);
}
