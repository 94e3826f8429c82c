/*
 * Builds the home tab: an auto-scrolling banner pager with radio indicators, two side banners,
 * drug-type sections and a grid of up to six brands. Banners, drug types and brands are read first
 * from the local database and are fetched over HTTP only when that read fails or comes back empty,
 * while client info is always fetched. The view is built once and reused. Listeners and response
 * handlers receive this fragment, and a timer started in onResume and cancelled in onPause drives
 * the pager. Message 2006 opens the phone-binding dialog with the current bindingState.
 */
package com.weldanex.drugmessagener.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.exception.DbException;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseFragment;
import com.weldanex.drugmessagener.adapeter.BrandListItemAdapter;
import com.weldanex.drugmessagener.adapeter.HomeBannerPagerAdapter;
import com.weldanex.drugmessagener.custom_view.HomeTypeInfoView;
import com.weldanex.drugmessagener.custom_view.NoSlidingScrollview;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshBase;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.manager.ImageManager;
import com.weldanex.drugmessagener.model.BannerInfo;
import com.weldanex.drugmessagener.model.BrandInfo;
import com.weldanex.drugmessagener.model.HomeDrugInfo;
import com.weldanex.drugmessagener.model.HomeTypeInfoList;
import com.weldanex.drugmessagener.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class HomeFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<GridView> {
    GridView brandGrid;
    BrandListItemAdapter brandAdapter;
    ViewPager bannerPager;
    NoSlidingScrollview scrollView;
    LinearLayout typeContainer;
    RadioGroup indicatorGroup;
    private View rootView;
    private TextView searchByIllView;
    private TextView consultDoctorView;
    private TextView drugReminderView;
    private TextView scanDrugView;
    private TextView searchBoxView;
    private ImageView leftBannerImage;
    private ImageView rightBannerImage;
    private View.OnClickListener bannerClickListener;
    private TextView moreBrandView;
    RelativeLayout bindLayout;
    BannerInfo leftBanner;
    BannerInfo rightBanner;
    /**
     * banners and bannerViews run in parallel: index i of each list belongs to the same pager
     * page, and showBanners fills both together.
     */
    ArrayList<BannerInfo> banners = new ArrayList<>();
    ArrayList<ImageView> bannerViews = new ArrayList<>();
    private TextView scanView;
    private TextView tipView;
    private Timer bannerTimer;
    private HomeBannerAutoScrollTask bannerTask;
    /**
     * Starts at -1 and is passed as it is to the phone-binding dialog when message 2006 arrives.
     */
    int bindingState = -1;

    @Override // com.weldanex.drugmessagener.activity.base.BaseFragment
    protected boolean handleMessage(Message msg) {
        boolean result = true;
        // Message 2006 is registered in onCreateView. Returning false for other messages reports
        // them as unhandled.
        switch (msg.what) {
            case 2006:
                CommonUtils.showBandingPhoneDialog(getContext(), this.bindingState, null);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override // android.support.v4.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // android.support.v4.app.Fragment
    public void onPause() {
        super.onPause();
        // Stopping here and restarting in onResume keeps the banner timer running only while the
        // fragment is resumed.
        stopBannerRefresh();
    }

    @Override // android.support.v4.app.Fragment
    public void onResume() {
        super.onResume();
        startBannerRefresh();
    }

    @Override // android.support.v4.app.Fragment
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is cached, so inflation, listeners, data loading, the pre-draw listener and
        // message registration happen only once, even when the view is requested again.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_home, container, false);
            findViews(this.rootView);
            setListeners();
            loadHomeData();
            this.scrollView.getViewTreeObserver().addOnPreDrawListener(new HomeScrollToCenterListener(this));
            registerMessages(2006);
        }
        return checkView(this.rootView);
    }

    private void findViews(View v) {
        this.brandGrid = (GridView) v.findViewById(R.id.brandGrid);
        this.scanDrugView = (TextView) v.findViewById(R.id.homeMoreBrand);
        this.drugReminderView = (TextView) v.findViewById(R.id.homeMoreTitle);
        this.searchByIllView = (TextView) v.findViewById(R.id.callHome);
        this.consultDoctorView = (TextView) v.findViewById(R.id.scanHome);
        this.bannerPager = (ViewPager) v.findViewById(R.id.bannerPager);
        this.leftBannerImage = (ImageView) v.findViewById(R.id.leftImage);
        this.rightBannerImage = (ImageView) v.findViewById(R.id.rightImage);
        this.scrollView = (NoSlidingScrollview) v.findViewById(R.id.homeScroll);
        this.typeContainer = (LinearLayout) v.findViewById(R.id.typeContainer);
        this.indicatorGroup = (RadioGroup) v.findViewById(R.id.indicatorGroup);
        this.searchBoxView = (TextView) v.findViewById(R.id.searchHome);
        this.moreBrandView = (TextView) v.findViewById(R.id.moreBanner);
        this.bindLayout = (RelativeLayout) v.findViewById(R.id.bindingLayout);
        this.scanView = (TextView) v.findViewById(R.id.sign);
        this.tipView = (TextView) v.findViewById(R.id.bindTip);
    }

    private void initBrandAdapter() {
        this.brandAdapter = new BrandListItemAdapter(getContext());
        this.brandGrid.setAdapter(this.brandAdapter);
    }

    private void loadBrands() {
        initBrandAdapter();
        List<BrandInfo> brandList = null;
        try {
            brandList = DBManager.getInstance().getDbutils("TBrandInfo").findAll(BrandInfo.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // A database error is printed and treated like an empty table, so the brands come from the
        // network and the sizing below is skipped.
        if (brandList == null || brandList.isEmpty()) {
            fetchBrands();
            return;
        }
        int screenWidth = CommonUtils.getScreenWidth();
        int rowHeight = CommonUtils.dip2px(getContext(), 98.0f);
        // Sizes the grid to the full screen width and a height of two 98 dp rows.
        LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(screenWidth, rowHeight * 2);
        this.brandGrid.setLayoutParams(gridParams);
        this.brandAdapter.changeItems(topSixBrands(brandList));
        this.brandAdapter.notifyDataSetChanged();
    }

    private void loadHomeData() {
        ArrayList<BannerInfo> cachedBanners = null;
        try {
            cachedBanners = (ArrayList) DBManager.getInstance().getDbutils("TBannerInfo").findAll(BannerInfo.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        ArrayList<HomeTypeInfoList> homeTypes = buildHomeTypeList();
        // The cache is used only when both banners and drug types are present and non-empty. If
        // either is missing, fetchHomeInfo requests the home data from the network.
        if (cachedBanners != null && !cachedBanners.isEmpty() && homeTypes != null && !homeTypes.isEmpty()) {
            showBanners(cachedBanners);
            showHomeTypes(homeTypes);
        } else {
            fetchHomeInfo();
        }
        // Client info is fetched every time, even when the cache was shown.
        fetchClientInfo();
        loadBrands();
        // Creates the timer and task here. startBannerRefresh still builds a fresh timer and task
        // on every resume.
        this.bannerTimer = new Timer();
        this.bannerTask = new HomeBannerAutoScrollTask(this);
    }

    private ArrayList<HomeTypeInfoList> buildHomeTypeList() {
        ArrayList<HomeDrugInfo> homeDrugs;
        HomeTypeInfoList infoList;
        ArrayList<HomeTypeInfoList> types = new ArrayList<>();
        try {
            homeDrugs = (ArrayList) DBManager.getInstance().getDbutils("THomeDrugInfo").findAll(HomeDrugInfo.class);
        } catch (DbException e) {
            e.printStackTrace();
            homeDrugs = null;
        }
        // Returns null, not an empty list, when the read fails or yields null. loadHomeData treats
        // both cases the same way.
        if (homeDrugs == null) {
            return null;
        }
        // Groups the drugs by type, keeping the order in which each type first appears
        HashMap<Integer, HomeTypeInfoList> hashMap = new HashMap<>();
        for (int i = 0; i < homeDrugs.size(); i++) {
            HomeDrugInfo hdInfo = homeDrugs.get(i);
            int type = hdInfo.getDrugType();
            if (hashMap.containsKey(Integer.valueOf(type))) {
                infoList = hashMap.get(Integer.valueOf(type));
            } else {
                infoList = new HomeTypeInfoList();
                infoList.setId(hdInfo.getDrugType());
                infoList.setTypeName(hdInfo.getDrugTitle());
                // For drug types [3, 1, 3] the result is two lists: type 3 first with two drugs,
                // then type 1. Each list's name comes from the first drug of its type.
                types.add(infoList);
                hashMap.put(Integer.valueOf(type), infoList);
            }
            infoList.getHomeDrugInfosList().add(hdInfo);
        }
        return types;
    }

    private void setListeners() {
        this.searchByIllView.setOnClickListener(new HomeSearchByIllClickListener(this));
        this.consultDoctorView.setOnClickListener(new HomeConsultDoctorClickListener(this));
        this.drugReminderView.setOnClickListener(new HomeDrugReminderClickListener(this));
        this.bannerPager.setOnPageChangeListener(new HomeBannerPageChangeListener(this));
        this.searchBoxView.setOnClickListener(new HomeSearchBoxClickListener(this));
        this.brandGrid.setOnItemClickListener(new HomeBrandItemClickListener(this));
        // Stored rather than set on a view: showBanners attaches it to each pager image. It must
        // exist before showBanners runs, which onCreateView ensures by calling setListeners before
        // loadHomeData.
        this.bannerClickListener = new HomeBannerClickListener(this);
        this.leftBannerImage.setOnClickListener(new HomeLeftBannerClickListener(this));
        this.rightBannerImage.setOnClickListener(new HomeRightBannerClickListener(this));
        this.moreBrandView.setOnClickListener(new HomeBrandMoreClickListener(this));
        this.scrollView.setOncolorChangeListener(new HomeBackgroundColorListener(this));
        // Clears any click listener on the binding tip.
        this.tipView.setOnClickListener(null);
        this.scanView.setOnClickListener(new HomeScanClickListener(this));
        this.scanDrugView.setOnClickListener(new HomeScanDrugClickListener(this));
    }

    final void fetchHomeInfo() {
        HttpManager.getInstance().doGet(new HomeInfoResponseHandler(this));
    }

    private void fetchBrands() {
        HttpManager.getInstance().doGet(new HomeBrandListHandler(this));
    }

    private void fetchClientInfo() {
        HttpManager.getInstance().doGet(new HomeClientInfoHandler(this));
    }

    @Override // com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshBase.OnRefreshListener2
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
    }

    @Override // com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshBase.OnRefreshListener2
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
    }

    /**
     * Rebuilds the pager from scratch. Type 0 banners become pages with an indicator. The first
     * banner of any other type goes to the left image, and each later one overwrites the right
     * image. For example, types [0, 1, 0, 2, 5] give two pages, with the type 1 banner on the left
     * and the type 5 banner on the right.
     */
    void showBanners(ArrayList<BannerInfo> banners) {
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Clearing both lists and the indicators keeps pages, banners and radio buttons aligned by
        // index when this runs again.
        this.bannerViews.clear();
        this.banners.clear();
        this.indicatorGroup.removeAllViews();
        int count = 0;
        for (int i = 0; i < banners.size(); i++) {
            BannerInfo item = banners.get(i);
            if (item.getType() == 0) {
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(mLayoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageManager.displayImage(imageView, item.getImageUrl());
                RadioButton radioButton = (RadioButton) View.inflate(getContext(), R.layout.indicator_item, null);
                radioButton.setPadding(CommonUtils.dip2px(getContext(), 3.0f), 0, 0, 0);
                this.indicatorGroup.addView(radioButton);
                this.bannerViews.add(imageView);
                this.banners.add(item);
                imageView.setOnClickListener(this.bannerClickListener);
            } else if (count == 0) {
                ImageManager.displayImage(this.leftBannerImage, item.getImageUrl());
                this.leftBanner = item;
                count++;
            } else {
                ImageManager.displayImage(this.rightBannerImage, item.getImageUrl());
                this.rightBanner = item;
            }
        }
        this.bannerPager.setAdapter(new HomeBannerPagerAdapter(this.bannerViews));
        // The first indicator is checked only when there is at least one page.
        if (this.indicatorGroup.getChildCount() > 0) {
            ((RadioButton) this.indicatorGroup.getChildAt(0)).setChecked(true);
        }
    }

    final void showHomeTypes(ArrayList<HomeTypeInfoList> types) {
        this.typeContainer.removeAllViews();
        for (int i = 0; i < types.size(); i++) {
            // Each section view is also given its position i in the list.
            HomeTypeInfoView typeInfoView = new HomeTypeInfoView(getContext(), types.get(i), i);
            this.typeContainer.addView(typeInfoView);
        }
    }

    /**
     * Returns the first six brands in order. Lists of six or fewer are copied whole, so the result
     * is a new list either way.
     */
    List<BrandInfo> topSixBrands(List<BrandInfo> brandList) {
        List<BrandInfo> infos = new ArrayList<>();
        if (brandList.size() > 6) {
            for (int i = 0; i < 6; i++) {
                infos.add(brandList.get(i));
            }
        } else {
            infos = new ArrayList(brandList);
        }
        return infos;
    }

    public void startBannerRefresh() {
        this.bannerTimer = new Timer();
        // The first run comes after 5 s, then one every 5 s.
        this.bannerTimer.schedule(new HomeBannerAutoScrollTask(this), 5000L, 5000L);
    }

    /**
     * Cancelling the timer also drops the task scheduled by startBannerRefresh. The null checks
     * cover calls made before loadHomeData has set the fields.
     */
    public void stopBannerRefresh() {
        if (this.bannerTask != null) {
            this.bannerTask.cancel();
        }
        if (this.bannerTimer != null) {
            this.bannerTimer.cancel();
        }
    }
}
