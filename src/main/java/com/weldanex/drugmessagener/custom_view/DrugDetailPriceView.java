/*
 * Shows a drug's price page as a fragment: drugs with the same indication in a grid, online shop
 * offers grouped by package size, and nearby pharmacies from an AMap POI search. The drug arrives
 * through the arguments bundle. onCreateView builds the view once, sets up adapters and listeners,
 * and then starts both requests. Shop lists handed to groupShopsBySize fill shopMap and sizeKeys;
 * showShopsForSize, also reached through onSizechange, sorts one size's shops and reports the
 * first to the price listener. POI results arrive asynchronously in onPoiSearched, which accepts
 * only results for the latest poiQuery.
 */
package com.weldanex.drugmessagener.custom_view;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseFragment;
import com.weldanex.drugmessagener.adapeter.CityShopItemAdapter;
import com.weldanex.drugmessagener.adapeter.DrugSizeItemAdapter;
import com.weldanex.drugmessagener.adapeter.DrugSizeItemAdapter.onSizeChangeListener;
import com.weldanex.drugmessagener.adapeter.OnlineShopItemAdapter;
import com.weldanex.drugmessagener.adapeter.SameDrugItemListAdapter;
import com.weldanex.drugmessagener.common.ExtraKeys;
import com.weldanex.drugmessagener.common.ShareDataKeys;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.manager.ShareDataManager;
import com.weldanex.drugmessagener.model.DrugDetailInfo;
import com.weldanex.drugmessagener.model.DrugOnlineShopInfo;
import com.weldanex.drugmessagener.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrugDetailPriceView extends BaseFragment implements
		PoiSearch.OnPoiSearchListener, onSizeChangeListener,ExtraKeys, ShareDataKeys {
	/**
	 * Read from the arguments in onCreate; setInfoAdapter and requestPriceData read it, so it must
	 * be set before onCreateView runs.
	 */
	private DrugDetailInfo info;

	/**
	 * Inflated and filled once, then cached; later onCreateView calls return it without reloading
	 * any data.
	 */
	private View rootView;
	private SameDrugItemListAdapter sameDrugAdapter;
	DrugSizeItemAdapter sizeAdapter;
	LinearLayout shopListContainer;
	private LinearLayout cityShopContainer;
	/**
	 * Size keys in shopMap iteration order; positions reported by the size grid index into this
	 * list.
	 */
	ArrayList<String> sizeKeys = new ArrayList<String>();
	OnlineShopItemAdapter shopAdapter;
	/**
	 * Replaced by each groupShopsBySize call; maps a size string to the shops offering it.
	 */
	private HashMap<String, ArrayList<DrugOnlineShopInfo>> shopMap;
	/**
	 * The latest query built by doSearchQuery; onPoiSearched ignores any result whose query does
	 * not equal it.
	 */
	private PoiSearch.Query poiQuery;
	ArrayList<PoiItem> poiItems = new ArrayList<PoiItem>();
	private CityShopItemAdapter cityShopAdapter;
	TextView moreCityShopsView;
	TextView moreToggle;
	private NonScrollGridView sameDrugGrid;
	NonScrollGridView sizeGrid;
	/**
	 * The shop list for the size now shown, sorted in place by PriceComparator.
	 */
	ArrayList<DrugOnlineShopInfo> currentShops;
	onPriceChangeListener priceChangeListener;
	private TextView sameDrugTitle;
	private TextView cityShopTitle;

	/**
	 * Stores info under KEY_INFO in the arguments, so it is kept when the fragment is recreated
	 * and is read back in onCreate.
	 */
	public static DrugDetailPriceView newInstance(DrugDetailInfo info) {
		DrugDetailPriceView pagerView = new DrugDetailPriceView();
		Bundle bundle = new Bundle();
		bundle.putSerializable("KEY_INFO", info);
		pagerView.setArguments(bundle);
		return pagerView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			info = (DrugDetailInfo) getArguments().getSerializable("KEY_INFO");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Order matters: views must be found before adapters are attached, and sizeAdapter must
		// exist before bindListeners registers this fragment as its listener.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_drugdetailprice,
					container, false);
			initViews(rootView);
			setInfoAdapter(info);
			bindListeners();
			refreshData();
		}
		return checkView(rootView);

	}

	private void initViews(View root) {
		sameDrugGrid = (NonScrollGridView) root
				.findViewById(R.id.dd_pricesamegridview);

		sizeGrid = (NonScrollGridView) root.findViewById(R.id.dd_pricesizegrid);
		shopListContainer = (LinearLayout) root
				.findViewById(R.id.dd_priceboxlistcontainer);
		cityShopContainer = (LinearLayout) root
				.findViewById(R.id.dd_inCityShopContainer);
		moreCityShopsView = (TextView) root
				.findViewById(R.id.dd_inCityShopMoreTV);
		moreToggle = (TextView) root
				.findViewById(R.id.dd_priceboxlistsizestv);
		sameDrugTitle = (TextView)root.findViewById(R.id.dd_pricesamegridtitletv);
		cityShopTitle = (TextView)root.findViewById(R.id.dd_incitylb);
		
	}

	/**
	 * 设置adapter
	 * 
	 * @param info
	 */
	public void setInfoAdapter(DrugDetailInfo info) {
		// Creates new adapters on every call and needs initViews to have run. The same-drug title
		// is only ever made visible here, never hidden.
		sameDrugAdapter = new SameDrugItemListAdapter(getContext());
		//有同治指征的药时显示标题
		if(info.getSameDrugs().size() != 0){
			sameDrugTitle.setVisibility(View.VISIBLE);
		}
		sameDrugAdapter.changeItems(info.getSameDrugs());
		sameDrugGrid.setAdapter(sameDrugAdapter);

		sizeAdapter = new DrugSizeItemAdapter(getContext());
		sizeGrid.setAdapter(sizeAdapter);

		shopAdapter = new OnlineShopItemAdapter(getContext(), info.getNamecn());
		cityShopAdapter = new CityShopItemAdapter(getContext());
	}

	/**
	 * 加载价格数据和附近药店
	 */
	public void refreshData() {
		// 请求药品的价格数据
		requestPriceData();
		// 搜索附近的药店
		doSearchQuery(2000);
	}

	private void bindListeners() {
		// Each click handler gets this fragment so it can call back into it.
		sizeGrid.setOnItemClickListener(new PriceItemClickListener(this));
		moreCityShopsView.setOnClickListener(new PriceMoreClickListener(this));
		moreToggle.setOnClickListener(new PriceToggleListener(this));
		sizeAdapter.setListener(this);
	}

	@Override
	protected boolean handleMessage(Message msg) {
		return false;
	}

	/**
	 * 获取item数量
	 * 
	 * @return
	 */
	public int getInfoCount() {
		return sameDrugAdapter.getCount();
	}

	/**
	 * 按当前城市请求药品的价格数据
	 */
	private void requestPriceData() {
		// Falls back to a fixed default city name when none is saved.
		String cityName = ShareDataManager.getInstance().getSystemData()
				.getString("cityname", "贵阳");
		HttpManager.getInstance().doGet(
				new PriceQueryHandler(this, info.getId(), cityName));
	}

	// 对价格进行排序
	private void sortByPrice(ArrayList<DrugOnlineShopInfo> shoplist) {
		if (shoplist.size() != 0) {
			Collections.sort(shoplist, new PriceComparator(this));
		}

	}

	// 按规格分组构建
	void groupShopsBySize(List<DrugOnlineShopInfo> infos) {
		// A new map on each call, so only the latest shop list is grouped.
		shopMap = new HashMap<String, ArrayList<DrugOnlineShopInfo>>();
		for (int i = 0; i < infos.size(); i++) {
			DrugOnlineShopInfo shop = infos.get(i);
			//删除价格是0的
			if(!shop.getPrice().equals("0.0")){
				// Example: shops s1 and s2 of size A and s3 of size B give {A:[s1,s2], B:[s3]}.
				if (shopMap.containsKey(shop.getRefspecifications())) {
					shopMap.get(shop.getRefspecifications()).add(shop);
				} else {
					ArrayList<DrugOnlineShopInfo> list = new ArrayList<DrugOnlineShopInfo>();

					list.add(shop);
					shopMap.put(shop.getRefspecifications(), list);
				}
			}
			
		}

		for (Map.Entry<String, ArrayList<DrugOnlineShopInfo>> entry : shopMap
				.entrySet()) {
			String key = entry.getKey();
			// HashMap order is unspecified, so which size comes first does not depend on the order
			// of the response.
			sizeKeys.add(key);
		}

		// With more than two sizes the grid starts with only the first two; otherwise it gets all
		// of them and the toggle shows the pulldown icon. For example, 3 keys show keys 0 and 1.
		if (sizeKeys.size() > 2) {
			ArrayList<String> firstSizes = new ArrayList<String>();
			firstSizes.add(sizeKeys.get(0));
			firstSizes.add(sizeKeys.get(1));
			sizeAdapter.changeItems(firstSizes);

		} else if (sizeKeys.size() <= 2) {
			moreToggle.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.pulldown, 0, 0, 0);
			sizeAdapter.changeItems(sizeKeys);
		}
		// The first key is preselected, so the shop list and the reported price match a size as
		// soon as data arrives.
		if (sizeKeys.size() > 0) {
			showShopsForSize(sizeKeys.get(0));
		}
	}

	/**
	 * 更加规格展示相应的在线药店项目
	 * 
	 * @param key
	 */
	private void showShopsForSize(String key) {
		// A key missing from shopMap leaves the displayed list unchanged.
		ArrayList<DrugOnlineShopInfo> shopList = shopMap.get(key);
		if (shopList != null) {
			currentShops = shopList;
			sortByPrice(currentShops);
			// After sorting, the first shop is the one reported, provided a listener is set.
			if(currentShops.get(0)!= null && priceChangeListener != null){
				priceChangeListener.onPriceChange(currentShops.get(0));
			}
			
			shopAdapter.changeItems(shopList);
			// The container is a plain LinearLayout, so its rows are rebuilt from the adapter by
			// hand, one view per shop.
			shopListContainer.removeAllViews();

			for (int i = 0; i < shopList.size(); i++) {
				View view = shopAdapter.getView(i, null, null);
				shopListContainer.addView(view);
			}

		}

	}

	/**
	 * 添加周边药店项
	 * 
	 * @param allPoiItems
	 */
	void showCityShops(ArrayList<PoiItem> allPoiItems) {
		// A null list leaves the shown pharmacies unchanged; otherwise every row is rebuilt.
		if (allPoiItems != null) {
			cityShopAdapter.changeItems(allPoiItems);
			cityShopContainer.removeAllViews();
			for (int i = 0; i < allPoiItems.size(); i++) {
				View view = cityShopAdapter.getView(i, null, null);
				cityShopContainer.addView(view);
			}
		}
	}

	/**
	 * 开始搜索附近的药店
	 */
	// 开始进行poi搜索
	protected void doSearchQuery(int range) {
		// Coordinates are saved as strings. A missing value becomes 0.0, and non-numeric text
		// throws NumberFormatException.
		double longitude = Double.valueOf(ShareDataManager.getInstance()
				.getSystemData().getString("longitude", "0"));
		double latitude = Double.valueOf(ShareDataManager.getInstance()
				.getSystemData().getString("latitude", "0"));
		String cityName = ShareDataManager.getInstance().getSystemData()
				.getString("cityname", "");
		// Each call builds a new query object, and onPoiSearched then accepts only results for it.
		poiQuery = new PoiSearch.Query("药店", "", cityName);
		poiQuery.setPageSize(10);// 设置每页最多返回多少条poiitem
		poiQuery.setPageNum(0);// 设置查第一页
		LogUtils.d("DrugDetailPriceView", "lgt:" ,longitude,"lti:",latitude);
		// LatLonPoint takes latitude first, then longitude.
		LatLonPoint point = new LatLonPoint(latitude, longitude);
		if (point != null) {
			PoiSearch poiSearch = new PoiSearch(getContext(), poiQuery);
			poiSearch.setOnPoiSearchListener(this);
			// range is the radius around the point; refreshData passes 2000.
			poiSearch.setBound(new PoiSearch.SearchBound(point, range, true));// 以当前位置为中心按range设置搜索范围
			poiSearch.searchPOIAsyn();// 异步搜索
		}
	}

	/**
	 * POI信息查询回调方法
	 */
	@Override
	public void onPoiItemDetailSearched(PoiItemDetail detail, int rCode) {

	}

	/**
	 * POI信息查询回调方法
	 */
	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
		// Only rCode 0 with a non-null result is handled; any other callback changes nothing on
		// screen.
		if (rCode == 0 && result != null) {// 搜索POI的结果
			if (result.getQuery() != null && result.getQuery().equals(poiQuery)) {// 是否是同一条
				poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
				if (poiItems != null && poiItems.size() > 0) {
					LogUtils.d("DrugDetailPriceView" , "mAllPoiItems.size" + poiItems.size());
					// More than three results show the first three and reveal the more link, so 10
					// results show 3. Three or fewer show all and hide the link.
					if (poiItems.size() > 3) {
						ArrayList<PoiItem> firstShops = new ArrayList<PoiItem>();
						firstShops.add(poiItems.get(0));
						firstShops.add(poiItems.get(1));
						firstShops.add(poiItems.get(2));
						showCityShops(firstShops);
						moreCityShopsView.setVisibility(View.VISIBLE);
						cityShopTitle.setVisibility(View.VISIBLE);
					} else {
						showCityShops(poiItems);
						cityShopTitle.setVisibility(View.VISIBLE);
						moreCityShopsView.setVisibility(View.GONE);
					}
					
				}else{
					// An empty page hides the title and the more link.
					cityShopTitle.setVisibility(View.GONE);
					moreCityShopsView.setVisibility(View.GONE);
				}
			}

		}

	}

	public void setPriceChangeListener(onPriceChangeListener priceChangeListener) {
		this.priceChangeListener = priceChangeListener;
	}

	/**
	 * Called by the size adapter when the selected size changes; it switches the shop list and the
	 * reported price.
	 */
	@Override
	public void onSizechange(int position) {
		// A position in sizeKeys, matching the order handed to the size grid.
		showShopsForSize(sizeKeys.get(position));
	}

	/**
	 * Receives the first shop of the selected size after sorting.
	 */
	public interface onPriceChangeListener {
		public void onPriceChange(DrugOnlineShopInfo shop);
	}

}
