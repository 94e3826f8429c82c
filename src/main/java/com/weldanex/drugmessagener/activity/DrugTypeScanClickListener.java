/*
 * Performs the same CaptureActivity launch as DrugTypeListScanClickListener, but from
 * DrugTypeFragment, with event category "2".
 */
package com.weldanex.drugmessagener.activity;

import android.content.Intent;
import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.scan.CaptureActivity;

class DrugTypeScanClickListener  implements View.OnClickListener {

    final DrugTypeFragment fragment;

    DrugTypeScanClickListener(DrugTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), CaptureActivity.class);
        fragment.startActivity(intent);
        // Fragment has no overridePendingTransition, so the transition is set on the hosting
        // activity from getBaseActivity, right after the fragment starts CaptureActivity.
        fragment.getBaseActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        DMApplication.onEvent("2", "扫一扫点击次数");
    }
}
