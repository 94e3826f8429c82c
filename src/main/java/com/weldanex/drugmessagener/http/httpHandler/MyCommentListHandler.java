/*
 * Requests one page of the current user's comments and passes the code and the decoded list to
 * onGetMyCommentList.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import com.google.gson.reflect.TypeToken;
import com.weldanex.drugmessagener.model.MyCommentInfo;

import java.util.List;

/**
 * GET /comment/mine?user_id&page&page_size → [MyCommentInfo]. page starts at 1.
 */
public abstract class MyCommentListHandler extends BaseHttpHandler<List<MyCommentInfo>> {

    /**
     * The page size comes before the page index here, so (20, 1) asks for page 1 with 20 items.
     */
    public MyCommentListHandler(int pageSize, int pageIndex) {
        // The anonymous TypeToken keeps the element type MyCommentInfo, which List.class alone
        // would lose, so Gson can build the list.
        super(PATH_COMMENT_MINE, new TypeToken<List<MyCommentInfo>>() {
        }.getType());
        addUserId();
        addParam("page", pageIndex);
        addParam("page_size", pageSize);
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, List<MyCommentInfo> data, String msg) {
        onGetMyCommentList(code, data);
    }

    public abstract void onGetMyCommentList(int ret, List<MyCommentInfo> myCommentList);
}
