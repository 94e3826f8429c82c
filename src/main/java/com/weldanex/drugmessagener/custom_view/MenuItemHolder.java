/*
 * Row holder for a pop-menu, keeping the menu adapter and the row's text view.
 */
package com.weldanex.drugmessagener.custom_view;

import android.widget.TextView;

final class MenuItemHolder
{
    final PopMenu.MenuItemAdapter adapter;
    TextView textView;
    MenuItemHolder(PopMenu.MenuItemAdapter adapter)
    {
        this.adapter = adapter;
    }
}
