/*
 * Fills one card row per DrugInfo in a drug list. newView inflates the row and caches its child
 * views in a ViewHolder stored as the view's tag. bindView reads that tag back to show the name,
 * price, picture and three badge icons, passing the badges to bindFlags, which hands the OTC icon
 * to bindOtcIcon. On every bind, the price and each badge are either filled with new content or
 * hidden, so nothing from an earlier item survives in a reused row.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.ImageManager;
import com.weldanex.drugmessagener.model.DrugInfo;
import com.weldanex.drugmessagener.utils.StringUtils;
import com.weldanex.drugmessagener.utils.ViewUtils;

public class DrugTypeItemListAdapter extends BaseListAdapter<DrugInfo> {
	public static BitmapUtils bitmapUtils;
	public DrugTypeItemListAdapter(Context context) {
		super(context);
	}

	@Override
	public View newView(LayoutInflater inflater, int position, DrugInfo bean, ViewGroup viewGroup) {
		View view = View.inflate(getContext(), R.layout.item_drug_type_list, null);
		ViewHolder mHolder = new ViewHolder();
		mHolder.name = (TextView) view.findViewById(R.id.tv_drug_type_name);
		mHolder.avatar = (ImageView) view.findViewById(R.id.iv_img);
		mHolder.price = (TextView) view.findViewById(R.id.tv_price);
		mHolder.contain = (LinearLayout) view.findViewById(R.id.ll_contain);
		mHolder.otc = (ImageView) view.findViewById(R.id.iv_otc);
		mHolder.medCare = (ImageView) view.findViewById(R.id.iv_medcare);
		mHolder.baseMed = (ImageView) view.findViewById(R.id.iv_basemed);
		view.setTag(mHolder);
		return view;
	}

	@Override
	public void bindView(View view, int position, DrugInfo bean) {
		// The cast only works for views built by newView, which stores this tag.
		ViewHolder mHolder = (ViewHolder) view.getTag();
		mHolder.name.setText(bean.getName());
		// A missing price hides the field. Only the exact string "0.0" shows the zero-price hint;
		// "0" or "0.00" falls to the inner else branch and is printed as an amount.
		if (StringUtils.isEmpty(bean.getPrice())) {
			ViewUtils.setVisibility(mHolder.price, View.GONE);
		} else {
			ViewUtils.setVisibility(mHolder.price, View.VISIBLE);
			if (bean.getPrice().equals("0.0")) {
				mHolder.price.setText(R.string.price_zero_hint);
			} else {
				// The raw price string follows the single character U+FFE5, so "12.5" is shown as
				// that sign followed by 12.5.
				mHolder.price.setText("\uffe5" + bean.getPrice());
			}

		}
		mHolder.contain.setBackgroundResource(R.drawable.card_bg);
		ImageManager.displayImage(mHolder.avatar, bean.getTitleimg());
		bindFlags(mHolder, bean);
	}

	private void bindFlags(ViewHolder mHolder, DrugInfo info) {
		bindOtcIcon(mHolder, info.getNewotc());

		// Any non-zero medcare value, such as 1 or 2, shows the badge; only 0 hides it.
		if (info.getMedcare() != 0) {
			mHolder.medCare.setVisibility(View.VISIBLE);
			mHolder.medCare.setImageResource(R.drawable.icon_mergerugs_medcare_normal);
		} else {
			mHolder.medCare.setVisibility(View.GONE);
		}

		if (info.isBasemed()) {
			mHolder.baseMed.setVisibility(View.VISIBLE);
			mHolder.baseMed.setImageResource(R.drawable.icon_mergerugs_basemed_normal);
		} else {
			mHolder.baseMed.setVisibility(View.GONE);
		}
	}

	private void bindOtcIcon(ViewHolder mHolder, int otc) {
		// Codes 1, 2 and 3 each pick their own icon; any other value, such as 0, 4 or a negative,
		// hides the OTC view.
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
		public LinearLayout contain;
		public ImageView otc;
		public ImageView medCare;
		public ImageView baseMed;
	}
}
