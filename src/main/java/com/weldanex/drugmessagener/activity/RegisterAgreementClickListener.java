/*
 * Opens the agreement screen through AgreementAct.startAgreementAct when the view it is attached
 * to on the register screen is tapped.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class RegisterAgreementClickListener implements View.OnClickListener {
    final RegisterAct activity;

    RegisterAgreementClickListener(RegisterAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AgreementAct.startAgreementAct(this.activity.getContext());
    }
}
