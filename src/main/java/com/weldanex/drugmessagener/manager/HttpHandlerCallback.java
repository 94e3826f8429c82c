/*
 * Adapts an xUtils string request to an IHttpHandler: a successful response body goes to
 * handleData, and any failure goes to handleError with code -1001 and the library's message,
 * dropping the HttpException itself.
 */
package com.weldanex.drugmessagener.manager;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.weldanex.drugmessagener.http.httpHandler.IHttpHandler;

class HttpHandlerCallback extends RequestCallBack<String>
{
    private final HttpManager manager;
    private final IHttpHandler handler;

    HttpHandlerCallback(final HttpManager manager, final IHttpHandler handler)
    {
        this.manager = manager;
        this.handler = handler;
    }

    @Override
    public void onFailure(final HttpException error, final String msg)
    {
        handler.handleError(-1001, msg);
    }

    @Override
    public void onSuccess(final ResponseInfo<String> result)
    {
        handler.handleData(result.result);
    }
}
