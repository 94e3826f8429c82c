/*
 * Shows one drug's details by id. onCreate binds views, reads the id from the intent and starts a
 * network load through DrugDetailLoadHandler; setData then fills the header and tag icons and
 * builds four pager pages from the same DrugDetailInfo. The price page reports its chosen shop
 * back through onPriceChange, which updates both price labels, and message 2006 opens the phone
 * binding dialog. Click and page listeners each get a reference to this activity, so several
 * fields are package-private for them to reach.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.custom_view.CViewPager;
import com.weldanex.drugmessagener.custom_view.DrugDetailCommentView;
import com.weldanex.drugmessagener.custom_view.DrugDetailConsultView;
import com.weldanex.drugmessagener.custom_view.DrugDetailIntroduceView;
import com.weldanex.drugmessagener.custom_view.DrugDetailPriceView;
import com.weldanex.drugmessagener.custom_view.SimpleViewPagerIndicator;
import com.weldanex.drugmessagener.manager.DMActivityManager;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.manager.ImageManager;
import com.weldanex.drugmessagener.manager.SdCardManager;
import com.weldanex.drugmessagener.model.DrugDetailInfo;
import com.weldanex.drugmessagener.model.DrugOnlineShopInfo;
import com.weldanex.drugmessagener.utils.CommonUtils;
import com.weldanex.drugmessagener.utils.FileUtils;
import com.weldanex.drugmessagener.utils.LogUtils;
import com.weldanex.drugmessagener.utils.ViewUtils;

import java.io.File;

public class DrugDetailAct extends BaseActivity implements DrugDetailPriceView.onPriceChangeListener {
	public static final String TAG = "DrugDetailAct";

	TextView priceTextTop;

	LinearLayout bottomBar;

	private TextView priceTextBottom;

	TextView actionTextView;

	private Button closeButton;

	ImageButton favoriteButton;

	private ImageButton shareButton;

	CViewPager viewPager;

	SimpleViewPagerIndicator viewPagerIndicator;

	private RelativeLayout contentLayout;

	private ImageView drugImage;

	private TextView companyText;

	private TextView drugNameText;

	private TextView functionText;

	private RatingBar ratingBar;

	private ImageView otcIconView;

	private ImageView medcareIconView;

	private ImageView basemedIconView;

	/**
	 * Tab order fixes page order: setData fills fragments[0] to fragments[3] with the price,
	 * comment, consult and introduce pages to match these four titles.
	 */
	String[] tabTitles = { "价格", "用药点评", "用药咨询", "说明书" };

	/**
	 * Sized from tabTitles, so there is exactly one slot per tab; the slots stay null until
	 * setData runs.
	 */
	Fragment[] fragments = new Fragment[tabTitles.length];

	/**
	 * Read only by setData to pick the collect or cancel-collect icon; nothing in this class sets
	 * it to true.
	 */
	boolean favorited = false;

	/**
	 * Passed unchanged to the binding dialog on message 2006; it stays -1 unless code outside this
	 * class assigns it.
	 */
	int bindingState = -1;

	protected DrugDetailInfo mDetailInfo;

	private FragmentPagerAdapter mAdapter;

	private DrugDetailPriceView mDrugDetailPriceView;

	DrugDetailCommentView mDrugDetailCommentView;

	DrugDetailConsultView mDrugDetailConsultView;

	private int mDrugId;

	private TextView title;

	/**
	 * Last shop reported by the price page; it is null after onPriceChange receives null.
	 */
	DrugOnlineShopInfo onlineShopInfo;

	/**
	 * initViews runs first so every view field is assigned before the load starts and before
	 * setListeners attaches listeners to those fields. Registering 2006 lets handleMessage receive
	 * that message.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drug_detail);
		initViews();
		initData();
		setListeners();
		registerMessages(2006);
		DMActivityManager.getInstance().closeMoreDrugDetailAct();
	}

	private void initData() {
		// Falls back to drug id 0 when the intent has no KEY_DRUG_ID, which happens when the
		// activity is not started through startActivity below.
		mDrugId = getIntent().getIntExtra("KEY_DRUG_ID", 0);
		getDrugInfoFromNet();
	}

	protected void getDrugInfoFromNet() {
		// The user can cancel the progress dialog while the request is still running.
		showTipDialog(R.drawable.progress_indeterminate_blue, R.string.huo_qu_shu_ju_zhong).setCancelable(true);
		HttpManager.getInstance().doGet(new DrugDetailLoadHandler(this, mDrugId));
	}

	private void initViews() {
		// Field names and ids differ here: title is bound to drug_detail_share_btn, closeButton to
		// drug_detail_know_btn and shareButton to drug_detail_back_btn. Listeners in setListeners
		// follow the field, so a layout change must keep these pairs together.
		title = (TextView) findViewById(R.id.drug_detail_share_btn);
		closeButton = (Button) findViewById(R.id.drug_detail_know_btn);
		favoriteButton = (ImageButton) findViewById(R.id.drug_detail_collect_btn);
		shareButton = (ImageButton) findViewById(R.id.drug_detail_back_btn);
		drugImage = (ImageView) findViewById(R.id.drug_detail_main_img);
		drugNameText = (TextView) findViewById(R.id.drug_detail_brand_text);
		companyText = (TextView) findViewById(R.id.drug_detail_company_text);
		functionText = (TextView) findViewById(R.id.drug_detail_function_text);
		viewPager = (CViewPager) findViewById(R.id.drug_detail_viewpager);
		ratingBar = (RatingBar) findViewById(R.id.drug_detail_ratingBar);
		otcIconView = (ImageView) findViewById(R.id.drug_detail_otc_icon);
		medcareIconView = (ImageView) findViewById(R.id.drug_detail_medcare);
		basemedIconView = (ImageView) findViewById(R.id.drug_detail_basemed);
		viewPagerIndicator = (SimpleViewPagerIndicator) findViewById(R.id.drug_detail_pager_indicator);
		priceTextTop = (TextView) findViewById(R.id.drug_detail_get_price);
		bottomBar = (LinearLayout) findViewById(R.id.drug_detail_bottom_bar);
		priceTextBottom = (TextView) findViewById(R.id.drug_detail_click_gotobuy);
		actionTextView = (TextView) findViewById(R.id.drug_detail_buy_now);
		contentLayout = (RelativeLayout) findViewById(R.id.drug_detail_content_layout);

		viewPagerIndicator.setTitles(tabTitles);
		title.setText(R.string.yao_ping_xiang_qing);
	}

	/**
	 * Each call builds new page fragments and a new adapter, replaces the pager's adapter and
	 * returns to the first tab. Calling it again with fresh data therefore rebuilds all four pages
	 * instead of updating them.
	 */
	protected void setData(DrugDetailInfo info) {
		if (favorited) {
			favoriteButton.setImageResource(R.drawable.ic_drug_cancel_collect);
		} else {
			favoriteButton.setImageResource(R.drawable.ic_drug_collect);
		}
		// The content area becomes visible only once data has been set.
		contentLayout.setVisibility(View.VISIBLE);
		ImageManager.displayImage(drugImage, info.getTitleimg());
		drugNameText.setText(info.getNamecn());
		companyText.setText(info.getCompanyname());
		functionText.setText(info.getFuction());
		ratingBar.setRating(info.getScore());
		updateDrugTags(info);
		mDrugDetailPriceView = DrugDetailPriceView.newInstance(info);
		// Registering this activity makes the price page's selections reach onPriceChange, which
		// sets the top and bottom price labels.
		mDrugDetailPriceView.setPriceChangeListener(this);
		fragments[0] = mDrugDetailPriceView;
		mDrugDetailCommentView = DrugDetailCommentView.newInstance(info);
		fragments[1] = mDrugDetailCommentView;
		mDrugDetailConsultView = DrugDetailConsultView.newInstance(info);
		fragments[2] = mDrugDetailConsultView;
		fragments[3] = DrugDetailIntroduceView.newInstance(info);
		mAdapter = new DrugDetailPagerAdapter(this, getSupportFragmentManager());
		LogUtils.d("DrugDetailAct", "mAdapter" + (mAdapter == null) + "mViewPager" + (viewPager == null));
		viewPagerIndicator.setTitles(tabTitles);
		viewPager.setAdapter(mAdapter);
		// Every reload selects the price tab.
		viewPager.setCurrentItem(0);
	}

	public static void startActivity(Context context, int drugId) {
		Intent intent = new Intent(context, DrugDetailAct.class);
		intent.putExtra("KEY_DRUG_ID", drugId);
		context.startActivity(intent);
	}

	private void updateDrugTags(DrugDetailInfo info) {
		// The medcare icon shows for any nonzero value and the basemed icon for true; each is
		// hidden otherwise.
		setNewOtcIcon(info.getNewotc());
		if (info.getMedcare() != 0) {
			medcareIconView.setVisibility(View.VISIBLE);
			medcareIconView.setImageResource(R.drawable.ic_my_csl);
		} else {
			medcareIconView.setVisibility(View.GONE);
		}
		if (info.isBasemed()) {
			basemedIconView.setVisibility(View.VISIBLE);
			basemedIconView.setImageResource(R.drawable.ic_my_base);
		} else {
			basemedIconView.setVisibility(View.GONE);
		}
	}

	/**
	 * Maps the newotc code to an icon. The codes 1, 2 and 3 each pick their own drawable and show
	 * the view; any other value, such as 0, hides it.
	 */
	private void setNewOtcIcon(int newotcType) {
		switch (newotcType) {
		case 1:
			ViewUtils.setVisibility(otcIconView, View.VISIBLE);
			otcIconView.setImageResource(R.drawable.ic_my_otc);
			break;
		case 2:
			ViewUtils.setVisibility(otcIconView, View.VISIBLE);
			otcIconView.setImageResource(R.drawable.ic_my_otc2);
			break;
		case 3:
			ViewUtils.setVisibility(otcIconView, View.VISIBLE);
			otcIconView.setImageResource(R.drawable.ic_my_rx);
			break;
		default:
			ViewUtils.setVisibility(otcIconView, View.GONE);
			break;
		}
	}

	/**
	 * Returns true for 2006 to mark it handled; every other message goes to the base class.
	 */
	@Override
	protected boolean handleMessage(Message msg) {
		boolean result = false;
		switch (msg.what) {
		case 2006:
			CommonUtils.showBandingPhoneDialog(getContext(), bindingState, null);
			result = true;
			break;
		default:
			result = super.handleMessage(msg);
			break;
		}
		return result;
	}

	@Override
	protected int getBackgroundResId() {
		return R.color.common_background;
	}

	@Override
	protected boolean touchCloseable() {
		return false;
	}

	/**
	 * Each listener holds this activity and works through its fields and methods.
	 */
	private void setListeners() {
		viewPager.setOnPageChangeListener(new DrugDetailPageChangeListener(this));
		priceTextTop.setOnClickListener(new DrugDetailLowestPriceClickListener(this));
		priceTextBottom.setOnClickListener(new DrugDetailBuyClickListener(this));
		actionTextView.setOnClickListener(new DrugDetailActionClickListener(this));
		viewPagerIndicator.setTabClickListener(new DrugDetailTabClickListener(this));
		closeButton.setOnClickListener(new DrugDetailCloseClickListener(this));
		favoriteButton.setOnClickListener(new DrugDetailCollectClickListener(this));
		shareButton.setOnClickListener(new DrugDetailShareClickListener(this));
	}

	@Override
	public void onPriceChange(DrugOnlineShopInfo info) {
		this.onlineShopInfo = info;
		if (info == null) {
			priceTextTop.setText(R.string.zan_wu_bao_jia);
			priceTextBottom.setText(R.string.zan_wu_bao_jia);
			return;
		} else {
			priceTextTop.setText(getString(R.string.zui_di_jia, info.getPrice()));
			priceTextBottom.setText(getString(R.string.zui_di_jia, info.getPrice()));
		}
	}

	/**
	 * Writes the bundled app_barcode image to a file in the OTHER directory, then offers it
	 * through a chooser as an ACTION_SEND with the file URI as EXTRA_STREAM.
	 */
	final void shareDrugImage() {
		// The directory is created first so the copy below has somewhere to write.
		SdCardManager.createDir(SdCardManager.getDirectoryPath(SdCardManager.GlobalDir.OTHER));
		// The file name is appended directly to the directory path; no separator is added here.
		String path = SdCardManager.getDirectoryPath(SdCardManager.GlobalDir.OTHER) + "分享.png";
		// copy the bundled share image to the SD card before sharing it
		FileUtils.copyFile(getResources().openRawResource(R.drawable.app_barcode), path);
		Uri uri = Uri.fromFile(new File(path));
		Intent intent = new Intent("android.intent.action.SEND");
		intent.putExtra("android.intent.extra.SUBJECT", "Share");
		if (uri != null) {
			intent.putExtra("android.intent.extra.STREAM", uri);
		}
		intent.setType("image/jpeg");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The chooser is titled with this activity's title.
		startActivity(Intent.createChooser(intent, getTitle()));
	}
}
