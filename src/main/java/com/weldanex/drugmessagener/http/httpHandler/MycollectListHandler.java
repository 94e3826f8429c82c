/*
 * Requests one page of the current user's collected items and passes the code and the list to
 * onGetMyCollectList.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import com.google.gson.reflect.TypeToken;
import com.weldanex.drugmessagener.model.MyCollectInfo;

import java.util.List;

/**
 * GET /collect/list?user_id&page&page_size → [MyCollectInfo]. page starts at 1.
 */
public abstract class MycollectListHandler extends BaseHttpHandler<List<MyCollectInfo>> {

    /**
     * The arguments are page size, then page index, the reverse of the page, page_size order of
     * the request; (10, 2) asks for the second page of ten.
     */
    public MycollectListHandler(int pageSize, int pageIndex) {
        super(PATH_COLLECT_LIST, new TypeToken<List<MyCollectInfo>>() {
        }.getType());
        addUserId();
        addParam("page", pageIndex);
        addParam("page_size", pageSize);
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, List<MyCollectInfo> data, String msg) {
        onGetMyCollectList(code, data);
    }

    public abstract void onGetMyCollectList(int iResult, List<MyCollectInfo> list);
}
