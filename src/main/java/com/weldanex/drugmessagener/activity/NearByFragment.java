/*
 * Shows a map centred on the device location kept in ShareDataManager's system data and searches
 * for points of interest matching keyword within a radius of that location. onCreateView inflates
 * the layout once, initViews creates the MapView, and initMap then takes the AMap from it, so
 * initViews must run before initMap. doSearchQuery starts an asynchronous search and shows a
 * loading dialog. onPoiSearched receives the result, dismisses the dialog, draws the found places
 * as an overlay and places a marker at the search centre. The popup menu offers distance choices
 * for the search, and the lifecycle overrides pass each event on to the MapView.
 */
package com.weldanex.drugmessagener.activity;

import android.os.Bundle;
import android.os.Message;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.overlay.PoiOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener;
import com.amap.api.services.poisearch.PoiSearch.SearchBound;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseFragment;
import com.weldanex.drugmessagener.custom_view.PopMenu;
import com.weldanex.drugmessagener.manager.ShareDataManager;
import com.weldanex.drugmessagener.utils.CommonUtils;
import com.weldanex.drugmessagener.utils.StringUtils;

import java.util.List;

public class NearByFragment extends BaseFragment implements OnPoiSearchListener
                                         {
	/**
	 * Kept across onCreateView calls, so the layout is inflated and its views are wired only the
	 * first time.
	 */
	private View rootView;
	
	private Marker marker;
	
	//申明AMap对象
	private AMap aMap;
	/**
	 * Stays null until initViews runs, which is why every lifecycle forwarder below checks it
	 * first.
	 */
	private MapView mapView=null;
	
	//地址选择
	TextView radiusText;
	//兴趣点过滤
	private int pageNum=0;
	/**
	 * Reset to empty, along with pageNum, at the start of every search and passed as the query
	 * category, so each search asks for the first page with no category filter.
	 */
	private String category="";
	//选择范围
	private Button shopListButton;
	private PopMenu popMenu;
	//兴趣点搜索
	LatLonPoint centerPoint=new LatLonPoint(39.908127, 116.375257);
	//定义poisearch的变量
	PoiSearch poiSearch;
	/**
	 * Holds the most recent request; onPoiSearched applies a result only when that result's query
	 * equals this one.
	 */
	private PoiSearch.Query query;
	private PoiResult poiResult; // poi返回的结果
	/**
	 * Null until a search succeeds; null or empty makes onResume search again.
	 */
	List<PoiItem> poiItems;// poi数据
	private PoiOverlay poiOverlay;// poi图层
	//定义周边搜索范围
	int searchRadius=1000;
	//周边查询关键词
	private String keyword="药店";
	
	/**
	 * Re-read from the "desc" key on each search and used as the title of the centre marker.
	 */
	private String markerTitle="";
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		// On later calls the cached view is returned without inflating again or calling initViews.
		if (rootView==null) {
			rootView=inflater.inflate(R.layout.fragment_map,container,false);
			initViews(rootView, savedInstanceState);
		}
		// Runs on every call but does work only while aMap is null, so the initial camera move and
		// search happen once per fragment instance.
		initMap();
		return checkView(rootView);
	}

	
	private void initMap() {
		if (aMap == null) {			
			// Depends on mapView having been set by initViews.
			aMap = mapView.getMap();
			String lati=ShareDataManager.getInstance().getSystemData().getString("latitude");
			String longi=ShareDataManager.getInstance().getSystemData().getString("longitude");
			// The camera moves only when both coordinates are stored. It centres on them at zoom
			// level 15; otherwise the map keeps its default camera.
			if (!StringUtils.isEmpty(lati)&&(!StringUtils.isEmpty(longi))) {
				CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(lati), Double.valueOf(longi)), 15);
				aMap.moveCamera(cu);
			}
			doSearchQuery(searchRadius);
		}
	}
	
	/**
	 * 初始化布局
	 */
	private void initViews(View root,Bundle savedInstanceState) {
		//地图初始化
		mapView=(MapView)root.findViewById(R.id.map_view);
		mapView.onCreate(savedInstanceState);
		//选择地址
		radiusText=(TextView)root.findViewById(R.id.map_tv_city);
		radiusText.setOnClickListener(new NearByRadiusClickListener(this));
		 //选择范围
		shopListButton=(Button)root.findViewById(R.id.map_btn_menu);
		shopListButton.setOnClickListener(new NearShopListClickListener(this));
	}
	
	

	/**
	 * 开始进行poi搜索
	 */
	protected void doSearchQuery(int radius) {
		// 提示对话框
		getBaseActivity().showTipDialog(R.drawable.img_dialog_loading,
				R.string.tip_map_select);
		aMap.setOnMapClickListener(null);	
		// A missing key gives "0", so an unknown location searches around 0,0. A stored value that
		// is not numeric makes Double.valueOf throw NumberFormatException.
		double longitude=Double.valueOf(ShareDataManager.getInstance().getSystemData().getString("longitude", "0"));
		double latitude=Double.valueOf(ShareDataManager.getInstance().getSystemData().getString("latitude", "0"));
		String cityName = ShareDataManager.getInstance().getSystemData().getString("cityname", "");
		markerTitle=ShareDataManager.getInstance().getSystemData().getString("desc", "");
		// The page number and category are reset here, so the new query always requests page 0
		// with up to 10 items.
		pageNum=0;
		category="";
		query=new PoiSearch.Query(keyword, category, cityName);
		query.setPageSize(10);// 设置每页最多返回多少条poiitem
		query.setPageNum(pageNum);// 设置查第一页	
		
		// The centre is rebuilt from the stored location on every search, and onPoiSearched later
		// places the marker at this same point.
		centerPoint=new LatLonPoint(latitude,longitude);
		if (centerPoint != null) {
			poiSearch = new PoiSearch(getContext(), query);
			poiSearch.setOnPoiSearchListener(this);
			// The radius comes from the caller; initMap and onResume pass searchRadius, which is
			// 1000 unless something else changes it.
			poiSearch.setBound(new SearchBound(centerPoint,radius, true));// 设置搜索区域为以centerPoint点为圆心
			poiSearch.searchPOIAsyn();// 异步搜索
		}
	}


	@Override
	public void onPoiItemDetailSearched(PoiItemDetail detail, int rCode) {
		// Only dismisses the loading dialog that doSearchQuery opened.
		getBaseActivity().dismissTipDialog();
		
	}

	@Override
	public void onPoiSearched(PoiResult result, int rcode) {
		// The dialog is dismissed first for every code. Any rcode other than 0, 27 or 32 therefore
		// ends with only this dismissal.
		getBaseActivity().dismissTipDialog();
		if (rcode == 0) {
			if (result != null && result.getQuery() != null) { // 搜索poi的结果
				 // A result whose query differs from the current one is dropped, and the map is
				 // left unchanged.
				 if (result.getQuery().equals(query)) { // 是否是同一条
					 poiResult = result;
					 // 取得第一页的poiitem数据，页数从数字0开始
					 poiItems = poiResult.getPois();
					 List<SuggestionCity> suggestionCities = poiResult.getSearchSuggestionCitys(); // 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
					 if (poiItems != null && poiItems.size() > 0) {
						 // Clearing the map also removes the previous centre marker, which is why
						 // the marker is added again after every branch.
						 aMap.clear();// 清理之前的图标
						 poiOverlay = new PoiOverlay(aMap, poiItems);
						 poiOverlay.removeFromMap();
						 poiOverlay.addToMap();
						 poiOverlay.zoomToSpan();
					 } else if (suggestionCities != null
							 && suggestionCities.size() > 0) {
						 // Both "no results" branches do the same thing: clear the map, show the
						 // map_no_poi tip, then dismiss it after a delay.
						 aMap.clear();
						 getBaseActivity().showTipDialog(R.drawable.img_map_error,
					         R.string.map_no_poi);
						 getBaseActivity().dismissTipDialogDelay();
					 } else {
						 aMap.clear();
						 getBaseActivity().showTipDialog(R.drawable.img_map_error,
						         R.string.map_no_poi);
						 getBaseActivity().dismissTipDialogDelay();
					 }
					 // This runs after whichever branch was taken, so the centre marker and its
					 // info window appear even when no places were found.
					 marker = aMap.addMarker(new MarkerOptions()
						.anchor(0.5f, 0.5f)
						.icon(BitmapDescriptorFactory.defaultMarker(0.0f))
						.position(new LatLng(centerPoint.getLatitude(), centerPoint.getLongitude())).title(markerTitle));
					marker.showInfoWindow();
				 }
			} else {
				// Reached when rcode is 0 but the result or its query is null.
				getBaseActivity().showTipDialog(R.drawable.img_map_error,R.string.map_no_poi);
				getBaseActivity().dismissTipDialogDelay();
			}
		}else if (rcode == 27) {
			// Code 27 shows the map_manydays_poi tip, which is dismissed after a delay. Code 32
			// shows a toast with error_key instead.
			getBaseActivity().showTipDialog(R.drawable.img_map_error,R.string.map_manydays_poi);
			getBaseActivity().dismissTipDialogDelay();
		} else if (rcode == 32) {
			showToast(R.string.error_key);
		}
		
	}


	@Override
	protected boolean handleMessage(Message msg) {
		// Handles no messages and always reports false.
		return false;
	}
	
	final void showPopMenu(View v){
		// The menu is built on first use and reused on every later call.
		if (popMenu==null) {
			// The width is 150dp, converted to pixels for this device.
			popMenu=new PopMenu(getContext(),CommonUtils.dip2px(getContext(), 150));
			String[] items=getResources().getStringArray(R.array.distance_items);
			for (int i = 0; i < items.length; i++) {
				popMenu.addItem(items[i]);
			}
			// The listener gets the same items array that filled the menu, so a clicked position
			// maps back to its text.
			popMenu.setOnItemClickListener(new NearByRadiusMenuListener(this,items));
		}
		// Drops down under the clicked view with an 8dp offset.
		popMenu.showAsDropDown(v,CommonUtils.dip2px(getContext(),8));
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (mapView!=null) {
			mapView.onResume();
		}
		//如果没有查询结果，重新查询
		if (poiItems==null||poiItems.size()==0) {
			doSearchQuery(searchRadius);
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		// The MapView only gets lifecycle events forwarded from here; the null check covers a
		// fragment whose view was never created.
		if (mapView!=null) {
			mapView.onPause();
		}
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mapView!=null) {
			mapView.onSaveInstanceState(outState);
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mapView!=null) {
			mapView.onDestroy();
		}
		Process.killProcess(Process.myPid());
	}
	
}
