/*
 * Handles a dialog button for an ApkDownloadTask. When VersionManager.isLimited() is true, it
 * sends message 2010 instead of dismissing the task's progress dialog. In both cases the task's
 * notification is shown afterwards.
 */
package com.weldanex.drugmessagener.manager;

import android.content.DialogInterface;

class BackgroundDownloadListener implements DialogInterface.OnClickListener
{
    private final ApkDownloadTask task;

    BackgroundDownloadListener(final ApkDownloadTask task)
    {
        this.task = task;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        if (VersionManager.isLimited())
        {
            HandlerManager.getInstance().send(2010);
        }
        else
        {
            task.progressDialog.dismiss();
        }

        task.showNotification();
    }
}
