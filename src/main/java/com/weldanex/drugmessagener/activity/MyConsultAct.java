/*
 * Shows the user's consultations as a paged pull-to-refresh list, loaded through
 * HttpManager.doPost with MyConsultListCallback, a page size of 10 and a page number that rises by
 * one per request. onCreate loads page 1 with a cancelable loading dialog, each pull-up loads the
 * next page without it, and pulling down does nothing.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.adapeter.MyConsultItemAdapter;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshBase;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshListView;
import com.weldanex.drugmessagener.manager.HttpManager;

public class MyConsultAct extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener2<ListView> {

    private BaseActivity.HeaderHolder header;
    PullToRefreshListView refreshListView;
    private ListView listView;
    MyConsultItemAdapter adapter;
    ImageView emptyImage;

    /**
     * Pre-incremented in getDataFromNet, so the first request asks for page 1 and each pull-up
     * asks for the next one.
     */
    private int pageIndex = 0;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_my_consult_act);
        initContentView();
        bindListeners();
        getDataFromNet(true);
    }

    private void initContentView() {
        header = initHeader();
        header.title.setText(R.string.do_consult);

        refreshListView = (PullToRefreshListView) findViewById(R.id.consult_refresh_listview);
        emptyImage = (ImageView) findViewById(R.id.collect_empty_image);
        listView = refreshListView.getRefreshableView();
        adapter = new MyConsultItemAdapter(getContext());
        listView.setAdapter(adapter);
    }

    public void getDataFromNet(boolean refresh) {
        if (refresh)
            showTipDialog(R.drawable.icon_loading_png,
                    R.string.data_loading).setCancelable(true);
        // Unlike the comment and collection lists, this list is requested with doPost.
        HttpManager.getInstance().doPost(new MyConsultListCallback(this, pageSize, ++pageIndex, refresh));
    }

    private void bindListeners() {
        refreshListView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        getDataFromNet(false);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyConsultAct.class);
        context.startActivity(intent);
    }

}
