/*
 * Displays a list of nearby shop details passed in through the starting Intent. startActivity puts
 * the list under "KEY_LIST" as a Serializable, and onCreate reads it back, finds the ListView,
 * attaches the click listener and fills an adapter with the list.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.activity.base.BaseActivity.HeaderHolder;
import com.weldanex.drugmessagener.adapeter.NearShopDetailItemAdapter;
import com.weldanex.drugmessagener.model.NearShopDetailInfo;

import java.util.ArrayList;

/**
 * <p>
 * 附近药店-详情-列表
 */
public class NearShopDetailListAct extends BaseActivity{

	
	private HeaderHolder header;

	private ArrayList<NearShopDetailInfo> items;
	private ListView listView;
	private NearShopDetailItemAdapter adapter;
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_shop_detail_list);
		// Assumes the Intent carries extras, as startActivity always sets them. Starting the
		// activity without extras makes getExtras() return null and throw here.
		items=(ArrayList<NearShopDetailInfo>)getIntent().getExtras().getSerializable("KEY_LIST");
		// Must run before initListeners and initData, since both use listView.
		initContentView();
		initListeners();
		initData();
	}

	



	private void initContentView() {
		header=initHeader();
		header.title.setText(R.string.header_shop_detail);
		listView=(ListView)findViewById(R.id.act_lv_shop_detail);
	}

	private void initData() {
		adapter=new NearShopDetailItemAdapter(getContext());
		// The whole list is handed to the adapter before it is attached to the ListView.
		adapter.changeItems(items);
		listView.setAdapter(adapter);
	}

	
	private void initListeners() {
		// The listener is given the activity itself, so it can reach the list state held here.
		listView.setOnItemClickListener(new NearShopDetailItemClickListener(this));
	}





	public static void startActivity(Context context,ArrayList<NearShopDetailInfo> shopList){
		Intent intent=new Intent(context, NearShopDetailListAct.class);
		Bundle bundle=new Bundle();
		bundle.putSerializable("KEY_LIST", shopList);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

}
