/*
 * Grid screen listing every BrandInfo row read through the DbUtils instance that DBManager returns
 * for TBrandInfo, with item clicks handled by BrandItemClickListener.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.lidroid.xutils.exception.DbException;
import com.weldanex.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.adapeter.BrandListItemAdapter;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.model.BrandInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌列表Activity
 */
public class BrandListAct extends BaseActivity {
    private HeaderHolder header;
    private GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_list);
        initContentView();
        initData();
        bindListeners();
    }

    /**
     * 初始化View
     */
    private void initContentView() {
        header = initHeader();
        header.title.setText(R.string.brand_list_title);
        gridView = (GridView) findViewById(R.id.brand_list);
    }

    BrandListItemAdapter adapter;
    /**
     * 给View赋值
     */
    private void initData() {
        List<BrandInfo> brandInfos = null;
        // A DbException is only printed; brandInfos stays null and the grid gets an adapter with
        // no items.
        try {
            brandInfos = DBManager.getInstance().getDbutils( "TBrandInfo").findAll( BrandInfo.class );
        } catch (DbException e) {
            e.printStackTrace();
        }
        adapter = new BrandListItemAdapter(getContext());
        // The raw cast requires findAll to return an ArrayList; a null result leaves the adapter
        // empty.
        if ( brandInfos != null ) adapter.changeItems( (ArrayList) brandInfos );
        gridView.setAdapter(adapter);
    }

    /**
     * 注册事件
     */
    private void bindListeners() {
        // The listener receives this activity and sits in the same package, so it can reach the
        // package-private adapter field.
        gridView.setOnItemClickListener( new BrandItemClickListener(this));
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BrandListAct.class);
        context.startActivity(intent);
    }
}
