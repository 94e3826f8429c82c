/*
 * Shows the drug category grid, with search and scan labels above it. Titles come from the
 * DRUG_TYPE_LIST string array. Tapping a cell opens DrugTypeListActivity with the cell's position,
 * which that activity uses to pick its keyword and title arrays, and logs an event for that
 * category.
 */
package com.weldanex.drugmessagener.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseFragment;
import com.weldanex.drugmessagener.adapeter.DrugTypeMainItemAdapter;

import java.util.Arrays;

public class DrugTypeFragment extends BaseFragment implements AdapterView.OnItemClickListener {
	private TextView searchTextView;
	private TextView scanTextView;
	private GridView gridView;
	private View rootView;
	private DrugTypeMainItemAdapter adapter;

	/**
	 * No messages are handled here; returning false reports every message as unhandled.
	 */
	@Override
	protected boolean handleMessage(Message msg) {
		return false;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The inflated tree is kept in rootView, so later calls skip inflation, binding and
		// listener setup and pass the cached tree to checkView.
		if (null == rootView) {
			rootView = inflater.inflate(R.layout.activity_drug_type_main, container, false);
			bindViews(rootView);
			initGrid();
			setListeners();
		}
		return checkView(rootView);
	}

	private void bindViews(View v) {
		gridView = (GridView) v.findViewById(R.id.fragment_drug_type_main_gridview);
		searchTextView = (TextView) v.findViewById(R.id.drug_list_secondary_title_first);
		scanTextView = (TextView) v.findViewById(R.id.drug_list_secondary_title_second);
	}

	private void setListeners() {
		searchTextView.setOnClickListener(new DrugTypeSearchClickListener(this));
		scanTextView.setOnClickListener(new DrugTypeScanClickListener(this));
	}

	private void initGrid() {
		String[] typeTitles = getResources().getStringArray(R.array.DRUG_TYPE_LIST);
		adapter = new DrugTypeMainItemAdapter(getContext());
		// Grid position equals array index, so the order of DRUG_TYPE_LIST must match the
		// positions DrugTypeListActivity switches on.
		adapter.changeItems(Arrays.asList(typeTitles));
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The activity starts for every position, but only positions 0 to 6 log an event, each
		// with its own label.
		DrugTypeListActivity.startActivity(getContext(), position);
		switch (position) {
		case 0:
			DMApplication.onEvent("2", "分类图标1点击次数");
			break;
		case 1:
			DMApplication.onEvent("2", "分类图标2点击次数");
			break;
		case 2:
			DMApplication.onEvent("2", "分类图标3点击次数");
			break;
		case 3:
			DMApplication.onEvent("2", "分类图标4点击次数");
			break;
		case 4:
			DMApplication.onEvent("2", "分类图标5点击次数");
			break;
		case 5:
			DMApplication.onEvent("2", "分类图标6点击次数");
			break;
		case 6:
			DMApplication.onEvent("2", "分类图标7点击次数");
			break;
		}

	}
}
