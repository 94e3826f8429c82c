/*
 * A filter bar with four labels that share one popup list. The index field, from 1 to 4, tells
 * which category the popup is serving: showMoreMenu highlights that category's saved position, and
 * onItemClick stores the tapped position for it. onItemClick then builds a comma-joined keyword
 * string from all four saved choices and passes it, with index, to the listener. Three option
 * lists come from string arrays in the attribute constructor. Brand options must come from
 * setBrandList before a brand can be picked.
 */
package com.weldanex.drugmessagener.custom_view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.adapeter.SelectTitleItemAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrugSelectTitleView extends LinearLayout implements
		AdapterView.OnItemClickListener {
	/** 上下文 */
	private Context mContext;
	/** 监听事件 */
	private onClickSelectItemListener mListener;
	/** pop上次关闭时间 */
	long mPopupLastDismissTime = 0;
	/**
	 * One adapter serves all four categories; showMoreMenu swaps its items on each opening.
	 */
	private 	SelectTitleItemAdapter mAdapter;
	
	// 选项
	TextView mBrandTv;
	TextView mPriceTv;
	TextView mMedcareTv;
	TextView mBaseMedTv;
	
	PopupWindow mPopupWindow;
	private ListView mListView;
	private LinearLayout mContainLayout;
	// 上次选择的位置
	private int lastBrandKey, lastPriceKey, lastMedCareKey, lastBaseMedKey;
	//Keywords
	List<String> mBrandStrings = new ArrayList<String>();
	List<String> mPriceStrings = new ArrayList<String>();
	List<String> mMedCareStrings = new ArrayList<String>();
	List<String> mBaseMedStrings = new ArrayList<String>();
	
	//价格范围值
	private String[] arrayPriceVal = {"","L20","G20L50","G50L100","G100L200","G200"};
	// 按钮点击种类
	int index = 0;
	/**
	 * Leaves mContext, the views and the listeners unset; only the attribute constructor builds
	 * the layout.
	 */
	public DrugSelectTitleView(Context context) {
		super(context);
	}

	/**
	 * Used when inflated from XML. Options are loaded first, and init must precede initListeners
	 * because the listeners attach to views that init finds.
	 */
	public DrugSelectTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		Resources resources = context.getResources();

		// Arrays.asList returns fixed-size lists backed by the resource arrays.
		mPriceStrings = Arrays.asList(resources.getStringArray(R.array.drugprices));
		mMedCareStrings = Arrays.asList(resources.getStringArray(R.array.medcaretypes));
		mBaseMedStrings = Arrays.asList(resources.getStringArray(R.array.basemdtypees));

		init(context);
		initListeners();
	}

	private void init(Context context) {

		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflates into this layout, so the four labels become children of this view.
		View view = inflater.inflate(R.layout.ui_drug_select_title, this);
		mBrandTv = (TextView) view.findViewById(R.id.ds_brandtv);
		mPriceTv = (TextView) view.findViewById(R.id.ds_pricetv);
		mMedcareTv = (TextView) view.findViewById(R.id.ds_medcaretv);
		mBaseMedTv = (TextView) view.findViewById(R.id.ds_basemedtv);
		initPopWindow();

	}

	private void initPopWindow() {
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupView = inflater.inflate(R.layout.ui_popwindow_onlylist,
				null);
		mListView = (ListView) popupView.findViewById(R.id.more_pline_list);
		mContainLayout = (LinearLayout) popupView
				.findViewById(R.id.main_container_ll);
		mAdapter = new SelectTitleItemAdapter(getContext());
		mListView.setAdapter(mAdapter);
		// A full-screen, focusable popup; the background drawable is what lets outside touches
		// dismiss it on older Android versions.
		mPopupWindow = new PopupWindow(popupView, LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT, true);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setOnDismissListener(new PopupDismissListener(this));
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
	}

	/**
	 * Reloads the shared list with items and highlights the saved choice for the current index;
	 * index values outside 1 to 4 leave the adapter's last position as it was. It opens below this
	 * bar only if it is not already showing.
	 */
	final void showMoreMenu(View anchor, List<String> items) {
		// 距上次关闭不足100毫秒时不弹出
		if (System.currentTimeMillis() - mPopupLastDismissTime < 100) {
			return;
		}

		if (mPopupWindow == null) {
			initPopWindow();
		}

		mAdapter.changeItems(items);
		switch (index) {
		case 1:
			mAdapter.setLastPosition(lastBrandKey);
			break;
		case 2:
			mAdapter.setLastPosition(lastPriceKey);
			break;
		case 3:
			mAdapter.setLastPosition(lastMedCareKey);
			break;
	    case 4:
	    	mAdapter.setLastPosition(lastBaseMedKey);
	    break;
		}

		mAdapter.notifyDataSetChanged();
		if (!mPopupWindow.isShowing()) {
			mPopupWindow.showAsDropDown(this);
		}
	}

	private void initListeners() {
		mBrandTv.setOnClickListener(new BrandClickListener(this));
		mPriceTv.setOnClickListener(new PriceClickListener(this));
		mMedcareTv.setOnClickListener(new MedcareClickListener(this));
		mBaseMedTv.setOnClickListener(new BaseMedClickListener(this));
		mListView.setOnItemClickListener(this);
		mContainLayout.setOnClickListener(new DrugSelectTitleDismissListener(this));
		
	}

	public void setListener(onClickSelectItemListener listener) {
		this.mListener = listener;
	}

	/**
	 * Only the current category's saved position changes, so the keyword string combines every
	 * active filter. Example: brand 2 and price 1 saved give brand item 2 followed by ",L20" once
	 * the trailing comma is cut.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (index) {
		case 1:
			lastBrandKey = position;
			break;
		case 2:
			lastPriceKey = position;		
			break;
		case 3:
			lastMedCareKey = position;
			break;
		case 4:
			lastBaseMedKey = position;
		break;
		}
		// 构造查询关键字
		StringBuilder sb = new StringBuilder();
		// Position 0 in each list means "not selected"; brand positions need setBrandList to have
		// filled mBrandStrings first.
		if(lastBrandKey != 0){
			sb.append(mBrandStrings.get(lastBrandKey) +",");
		}
		if(lastPriceKey != 0){
			sb.append(arrayPriceVal[lastPriceKey] +",");
		}
		
		if(lastMedCareKey != 0){
			sb.append(mMedCareStrings.get(lastMedCareKey)+",");
		}
		
		if(lastBaseMedKey != 0){
			sb.append(mBaseMedStrings.get(lastBaseMedKey)+ ",");
		}
		
		// Every appended part ends with a comma, and the last one is cut off; with no filter
		// chosen the listener gets an empty string.
		if(sb.toString().length() > 1){
			mListener.onSelectChange(sb.toString().substring(0, sb.toString().length()-1), index);
		}else{
			mListener.onSelectChange("", index);
		}
	

		// The popup closes only after the listener has been notified.
		mPopupWindow.dismiss();
	}

	/**
	 * Inserts the unselected label at position 0 of the caller's own list, changing it in place.
	 * It also resets the brand choice so that an old position does not point into the new list.
	 */
	public void setBrandList(ArrayList<String> nameList) {
		nameList.add(0,mContext.getString(R.string.unseleced));
		mBrandStrings = nameList;
		lastBrandKey = 0;
	}

	public interface onClickSelectItemListener {
		public void onSelectChange(String keywords, int index);
	}
}
