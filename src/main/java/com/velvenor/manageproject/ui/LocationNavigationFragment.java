/*
 * Shows substations as markers on a 2D map, recentres it on the device's position, searches
 * stations by name, and opens external turn-by-turn navigation. initData requests up to 1000
 * stations, and the response draws them through showStationMarkers, which relies on aMap being set
 * by initView. Each marker keeps the station id in its snippet. Tapping a marker toggles a custom
 * info window, and building that window calls loadFaultByStation, which fills the window's title,
 * description and gallery views that are stored in fields. searchStation works only on the cached
 * stations and markers lists. The MapView lifecycle is forwarded from the fragment callbacks.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.NaviPara;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.BDZLocationEntity;
import com.velvenor.manageproject.entity.EmergencyDisposalEntity;
import com.velvenor.manageproject.entity.EmergencyDisposalOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class LocationNavigationFragment extends BaseFragment {
	private MapView                             mapView;
	private AMap                                aMap;
	/**
	 * Each accepted location result is appended here.
	 */
	List<LatLng>                                trackPoints;
	/**
	 * Mirrors the markers added to aMap so search can find them by title. It is cleared together
	 * with aMap.clear().
	 */
	List<Marker>                                markers;
	private ImageView                           myLocationButton;
	TextView                                    searchButton;
	EditText                                    searchInput;
	/**
	 * infoTitle, infoDescription and galleryLayout are reassigned each time an info window is
	 * inflated. The fault response writes into whichever window was built last.
	 */
	private TextView                            infoTitle;
	private TextView                            infoDescription;
	private MyLocationListener                  locationListener;
	private ArrayList<BDZLocationEntity.RowsBean> stations;
	private LinearLayout                        galleryLayout;
	private List<BDZLocationEntity.RowsBean>    matchedStations;
	/**
	 * Cycles through partial matches on repeated searches. It starts at -1 so the first search
	 * lands on index 0, and it is not reset when the keyword changes.
	 */
	private int                                 matchIndex=-1;
	/**
	 * 定位用的client类
	 */
	public  AMapLocationClient                  locationClient;

	@Override
	public void initData() {
		super.initData();
		trackPoints=new ArrayList<>();
		markers=new ArrayList<>();
		matchedStations=new ArrayList<>();
		// The empty filter is sent as fuzzyName.
		loadStations("");
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_location_navigation,container,false);
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		super.initView(view, savedInstanceState);
		setTitleCustom("位置导航");
		mapView = (MapView) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.mv_map);
		searchButton=(TextView) view.findViewById(R.id.tv_search);
		searchInput = (EditText)view.findViewById(R.id.et_search);
		myLocationButton=(ImageView) view.findViewById(R.id.iv_mylocation);
		// The MapView has to receive onCreate with the saved state before getMap(). The same
		// applies to the resume, pause, save and destroy forwarding below.
		mapView.onCreate(savedInstanceState);
		if (aMap == null) {
			aMap = mapView.getMap();
		}
		startLocation();
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(TextUtils.isEmpty(searchInput.getText().toString().trim())){
					Toast.makeText(mActivity, "请输入查询关键字", Toast.LENGTH_SHORT).show();
					return;
				}
				searchStation(searchInput.getText().toString().trim());
			}
		});
		// getInfoWindow supplies the whole window, so getInfoContents returns null. Every time a
		// window is shown, a new fault request is sent.
		aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
			@Override
			public View getInfoWindow(final Marker marker) {
				View infoWindow= LayoutInflater.from(mActivity).inflate(R.layout.adapter_location_infowindow,null);
				infoTitle= (TextView) infoWindow.findViewById(R.id.tv_title);
				infoDescription=(TextView) infoWindow.findViewById(R.id.tv_info);
				galleryLayout=(LinearLayout) infoWindow.findViewById(R.id.ll_gallery);
				infoTitle.setText(marker.getTitle());
				ImageView navigationButton=(ImageView) infoWindow.findViewById(R.id.iv_navigation);
				// The snippet holds the station id that showStationMarkers set.
				loadFaultByStation(marker.getSnippet());
				navigationButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						navigateTo(marker.getPosition());
					}
				});
				return infoWindow;
			}

			@Override
			public View getInfoContents(Marker marker) {
				return null;
			}
		});
		aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				// Returning true marks the click as handled, so only this show/hide toggle runs.
				if(marker.isInfoWindowShown()){
					marker.hideInfoWindow();
				}else{
					marker.showInfoWindow();
				}
				return true;
			}
		});
		myLocationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener stops the client after the first good location result, so each tap
				// restarts it for one more recentre.
				if(!locationClient.isStarted()) {
					startLocation();
				}
			}
		});
	}

	/**
	 * An exact name match moves the camera to zoom 18, opens that station's window and ends the
	 * loop. Partial matches are collected only from stations scanned before it. For example, with
	 * stations "North A" then "A", searching "A" adds "North A", then hits "A" exactly, so type
	 * ends as 1.
	 */
	private void searchStation(String keyWords) {
		if(stations==null||stations.size()==0){
			return;
		}
		int type=0;//1,精确查找 2，有站名包含关键字
		matchedStations.clear();
		for(BDZLocationEntity.RowsBean station:stations){
			if(station.getName().equals(keyWords)){
				type=1;
				if(!TextUtils.isEmpty(station.getLatitude())&&!TextUtils.isEmpty(station.getLongitude())) {
					double latitude = Double.parseDouble(station.getLatitude());
					double longitude = Double.parseDouble(station.getLongitude());

					CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(new
							LatLng(latitude, longitude), 18, 0, 0));
					aMap.animateCamera(update);
				}
				for(Marker marker:markers){
					// Showing the window here also triggers a fault request for that station.
					if(marker.getTitle().equals(keyWords)){
						marker.showInfoWindow();
					}
				}
				break;
			}
			if(station.getName().contains(keyWords)) {
				type = 2;
				matchedStations.add(station);
			}
		}
		switch (type){
			case 0:
				ToastUtil.showToast("没有相关变电站");
				break;
			case 2:
				// With 3 matches, successive searches step through indexes 0, 1, 2, then wrap back
				// to 0.
				matchIndex++;
				// 轮流定位到各个匹配的站
				if(matchIndex>=matchedStations.size()){
					matchIndex=0;
				}
				if(!TextUtils.isEmpty(matchedStations.get(matchIndex).getLatitude())&&!TextUtils.isEmpty
						(matchedStations.get(matchIndex).getLongitude())) {
					double latitude = Double.parseDouble(matchedStations.get(matchIndex).getLatitude());
					double longitude = Double.parseDouble(matchedStations.get(matchIndex).getLongitude());

					CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(new
							LatLng(latitude, longitude), 12, 0, 0));
					aMap.animateCamera(update);
					for(Marker marker:markers){
						// Title containment is used, so every marker whose title contains the
						// matched name opens its window.
						if(marker.getTitle().contains(matchedStations.get(matchIndex).getName())){
							marker.showInfoWindow();
						}
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Requests the latest unhandled fault for the station id, including its document list.
	 * Progress is dismissed before parsing, and any exception while handling the response is
	 * swallowed. A result of 1 fills the window and makes its title and description open the fault
	 * details. Any other result shows the server message.
	 */
	private void loadFaultByStation(String id) {
		MyUtils.showLoading((Activity) mActivity);
		String url=ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/faultManage/rFaultMain/getLatestUnhandledFaultByObjectId.ht");
		HashMap<String, String> map = new HashMap<>();
		map.put("needDocList","T");
		map.put("objectId",id);
		map.put("memberCode",mCurrentUser.getMemberCode());
		MyUtils.showLoading(getActivity());
			mActivity.volleyPost(url, map, new VolleyResponse() {
				@Override
				public void onVolleyError(VolleyError error) {
					MyUtils.dismissProgress();
					ToastUtil.showToast("查询错误");
				}

				@Override
				public void onVolleyResponse(String response) throws JSONException {
					MyUtils.dismissProgress();
					LogUtil.logWarnWithTag("URL_FAULT_LASTEST_BY_ID", "response =" + response);
					try {
						final EmergencyDisposalOriginal original = new Gson().fromJson(response, EmergencyDisposalOriginal
								.class);
						if (original.getResult() == 1) {
							infoDescription.setText(original.getData().getDescription());
							infoTitle.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									EmergencyDisposalEntity entity=original.getData();
									BaseParams params=new BaseParams();
									// An empty ifHandle, or "F", sets type 1001; otherwise the
									// params keep their default type. Request code 10 is used for
									// the details activity.
									if(TextUtils.isEmpty(entity.getIfHandle())||entity.getIfHandle().equals("F")){
										params.setType(1001);
									}
									params.setItem(entity);
									BaseVolleyActivity.newInstance(LocationNavigationFragment.this, FaultDetailPagerActivity.class,params,
											10);
								}
							});
							infoDescription.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									EmergencyDisposalEntity entity=original.getData();
									BaseParams params=new BaseParams();
									if(TextUtils.isEmpty(entity.getIfHandle())||entity.getIfHandle().equals("F")){
										params.setType(1001);
									}
									params.setItem(entity);
									BaseVolleyActivity.newInstance(LocationNavigationFragment.this, FaultDetailPagerActivity.class,params,
											10);
								}
							});
							MyViewUtil.renderAttachments(mActivity,original.getData().getDocList(),galleryLayout,
									false);
						} else {
							ToastUtil.showToast(original.getMessage());
						}
					}catch (Exception e){

					}
				}
			});
	}

	/**
	 * NaviPara takes the LatLng from the 3D maps model, so the 2D marker position is copied
	 * across. Navigation starts only when the AMap client package is installed. Otherwise, or on
	 * AMapException, a toast asks the user to install it.
	 */
	private void navigateTo(LatLng destnation) {
// 构造导航参数
		NaviPara naviPara = new NaviPara();
// 设置终点位置
		naviPara.setTargetPoint(new com.amap.api.maps.model.LatLng(destnation.latitude,destnation.longitude));

// 调起高德地图导航
		try {
			if(MyUtils.isAppInstalled("com.autonavi.minimap")) {
				AMapUtils.openAMapNavi(naviPara, this.mActivity);
			}else{
				ToastUtil.showToast("请下载安装高德地图客户端完成导航!");
			}
		} catch (AMapException e) {
			e.printStackTrace();
			ToastUtil.showToast( "请下载安装高德地图客户端完成导航!");
		}
	}

	/**
	 * Asks for page 1 with up to 1000 rows and coordinates included. A success replaces the cached
	 * stations and redraws every marker.
	 */
	private void loadStations(String filter) {
		String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/substationManage/rSubstationMain/getList.ht");
		HashMap<String, String> map = new HashMap<>();
		map.put("containCoor", "T");
		map.put("fuzzyName", filter);
		map.put("memberCode", mCurrentUser.getMemberCode());
		map.put("orderField", "");
		map.put("orderSeq", "");
		map.put("page", "1");
		map.put("rows", "1000");
		MyUtils.showLoading(getActivity());
		mActivity.volleyPost(url, map, new VolleyResponse() {
			@Override
			public void onVolleyResponse(String response) throws JSONException {
				MyUtils.dismissProgress();
				BDZLocationEntity jsonEntity = new Gson().fromJson(response, BDZLocationEntity.class);
				List<BDZLocationEntity.RowsBean> list=jsonEntity.getRows();
				if(stations==null){
					stations=new ArrayList<>();
				}
				stations.clear();
				LocationNavigationFragment.this.stations.addAll(list);
				showStationMarkers(stations);
			}

			@Override
			public void onVolleyError(VolleyError error) {
				MyUtils.dismissProgress();
				ToastUtil.showToast("查询错误");
			}
		});
	}

	/**
	 * Redraws from scratch: markers and the map are cleared, and stations missing either
	 * coordinate are skipped. Faulted stations ("T") get the fault icon. Stations with no icon URL
	 * get the default icon. The rest are added only after their image loads, with the default icon
	 * used on error. Those markers arrive later and may be missing from an early search.
	 */
	private void showStationMarkers(List<BDZLocationEntity.RowsBean> stations) {
		markers.clear();
		aMap.clear();
		String url;
		for(int i=0;i<stations.size();i++){
			if(TextUtils.isEmpty(stations.get(i).getLatitude())||TextUtils.isEmpty(stations.get(i).getLongitude())){
				continue;
			}
			final double latitude = Double.parseDouble(stations.get(i).getLatitude());
			final double longitude = Double.parseDouble(stations.get(i).getLongitude());
			if(!TextUtils.isEmpty(stations.get(i).getIfFault())&&stations.get(i).getIfFault().equals("T")){
				markers.add(aMap.addMarker(new MarkerOptions().title(stations.get(i).getName()).snippet(stations.get(i).getId()
						)
						.position(new LatLng(latitude, longitude))
						.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable
								.icon_bdz_fault)))));
			}else{
				final BDZLocationEntity.RowsBean row=stations.get(i);
				if(TextUtils.isEmpty(row.getIcon())){
					markers.add(aMap.addMarker(new MarkerOptions().title(row.getName()).snippet(row.getId())
							.position(new LatLng(latitude, longitude))
							.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable
									.icon_bdz_not_fault)))));
				}else{
					// Appending the current time makes every icon URL unique, so each redraw loads
					// the icon again instead of reusing a cached copy.
					url=ApiConst.getDownLoadUrlByGet(stations.get(i).getIcon())+"&r="+System.currentTimeMillis();
					RequestManager.getImageLoader().get(url, new ImageLoader.ImageListener() {
						@Override
						public void onErrorResponse(VolleyError volleyError) {
							markers.add(aMap.addMarker(new MarkerOptions().title(row.getName()).snippet(row.getId())
									.position(new LatLng(latitude, longitude))
									.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources
											(),R.drawable
											.icon_bdz_not_fault)))));
						}

						@Override
						public void onResponse(ImageLoader.ImageContainer imageContainer, boolean b) {
							// Volley's ImageLoader can call onResponse first with a null bitmap
							// while loading, so a marker is added only once a bitmap is present.
							if(imageContainer.getBitmap()!=null) {
								markers.add(aMap.addMarker(new MarkerOptions().title(row.getName()).snippet(row.getId
										())
										.position(new LatLng(latitude, longitude))
										.icon(BitmapDescriptorFactory.fromBitmap(imageContainer.getBitmap()))));
							}
						}
					});
				}
			}
			// Centres at zoom 10 on the station at index size/2, for example index 3 of 7. If that
			// station has no coordinates, the loop skips it and no centring happens.
			if(i==stations.size()/2){
				CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition
						(new LatLng(latitude,
								longitude), 10, 0, 0));
				aMap.animateCamera(update);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
		if(locationClient!=null){
			locationClient.onDestroy();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	/**
	 * Destroys any existing client first so that only one is active. The options ask for
	 * continuous high-accuracy updates every 3000 ms with an address, but the listener stops the
	 * client after its first good result.
	 */
	private void startLocation() {
		if(locationClient!=null){
			locationClient.onDestroy();
		}
		locationListener = new MyLocationListener();
		locationClient = new AMapLocationClient(getActivity());
		AMapLocationClientOption option = new AMapLocationClientOption();
		//设置定位模式为Hight_Accuracy，高精度模式。
		option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//连续定位，不只获取一次定位结果
		option.setOnceLocation(false);

//设置返回地址信息
		option.setNeedAddress(true);
		option.setWifiScan(true);
		option.setInterval(3000);
		//给定位客户端对象设置定位参数
		locationClient.setLocationListener(locationListener);
		locationClient.setLocationOption(option);

//启动定位
		locationClient.startLocation();
	}
	public class MyLocationListener implements AMapLocationListener{

		@Override
		public void onLocationChanged(AMapLocation aMapLocation) {
			// Null or failed results are ignored, and the client keeps running until a good one
			// arrives.
			if(aMapLocation==null||aMapLocation.getErrorCode()!=0){
				return;
			}
			double latitude=aMapLocation.getLatitude();
			double longitude=aMapLocation.getLongitude();
			aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition
					(new LatLng(latitude, longitude),10, 0, 0)
			));
			trackPoints.add(new LatLng(latitude,longitude));
			// Stopping here makes isStarted() false, which lets the my-location button start a new
			// request.
			locationClient.stopLocation();
		}

	}
}
