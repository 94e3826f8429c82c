/*
 * Applies a picked gender to the info screen. It shows the label, stores genderCode, and uses the
 * saved sex to decide whether a gender change is pending and whether the save button shows.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class GenderSelectedListener implements MineInfoSetAct.OnGenderPickerSelectedListner {

    final GenderClickListener owner;
    final String maleLabel;
    final String femaleLabel;

    GenderSelectedListener(GenderClickListener owner, String maleLabel, String femaleLabel) {
        this.owner = owner;
        this.maleLabel = maleLabel;
        this.femaleLabel = femaleLabel;
    }

    @Override
    public void onSelected(MineInfoSetAct.Gender gender) {
        // genderCode is 0 for male and 1 for female, the same codes compared with
        // masterInfo.getSex() below.
        if (gender == MineInfoSetAct.Gender.MALE) {
            owner.act.genderText.setText(maleLabel);
            owner.act.genderCode = 0;
        } else if (gender == MineInfoSetAct.Gender.FEMALE) {
            owner.act.genderText.setText(femaleLabel);
            owner.act.genderCode = 1;
        }

        // Compares with the saved value, not the last pick, so picking the original gender again
        // clears genderChanged; the button then stays only while a birthday change is pending.
        if (owner.act.masterInfo.getSex() != owner.act.genderCode) {
            owner.act.genderChanged = true;
            owner.act.header.rightButton.setVisibility(View.VISIBLE);
        } else {
            owner.act.genderChanged = false;
            if (owner.act.birthdayChanged) {
                owner.act.header.rightButton.setVisibility(View.VISIBLE);
            } else {
                owner.act.header.rightButton.setVisibility(View.GONE);
            }
        }
    }
}
