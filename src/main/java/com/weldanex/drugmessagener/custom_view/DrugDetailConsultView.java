/*
 * Fragment that shows consultation entries for a drug in a list. The drug info travels through the
 * arguments under "KEY_INFO", and the root view, list and adapter are built on the first
 * onCreateView and reused afterwards. refreshData hides the empty image, shows the progress bar
 * and sends one GET through HttpManager. The request uses a ConsultListCallback carrying the
 * drug's Chinese name, a page size of 20 and page 1.
 */
package com.weldanex.drugmessagener.custom_view;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.weldanex.R;
import com.weldanex.drugmessagener.activity.base.BaseFragment;
import com.weldanex.drugmessagener.adapeter.DrugDetailConsultItemAdapter;
import com.weldanex.drugmessagener.common.ShareDataKeys;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.model.DrugDetailInfo;
import com.weldanex.drugmessagener.utils.ViewUtils;

public class DrugDetailConsultView extends BaseFragment implements ShareDataKeys
{

	private View rootView;
	private ListView listView;
	/**
	 * Paging values passed to the request; the shown code never changes them, so only the first
	 * 20-entry page is asked for.
	 */
	private int pageSize = 20;
	private int pageNum = 1;
	ProgressBar progressBar;
	private DrugDetailInfo detailInfo;
	DrugDetailConsultItemAdapter adapter;
	ImageView emptyImage;
	/**
	 * Set on the first refreshData call and never cleared in the shown class, so later calls send
	 * nothing.
	 */
	boolean requested = false;

	public static DrugDetailConsultView newInstance(DrugDetailInfo detailInfo)
	{
		DrugDetailConsultView drugDetailConsultView = new DrugDetailConsultView();
		Bundle data = new Bundle();
		data.putSerializable("KEY_INFO", detailInfo);
		drugDetailConsultView.setArguments(data);
		return drugDetailConsultView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getArguments() != null)
		{
			detailInfo = (DrugDetailInfo) getArguments().getSerializable("KEY_INFO");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflating only when no root view exists keeps one hierarchy and one adapter across view
		// recreation.
		if (rootView == null)
		{
			rootView = inflater.inflate(R.layout.view_drug_detail_consult, container, false);
			initViews(rootView);
		}
		return checkView(rootView);
	}

	private void initViews(View view)
	{
		listView = (ListView) view.findViewById(R.id.listView);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		emptyImage = (ImageView) view.findViewById(R.id.empty);
		adapter = new DrugDetailConsultItemAdapter(getContext());
		listView.setAdapter(adapter);
	}

	public void refreshData()
	{
		if (!requested)
		{
			ViewUtils.setVisibility(emptyImage, View.GONE);
			ViewUtils.setVisibility(progressBar, View.VISIBLE);
			requested = true;
			// Requires non-null detailInfo, since its name is read to build the query.
			HttpManager.getInstance().doGet(new ConsultListCallback(this, detailInfo.getNamecn(), pageSize, pageNum));
		}
	}

	public int getItemCount()
	{
		// Returns 0 when there is no adapter or no item list.
		if (adapter != null && adapter.getItems() != null)
		{
			return adapter.getItems().size();
		}
		return 0;
	}

	@Override
	protected boolean handleMessage(Message msg)
	{
		return false;
	}

}
