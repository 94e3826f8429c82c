/*
 * Requests the latest release's version record with no parameters and passes the return code and
 * the parsed VersionInfo, which is null on any failure, to onGetVersionInfo.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import com.weldanex.drugmessagener.model.VersionInfo;

/**
 * GET /version → VersionInfo of the latest release.
 */
public abstract class GetVersionInfoHandler extends BaseHttpHandler<VersionInfo> {

    public GetVersionInfoHandler() {
        super(PATH_VERSION, VersionInfo.class);
    }

    @Override
    protected final void dispatch(int code, VersionInfo data, String msg) {
        onGetVersionInfo(code, data);
    }

    public abstract void onGetVersionInfo(int errorCode, VersionInfo info);
}
