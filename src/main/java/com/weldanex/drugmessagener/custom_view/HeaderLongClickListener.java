/*
 * Long-click handler that only returns true, consuming every long click so it goes no further.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

class HeaderLongClickListener implements View.OnLongClickListener
{
    final DrawHeaderListView view;
    HeaderLongClickListener(DrawHeaderListView view)
    {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v)
    {
        return true;
    }
}
