/*
 * Fills drug list rows for HomeDrugInfo items, using the same row layout and holder pattern as the
 * drug type list. newView caches the child views in the view's tag, and bindView sets the name,
 * price, picture and badges from it. Unlike that list, it sets no card background, and the base
 * medicine badge depends on an int code rather than a boolean.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.ImageManager;
import com.weldanex.drugmessagener.model.HomeDrugInfo;
import com.weldanex.drugmessagener.utils.StringUtils;
import com.weldanex.drugmessagener.utils.ViewUtils;

public class HomeDrugTypeItemListAdapter extends BaseListAdapter<HomeDrugInfo> {
	public static BitmapUtils bitmapUtils;
	public HomeDrugTypeItemListAdapter(Context context) {
		super(context);
	}

	@Override
	public View newView(LayoutInflater inflater, int position, HomeDrugInfo bean, ViewGroup viewGroup) {
		View view = View.inflate(getContext(), R.layout.item_drug_type_list, null);
		ViewHolder mHolder = new ViewHolder();
		mHolder.name = (TextView) view.findViewById(R.id.tv_drug_type_name);
		mHolder.avatar = (ImageView) view.findViewById(R.id.iv_img);
		mHolder.price = (TextView) view.findViewById(R.id.tv_price);
		mHolder.otc = (ImageView) view.findViewById(R.id.iv_otc);
		mHolder.medCare = (ImageView) view.findViewById(R.id.iv_medcare);
		mHolder.baseMed = (ImageView) view.findViewById(R.id.iv_basemed);
		view.setTag(mHolder);
		return view;
	}

	@Override
	public void bindView(View view, int position, HomeDrugInfo bean) {
		ViewHolder mHolder = (ViewHolder) view.getTag();
		mHolder.name.setText(bean.getName());
		if (StringUtils.isEmpty(bean.getPrice())) {
			ViewUtils.setVisibility(mHolder.price, View.GONE);
		} else {
			ViewUtils.setVisibility(mHolder.price, View.VISIBLE);
			// Only the exact string "0.0" shows the zero-price hint; any other non-empty string,
			// including "0", is printed as an amount.
			if (bean.getPrice().equals("0.0")) {
				mHolder.price.setText(R.string.price_zero_hint);
			} else {
				// The raw price string follows the single character U+FFE5.
				mHolder.price.setText("\uffe5" + bean.getPrice());
			}

		}
		ImageManager.displayImage(mHolder.avatar, bean.getTitleimg());
		bindFlags(mHolder, bean);
	}

	private void bindFlags(ViewHolder mHolder, HomeDrugInfo info) {
		bindOtcIcon(mHolder, info.getOtc());

		// Any non-zero medcare value shows the badge; only 0 hides it.
		if (info.getMedCare() != 0) {
			mHolder.medCare.setVisibility(View.VISIBLE);
			mHolder.medCare.setImageResource(R.drawable.icon_mergerugs_medcare_normal);
		} else {
			mHolder.medCare.setVisibility(View.GONE);
		}

		// Only the value 1 shows the base medicine badge; 0, 2 or any other code hides it. This
		// differs from the medcare test above, which accepts any non-zero value.
		if (info.getBaseMed() == 1) {
			mHolder.baseMed.setVisibility(View.VISIBLE);
			mHolder.baseMed.setImageResource(R.drawable.icon_mergerugs_basemed_normal);
		} else {
			mHolder.baseMed.setVisibility(View.GONE);
		}
	}

	private void bindOtcIcon(ViewHolder mHolder, int otc) {
		// Codes 1, 2 and 3 each map to their own icon; any other code hides the OTC view.
		switch (otc) {
		case 1:
			ViewUtils.setVisibility(mHolder.otc, View.VISIBLE);
			mHolder.otc.setImageResource(R.drawable.icon_mergerugs_otc1_normal);
			break;
		case 2:
			ViewUtils.setVisibility(mHolder.otc, View.VISIBLE);
			mHolder.otc.setImageResource(R.drawable.icon_mergerugs_otc2_normal);
			break;
		case 3:
			ViewUtils.setVisibility(mHolder.otc, View.VISIBLE);
			mHolder.otc.setImageResource(R.drawable.icon_mergerugs_otc3_normal);
			break;
		default:
			ViewUtils.setVisibility(mHolder.otc, View.GONE);
			break;
		}
	}

	public static class ViewHolder {
		public TextView name;
		public ImageView avatar;
		public TextView price;
		public ImageView otc;
		public ImageView medCare;
		public ImageView baseMed;
	}
}
