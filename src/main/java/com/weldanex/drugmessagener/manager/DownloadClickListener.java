/*
 * Starts the update when its dialog button is clicked: creates an ApkDownloadTask for the stored
 * context, keeps it in VersionManager.downloadTask, runs it on the info's download URL, and clears
 * the version dot of MineTipDot.
 */
package com.weldanex.drugmessagener.manager;

import android.content.Context;
import android.content.DialogInterface;

import com.weldanex.drugmessagener.model.VersionInfo;
import com.weldanex.drugmessagener.service.dot.MineTipDot;
import com.weldanex.drugmessagener.service.dot.TipDotFactory;

final class DownloadClickListener implements DialogInterface.OnClickListener
{
    private final VersionInfo info;
    private final Context context;

    DownloadClickListener(final VersionInfo info, final Context context)
    {
        super();
        this.info = info;
        this.context = context;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        String url = info.getDownloadUrl();
        // A new task is made per click, since an AsyncTask can be executed only once.
        VersionManager.downloadTask = new ApkDownloadTask(context);
        VersionManager.downloadTask.execute(url);
        TipDotFactory.getTipDotFactory(MineTipDot.class).setHasVersionDot(false);
    }
}
