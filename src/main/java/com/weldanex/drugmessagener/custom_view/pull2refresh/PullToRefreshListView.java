package com.weldanex.drugmessagener.custom_view.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * Pull to refresh around a ListView. The list gets one empty, unselectable header row, so item
 * click positions run one ahead of adapter indexes. The lists using it only load more pages, so
 * it starts in PULL_FROM_END mode.
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMode(Mode.PULL_FROM_END);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        listView.setId(View.NO_ID);
        listView.addHeaderView(new FrameLayout(context), null, false);
        return listView;
    }
}
