/*
 * Lets the user pick a location on a map by typing into an autocomplete field, choosing a
 * suggestion or tapping the map, and returns the chosen address and coordinates to the launching
 * activity. The starting address, coordinates and type arrive in BaseParams. The latitude and
 * longitude strings are shared state written by the field's click, suggestion and map-tap handlers
 * and read by the confirm menu item. A map tap starts a reverse-geocode search whose result fills
 * the text field. The MapView's lifecycle calls are forwarded from the fragment's own.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velvenor.manageproject.adapter.MapListAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MapSelectionFragment extends BaseFragment implements AMap.OnCameraChangeListener,
        GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    
    @BindView(R.id.mapSelectionLocation)
    AutoCompleteTextView mMapSelectionLocation;
    @BindView(R.id.mapSelectView)
    MapView mMapSelectView;
    @BindView(R.id.type_id)
    TextView mTypeId;

    /**
     * The camera is moved to this point at the end of setup, not to the starting marker, so the
     * two can differ.
     */
    private final LatLng aMap =new LatLng(39.085294,117.201538);  //默认地图中心经纬度
    private final CameraPosition defaultCameraPosition = new CameraPosition.Builder()
            .target(aMap).zoom(10).bearing(0).tilt(0).build();
    private AMap map;  //实例化地图
    /**
     * Set from the camera target each time a camera move finishes.
     */
    private LatLng centerLatLng;
    private Marker marker;   //定义一个图钉位置
    /**
     * Latitude and longitude are kept as strings; an empty string means nothing is selected, and
     * the confirm check parses them with Double.parseDouble.
     */
    private String latitude;
    private String longitude;
    /**
     * The adapter is built on this same list and it is refilled in place, so a
     * notifyDataSetChanged call is enough to show new suggestions.
     */
    private ArrayList<Tip> tips;
    private MapListAdapter adapter;
    private MyLocationStyle myLocationStyle;
    /**
     * Guards the type-12 location listener so only the first location fix moves the camera, and
     * later fixes leave the user's panning alone.
     */
    private boolean locationCentered;
    private GeocodeSearch geocodeSearch;

    /**
     * Longitude goes into the code slot and latitude into the id slot, and initView reads them
     * back from the same slots. Both must parse as doubles: initView parses them for the first
     * marker and throws on null or non-numeric text.
     */
    public static BaseParams createParams(String title, String address, String longitude,
                                          String latitude) {
        BaseParams params = new BaseParams();
        params.setTitle(title);
        params.setName(address);
        params.setCode(longitude);        //经度  longitude
        params.setId(latitude);            //纬度 latitude
        return params;
    }

    /**
     * Adds the type read by initView, where type 12 chooses location following, city-free
     * suggestions and a different marker icon.
     */
    public static BaseParams createParamsWithType(String title, String address, String longitude,
                                                  String latitude, int type) {
        BaseParams params = new BaseParams();
        params.setTitle(title);
        params.setName(address);
        params.setCode(longitude);        //经度  longitude
        params.setId(latitude);            //纬度 latitude
        params.setType(type);
        return params;
    }

    @Override
    public void initData() {
        super.initData();
        // Created here because initView hands this list to the adapter.
        tips = new ArrayList<>();
    }

    /**
     * Converts a map LatLng into the search library's point type, keeping latitude first.
     */
    public static LatLonPoint toLatLonPoint(LatLng coord) {
        return new LatLonPoint(coord.latitude, coord.longitude);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(mBaseParams.getTitle());
        String address = mBaseParams.getName();
        longitude = mBaseParams.getCode();
        latitude = mBaseParams.getId();

        // The starting address is shown as a hint, not as text, so the field counts as empty for
        // the confirm check until the user picks something.
        mMapSelectionLocation.setHint(address);
        adapter = new MapListAdapter(mActivity, tips);
        mMapSelectionLocation.setAdapter(adapter);  //设置适配器
        mMapSelectionLocation.setThreshold(1); //联想阈值，输入1个字符就会触发
        //设置点击监听
        mMapSelectionLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the field wipes both the text and the coordinates, so confirming fails
                // until a new location is chosen.
                mMapSelectionLocation.setText("");
                latitude = "";
                longitude = "";
            }

        });
        //设置点击监听
        mMapSelectionLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes tips directly because the adapter shows that same list; the
                // list only holds tips with a non-null point, so getPoint is safe here.
                Tip tip = tips.get(position);
                longitude = String.valueOf(tip.getPoint().getLongitude());
                latitude = String.valueOf(tip.getPoint().getLatitude());
                //给新图钉重新设置经纬度
                marker.setPosition(new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude()));
                //模拟地图自动定位到联想搜索的位置
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude()), map.getCameraPosition().zoom));
                // Shows the tip as name(district), for example a name "A" in district "B" becomes
                // "A(B)".
                mMapSelectionLocation.setText(MyStringUtil.concatAll(tip.getName(), "(", tip.getDistrict(), ")"));
                mMapSelectionLocation.setHint("搜索");
                hideKeyboard();
            }
        });

        mMapSelectionLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //查询建议
                String address = String.valueOf(charSequence.toString());
                // An empty field, such as after the click handler clears it, sends no query and
                // leaves the old suggestions in place.
                if ("".equals(address)) {
                    return;
                }
                // Type 12 passes an empty city; any other type passes a fixed city code, and
                // setCityLimit then restricts suggestions to that city.
                InputtipsQuery query = new InputtipsQuery(address, mBaseParams.getType() == 12 ? "" :"022");
                query.setCityLimit(true); //限定在当前城市
                Inputtips inputTips = new Inputtips(mActivity, query);
                inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {

                    @Override
                    public void onGetInputtips(List<Tip> tipList, int i) {
                        // Only status 1000 replaces the suggestions; any other status keeps the
                        // current list. Tips without a POI id or point are dropped because the
                        // item click handler reads the point.
                        if (i == 1000) {
                            tips.clear();
                            for (Tip t : tipList) {
                                if (t.getPoiID() != null && t.getPoint() != null) {
                                    tips.add(t);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
                // Each text change starts its own asynchronous request, and every successful
                // response clears and refills the shared list.
                inputTips.requestInputtipsAsyn();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The MapView must get onCreate before getMap is called on it.
        mMapSelectView.onCreate(savedInstanceState);
        map = mMapSelectView.getMap();
        final BitmapDescriptor markerIcon;
        // Type 12 follows the device location once and uses a different marker icon from the other
        // types.
        if (mBaseParams.getType() == 12) {
            locationCentered = false;
            map.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    if (!locationCentered) {
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                                location.getLongitude()), map.getCameraPosition().zoom));
                        locationCentered = true;
                    }
                }
            });
            markerIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icon_bdz_not_fault));
        } else {
            markerIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ic_marker));
        }
        // Places the first marker at the passed coordinates; a null, empty or non-numeric value
        // throws here.
        marker = map.addMarker(createMarkerOptions(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))).icon(markerIcon));
        map.moveCamera(CameraUpdateFactory.newCameraPosition(defaultCameraPosition));
        map.getUiSettings().setCompassEnabled(true);
        myLocationStyle = new MyLocationStyle();
        // Location updates are requested every 2000 ms.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);
        map.setOnCameraChangeListener(this);
        // A tap replaces the marker, stores the tapped coordinates and asks for the address, which
        // later overwrites the field text.
        map.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (marker != null) {
                    marker.remove();
                }
                longitude = latLng.longitude + "";
                latitude = latLng.latitude + "";
                marker = map.addMarker(createMarkerOptions(latLng).icon(markerIcon));
                searchAddress(latLng);
            }
        });
        geocodeSearch = new GeocodeSearch(mActivity);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }
    /**
     * Only sets the position; callers chain the icon onto the result.
     */
    private MarkerOptions createMarkerOptions(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        return markerOptions;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_map_selection;
    }

    private void searchAddress(LatLng latLng) {
        LatLonPoint latLonPoint = toLatLonPoint(latLng);
        // Searches within 100 metres of the point, using the AMAP coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        centerLatLng = cameraPosition.target;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // On status 1000 the formatted address goes into the field; this setText also fires the
        // TextWatcher, which starts a new suggestion query for that address.
        if (i == 1000) {
            mMapSelectionLocation.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
        } else {
            ToastUtil.showToast("位置获取失败");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapSelectView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapSelectView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapSelectView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapSelectView.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Three checks run in order, and each failure shows a toast and returns false so the
        // screen stays open.
        if (item.getItemId() == R.id.menu_item_confirm) {
            if (MyStringUtil.isEmptyOrNullLiteral(latitude)|| MyStringUtil.isEmptyOrNullLiteral(latitude)) {
                ToastUtil.showToast("请选择位置");
                return false;
            }
            // Zero or negative coordinates are rejected as no selection.
            if (Double.parseDouble(latitude)<=0 || Double.parseDouble(longitude)<=0) {
                ToastUtil.showToast("请选择位置");
                return false;
            }
            // The field text is required; after a map tap it is only set once the reverse-geocode
            // result arrives, so confirming before that fails.
            if (MyStringUtil.isEmptyOrNullLiteral(mMapSelectionLocation.getText().toString().trim())) {
                ToastUtil.showToast(mBaseParams.getType() == 12 ? "请选择位置" : "请选择隐患位置");
                return false;
            }
            // Reuses the launching activity's intent as the result, so its existing extras travel
            // back with address, longitude and latitude.
            Intent intent = mActivity.getIntent();
            intent.putExtra("address",mMapSelectionLocation.getText().toString().trim());
            intent.putExtra("longitude", longitude);
            intent.putExtra("latitude",latitude);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_confirmtext, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    /**
     * Uses the decor view's window token; if the window has no decor view yet, nothing happens.
     */
    protected void hideKeyboard() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = mActivity.getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
