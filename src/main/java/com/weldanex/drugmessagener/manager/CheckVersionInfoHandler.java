/*
 * Receives the version-check reply, copies its version numbers into VersionManager's static
 * fields, and passes the info to the listener only when the server's current version is above the
 * installed one. In that case it also turns on the version dot of MineTipDot; otherwise, including
 * a null reply, the listener gets null with the same error code.
 */
package com.weldanex.drugmessagener.manager;

import com.weldanex.drugmessagener.http.httpHandler.GetVersionInfoHandler;
import com.weldanex.drugmessagener.model.VersionInfo;
import com.weldanex.drugmessagener.service.dot.MineTipDot;
import com.weldanex.drugmessagener.service.dot.TipDotFactory;

final class CheckVersionInfoHandler extends GetVersionInfoHandler
{
    private final VersionManager.onCheckVerisonListener listener;

    CheckVersionInfoHandler(final VersionManager.onCheckVerisonListener listener)
    {
        super();
        this.listener = listener;
    }

    @Override
    public void onGetVersionInfo(final int errorCode, final VersionInfo info)
    {
        if (info != null)
        {
            VersionManager.newVersion = info.getCurVersion();
            VersionManager.limitVersion = info.getMaxVersion();
            VersionManager.noticeFlags = info.getMinVersion();

            if (VersionManager.newVersion > VersionManager.getVersion())
            {
                // The check code is stored before the listener runs, so the listener can already
                // read it.
                ShareDataManager.getInstance().getUserData()
                        .setData("SDKEY_NEW_VERSION_MD5", info.getCheckCode());
                if (listener != null)
                {
                    listener.onCheckVersionResult(errorCode, info);
                }

                TipDotFactory.getTipDotFactory(MineTipDot.class).setHasVersionDot(true);
            }
            else if (listener != null)
            {
                listener.onCheckVersionResult(errorCode, null);
            }
        }
        else if (listener != null)
        {
            listener.onCheckVersionResult(errorCode, null);
        }
    }
}
