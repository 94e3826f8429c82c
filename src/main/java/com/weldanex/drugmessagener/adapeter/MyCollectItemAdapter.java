/*
 * Lists saved drugs, with an optional edit mode that shows a checkbox on each row. newView caches
 * the child views in a ViewHolder tag. bindView fills the name, price, company, function text,
 * rating and badges, then attaches a click listener to the row container and a check listener to
 * the checkbox, both built from this adapter and the row's bean. editMode is changed through
 * setEdite and read by bindView, so rows show a change only when they are rebound.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.model.MyCollectInfo;
import com.weldanex.drugmessagener.utils.StringUtils;
import com.weldanex.drugmessagener.utils.ViewUtils;

public class MyCollectItemAdapter extends BaseListAdapter<MyCollectInfo> {
	boolean editMode;

	public MyCollectItemAdapter(Context context) {
		super(context);
	}

	@Override
	public View newView(LayoutInflater inflater, int position, MyCollectInfo bean, ViewGroup viewGroup) {
		View view = View.inflate(getContext(), R.layout.item_mycollect_list, null);
		ViewHolder mHolder = new ViewHolder();
		mHolder.name = (TextView) view.findViewById(R.id.tv_collect_name);
		mHolder.fuction = (TextView) view.findViewById(R.id.tv_fuction);
		mHolder.price = (TextView) view.findViewById(R.id.tv_collect_price);
		mHolder.company = (TextView) view.findViewById(R.id.tv_company);
		mHolder.ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
		mHolder.otc = (ImageView) view.findViewById(R.id.iv_collect_otc);
		mHolder.base = (ImageView) view.findViewById(R.id.iv_base);
		mHolder.insurance = (ImageView) view.findViewById(R.id.iv_insurance);
		mHolder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
		mHolder.contain = (LinearLayout) view.findViewById(R.id.ll_collect_contain);
		mHolder.moneyIcon = (TextView) view.findViewById(R.id.tv_money_icon);
		view.setTag(mHolder);
		return view;
	}

	@Override
	public void bindView(View view, int position, final MyCollectInfo bean) {
		final ViewHolder mHolder = (ViewHolder) view.getTag();
		// name
		if (StringUtils.isEmpty(bean.getAliasCN()) || "null".equals(bean.getAliasCN())) {
			mHolder.name.setText(bean.getNameCN());
		} else {
			mHolder.name.setText(bean.getNameCN() + "(" + bean.getAliasCN() + ")");
		}

		// price
		if (StringUtils.isEmpty(bean.getAvgPrice())) {
			ViewUtils.setVisibility(mHolder.price, View.GONE);
			ViewUtils.setVisibility(mHolder.moneyIcon, View.GONE);
		} else {
			ViewUtils.setVisibility(mHolder.price, View.VISIBLE);
			if (bean.getAvgPrice().equals("0.0")) {
				mHolder.price.setText(R.string.price_zero_hint);
				ViewUtils.setVisibility(mHolder.moneyIcon, View.GONE);
			} else {
				mHolder.price.setText(bean.getAvgPrice());
				ViewUtils.setVisibility(mHolder.moneyIcon, View.VISIBLE);
			}
		}
		// company
		if ("".equals(bean.getRefDrugCompanyName())) {
			mHolder.company.setVisibility(View.GONE);
		} else {
			mHolder.company.setVisibility(View.VISIBLE);
			mHolder.company.setText(bean.getRefDrugCompanyName());
		}

		mHolder.fuction.setText(bean.getFuction());
		// The score is cast to float, which is the type the rating bar takes.
		mHolder.ratingBar.setRating((float) bean.getScore());
		bindOtcIcon(mHolder, bean.getNewOTC());
		// The old listener is removed first. Otherwise the setChecked calls below, which restore
		// this bean's state, would fire a listener still tied to the bean last bound to this
		// reused row.
		mHolder.checkBox.setOnCheckedChangeListener(null);
		if (editMode) {
			ViewUtils.setVisibility(mHolder.checkBox, View.VISIBLE);
			if (bean.isCheck()) {
				mHolder.checkBox.setChecked(true);
			} else {
				mHolder.checkBox.setChecked(false);
			}
		} else {
			// INVISIBLE rather than GONE keeps the checkbox's space, so the row contents do not
			// shift when edit mode is switched.
			ViewUtils.setVisibility(mHolder.checkBox, View.INVISIBLE);
		}

		if (bean.getMedCare() != 0) {
			mHolder.insurance.setVisibility(View.VISIBLE);
			mHolder.insurance.setImageResource(R.drawable.icon_mergerugs_medcare_normal);
		} else {
			mHolder.insurance.setVisibility(View.GONE);
		}

		if (bean.isBaseMed()) {
			mHolder.base.setVisibility(View.VISIBLE);
			mHolder.base.setImageResource(R.drawable.icon_mergerugs_basemed_normal);
		} else {
			mHolder.base.setVisibility(View.GONE);
		}

		// New listeners are created on every bind, so each one refers to the bean now shown in the
		// row.
		mHolder.contain.setOnClickListener(new MyCollectClickListener(this, bean, mHolder));

		// Attached only after the checked state is set, so restoring that state above triggers no
		// callback.
		mHolder.checkBox.setOnCheckedChangeListener(new MyCollectCheckListener(this, bean));
	}

	private void bindOtcIcon(ViewHolder mHolder, int otc) {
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

	public boolean isEdite() {
		return editMode;
	}

	/**
	 * Only stores the flag; visible rows change once they are bound again.
	 */
	public void setEdite(boolean editMode) {
		this.editMode = editMode;
	}

	public static class ViewHolder {
		public TextView name;
		public TextView fuction;
		public TextView price;
		public TextView company;
		public TextView moneyIcon;
		public RatingBar ratingBar;
		public ImageView insurance;// medcare
		public ImageView base;// basemed
		public ImageView otc;// otc type
		public CheckBox checkBox;
		public LinearLayout contain;
	}
}
