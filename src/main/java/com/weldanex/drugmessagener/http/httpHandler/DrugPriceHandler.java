/*
 * Fetches where a drug is sold: online shops, and shops in the given city. Both are parsed
 * together into PriceResult and then split into two lists for onDrugShopList.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import com.google.gson.annotations.SerializedName;
import com.weldanex.drugmessagener.model.CityShopInfo;
import com.weldanex.drugmessagener.model.DrugOnlineShopInfo;

import java.util.List;

/**
 * GET /drug/prices?drug_id&city → {"online":[DrugOnlineShopInfo],"city":[CityShopInfo]}.
 */
public abstract class DrugPriceHandler extends BaseHttpHandler<DrugPriceHandler.PriceResult> {

    public DrugPriceHandler(int drugId, String cityName) {
        super(PATH_DRUG_PRICES, PriceResult.class);
        addParam("drug_id", drugId);
        addParam("city", cityName);
    }

    @Override
    protected final void dispatch(int code, PriceResult data, String msg) {
        // data is null whenever ret is not 0 or handleError ran, so both lists are then passed as
        // null.
        if (data == null) {
            onDrugShopList(code, null, null);
        } else {
            onDrugShopList(code, data.online, data.city);
        }
    }

    public abstract void onDrugShopList(int retCode, List<DrugOnlineShopInfo> drugs, List<CityShopInfo> shops);

    /**
     * Mirrors the data object of the reply. A key missing from the JSON leaves its list null.
     */
    static class PriceResult {
        @SerializedName("online")
        List<DrugOnlineShopInfo> online;
        @SerializedName("city")
        List<CityShopInfo> city;
    }
}
