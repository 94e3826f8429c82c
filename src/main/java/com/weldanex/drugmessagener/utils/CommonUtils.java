package com.weldanex.drugmessagener.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.DrugCommentAct;
import com.weldanex.drugmessagener.activity.DrugConsultAct;
import com.weldanex.drugmessagener.activity.DrugReminderAct;
import com.weldanex.drugmessagener.activity.FeedBackAct;
import com.weldanex.drugmessagener.activity.LoginAct;
import com.weldanex.drugmessagener.activity.MineInfoSetAct;
import com.weldanex.drugmessagener.activity.MyCollectAct;
import com.weldanex.drugmessagener.activity.MyCommentAct;
import com.weldanex.drugmessagener.activity.MyConsultAct;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.model.DrugDetailInfo;
import com.weldanex.drugmessagener.model.MasterInfo;

public class CommonUtils {

	/**
	 * Name of this process: the entry of getRunningAppProcesses with our pid.
	 */
	public static String getCurProcessName(Context context) {
		int pid = Process.myPid();
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
			if (info.pid == pid) {
				return info.processName;
			}
		}
		return null;
	}

	/**
	 * Statistics channel: the application meta-data "BaiduMobAd_CHANNEL", or "0" when the manifest
	 * has none.
	 */
	public static String getChannelCode() {
		Context context = DMApplication.getContext();
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = info.metaData;
			if (metaData != null && metaData.get("BaiduMobAd_CHANNEL") != null) {
				return String.valueOf(metaData.get("BaiduMobAd_CHANNEL"));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "0";
	}

	public static boolean checkNetIsAccess(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean checkPasswordFormat(String password) {
		return StringUtils.checkPasswordFormat(password);
	}

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	public static int getScreenWidth() {
		return DMApplication.getContext().getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Parses the text of Arrays.toString(int[]), e.g. "[1, 0, 3]".
	 */
	public static int[] getIntArrayFromString(String text) {
		String[] items = text.substring(1, text.length() - 1).split(", ");
		int[] values = new int[items.length];
		for (int i = 0; i < items.length; i++) {
			values[i] = Integer.parseInt(items[i]);
		}
		return values;
	}

	public static void hideSoftInput(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = activity.getCurrentFocus();
		View view = focus != null ? focus : activity.getWindow().getDecorView();
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Focuses the field and shows the soft keyboard after delayMillis.
	 */
	public static void showSoftInput(Context context, EditText editText, int delayMillis) {
		editText.postDelayed(new ShowSoftInputRunnable(context, editText), delayMillis);
	}

	/**
	 * Asks the user to bind a phone. Confirming opens the bind-phone screen, which goes on to the
	 * type's target when done.
	 */
	public static void showBandingPhoneDialog(Context context, int type, DrugDetailInfo info) {
		new AlertDialog.Builder(context)
				.setTitle(R.string.tips)
				.setMessage(R.string.banding_title)
				.setPositiveButton(R.string.sure, new BindPhoneConfirmListener(context, type, info))
				.setNegativeButton(R.string.cancel, null)
				.show();
	}

	/**
	 * Opens the type's target when a user is logged in with a phone number. Without a user it opens
	 * the login screen (which goes on to the target), without a phone the bind-phone dialog.
	 */
	public static void checkLogin(Context context, int type, boolean closeOnFinish, DrugDetailInfo info) {
		MasterInfo master = MasterManager.getInstance().getMasterInfo();
		if (master.getUserId() == 0) {
			LoginAct.startActivity(context, closeOnFinish, type, info);
		} else if (StringUtils.isEmpty(master.getPhoneNumber())) {
			showBandingPhoneDialog(context, type, info);
		} else {
			startToActivity(type, context, info);
		}
	}

	/**
	 * Opens the screen for a login-gated type; any other type (-1) opens nothing.
	 */
	public static void startToActivity(int type, Context context, DrugDetailInfo info) {
		switch (type) {
			case 0: // drug reminders
				DrugReminderAct.startActivity(context);
				break;
			case 1: // consult a doctor, no drug
				DrugConsultAct.startActivity(context);
				break;
			case 2: // my consultations
				MyConsultAct.startActivity(context);
				break;
			case 3: // my comments
				MyCommentAct.startActivity(context);
				break;
			case 4: // my favourites
				MyCollectAct.startActivity(context);
				break;
			case 5: // account settings
				MineInfoSetAct.startActivity(context);
				break;
			case 6: // comment on the drug
				DrugCommentAct.startActivity(context, info);
				break;
			case 7: // consult about the drug
				DrugConsultAct.startActivity(context, info);
				break;
			case 8: // feedback (About, rate row)
				FeedBackAct.startActivity(context);
				break;
			default:
				break;
		}
	}
}
