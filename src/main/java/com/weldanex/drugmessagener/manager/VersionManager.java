/*
 * Works out the installed app version, decides whether to show update prompts and drives the
 * update flow. getVersion turns the version name into a single number, major*10000 + minor*100 +
 * patch, and formatVersion reverses that for display. The package-private static fields
 * newVersion, limitVersion and noticeFlags feed isShowNewIcon, isLimited and the update dialog.
 * checkVersion starts a request through HttpManager. installDownloadedApk checks the file's size
 * and MD5 before launching the package installer.
 */
package com.weldanex.drugmessagener.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.common.DMConstants;
import com.weldanex.drugmessagener.common.ExtraKeys;
import com.weldanex.drugmessagener.common.MessageWhats;
import com.weldanex.drugmessagener.model.VersionInfo;
import com.weldanex.drugmessagener.utils.MD5Utils;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionManager implements DMConstants, ExtraKeys, MessageWhats {

	/**
	 * showProgressDialog does nothing while this is null.
	 */
	static ApkDownloadTask downloadTask;

	/**
	 * Read and written only through the class-locked isDownloading and setDownloading.
	 */
	private static boolean downloading = false;
	static int newVersion = 0;
	static int limitVersion = 0;
	static int noticeFlags = 0;
	static boolean newIconEnabled = true;
	public static String versionName;
	public static int version = -1;

    public static String getVersionName() {
        // Caches the name after the first successful lookup. If the package lookup fails, the
        // cache stays empty and the next call tries again.
        if (TextUtils.isEmpty(versionName)) {
            String versionName = "";
            try {
                versionName = DMApplication.getContext().getPackageManager()
                        .getPackageInfo(DMApplication.getContext().getPackageName(),
                                0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            VersionManager.versionName = versionName;
        }
        return versionName;
    }

    public static int getVersion() {
        if (version == -1) {
            String versionName = getVersionName();
            int major = 0;
            int minor = 0;
            int patch = 0;
            // Each pattern skips lazily to the first, second or third run of digits. For example,
            // "1.2.3" gives 10000 + 200 + 3 = 10203, and "2.5" gives 20500 because a missing part
            // counts as 0. Parts of 100 or more spill into the next field.
            Pattern majorPattern = Pattern.compile(".*?(\\d+)",
                    Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
            Pattern minorPattern = Pattern.compile(".*?\\d+.*?(\\d+)",
                    Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
            Pattern patchPattern = Pattern.compile(".*?\\d+.*?\\d+.*?(\\d+)",
                    Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
            if (majorPattern != null) {
                Matcher majorMatcher = majorPattern.matcher(versionName);
                if (majorMatcher.find()) {
                    major = Integer.parseInt(majorMatcher.group(1)) * 10000;
                }
                Matcher minorMatcher = minorPattern.matcher(versionName);
                if (minorMatcher.find()) {
                    minor = Integer.parseInt(minorMatcher.group(1)) * 100;
                }
                Matcher patchMatcher = patchPattern.matcher(versionName);
                if (patchMatcher.find()) {
                    patch = Integer.parseInt(patchMatcher.group(1));
                }
                patchMatcher.reset();
            }
            // Cached in the static field, where -1 marks a value not yet computed.
            VersionManager.version = major + minor + patch;
        }
        return VersionManager.version;
    }

    /**
     * 根据本地通知的开关和版本号来确<br>
     * 定是否显示一条红色的通知点<br>
     * @return
     */
    public static boolean isShowNewIcon() {
        // Compares against the cached version field, which stays -1 until getVersion has run. It
        // also needs the icon switch and bit 0 of noticeFlags.
        return (newVersion > version) && newIconEnabled
                && isShowNewLocal((byte) noticeFlags);
    }

    /**
     * 获取是否显示新版本提示红点的开关
     * @param flag
     * @return
     */
    public static boolean isShowNewLocal(byte flag) {
        // Reads bit 0 of the low four bits. For example, flags 5 (binary 101) show the local icon.
        int flags = flag & 0xF;
        return ((byte) ((flags) & 1)) == 1;
    }

    /**
     * 获取是否弹出新版本对话框的开关
     * @param flag
     * @return
     */
    public static boolean isShowNewDialog(byte flag) {
        // Reads bit 1. Flags 5 give false, while flags 2 or 3 give true.
        int flags = flag & 0xF;
        return ((byte) ((flags & 2) >>> 1)) == 1;
    }

    /**
     * 获取是否显示新版本提示通知的开关
     * @param flag
     * @return
     */
    public static boolean isShowNewNotification(byte flag) {
        // Reads bit 2. Flags 5 give true.
        int flags = flag & 0xF;
        return ((byte) ((flags & 4) >>> 2)) == 1;
    }

    public static void checkVersion(Context context,
            onCheckVerisonListener onCheckVerisonListener) {
        // A null listener is passed to the handler as it is.
        HttpManager.getInstance().doGet(new CheckVersionInfoHandler(onCheckVerisonListener));
    }

    public static void checkVersion(Context context) {
        checkVersion(context, null);
    }

    public static int getNewVersion() {
        return newVersion;
    }

    /**
     * 获得最新apk的MD5值<br>
     * @return
     */
    public static String getVersionMD5() {
        return ShareDataManager.getInstance().getUserData().getString(
                "SDKEY_NEW_VERSION_MD5", "");
    }

    /**
     * 显示新版本更新对话框
     * @param context
     * @param versionInfo
     */
    public static AlertDialog showUpdateDialog(final Context context,
            final VersionInfo versionInfo) {
        AlertDialog dialog = null;
        if (versionInfo != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.new_version);
            View view = View.inflate(context, R.layout.new_version, null);
            ((TextView) view.findViewById(R.id.tv_curr_version))
                    .setText(context.getString(R.string.new_version_value)
                            + formatVersion("",
                                    versionInfo.getCurVersion()));
            ((TextView) view.findViewById(R.id.tv_apk_size)).setText(
                    context.getString(R.string.new_version_package_size,
                            versionInfo.getPkgSize()));
            ((TextView) view.findViewById(R.id.tv_new_version_desc))
                    .setText(context.getString(R.string.new_version_desc)
                            + "\n" + versionInfo.getVersionDesc());
            builder.setView(view);
            builder.setPositiveButton(R.string.btn_download,
                    new DownloadClickListener(versionInfo, context));
            // At or above limitVersion the user may cancel. Below it, the dialog has no cancel
            // button and cannot be dismissed with back, so the update is forced.
            if (VersionManager.getVersion() >= limitVersion) {
                builder.setNegativeButton(R.string.cancel,
                		new DismissClickListener());
            } else {
                builder.setCancelable(false);
            }
            dialog = builder.create();
            dialog.show();
        }
        return dialog;
    }

    public static String formatVersion(String prefix, int verInt) {
        // Inverse of getVersion: 10203 gives "1.2.3" after the prefix.
        int patch = verInt % 100;
        int minor = (verInt / 100) % 100;
        int major = verInt / 10000;
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(major).append('.').append(minor).append('.').append(
                patch);
        return sb.toString();
    }

    public interface onCheckVerisonListener {
        /**
         * 版本检测结果回调<br>
         * @param code
         * @param versionInfo
         */
        public void onCheckVersionResult(int code, VersionInfo versionInfo);

    }

    public static synchronized boolean isLimited() {
        // Uses the same test that removes the cancel option from the update dialog.
        return limitVersion > getVersion();
    }

    public static synchronized boolean isDownloading() {
        return downloading;
    }

    static synchronized void setDownloading(boolean newValue) {
        downloading = newValue;
    }

    public static void showProgressDialog(final Context context) {
    	if (downloadTask != null) {
    		downloadTask.showProgressDialog(context);
    		downloadTask.cancelNotification();
    	}
    }

    static boolean installDownloadedApk(long downloadedSize, long expectedSize, File file) {
    	// A size mismatch returns false without hashing the file.
    	if (downloadedSize != expectedSize) {
    		return false;
    	}
    	boolean installed = false;
    	try {
			String fileMD5 = MD5Utils.getFileMD5String(file);
			// Installs only when the file's MD5 equals the value stored under
			// SDKEY_NEW_VERSION_MD5 in user data. The new-task flag is needed because the activity
			// is started from the application context. A read error returns false.
			if (installed = getVersionMD5().equals(fileMD5)) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setDataAndType(Uri.fromFile(file), 
						"application/vnd.android.package-archive");
				DMApplication.getContext().startActivity(intent);
			} 
		} catch (IOException e) {
			e.printStackTrace();
		}
    	return installed;
    }
}
