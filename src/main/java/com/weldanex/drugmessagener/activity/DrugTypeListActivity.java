/*
 * Shows one drug category as a row of subcategory titles above a ViewPager holding one
 * DrugTypeView per subcategory. The KEY_POSITION extra picks a pair of keyword and title string
 * arrays. The titles fill a horizontally scrolling grid whose clicks move the pager, and the
 * keywords decide how many pages exist and which one loads first. The filter bar calls
 * onSelectChange, which posts a DrugTypeListInfoRefreshTask, and messages 2004 and 2008 either
 * hide that bar or give it a brand list.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.adapeter.DrugTypeTitleAdapter;
import com.weldanex.drugmessagener.adapeter.MyPagerAdapter;
import com.weldanex.drugmessagener.custom_view.DrugSelectTitleView;
import com.weldanex.drugmessagener.custom_view.DrugSelectTitleView.onClickSelectItemListener;
import com.weldanex.drugmessagener.custom_view.DrugTypeView;
import com.weldanex.drugmessagener.model.DrugHomeTypeInfo;
import com.weldanex.drugmessagener.model.DrugInfo;
import com.weldanex.drugmessagener.utils.CommonUtils;
import com.weldanex.drugmessagener.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrugTypeListActivity extends BaseActivity implements AdapterView.OnItemClickListener, onClickSelectItemListener {

	ViewPager viewPager;

	GridView titleGridView;

	HorizontalScrollView titleScrollView;

	/**
	 * Set in initContentView and read in setupTitleGrid to size the title columns, so it must be
	 * set before loadTypeData runs.
	 */
	int screenWidth;

	DrugTypeTitleAdapter titleAdapter;

	private ImageButton mCloseBtn;

	DrugSelectTitleView selectTitleView;

	private ImageButton filterButton;

	private TextView scanLabel;

	private TextView searchLabel;

	/**
	 * Filled by addTypePage in keyword order, so index i holds the page for mDrugTypeKeywords[i]
	 * and for title i.
	 */
	ArrayList<DrugTypeView> views = new ArrayList<DrugTypeView>();

	int selectedIndex = 0;

	String[] mDrugTypeKeywords = null;

	private String[] mDrugTypeTitles = null;

	/**
	 * Becomes true when message 2004 first hides the filter bar; nothing in this class sets it
	 * back.
	 */
	boolean isHide = false;

	/**
	 * Order matters here. initContentView sets screenWidth before loadTypeData sizes the title
	 * grid, and loadTypeData fills views before setupPager hands that list to MyPagerAdapter. Only
	 * page 0 is then loaded, with its keyword, an empty second argument and true.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drug_type_list);
		registerMessages(2004, 2008);
		initContentView();
		bindListeners();
		loadTypeData();
		setupPager();
		views.get(0).setInfoList(mDrugTypeKeywords[0], "", true);
	}

	private void initContentView() {
		selectTitleView = (DrugSelectTitleView) findViewById(R.id.fragment_drug_list_selector);
		viewPager = (ViewPager) findViewById(R.id.fragment_drug_viewpager);
		titleGridView = (GridView) findViewById(R.id.drug_type_listView);
		titleScrollView = (HorizontalScrollView) findViewById(R.id.drug_type_main_title_RoundGroup);
		scanLabel = (TextView) findViewById(R.id.drug_list_title_first);
		searchLabel = (TextView) findViewById(R.id.drug_list_title_second);
		mCloseBtn = (ImageButton) findViewById(R.id.drug_list_menu_btn);
		filterButton = (ImageButton) findViewById(R.id.drug_list_back_btn);
		mCloseBtn.setVisibility(View.VISIBLE);
		screenWidth = CommonUtils.getScreenWidth();
	}

	private void bindListeners() {
		selectTitleView.setListener(this);
		searchLabel.setOnClickListener(new DrugTypeListSearchClickListener(this));
		scanLabel.setOnClickListener(new DrugTypeListScanClickListener(this));
		mCloseBtn.setOnClickListener(new DrugTypeListCloseClickListener(this));
		filterButton.setOnClickListener(new DrugTypeListToggleClickListener(this));
	}

	private void loadTypeData() {
		// Defaults to 0, the first category, when the extra is missing. Only positions 0 to 6
		// assign the arrays; for any other value both arrays stay null.
		int position = getIntent().getIntExtra("KEY_POSITION", 0);
		switch (position) {
		case 0:
			mDrugTypeKeywords = getResources().getStringArray(R.array.HOME_DRUG_KEYWORD);
			mDrugTypeTitles = getResources().getStringArray(R.array.HOME_DRUG);
			break;
		case 1:
			mDrugTypeKeywords = getResources().getStringArray(R.array.COLD_DRUG_KEYWORD);
			mDrugTypeTitles = getResources().getStringArray(R.array.COLD_DRUG);
			break;
		case 2:
			mDrugTypeKeywords = getResources().getStringArray(R.array.VITAMIN_DRUG_KEYWORD);
			mDrugTypeTitles = getResources().getStringArray(R.array.VITAMIN_DRUG);
			break;
		case 3:
			mDrugTypeKeywords = getResources().getStringArray(R.array.CHRONIC_DRUG_KEYWORD);
			mDrugTypeTitles = getResources().getStringArray(R.array.CHRONIC_DRUG);
			break;
		case 4:
			mDrugTypeKeywords = getResources().getStringArray(R.array.GYNAE_DRUG_KEYWORD);
			mDrugTypeTitles = getResources().getStringArray(R.array.GYNAE_DRUG);
			break;
		case 5:
			mDrugTypeKeywords = getResources().getStringArray(R.array.MAN_DRUG_KEYWORD);
			mDrugTypeTitles = getResources().getStringArray(R.array.MAN_DRUG);
			break;
		case 6:
			mDrugTypeKeywords = getResources().getStringArray(R.array.CHILD_DRUG_KEYWORD);
			mDrugTypeTitles = getResources().getStringArray(R.array.CHILD_DRUG);
			break;
		}
		// Titles come from mDrugTypeTitles, but the page count comes from mDrugTypeKeywords. The two
		// arrays must be the same length for titles and pages to line up.
		setupTitleGrid(Arrays.asList(mDrugTypeTitles));
		for (int i = 0; i < mDrugTypeKeywords.length; i++) {
			addTypePage(i);
		}
	}

	/**
	 * Each new page starts with six blank DrugInfo placeholders. group is the page's index and
	 * matches its keyword index; the page is appended to views and returned.
	 */
	public DrugTypeView addTypePage(int group) {
		DrugTypeView page = null;
		ArrayList<DrugInfo> blankDrugs = new ArrayList<DrugInfo>();
		for (int i = 0; i < 6; i++) {
			blankDrugs.add(new DrugInfo());
		}
		DrugHomeTypeInfo info = new DrugHomeTypeInfo();
		info.setDrugList(blankDrugs);
		page = new DrugTypeView(getContext(), info, group);
		views.add(page);
		return page;
	}

	private void setupTitleGrid(List<String> dataList) {
		int gridWidth = 0;
		// All titles go in a single row, with one column per title.
		titleGridView.setNumColumns(dataList.size());
		// Each column gets a third of the screen plus 6 in the layout width. With screenWidth 1080
		// and 5 titles, len is 366 and the grid is 1830 wide, while each column is set to 360. The
		// grid is wider than the screen, so the titles scroll horizontally.
		int len = screenWidth / 3 + 6;
		gridWidth = len * dataList.size();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridWidth,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		titleGridView.setLayoutParams(params);
		titleGridView.setColumnWidth(screenWidth / 3);
		titleAdapter = new DrugTypeTitleAdapter(getContext());
		titleAdapter.changeItems(dataList);
		titleGridView.setAdapter(titleAdapter);
		titleGridView.setOnItemClickListener(this);
	}

	private void setupPager() {
		viewPager.setAdapter(new MyPagerAdapter(views));
		viewPager.setOnPageChangeListener(new DrugTypeListPageChangeListener(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The title position and page index match because both come from arrays in the same order.
		viewPager.setCurrentItem(position);
	}

	@Override
	protected boolean touchCloseable() {
		return false;
	}

	public static void startActivity(Context context, int position) {
		Intent intent = new Intent(context, DrugTypeListActivity.class);
		intent.putExtra("KEY_POSITION", position);
		context.startActivity(intent);
	}

	@Override
	public void onSelectChange(String id, int index) {
		// The refresh is posted to run on a later turn of the main loop. Only indexes 1 to 4 log an
		// event.
		getHandler().post(new DrugTypeListInfoRefreshTask(this, id));
		switch (index) {
		case 1:
			DMApplication.onEvent("3", "品牌下拉框点击次数");
			break;
		case 2:
			DMApplication.onEvent("3", "价格下拉框点击次数");
			break;
		case 3:
			DMApplication.onEvent("3", "医保下拉框点击次数");
			break;
		case 4:
			DMApplication.onEvent("3", "基本药下拉框点击次数");
			break;
		}
	}

	/**
	 * 2004 hides the filter bar once, guarded by isHide. 2008 reads a serializable list under
	 * KEY_LIST and passes it to the filter bar, ignoring a missing bundle or list. Both return
	 * true; other messages go to the base class.
	 */
	@Override
	protected boolean handleMessage(Message msg) {
		boolean result = false;
		switch (msg.what) {
		case 2004:
			if (!isHide) {
				ViewUtils.setVisibility(selectTitleView, View.GONE);
				isHide = true;
			}
			result = true;
			break;
		case 2008:
			Bundle data = msg.getData();
			if (data != null) {
				ArrayList brandinfoList = (ArrayList) data.getSerializable("KEY_LIST");
				if (brandinfoList != null) {
					selectTitleView.setBrandList(brandinfoList);
				}
			}
			result = true;
			break;
		default:
			result = super.handleMessage(msg);
			break;
		}
		return result;
	}
}
