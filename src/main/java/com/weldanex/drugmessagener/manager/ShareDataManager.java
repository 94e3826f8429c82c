/*
 * Owns the app's shared-preference wrappers: system data under "dm_info", one user store and a
 * legacy "appdata" store. All three are guarded by a single lock.
 */
package com.weldanex.drugmessagener.manager;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.utils.ShareDataUtils;

public class ShareDataManager {

	private static ShareDataManager instance = null;
	
	private ShareDataUtils systemData = null;
	
	private ShareDataUtils userData = null;
	
	private ShareDataUtils oldUserData = null;

	/**
	 * -1 means the user store must be rebuilt, and 0 means it is current. reload sets -1, so the
	 * next getUserData call creates a new wrapper.
	 */
	private volatile int userDataStatus = -1;
	
	private Object lock = new Object();
	
	public synchronized static ShareDataManager getInstance() {
		if (instance == null) {
			instance = new ShareDataManager();
		}
		return instance;
	}
	
	private ShareDataManager() {
		reload();
	}
	
	public void reload() {
		synchronized (lock) {
			systemData = new ShareDataUtils(true, DMApplication.getContext(), "dm_info");
			userDataStatus = -1;
		}
	}
	
	public ShareDataUtils getSystemData() {
		synchronized (lock) {
			return systemData;
		}
	}
	
	public ShareDataUtils getUserData() {
		// The volatile check lets the common path skip the lock. The second check inside the lock
		// stops two threads from both creating the wrapper.
		if (userDataStatus != 0) {
			synchronized (lock) {
				if (userDataStatus != 0) {
					userData = new ShareDataUtils(false, DMApplication.getContext(), "dm_user_" + 0);
					userDataStatus = 0;
				}
			}
		}
		return userData;
	}
	
	public ShareDataUtils getOldUserData(){
		synchronized (lock) {
			
			// A new wrapper is built on every call.
			oldUserData = new ShareDataUtils(true, DMApplication.getContext(), "appdata");
			
		}
		return oldUserData;
	}
}
