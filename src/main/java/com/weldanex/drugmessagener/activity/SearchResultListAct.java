/*
 * Shows drug search results for a keyword in a grid that loads further pages when pulled up. Each
 * load sends a request carrying the keyword, the page size, the next page index, the selected
 * filter and whether it appends. Choosing a filter in the title view resets paging and reloads
 * from page 1. Messages with what 2012 deliver a brand list to the title view.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.adapeter.DrugTypeItemListAdapter;
import com.weldanex.drugmessagener.custom_view.DrugSelectTitleView;
import com.weldanex.drugmessagener.custom_view.DrugSelectTitleView.onClickSelectItemListener;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshBase;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshBase.Mode;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshBase.OnRefreshListener2;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshGridView;
import com.weldanex.drugmessagener.manager.DMActivityManager;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.utils.ViewUtils;

import java.util.ArrayList;

public class SearchResultListAct extends BaseActivity implements
		onClickSelectItemListener,OnRefreshListener2<GridView>{
	
    PullToRefreshGridView resultGrid;
	
	private ImageButton backButton;
	private TextView keywordText;
	private TextView scanText;
	private DrugSelectTitleView selectTitleView;
	ProgressBar loadingBar;
	ImageView loadingImage;
	
	private String keyword;
	
	DrugTypeItemListAdapter adapter;
	
	/**
	 * Pre-incremented in loadDrugs, so this starting 0 makes the first request ask for page 1.
	 */
	private int pageIndex=0;
	private int pageSize=20;

	
	
	/**
	 * Empty means no filter. It is replaced by onSelectChange and sent with every load.
	 */
	private String selectedFilter="";

	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_search_result_list);
		initContentView();
		// Registered before initData sends the first request, so a 2012 message is handled from
		// the start.
		registerMessages(2012);
		bindListeners();
		initData();
		DMActivityManager.getInstance().closeMoreAct(this);
	}
	
	
	private void initContentView() {
		selectTitleView=(DrugSelectTitleView)findViewById(R.id.act_search_drug_sdt_title);
		resultGrid=(PullToRefreshGridView)findViewById(R.id.act_search_drug_pgv);
		scanText=(TextView)findViewById(R.id.act_titlebar_search_tv_filter);
		loadingBar=(ProgressBar)findViewById(R.id.act_search_result_list_loading);
		keywordText=(TextView)findViewById(R.id.act_titlebar_search_tv_keyword);
		loadingImage=(ImageView)findViewById(R.id.act_img_loading);
		backButton=(ImageButton)findViewById(R.id.act_titlebar_search_back);
		backButton.setVisibility(View.VISIBLE);
	}





	private void bindListeners() {
		selectTitleView.setListener(this);
		scanText.setOnClickListener(new SearchResultScanClickListener(this));
		keywordText.setOnClickListener(new SearchResultSearchBoxClickListener(this));
		backButton.setOnClickListener(new SearchResultCloseClickListener(this));
		resultGrid.setOnItemClickListener(new SearchResultItemClickListener(this));
		resultGrid.setOnRefreshListener(this);
	}


	private void initData(){
		keyword=getIntent().getStringExtra("KEY_WORD");
		keywordText.setText(keyword);
		adapter=new DrugTypeItemListAdapter(getContext());
		resultGrid.setAdapter(adapter);
		// The header label reads loading_more because pulling the grid is used to fetch the next
		// page.
		resultGrid.mHeaderLayout.setRefreshingLabel(getContext().getString(R.string.loading_more));
		loadDrugs(false);
	}
	

	
	
	private void loadDrugs(boolean isMore){
		
		// A fresh load hides the loading image, shows the progress bar and turns pulling off;
		// loads that append more pages leave the grid as it is.
		if (!isMore) {			
			ViewUtils.setVisibility(loadingImage, View.GONE);
			ViewUtils.setVisibility(loadingBar, View.VISIBLE);
			resultGrid.setMode(Mode.DISABLED);
		}
		
		// The index is advanced before the request is sent. With pageIndex 0 this requests page 1,
		// and the next pull-up requests page 2.
		HttpManager.getInstance().doGet(new SearchDrugResultCallback(this,keyword,pageSize,++pageIndex,selectedFilter,isMore));
	}

	

	
	/**
	 * Only the keyword is put into the Intent, under "KEY_WORD", which initData reads back.
	 */
	public static void startActivity(Context context,String keyword,String searchType){
		Intent intent=new Intent(context,SearchResultListAct.class);
		intent.putExtra("KEY_WORD", keyword);
		context.startActivity(intent);
	}


	@Override
	public void onSelectChange(String selectedItem,int index) {
		// Stored before loadDrugs so the new request already carries the chosen filter, from page 1.
		selectedFilter=selectedItem;
		// Resetting to 0 makes the next pre-increment request page 1 again.
		pageIndex=0;
		loadDrugs(false);
		// Indexes 1–4 each log their own click-count event; any other index logs nothing.
		switch (index) {
		case 1:
			//品牌下拉框点击次数
			DMApplication.onEvent("4", "\u54c1\u724c\u4e0b\u62c9\u6846\u70b9\u51fb\u6b21\u6570");
			break;
		case 2:
			//价格下拉框点击次数
			DMApplication.onEvent("4", "\u4ef7\u683c\u4e0b\u62c9\u6846\u70b9\u51fb\u6b21\u6570");
			break;
		case 3:
			//医保下拉框点击次数
			DMApplication.onEvent("4", "\u533b\u4fdd\u4e0b\u62c9\u6846\u70b9\u51fb\u6b21\u6570");
			break;
		case 4:
			//基本药下拉框点击次数
			DMApplication.onEvent("4", "\u57fa\u672c\u836f\u4e0b\u62c9\u6846\u70b9\u51fb\u6b21\u6570");
			break;

		default:
			break;
		}
	}



	@Override
	protected boolean handleMessage(Message msg) {
		switch (msg.what) {
		// Expects a Serializable list under "KEY_LIST". A missing bundle or list leaves the brand
		// list unchanged.
		case 2012:
			Bundle data = msg.getData();
			if (data!=null) {
				ArrayList brands=(ArrayList)data.getSerializable("KEY_LIST");
				if (brands!=null) {
					selectTitleView.setBrandList(brands);
				}
			}
			break;

		default:
			break;
		}
		// Every message, handled or not, is still passed on to the base class.
		return super.handleMessage(msg);
	}


	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
	}


	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		// Appends the next page using the current keyword and filter.
		loadDrugs(true);
	}

}
