package com.weldanex.drugmessagener.http.httpHandler;

import com.weldanex.drugmessagener.model.DrugDetailInfo;

/**
 * GET /drug/detail?drug_id&user_id → DrugDetailInfo ("userdrug": in this user's collection). ret
 * -1 when the drug does not exist.
 */
public abstract class DrugDetailInfoHandler extends BaseHttpHandler<DrugDetailInfo> {

    public DrugDetailInfoHandler(int drugId) {
        super(PATH_DRUG_DETAIL, DrugDetailInfo.class);
        addParam("drug_id", drugId);
        addUserId();
        // The favourite flag changes with the collection.
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, DrugDetailInfo data, String msg) {
        onGetDrugDetailInfo(code, data);
    }

    public abstract void onGetDrugDetailInfo(int status, DrugDetailInfo info);
}
