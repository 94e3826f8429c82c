/*
 * Looks up a drug by scanned barcode for the logged-in user, sending the code, user id and a
 * timestamp. Only the return code and the parsed DrugDetailInfo reach onGetDrugDetailInfo; the
 * message is dropped.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import com.weldanex.drugmessagener.model.DrugDetailInfo;

/**
 * GET /drug/barcode?code&user_id → DrugDetailInfo; ret -1 when no drug has that barcode.
 */
public abstract class BarCodeDrugDetailInfoHandler extends BaseHttpHandler<DrugDetailInfo> {

    public BarCodeDrugDetailInfoHandler(String barCode) {
        super(PATH_DRUG_BARCODE, DrugDetailInfo.class);
        addParam("code", barCode);
        addUserId();
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, DrugDetailInfo data, String msg) {
        onGetDrugDetailInfo(code, data);
    }

    public abstract void onGetDrugDetailInfo(int ret, DrugDetailInfo data);
}
