/*
 * Downloads an APK over HTTP in the background into the download directory, under a name built
 * from VersionManager.newVersion, and reports percent progress to a horizontal progress dialog
 * and, once showNotification has run, to an ongoing notification. onPreExecute builds and shows
 * the dialog, doInBackground does the transfer, onProgressUpdate copies each new percentage into
 * both views, and onPostExecute removes both and hands the file to VersionManager for
 * installation. VersionManager's downloading flag is shared with the dialog's listeners: it is set
 * at the start, cleared on every exit path, and the copy loop stops early when another party
 * clears it.
 */
package com.weldanex.drugmessagener.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.TabHostAct;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class ApkDownloadTask extends AsyncTask<String, Integer, Boolean>
{

    /**
     * Last percentage published; progress is sent to the UI thread only when the integer
     * percentage changes.
     */
    private int lastPercent = 0;
    /**
     * Running total of bytes written in this run, later passed to installDownloadedApk as the
     * received size.
     */
    private int downloadedBytes = 0;
    /**
     * Taken from the Content-Length header and used as the denominator of the percentage.
     */
    private long contentLength = 0;
    /**
     * Stays null until a 200 response arrives, which the catch block checks before deleting.
     */
    private File apkFile = null;
    private Context context;
    /**
     * Package-visible so CancelDownloadListener can dismiss it.
     */
    ProgressDialog progressDialog;
    private NotificationManager notificationManager;
    /**
     * Null until showNotification runs and again after cancelNotification; onProgressUpdate skips
     * the notification while it is null.
     */
    private Notification notification;
    /**
     * Shared ids, so cancel removes the same entry that notify posted.
     */
    static int requestCode = 1;
    static int notificationId = 4097;

    ApkDownloadTask(final Context context)
    {
        super();
        this.context = context;
        notificationManager = (NotificationManager) this.context
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    protected void onPreExecute()
    {
        // Runs on the UI thread before doInBackground, so the dialog exists before any progress
        // arrives.
        showProgressDialog(context);
    }

    @Override
    protected Boolean doInBackground(final String... params)
    {
        FileOutputStream fos = null;
        InputStream is = null;
        DefaultHttpClient httpClient = null;
        try
        {
            VersionManager.setDownloading(true);
            File sdCardFilePath = new File(SdCardManager.getDirectoryPath(SdCardManager.UserDir.DOWNLOAD));
            // A plain file at the directory path is removed so mkdirs can create the directory in
            // its place.
            if (!sdCardFilePath.isDirectory())
            {
                sdCardFilePath.delete();
            }

            if (!sdCardFilePath.exists())
            {
                sdCardFilePath.mkdirs();
            }

            HttpGet get = new HttpGet(params[0]);

            httpClient = HttpManager.getInstance().getHttpClient();
            HttpResponse response = httpClient.execute(get);
            if (response != null && response.getStatusLine().getStatusCode() == 200)
            {
                // Only the first Content-Length header is read; if it is missing, the index
                // throws, the catch block runs and the method returns false.
                String contentLengthStr = response.getHeaders("Content-Length")[0].getValue();
                contentLength = Integer.valueOf(contentLengthStr).intValue();

                String name = VersionManager.formatVersion(
                        "Ypt_", VersionManager.newVersion);
                apkFile = new File(sdCardFilePath.getAbsolutePath(), name);
                if (apkFile.exists())
                {
                    FileInputStream fis = new FileInputStream(apkFile);
                    // available() on a freshly opened stream serves as the size of the file
                    // already on disk.
                    long downLoadTotalBytes = fis.available();
                    fis.close();

                    // 已下载完整的安装包直接安装，否则删除后重新下载
                    if (VersionManager
                            .installDownloadedApk(downLoadTotalBytes, contentLength, apkFile))
                    {
                        // True reaches finishDownload, which calls installDownloadedApk again.
                        return true;
                    }
                    apkFile.delete();
                }

                apkFile.createNewFile();

                is = response.getEntity().getContent();
                // The file was just created empty, so append mode starts writing at offset zero.
                fos = new FileOutputStream(apkFile, true);
                byte[] buffer = new byte[256];
                while (true)
                {
                    int len = is.read(buffer);
                    // End of stream clears the flag and ends the loop.
                    if (len <= 0)
                    {
                        VersionManager.setDownloading(false);
                        break;
                    }

                    downloadedBytes += len;
                    // Computed in double so the division does not truncate: 51200 of 204800 bytes
                    // gives 0.25 × 100 = 25.
                    int percent = (int) ((double) downloadedBytes / contentLength * 100);
                    if (percent != lastPercent)
                    {
                        this.publishProgress(percent);
                    }

                    lastPercent = percent;
                    fos.write(buffer, 0, len);

                    // After a cancel click clears the flag, the loop stops after the current
                    // chunk; the true result is not delivered to onPostExecute for a cancelled
                    // task.
                    if (!VersionManager.isDownloading())
                    {
                        break;
                    }
                }

                return true;
            }

            // A null response or any status other than 200 ends here with false.
            return false;
        }
        catch (Exception e)
        {
            // A partial file is removed on failure so a later run does not find it as an earlier
            // download.
            if (apkFile != null && apkFile.exists())
            {
                apkFile.delete();
            }

            VersionManager.setDownloading(false);
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if (is != null)
                {
                    is.close();
                }
                if (fos != null)
                {
                    fos.close();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            if (httpClient != null)
            {
                // Shuts down the connection manager of the client obtained from HttpManager.
                httpClient.getConnectionManager().shutdown();
            }

            VersionManager.setDownloading(false);
        }

        return false;
    }

    @Override
    protected void onProgressUpdate(final Integer... values)
    {
        if (progressDialog.isShowing())
        {
            progressDialog.setProgress(values[0]);
        }

        if (notification != null)
        {
            // The bar's maximum is 100, matching the percentage scale.
            notification.contentView.setProgressBar(R.id.notification_pb, 100, values[0], false);
            notification.contentView.setTextViewText(R.id.notification_tv,
                    DMApplication.getContext().getResources().getString(
                            R.string.common_update_progress)
                            + values[0] + "%");

            notificationManager.notify(notificationId, notification);
        }
    }

    @Override
    protected void onPostExecute(final Boolean result)
    {
        finishDownload(result);
    }

    protected void finishDownload(final Boolean success)
    {
        if (progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }

        cancelNotification();

        // Success installs using the byte count and header length; failure shows a short toast.
        if (success)
        {
            VersionManager.installDownloadedApk(downloadedBytes, contentLength, apkFile);
        }
        else
        {
            Toast.makeText(context, "\u4e0b\u8f7d\u5931\u8d25", Toast.LENGTH_SHORT).show();
        }

        // In the limited state the process is killed after the download ends, whether it succeeded
        // or not.
        if (VersionManager.isLimited())
        {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * 显示下载进度对话框
     */
    public void showProgressDialog(final Context context)
    {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(context.getResources().getString(R.string.common_downloading));
        progressDialog.setIcon(R.drawable.icon_task_warning);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(0);
        progressDialog.setCanceledOnTouchOutside(false);
        // Back key and outside touches cannot close the dialog; only its buttons do.
        progressDialog.setCancelable(false);

        // The cancel button is added only when not limited, while the positive button is always
        // added.
        if (!VersionManager.isLimited())
        {
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    context.getResources().getString(R.string.common_cancel),
                    new CancelDownloadListener(this));
        }

        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                context.getResources().getString(R.string.common_move_backgroup),
                new BackgroundDownloadListener(this));

        progressDialog.show();
    }

    /**
     * Posts a notification at 0% whose tap opens TabHostAct with the KEY_CHECK and KEY_TASK_FLAG
     * extras; onProgressUpdate then keeps it current.
     */
    public void showNotification()
    {
        notification = new Notification(R.drawable.bottom_tab_icon_default,
                DMApplication.getContext().getResources().getString(R.string.common_downloading),
                System.currentTimeMillis());

        Bundle extras = new Bundle();
        Intent intent = new Intent(DMApplication.getContext(), TabHostAct.class);
        extras.putBoolean("KEY_CHECK", true);
        extras.putString("KEY_TASK_FLAG", "VersionManager");
        intent.putExtras(extras);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
        // request code.
        PendingIntent contentIntent = PendingIntent.getActivity(DMApplication.getContext(),
                requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews contentView = new RemoteViews(DMApplication.getContext().getPackageName(),
                R.layout.system_notification);
        notification.contentView = contentView;
        notification.contentView.setProgressBar(R.id.notification_pb, 100, 0, false);
        notification.contentView.setTextViewText(R.id.notification_tv, DMApplication.getContext()
                .getResources().getString(R.string.common_update_progress)
                + 0 + "%");

        notification.contentIntent = contentIntent;
        // The user cannot clear it; cancelNotification removes it.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notify(notificationId, notification);
    }

    /**
     * The null check and reset let both finishDownload and the cancel listener call this without
     * harm.
     */
    public void cancelNotification()
    {
        if (notification != null)
        {
            notificationManager.cancel(notificationId);
            notification = null;
        }
    }
}
