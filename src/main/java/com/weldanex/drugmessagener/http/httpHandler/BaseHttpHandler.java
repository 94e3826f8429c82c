package com.weldanex.drugmessagener.http.httpHandler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lidroid.xutils.http.RequestParams;
import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.common.HttpConstants;
import com.weldanex.drugmessagener.manager.MasterManager;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Common part of the handlers: builds server_url + path with the URL-encoded parameters (GET) or
 * the form body (POST), parses the envelope {"ret","msg","data"} with Gson, turns "data" into T
 * when ret is 0, and hands code, data and msg to dispatch. handleError gives its code with null
 * data.
 *
 * @param <T> the type of "data"; Void for replies whose data is not read
 */
public abstract class BaseHttpHandler<T> implements IHttpHandler, HttpConstants {

    private static final Gson GSON = new Gson();

    private final String mPath;
    private final Type mDataType;
    private final boolean mPost;
    private final LinkedHashMap<String, String> mParams = new LinkedHashMap<String, String>();

    /**
     * @param dataType type of "data", or null when it is not read
     */
    protected BaseHttpHandler(String path, Type dataType) {
        this(path, dataType, false);
    }

    /**
     * @param post true when the handler is sent with HttpManager.doPost: the parameters go into
     *             the form body instead of the URL
     */
    protected BaseHttpHandler(String path, Type dataType, boolean post) {
        mPath = path;
        mDataType = dataType;
        mPost = post;
    }

    protected final void addParam(String key, Object value) {
        mParams.put(key, value == null ? "" : String.valueOf(value));
    }

    /** The logged-in user's id (0 when nobody is logged in). */
    protected final void addUserId() {
        addParam(KEY_USER_ID, MasterManager.getInstance().getMasterInfo().getUserId());
    }

    /** Makes the URL unique so xUtils' 10 s GET cache does not answer it. */
    protected final void addTimestamp() {
        addParam(KEY_TIMESTAMP, System.currentTimeMillis());
    }

    @Override
    public String getUrl() {
        String url = DMApplication.getContext().getString(R.string.server_url) + mPath;
        if (mPost || mParams.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url).append('?');
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            sb.append(entry.getKey()).append('=').append(encode(entry.getValue())).append('&');
        }
        sb.setLength(sb.length() - 1);
        return sb.toString();
    }

    @Override
    public RequestParams getRequestParams() {
        RequestParams params = new RequestParams();
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            params.addBodyParameter(entry.getKey(), entry.getValue());
        }
        return params;
    }

    @Override
    public void handleData(String result) {
        Envelope envelope = GSON.fromJson(result, Envelope.class);
        T data = null;
        if (envelope.ret == RET_OK) {
            if (mDataType != null) {
                data = GSON.fromJson(envelope.data, mDataType);
            }
            onDataReceived(data);
        }
        dispatch(envelope.ret, data, envelope.msg);
    }

    @Override
    public void handleError(int errorCode, String msg) {
        dispatch(errorCode, null, msg);
    }

    /** Runs on ret 0 before dispatch, for handlers that keep the data (data may be null). */
    protected void onDataReceived(T data) {
    }

    /** Calls the handler's callback. */
    protected abstract void dispatch(int code, T data, String msg);

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /** The reply envelope. */
    static class Envelope {
        int ret;
        String msg;
        JsonElement data;
    }
}
