package com.weldanex.drugmessagener.http.httpHandler;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;
import com.weldanex.drugmessagener.manager.HandlerManager;
import com.weldanex.drugmessagener.model.DrugInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the paged drug lists (search and category): {"list":[DrugInfo],"brands":[String]}.
 */
class DrugListResult {

    @SerializedName("list")
    List<DrugInfo> list;

    /** Brand names over the whole unfiltered result, for the brand filter. */
    @SerializedName("brands")
    ArrayList<String> brands;

    /**
     * Sends the brand names as message what (Bundle "KEY_LIST"). Only the first page of an
     * unfiltered query sends them: the receiving filter view resets its brand choice on each list.
     */
    static void sendBrands(int what, DrugListResult result, int pageIndex, String filter) {
        if (pageIndex != 1 || filter.length() != 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_LIST", result.brands);
        HandlerManager.getInstance().send(what, bundle);
    }
}
