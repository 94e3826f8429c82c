/*
 * Lists illnesses grouped under letter headers, with a side letter strip for quick jumps. initData
 * turns a string resource into items with sort keys and builds a letter-to-first-position index.
 * It then fills a sticky-header list, and the listeners that are attached afterwards get this
 * activity.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.activity.base.BaseActivity.HeaderHolder;
import com.weldanex.drugmessagener.adapeter.SearchByIllsAdapter;
import com.weldanex.drugmessagener.custom_view.QuickLocateListView;
import com.weldanex.drugmessagener.custom_view.stickylistheaders.StickyListHeadersListView;
import com.weldanex.drugmessagener.model.SearchByIllItem;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchByIllsActivity extends BaseActivity{

	StickyListHeadersListView stickyListView;// 带标签的listview
	private QuickLocateListView quickLocateList;// 右边字母列表
	TextView overlayText;// 覆盖的view
	
	
	
	SearchByIllsAdapter adapter;
	
	/**
	 * Maps each sort letter to the list position of the first item with that letter; rebuilt on
	 * each buildLetterIndex call.
	 */
	HashMap<String, Integer> letterPositions; 
	
	
	

	private HeaderHolder header;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_search_ills);
		initContentView();
		initData();
		initListeners();
	}
	

	
	private void initContentView() {
		header=initHeader();
		header.title.setText(R.string.header_search_by_ills);
		stickyListView=(StickyListHeadersListView)findViewById(R.id.act_lv_search_ills);
		quickLocateList=(QuickLocateListView)findViewById(R.id.qll_letters);
		overlayText=(TextView)findViewById(R.id.overlay_text);
	}
	
	private void initData() {
		String[] dataArr= getResources().getStringArray(R.array.search_by_ills);
		// Items that come before any letter entry get "A" as their key.
		String key="A";
		ArrayList<SearchByIllItem> items=new ArrayList<SearchByIllItem>();
		for (int i = 0; i < dataArr.length; i++) {
			// Only a whole string of one uppercase ASCII letter counts as a header. It sets the
			// key for the entries after it and is not itself added as an item. For example,
			// {"A","x","y","B","z"} gives x and y key A and z key B.
			if (dataArr[i].matches("[A-Z]")) {
				key=dataArr[i];
			}else {
				SearchByIllItem item=new SearchByIllItem();
				item.setName(dataArr[i]);
				item.setSortKey(key);
				items.add(item);
			}
		}
		// The index is built from the same list the adapter shows, so its positions match adapter
		// positions.
		buildLetterIndex(items);
		adapter=new SearchByIllsAdapter(this);
		adapter.changeItems(items);
		stickyListView.setAdapter(adapter);
		
	}
	
	private void initListeners() {
		//快速定位的监听事件
		quickLocateList.setOnTouchingLetterChangedListener(new SearchByIllsLetterListener(this));
		stickyListView.setOnItemClickListener(new SearchByIllsItemClickListener(this));
	}



	private void buildLetterIndex(ArrayList<SearchByIllItem> items) {
		//遍历取出key值，填充到map
		String key="\n";
		letterPositions=new HashMap<String, Integer>();
		for (int i = 0; i < items.size(); i++) {
			String currentKey=items.get(i).getSortKey();
			if (!currentKey.equals(key)) {
				// Only the first index of each run of equal keys is stored; the example above
				// gives A→0 and B→2. A letter with no items gets no entry, and a letter whose
				// items appear in two separate runs keeps the later run's start.
				letterPositions.put(currentKey, i);
				key=currentKey;
			}
		}
	}




	public static void startActivity(Context context){
		Intent intent=new Intent(context,SearchByIllsActivity.class);
		context.startActivity(intent);
	}
	

}
