package com.weldanex.drugmessagener.http.httpHandler;

/**
 * GET /drug/category?type_name&filter&page&page_size. The brand names go out as message 2008
 * (DrugTypeListActivity).
 */
public abstract class DrugTypeListHandler extends DrugListHandler {

    public DrugTypeListHandler(String typeName, int pageSize, int pageIndex, String filter) {
        super(PATH_DRUG_CATEGORY, "type_name", typeName, pageSize, pageIndex, filter, 2008);
    }
}
