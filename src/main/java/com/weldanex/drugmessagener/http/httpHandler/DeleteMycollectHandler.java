/*
 * Removes several drugs from the logged-in user's collection in one request, joining their ids
 * into a comma list and reporting only the return code.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import java.util.ArrayList;

/**
 * GET /collect/delete?user_id&ids=1,2,3: removes those drugs (MyCollectInfo._id) from the user's
 * collection. No data.
 */
public abstract class DeleteMycollectHandler extends BaseHttpHandler<Void> {

    public DeleteMycollectHandler(ArrayList<Integer> ids) {
        super(PATH_COLLECT_DELETE, null);
        addUserId();
        StringBuilder sb = new StringBuilder();
        for (Integer id : ids) {
            // A comma goes before every id but the first, so ids 4 and 9 give "4,9". An empty list
            // sends an empty ids value.
            if (sb.length() != 0) {
                sb.append(',');
            }
            sb.append(id);
        }
        addParam("ids", sb.toString());
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, Void data, String msg) {
        onDeleteResult(code);
    }

    public abstract void onDeleteResult(int iResult);
}
