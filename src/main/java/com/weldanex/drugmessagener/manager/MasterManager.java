/*
 * Keeps the current user's MasterInfo in a lazily created singleton. The user id is seeded from
 * the last login id stored in the system shared data.
 */
package com.weldanex.drugmessagener.manager;

import com.weldanex.drugmessagener.common.ShareDataKeys;
import com.weldanex.drugmessagener.model.MasterInfo;
import com.weldanex.drugmessagener.utils.ShareDataUtils;

public class MasterManager implements ShareDataKeys {
	
	private static volatile MasterManager instance;
	
    private MasterInfo masterInfo = new MasterInfo();
    
    public static MasterManager getInstance(){
    	if (instance == null) {
    		synchronized (MasterManager.class) {
    			if (instance == null) {
    				instance = new MasterManager();
    			}
    		}
    	}
    	return instance;
    }
    
    private MasterManager(){
		 ShareDataUtils shareDataUtils = ShareDataManager.getInstance().getSystemData();
		 int lastLoginUserId = shareDataUtils.getInt("SDKEY_LAST_LOGIN_USER_ID", 0);
			 
		 // Zero means no stored login, so the new MasterInfo keeps its default user id.
		 if(lastLoginUserId != 0){
			 masterInfo.setUserId(lastLoginUserId);
		 }
    }
    
	public MasterInfo getMasterInfo() {
		return masterInfo;
	}

	/**
	 * Copies into the held instance rather than replacing it, so references obtained from
	 * getMasterInfo stay current. A null argument is ignored.
	 */
	public void setMasterInfo(MasterInfo masterInfo) {
		if (masterInfo != null) {
			this.masterInfo.copyFrom(masterInfo);
		}
	}

}
