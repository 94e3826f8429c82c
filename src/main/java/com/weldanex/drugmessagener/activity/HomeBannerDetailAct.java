/*
 * Lists the drugs of one home banner in a non-scrolling grid. onCreate reads the banner id and
 * wires the grid's adapter and item click listener. It then shows a for-sale tip and sends a GET
 * whose callback carries this activity and the id.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.adapeter.HomeDrugTypeItemListAdapter;
import com.weldanex.drugmessagener.custom_view.NonScrollGridView;
import com.weldanex.drugmessagener.manager.HttpManager;

public class HomeBannerDetailAct extends BaseActivity {
	HeaderHolder header;
	HomeDrugTypeItemListAdapter adapter;
	ImageView imageView;
	NonScrollGridView gridView;
	ScrollView scrollView;

	private int bannerId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_banner_drugs);

		// A missing extra gives id 0, which is still sent in the request.
		bannerId = getIntent().getIntExtra("KEY_ID", 0);
		// Runs before setListeners and initAdapter, which both need gridView to be found
		// already.
		initContentView();

		setListeners();
		// The adapter is attached before loadData starts the request.
		initAdapter();
		loadData();
	}

	private void initContentView() {
		header = initHeader();
		gridView = (NonScrollGridView) findViewById(R.id.bannerItemGrid);
		imageView = (ImageView) findViewById(R.id.bannerImage);
		scrollView = (ScrollView) findViewById(R.id.mContainer);
	}

	private void initAdapter() {
		adapter = new HomeDrugTypeItemListAdapter(getContext());
		gridView.setAdapter(adapter);
	}

	private void setListeners() {
		gridView.setOnItemClickListener(new HomeBannerDrugItemClickListener(
				this));
	}

	private void loadData() {
		showTipDialog(R.drawable.default_icon, R.string.tip_forsale);

		HttpManager.getInstance().doGet(
				new HomeBannerDetailCallback(this, bannerId));
	}

	/**
	 * Puts the id under KEY_ID, the key that onCreate reads.
	 */
	public static void startActivity(Context context, int bannerId) {
		Intent intent = new Intent(context, HomeBannerDetailAct.class);
		intent.putExtra("KEY_ID", bannerId);
		context.startActivity(intent);
	}
}
