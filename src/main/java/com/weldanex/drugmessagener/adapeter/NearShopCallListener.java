/*
 * Handles the call button of a nearby shop row. Without a phone number it shows a short
 * no_phone_number toast; with one, it opens the dialer through a tel: URI.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.model.NearShopDetailInfo;
import com.weldanex.drugmessagener.utils.StringUtils;

class NearShopCallListener implements View.OnClickListener {
    final NearShopDetailItemAdapter adapter;
    final NearShopDetailInfo info;

    NearShopCallListener(NearShopDetailItemAdapter adapter, NearShopDetailInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(info.getTelePhone())) {
            Toast.makeText(adapter.getContext(),
                    R.string.no_phone_number, Toast.LENGTH_SHORT).show();
        } else {
            // ACTION_DIAL only fills in the number and waits for the user, so no call begins from
            // this click alone.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getTelePhone()));
            adapter.getContext().startActivity(intent);
        }
    }
}
