/*
 * Search screen with a text box, a results list and a scan button. Typing, the editor action and
 * the search button are routed to listener objects that hold this activity. searchDrug sends a
 * keyword search requesting pageSize results per call, and tapping a result opens
 * SearchResultListAct for that drug's name.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.adapeter.BlurSearchDrugItemAdapter;
import com.weldanex.drugmessagener.manager.DMActivityManager;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.utils.ViewUtils;

public class SearchDrugAct extends BaseActivity implements AdapterView.OnItemClickListener{

	private ImageButton backButton;
	TextView scanButton;
	EditText searchInput;
	TextView searchButton;
	private ListView resultList;
	ProgressBar loadingBar;

	
	
	BlurSearchDrugItemAdapter adapter;
	
	
	/**
	 * The number of results requested per search call.
	 */
	private int pageSize=50;
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_search_box_title);
		initContentView();
		initAdapter();
		initListeners();
		// Called after the views and listeners are set up.
		DMActivityManager.getInstance().closeMoreAct(this);
	}
	
	
	private void initContentView(){
		backButton=(ImageButton)findViewById(R.id.act_box_search_back);
		scanButton=(TextView)findViewById(R.id.act_box_btn_search);
		searchInput=(EditText)findViewById(R.id.act_box_edt_input);
		searchButton=(TextView)findViewById(R.id.act_box_btn_clear);
		resultList=(ListView)findViewById(R.id.act_box_result_list);
		loadingBar=(ProgressBar)findViewById(R.id.act_box_loading);
		backButton.setVisibility(View.VISIBLE);
	}
	
	private void initAdapter() {
		adapter=new BlurSearchDrugItemAdapter(getContext());
		resultList.setAdapter(adapter);
	}
	
	private void initListeners() {
		backButton.setOnClickListener(new SearchDrugCloseClickListener(this));
		searchInput.addTextChangedListener(new SearchDrugTextWatcher(this));
		searchInput.setOnEditorActionListener(new SearchDrugEditorActionListener(this));
		searchButton.setOnClickListener(new SearchDrugSearchClickListener(this));
		scanButton.setOnClickListener(new SearchDrugScanClickListener(this));
		
		resultList.setOnItemClickListener(this);
	}
	
	
	
	
	
	/**
	 * 通过关键字搜索药品
	 */
	final void searchDrug(String keyword){
		// The loading bar is shown only when the list is empty, so a new search over existing
		// results keeps them on screen without the bar.
		if (adapter.getItems()==null||adapter.getItems().size()==0) {			
			ViewUtils.setVisibility(loadingBar, View.VISIBLE);
		}
		HttpManager.getInstance().doGet(new BlurSearchDrugCallback(this,keyword,pageSize));
	}




	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// The tapped item's name becomes the keyword of the result screen, and the search type is
		// passed as an empty string.
		SearchResultListAct.startActivity(getContext(), adapter.getItem(position).getName(), "");
	}
	
	public static void startActivity(Context context){
		Intent intent=new Intent(context, SearchDrugAct.class);
		context.startActivity(intent);
	}

}
