package com.weldanex.drugmessagener.http.httpHandler;

/**
 * GET /drug/search?keyword&filter&page&page_size. The brand names go out as message 2012
 * (SearchResultListAct).
 */
public abstract class SearchDrugListHandler extends DrugListHandler {

    public SearchDrugListHandler(String keyword, int pageSize, int pageIndex, String filter) {
        super(PATH_DRUG_SEARCH, "keyword", keyword, pageSize, pageIndex, filter, 2012);
    }
}
