/*
 * Turns the index of the tapped gender-picker item into a Gender value and passes it to the stored
 * listener; when no listener was given, nothing happens.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

/**
 * 性别对话框监听器
 */
class GenderDialogClickListener implements DialogInterface.OnClickListener {

    final MineInfoSetAct act;
    final MineInfoSetAct.OnGenderPickerSelectedListner listener;

    GenderDialogClickListener(MineInfoSetAct act, MineInfoSetAct.OnGenderPickerSelectedListner listener) {
        this.act = act;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            MineInfoSetAct.Gender gender;
            // Index 0 maps to male and 1 to female, the order GenderClickListener passes the
            // labels in; any other value falls back to male.
            switch (which) {
                case 0:
                    gender = MineInfoSetAct.Gender.MALE;
                    break;
                case 1:
                    gender = MineInfoSetAct.Gender.FEMALE;
                    break;
                default:
                    gender = MineInfoSetAct.Gender.MALE;
                    break;
            }
            listener.onSelected(gender);
        }
    }
}
