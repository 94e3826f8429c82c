/*
 * Hosts the app's four bottom tabs in a FragmentTabHost, each pairing a fragment class with a
 * TabHostButton found by layout id. onCreate builds the tabs once, restores a saved login or
 * migrates old stored credentials, starts a version check, refreshes the mine-tab dot, then
 * applies the intent's tab index. Other code switches tabs through changeTag, which sends message
 * 2001. While the activity is paused that index waits in pendingTab until the next onResume. A
 * non-null pendingVersion is likewise shown as an update dialog on resume and then cleared.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.FragmentTabHost;
import android.widget.TabHost;

import com.lidroid.xutils.exception.DbException;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.common.ExtraKeys;
import com.weldanex.drugmessagener.common.MessageWhats;
import com.weldanex.drugmessagener.custom_view.TabHostButton;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.DMActivityManager;
import com.weldanex.drugmessagener.manager.HandlerManager;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.manager.ShareDataManager;
import com.weldanex.drugmessagener.manager.VersionManager;
import com.weldanex.drugmessagener.model.MasterInfo;
import com.weldanex.drugmessagener.model.VersionInfo;
import com.weldanex.drugmessagener.service.dot.MineTipDot;
import com.weldanex.drugmessagener.service.dot.TipDotFactory;
import com.weldanex.drugmessagener.utils.LogUtils;
import com.weldanex.drugmessagener.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class TabHostAct extends BaseActivity implements ExtraKeys, MessageWhats {
	
	private FragmentTabHost tabHost;
	/**
	 * Tab positions, in the same order as the addTab calls in initTabs.
	 */
	public static final int INDEX_HOME = 0;
	public static final int INDEX_CATEGORY = 1;
	public static final int INDEX_NEAR = 2;
	public static final int INDEX_MINE = 3;
	public static final int FC_HOME = 0;
	public static final int FC_CATEGORY = 1;
	public static final int FC_NEAR = 2;
	public static final int FC_MINE = 3;
	
	TabHostButton currentButton;
	/**
	 * Keyed by each fragment class's simple name, so getTabButton can find a tab's button from its
	 * fragment class.
	 */
	Map<Object, TabHostButton> tabButtons = new HashMap<Object, TabHostButton>();
	
	/**
	 * Uptime in milliseconds of the back press that last showed the exit toast. It starts at 0 and
	 * drives the 3-second double-press check.
	 */
	private long lastBackPressTime;

	/**
	 * Inside initTabs this counts the indices handed to each TabClickListener. Afterwards -1 means
	 * nothing is pending, and a non-negative value is a tab index waiting for onResume.
	 */
	private int pendingTab = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_host_activity);
		Intent intent = getIntent();
		// initContentView always returns true, so the intent is always applied after setup.
		if (initContentView()) {
			handleIntent(intent);
		}
	}
	
	private boolean initContentView() {
		// tabHost is null only on the first pass, so tabs are built and message codes registered
		// once.
		if(tabHost == null) {
			initTabs();
			// These are the three codes that handleMessage acts on.
			registerMessages(2001, 2010, 2011);
		}
		
		checkLoginUser();
		// Starts on the home tab. handleIntent may then switch to the index the intent carries.
		setCurrentTab(getDefaultIndex());
		
		VersionManager.checkVersion(getContext(), new TabHostVersionCheckListener(this));
		
		refreshMineDot();
		
		return true;
	}
	
	private void handleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		if(extras == null) {
			extras = new Bundle();
		}
		DMActivityManager.getInstance().closeWithOutTop();
		
		// KEY_INDEX defaults to home, so startActivity(Context) without an index lands on the home
		// tab.
		setCurrentTab(extras.getInt("KEY_INDEX", getDefaultIndex()));
		
		// A task flag equal to "VersionManager" reopens the update progress dialog over the tabs.
		if("VersionManager".equals(
				extras.getString("KEY_TASK_FLAG"))) {
			VersionManager.showProgressDialog(this);
		}
	}

	private void initTabs() {
		tabHost = (FragmentTabHost) findViewById(R.id.tabhost);
		// setup must run before any addTab. android.R.id.tabcontent is the container where tab
		// fragments are swapped in.
		tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
		tabHost.setOnTabChangedListener(new TabChangeListener(this));

		TabSpec spec = new TabSpec(this, R.id.tab_btn_home, R.string.sidebar_home, R.drawable.tab_main_icon_shangchengjiankong_selecter, HomeFragment.class, new HomeTabClickListener(this));
		addTab(spec);
		
		spec = new TabSpec(this, R.id.tab_btn_scan, R.string.sidebar_category, R.drawable.tab_main_icon_saoma_selecter, DrugTypeFragment.class, new CategoryTabClickListener(this));
		addTab(spec);
		
		spec = new TabSpec(this, R.id.tab_btn_sharedoc, R.string.sidebar_near, R.drawable.tab_main_icon_fujianyaofang_selecter, NearByFragment.class, new NearbyTabClickListener(this));
		addTab(spec);
		
		spec = new TabSpec(this, R.id.tab_btn_mine, R.string.sidebar_mine, R.drawable.tab_main_icon_me_selecter, MineFragment.class, new MineTabClickListener(this));
		addTab(spec);

		// The four addTab calls leave pendingTab at 4. Resetting it to -1 stops onResume from
		// switching to a tab that does not exist.
		pendingTab = -1;
	}
	
	private TabHostButton getTabButton(Class<?> clazz) {
		return tabButtons.get(clazz.getSimpleName());
	}
	
	private void addTab(TabSpec spec) {
		TabHostButton btn = (TabHostButton) findViewById(spec.buttonId);
		btn.configInfo(spec.titleId, spec.iconId);
		// The post-increment gives the buttons indices 0, 1, 2 and 3 in the order they are added,
		// matching INDEX_HOME through INDEX_MINE.
		btn.setOnClickListener(new TabClickListener(this, pendingTab++, spec.listener));
		if(spec.longListener != null) {
			btn.setOnLongClickListener(spec.longListener);
		}
		// The same simple name is the map key, the host tab tag and the indicator, so a button and
		// its host tab share one key per fragment.
		this.tabButtons.put(spec.fragmentClass.getSimpleName(), btn);

		String name = spec.fragmentClass.getSimpleName();
		TabHost.TabSpec realSpec = tabHost.newTabSpec(name).setIndicator(name);
		tabHost.addTab(realSpec, spec.fragmentClass, null);
	}
	
	/**
	 * Does nothing for a null context. No tab index is put in the intent, so handleIntent falls
	 * back to home.
	 */
	public static final void startActivity(Context context) {
		if(context == null) {
			return;
		}

		Intent intent = new Intent(context, TabHostAct.class);
		context.startActivity(intent);
	}
	
	/**
	 * The index travels as KEY_INDEX and is applied in handleIntent after setup.
	 */
	public static final void startActivity(Context context, int index) {
		if(context == null) {
			return;
		}

		Intent intent = new Intent(context, TabHostAct.class);
		intent.putExtra("KEY_INDEX", index);
		context.startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Set in onResume and onPause and read through isPause. Message 2001 uses it to defer tab
	 * switches while the activity is not in the foreground.
	 */
	private boolean paused = false;
	
	@Override
	protected void onResume() {
		paused = false;
		super.onResume();
		
		// Applies a tab switch that arrived through message 2001 while paused, then clears it so
		// it runs once.
		if(pendingTab != -1){
			setCurrentTab(pendingTab);
			pendingTab = -1;
		}

		// A pending update dialog takes priority. Only without one does an ongoing download with
		// the limit flag set toast and send the task to the back.
		if(pendingVersion != null) {
			VersionManager.showUpdateDialog(getContext(), pendingVersion.clone());
			pendingVersion = null;
		} else if(VersionManager.isDownloading() && 
				VersionManager.isLimited()) {
			showToast(R.string.error_version_financial_limited);
			moveTaskToBack(true);
		}
	}
	
	VersionInfo pendingVersion;
	
	@Override
	protected void onPause() {
		paused = true;
		super.onPause();
	}
	
	@Override
	public boolean isPause() {
		return paused;
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	private int getDefaultIndex() {
		return INDEX_HOME;
	}

	/**
	 * Negative indices, such as the -1 "none" value, are ignored. invalidate asks the host to
	 * redraw.
	 */
	void setCurrentTab(int index) {
		if(index >= 0) {
			tabHost.setCurrentTab(index);
			tabHost.invalidate();
		}
	}
	
	/**
	 * Static so any code can request a tab switch without holding the activity. The switch itself
	 * happens in handleMessage on receipt of 2001.
	 */
	public static void changeTag(int index) {
		Bundle extras = new Bundle();
		extras.putInt("KEY_INDEX", index);
		HandlerManager.getInstance().send(2001, extras);
	}
	
	@Override
	protected boolean handleMessage(Message msg) {
		// Returns true for the three codes registered in initContentView and false for any other
		// code.
		boolean isHandled = true;

		Bundle extras = msg.getData();
		switch(msg.what) {
			case 2001: {
				if(!isPause()) {
					setCurrentTab(extras.getInt("KEY_INDEX", INDEX_HOME));
				} else {
					// Stored rather than applied, and picked up by the next onResume.
					pendingTab = extras.getInt("KEY_INDEX", INDEX_HOME);
				}
				break;
			}
			case 2010: {
				// Sends the whole task to the background instead of finishing this activity.
				moveTaskToBack(true);
				break;
			}
			case 2011: {
				refreshMineDot();
				break;
			}
			default: {
				isHandled = false;
				break;
			}
		}

		return isHandled;
	}

	@Override
	public void onBackPressed() {
		long curTime = SystemClock.uptimeMillis();
		// A second press within 3000 ms sends the task to the back. For example, presses at 10000
		// and 12500 ms exit, while presses at 10000 and 13500 ms only show the toast again.
		if(curTime - lastBackPressTime <= 3000) {
			moveTaskToBack(true);
		} else {
			lastBackPressTime = curTime;
			showToast(R.string.tip_double_click_to_exit);
		}
	}
	
	private void refreshMineDot() {
		// Asks the MineTipDot factory whether the mine tab needs its indicator dot. Code 2011
		// repeats this refresh on demand.
		boolean hasDot = TipDotFactory.getTipDotFactory(MineTipDot.class).hasDot();
		TabHostButton tabButton = getTabButton(MineFragment.class);
		tabButton.setDotVisibily(hasDot);
	}
	
	@Override
	protected boolean touchCloseable() {
		return false;
	}

	/**
	 * A stored last-login id of 0 means no saved user, so the method looks for old-format
	 * credentials instead.
	 */
	private void checkLoginUser() {
		int userId = ShareDataManager.getInstance().getSystemData().getInt("SDKEY_LAST_LOGIN_USER_ID", 0);
		if(userId != 0){
			String ver = MasterManager.getInstance().getMasterInfo().getVerify();
			// Reloads the user from the database only when the in-memory master info has no verify
			// value. A missing row leaves memory unchanged, and a DbException is only printed.
			if(StringUtils.isEmpty(ver)){
				try {
					LogUtils.d("TabHostAct", "checkUserInfo 内存无用户信息");
					MasterInfo info = DBManager.getInstance().getDbutils("TMasterinfo").findById(MasterInfo.class, userId);
					if(info != null){
						MasterManager.getInstance().setMasterInfo(info);
					}
				} catch (DbException e) {
					e.printStackTrace();
				}
			}
		} else {
			String userName = ShareDataManager.getInstance().getOldUserData().getString("userName");
			String userPwd = ShareDataManager.getInstance().getOldUserData().getString("userPwd");
			LogUtils.d("sjxg", "升级相关 userId:" +userName);
			if(!StringUtils.isEmpty(userName) && !StringUtils.isEmpty(userPwd)){
				// The old credentials are removed before the login request is sent, so they are
				// used at most once whatever the result.
				ShareDataManager.getInstance().getOldUserData().remove("userName");
				ShareDataManager.getInstance().getOldUserData().remove("userPwd");
				HttpManager.getInstance().doGet(new TabLoginHandler(this,userName, userPwd));
			}
		}
	
	}

}
