/*
 * A pull-to-refresh grid of drugs for one type. It starts from the list in a DrugHomeTypeInfo and
 * pages further results from the network. setInfoList saves the keyword and filter, then starts a
 * load either after a 300 ms post or on the next pre-draw pass, through helper classes. Pulling
 * down resets the page and reloads, while pulling up fetches the next page. Both send a
 * DrugTypeViewListHandler through HttpManager, and setProgressBarGone ends the refresh animation.
 */
package com.weldanex.drugmessagener.custom_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.adapeter.DrugTypeItemListAdapter;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshBase;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshGridView;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.model.DrugHomeTypeInfo;
import com.weldanex.drugmessagener.model.DrugInfo;

import java.util.ArrayList;

public class DrugTypeView extends LinearLayout implements
		PullToRefreshBase.OnRefreshListener2<GridView>{
	PullToRefreshGridView mInfoGridView;
	DrugTypeItemListAdapter mInfoAdapter;
	Context mContext;
	
	/**
	 * The last requested page. getDataFromNet pre-increments it, so the first request after a
	 * pull-down asks for page 1.
	 */
	private int mPage = 0;
	private int mPageSize = 20;
	private String mLastKeyWord;
	private String mLastTag = "";
	/**
	 * The index argument is not read here.
	 */
	public DrugTypeView(Context context, DrugHomeTypeInfo drugHomeTypeInfo,
			int index) {
		super(context);
		this.mContext = context;
		init(context, drugHomeTypeInfo);
	}

	private void init(Context context, DrugHomeTypeInfo drugHomeTypeInfo) {
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rootView = inflater.inflate(R.layout.ui_drugtypeview, this);
		mInfoGridView = (PullToRefreshGridView) rootView.findViewById(R.id.dtv_drungrid);
		setInfoAdapter(drugHomeTypeInfo.getDrugList());
	}

	/**
	 * Creates a new adapter on every call and attaches the refresh, item-click and scroll
	 * listeners.
	 */
	public void setInfoAdapter(ArrayList<DrugInfo> arrayList) {
		mInfoAdapter = new DrugTypeItemListAdapter(getContext());
		mInfoAdapter.changeItems(arrayList);
		mInfoGridView.setAdapter(mInfoAdapter);
		mInfoGridView.setOnRefreshListener(this);
		mInfoGridView.mHeaderLayout
		.setRefreshingLabel(getContext().getString(R.string.loading));
		mInfoGridView.setOnItemClickListener(new DrugTypeItemClickListener(this));
		mInfoGridView.setOnScrollListener(new DrugTypeScrollListener(this));
	}
	
	public void setProgressBarGone(){
		mInfoGridView.onRefreshComplete();
	}

	public void setInfoList(String typeName,String filter, boolean isRefresh) {
		this.mLastKeyWord = typeName;
		this.mLastTag = filter;
		
		if (!isRefresh) {
			mInfoGridView.postDelayed(new DrugTypeRefreshRunnable(this), 300);
		}else {
			mInfoGridView.getViewTreeObserver().addOnPreDrawListener(
					new DrugTypePreDrawListener(this));
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
		mPage = 0;
		getDataFromNet(true);
		
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		getDataFromNet(false);
	}
	
	
	public int getInfoCount(){
		return mInfoAdapter.getCount();
	}
	
	/**
	 * Example: a pull-down moves mPage from 0 to 1, then two pull-ups request pages 2 and 3, with
	 * 20 items per page.
	 */
	private void getDataFromNet(boolean isRefresh) {
		DrugTypeViewListHandler queryHandler = new DrugTypeViewListHandler(this,
				mLastKeyWord, mPageSize, ++mPage, mLastTag, isRefresh);
		HttpManager.getInstance().doGet(queryHandler);
	}

}
