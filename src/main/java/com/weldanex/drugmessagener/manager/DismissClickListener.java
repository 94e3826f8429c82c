/*
 * Dialog button handler that only dismisses the dialog it belongs to.
 */
package com.weldanex.drugmessagener.manager;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        dialog.dismiss();
    }
}
