/*
 * Requests one page of the current user's consultations and passes the code and the list to
 * onGetMyConsultList.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import com.google.gson.reflect.TypeToken;
import com.weldanex.drugmessagener.model.MyConsultInfo;

import java.util.List;

/**
 * POST /consult/mine, form user_id, page, page_size → [MyConsultInfo]. page starts at 1.
 */
public abstract class MyConsultListHandler extends BaseHttpHandler<List<MyConsultInfo>> {

    public MyConsultListHandler(int pageSize, int pageIndex) {
        // Unlike the comment and collect list handlers, this one passes true to the base
        // constructor and adds no timestamp.
        super(PATH_CONSULT_MINE, new TypeToken<List<MyConsultInfo>>() {
        }.getType(), true);
        addUserId();
        addParam("page", pageIndex);
        addParam("page_size", pageSize);
    }

    @Override
    protected final void dispatch(int code, List<MyConsultInfo> data, String msg) {
        onGetMyConsultList(code, data);
    }

    public abstract void onGetMyConsultList(int ret, List<MyConsultInfo> myConsultList);
}
