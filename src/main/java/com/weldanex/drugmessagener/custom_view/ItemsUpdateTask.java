package com.weldanex.drugmessagener.custom_view;

import java.util.List;

class ItemsUpdateTask implements Runnable
{
    final DrugTypeViewListHandler owner;
    final List newItems;
    ItemsUpdateTask(DrugTypeViewListHandler owner, List newItems)
    {
        this.owner = owner;
        this.newItems = newItems;
    }

    @Override
    public void run()
    {
        // Empty or null results still reach onRefreshComplete, so the grid's refresh always ends. A
        // refresh that finds nothing (a filter without matches) empties the grid.
        if (newItems != null && (owner.refreshing || !newItems.isEmpty()))
        {
            // A refresh replaces the adapter's items; otherwise the new page is appended to them.
            if (owner.refreshing)
                owner.typeView.mInfoAdapter.changeItems(newItems);
            else {
                owner.typeView.mInfoAdapter.getItems().addAll(newItems);
                owner.typeView.mInfoAdapter.notifyDataSetChanged();
            }
            owner.typeView.mInfoGridView.onRefreshComplete();
        } else
            owner.typeView.mInfoGridView.onRefreshComplete();
    }
}
