package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.manager.MasterManager;

class DrugDetailCollectClickListener implements View.OnClickListener{
    final DrugDetailAct activity;

    DrugDetailCollectClickListener(DrugDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mDetailInfo != null) {
            DMApplication.onEvent("5", "收藏点击次数");
            // A user id of 0 means nobody is logged in, so the login screen opens instead of
            // sending a request.
            if (MasterManager.getInstance().getMasterInfo().getUserId() == 0) {
                LoginAct.startActivity(activity.getContext(), false, -1);
            } else {
                activity.showTipDialog(R.drawable.tipdialog_loading, R.string.chu_li_zhong);
                // Sends the current favorited flag; the callback updates it on success.
                HttpManager.getInstance().doGet(new DrugCollectCallback(this, activity.mDetailInfo.getId(), activity.favorited));
            }
        }
    }
}
