/*
 * Handles the server result of saving birthday and gender. On result 0 it copies the activity's
 * values into the cached master info and rewrites its database row. It then clears both change
 * flags, hides the save button and sends 2007 through HandlerManager. Any other result shows a
 * network error tip.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.ModifyInfoHandler;
import com.weldanex.drugmessagener.http.httpHandler.ModifyInfoHandler.UserInfoResult;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.HandlerManager;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.model.MasterInfo;

/**
 * 修改信息回调
 */
class ModifyInfoResultHandler extends ModifyInfoHandler {

    final MineInfoSetAct act;
    /**
     * When true, the screen is finished after the result, whichever way the save went.
     */
    final boolean finishOnSuccess;


    ModifyInfoResultHandler(MineInfoSetAct act, int sex, String birthday, boolean finishOnSuccess) {
        super(sex, birthday);
        this.act = act;
        this.finishOnSuccess = finishOnSuccess;
    }

    @Override
    public void onModifyResult(int iResult, UserInfoResult userInfoResult) {
        if (iResult == 0) {
            act.showTipDialog(R.drawable.ic_dialog_ok, R.string.modify_info_successd);
            MasterInfo masterInfo = MasterManager.getInstance().getMasterInfo();
            masterInfo.setBrithDay(act.birthday);
            masterInfo.setSex(act.genderCode);
            // Deleting before saving makes the stored master info be replaced by the updated
            // object rather than added beside it.
            DBManager.getInstance().deleteInfo("TMasterinfo", masterInfo);
            DBManager.getInstance().saveInfo("TMasterinfo", masterInfo);
            // With both flags cleared, the back button closes the screen directly instead of
            // asking to save.
            act.birthdayChanged = false;//在这里已经修改了值，所以不需要保存信息了
            act.genderChanged = false;
            act.header.rightButton.setVisibility(View.GONE);
            HandlerManager.getInstance().send(2007);
        }else {
            act.showTipDialog(R.drawable.ic_dialog_fail, R.string.net_work_error);
        }
        // The tip is scheduled to close on both paths before any finish.
        act.dismissTipDialogDelay();
        if(finishOnSuccess){
            act.finish();
        }
    }
}
