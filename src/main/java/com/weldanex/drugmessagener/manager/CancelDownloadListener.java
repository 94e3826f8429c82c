/*
 * Handles the progress dialog's cancel button by cancelling the ApkDownloadTask, clearing
 * VersionManager's downloading flag so the copy loop exits, hiding the dialog and notification,
 * and deleting the partial APK at the same path the task writes to.
 */
package com.weldanex.drugmessagener.manager;

import android.content.DialogInterface;

import java.io.File;

class CancelDownloadListener implements DialogInterface.OnClickListener
{
    private final ApkDownloadTask task;

    CancelDownloadListener(final ApkDownloadTask task)
    {
        this.task = task;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        task.cancel(true);
        VersionManager.setDownloading(false);
        task.progressDialog.dismiss();
        task.cancelNotification();
        VersionManager.newIconEnabled = false;

        File file = new File(SdCardManager.getDirectoryPath(SdCardManager.UserDir.DOWNLOAD),
                VersionManager.formatVersion(
                        "Ypt_", VersionManager.newVersion));
        if (file != null && file.exists())
        {
            file.delete();
        }
    }
}
