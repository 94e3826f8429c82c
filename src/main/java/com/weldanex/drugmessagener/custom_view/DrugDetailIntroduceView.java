/*
 * Fragment that lays out a drug's introduction as a vertical stack of views taken from an adapter.
 * On the first onCreateView it finds the LinearLayout and calls bindInfo. bindInfo builds a title
 * from the trade, generic and English names, then a list of field texts whose entries and order
 * depend on whether the drug type is 3. It hands that list to DrugDetailIntroduceItemAdapter,
 * which also receives the type, and bindLinearLayout adds one view per adapter position to the
 * layout.
 */
package com.weldanex.drugmessagener.custom_view;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.LinearLayout;

import com.weldanex.R;
import com.weldanex.drugmessagener.activity.base.BaseFragment;
import com.weldanex.drugmessagener.adapeter.DrugDetailIntroduceItemAdapter;
import com.weldanex.drugmessagener.common.ShareDataKeys;
import com.weldanex.drugmessagener.model.DrugDetailInfo;
import com.weldanex.drugmessagener.utils.StringUtils;

import java.util.ArrayList;

public class DrugDetailIntroduceView extends BaseFragment implements ShareDataKeys
{

	private View rootView;
	private DrugDetailInfo detailInfo;
	private DrugDetailIntroduceItemAdapter adapter;
	private LinearLayout container;

	public static DrugDetailIntroduceView newInstance(DrugDetailInfo detailInfo)
	{
		DrugDetailIntroduceView drugDetailIntroduceView = new DrugDetailIntroduceView();
		Bundle data = new Bundle();
		data.putSerializable("KEY_INFO", detailInfo);
		drugDetailIntroduceView.setArguments(data);
		return drugDetailIntroduceView;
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
		if (rootView == null)
		{
			// Built once; the cached root view already holds the bound rows on later calls.
			rootView = inflater.inflate(R.layout.view_drug_detail_instroduce, container, false);
			this.container = (LinearLayout) rootView.findViewById(R.id.scrollable_ll);
			bindInfo(detailInfo);
		}
		return checkView(rootView);
	}

	private void bindInfo(DrugDetailInfo detailInfo)
	{
		adapter = new DrugDetailIntroduceItemAdapter(getContext(), detailInfo.getDrugtype());
		ArrayList<String> items = new ArrayList<String>();
		// Example: trade name "A" and generic name "B" give the trade label plus "A", a line
		// break, then the generic label plus "B"; the English line is appended after a further
		// line break when present.
		String title = "";
		if (!StringUtils.isEmpty(detailInfo.getAliascn()))
		{
			title = getContext().getString(R.string.shang_pin_ming_cheng) + detailInfo.getAliascn();
		}
		if (!StringUtils.isEmpty(detailInfo.getNamecn()))
		{
			if (StringUtils.isEmpty(title))
				title = getContext().getString(R.string.tong_yong_ming_cheng) + detailInfo.getNamecn();
			else
				title += "\n" + getContext().getString(R.string.tong_yong_ming_cheng) + detailInfo.getNamecn();
		}
		if (!StringUtils.isEmpty(detailInfo.getNameen()))
			title += "\n" + getContext().getString(R.string.ying_wen_ming_cheng) + detailInfo.getNameen();
		// Type 3 gets a 12-entry list that adds suitable and unsuitable groups and drops the
		// attribute, reaction, taboo, interaction, pharmacology and standard entries; every other
		// type gets 20 entries. Entries are positional, and a null getter result still takes its
		// slot.
		if (detailInfo.getDrugtype() != 3)
		{
			items.add(title);
			items.add(detailInfo.getComposition());
			items.add(detailInfo.getDrugattribute());
			items.add(detailInfo.getFuction());
			items.add(detailInfo.getUnit());
			items.add(detailInfo.getUsage());
			items.add(detailInfo.getAdr());
			items.add(detailInfo.getContraindication());
			items.add(detailInfo.getNote());
			items.add(detailInfo.getPregnantwomentaboo());
			items.add(detailInfo.getChildrentaboo());
			items.add(detailInfo.getElderlytaboo());
			items.add(detailInfo.getInteraction());
			items.add(detailInfo.getPharmacology());
			items.add(detailInfo.getStorage());
			items.add(detailInfo.getShelflife());
			items.add(detailInfo.getCodename());
			items.add(detailInfo.getStandard());
			items.add(detailInfo.getSpecificationdate());
			items.add(detailInfo.getCompanyname());
		}
		else
		{
			items.add(title);
			items.add(detailInfo.getComposition());
			items.add(detailInfo.getFuction());
			items.add(detailInfo.getSuitablecrowd());
			items.add(detailInfo.getInappropriatecrowd());
			items.add(detailInfo.getUsage());
			items.add(detailInfo.getUnit());
			items.add(detailInfo.getShelflife());
			items.add(detailInfo.getStorage());
			items.add(detailInfo.getNote());
			items.add(detailInfo.getCodename());
			items.add(detailInfo.getCompanyname());
		}
		adapter.changeItems(items);
		bindLinearLayout(adapter);
	}

	public void bindLinearLayout(Adapter adapter)
	{
		// Each position gets a fresh view, since no convertView or parent is passed; nothing is
		// removed first, so a second call appends another full set.
		int count = adapter.getCount();
		for (int i = 0; i < count; i++)
		{
			View item = adapter.getView(i, null, null);
			container.addView(item);
		}
	}

	@Override
	protected boolean handleMessage(Message msg)
	{
		// Returns false, leaving every message unhandled.
		return false;
	}

}
