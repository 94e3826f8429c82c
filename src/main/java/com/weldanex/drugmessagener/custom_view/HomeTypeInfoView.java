/*
 * Builds one home-page section: a titled, non-scrolling grid of drugs for one type. The
 * constructor sets position before init because init uses it to choose the title background. The
 * title's click listener gets the type's index in the hometypes array, found by matching the type
 * name, and the grid items get their own click listener.
 */
package com.weldanex.drugmessagener.custom_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.adapeter.HomeDrugTypeItemListAdapter;
import com.weldanex.drugmessagener.model.HomeDrugInfo;
import com.weldanex.drugmessagener.model.HomeTypeInfoList;
import com.weldanex.drugmessagener.utils.CommonUtils;

import java.util.ArrayList;

public class HomeTypeInfoView extends LinearLayout {
	
	private NonScrollGridView mInfoGridView;
	private int mPosition;
	HomeDrugTypeItemListAdapter mInfoAdapter;
	Context mContext;
	private TextView mTitle;

	public HomeTypeInfoView(Context context,
			HomeTypeInfoList typeInfo, int position) {
		super(context);
		this.mContext = context;
		this.mPosition = position;
		init(context, typeInfo);
	}

	private void init(Context context, HomeTypeInfoList typeInfo) {
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rootView = inflater.inflate(R.layout.ui_homecontent_item, this);
		mTitle = (TextView) rootView.findViewById(R.id.hctitletv);
		mInfoGridView = (NonScrollGridView) rootView.findViewById(R.id.hcgridview);
	
		// Position 0 gets one drawable and every other position gets the other.
		if(mPosition == 0){
			mTitle.setBackgroundResource(R.drawable.home_funcbar0);
		}else {
			mTitle.setBackgroundResource(R.drawable.home_funcbar1);
		}
		
		// Set after the background, because setting a background resource can replace the view's
		// padding.
		mTitle.setPadding(CommonUtils.dip2px(mContext, 10), 0, CommonUtils.dip2px(mContext, 10), 0);
		setInfoAdapter(typeInfo.getHomeDrugInfosList());
		mTitle.setText(typeInfo.getTypeName());
		
		String[] homeTypes=getResources().getStringArray(R.array.hometypes);
		// typeIndex is the position of the type name in the hometypes array; the last match wins, and with
		// no match it stays 0.
		int typeIndex = 0;
		for(int i = 0;i <homeTypes.length; i++){
			if(homeTypes[i].equals(typeInfo.getTypeName())){
				typeIndex = i;
			}
		}
		mTitle.setOnClickListener(new HomeTypeClickListener(this,typeIndex));
		
	}

	/**
	 * Creates a new adapter on each call and attaches the item click listener.
	 */
	public void setInfoAdapter(ArrayList<HomeDrugInfo> homeDrugLists) {
		mInfoAdapter = new HomeDrugTypeItemListAdapter(getContext());
		mInfoAdapter.changeItems(homeDrugLists);
		mInfoGridView.setAdapter(mInfoAdapter);
		mInfoGridView.setOnItemClickListener(new HomeDrugItemClickListener(this));
	}
	
	public int getInfoCount(){
		return mInfoAdapter.getCount();
	}
}
