/*
 * Shows projects on an AMap map, with markers grouped by status and toggled by three check boxes,
 * a name filter and handoff to external AMap navigation. initView binds the map and wires every
 * listener, then loadProjects posts the filter fields and stores the returned rows in projectList.
 * Each load or text change sends a project list through moveCameraToProject, which centres on the
 * first located project, and then refreshMarkers. refreshMarkers rebuilds the three status lists
 * and their marker lists. The per-status add methods draw markers from those shared lists. The
 * check boxes add markers from the lists or remove the markers tracked for their status. Tapping a
 * marker records the navigation target.
 */
package com.velvenor.manageproject.neimeng;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.NaviPara;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.R;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NmProjectMapDetailFragment extends BaseFragment{

    /**
     * Taken from mapView once in initView; every camera, marker and location call goes through it.
     */
    private AMap aMap;
    @BindView(R.id.tv_projectName)
    TextInputEditText tvProjectName;
    @BindView(R.id.btn_navigation)
    TextView btnNavigation;
    Unbinder unbinder;
    @BindView(R.id.mv_map)
    MapView mapView;
    @BindView(R.id.cb_map_detail)
    CheckBox mCbMapDetail;
    @BindView(R.id.cb_map_detai2)
    CheckBox mCbMapDetai2;
    @BindView(R.id.cb_map_detai3)
    CheckBox mCbMapDetai3;
    /**
     * Last position reported by the location listener; stays null until the first fix arrives, so
     * the my-location button does nothing before then.
     */
    private LatLng myLocation;
    /**
     * Position of the last tapped marker. The navigation button requires it to be set.
     */
    private LatLng selectedLatLng;
    /**
     * Rows from the latest server response; the name filter always searches this full list, never
     * a previously filtered one.
     */
    private ArrayList<RProjectListMain> projectList;
    /**
     * Status groups rebuilt by refreshMarkers: status "D" goes to progressList, "T" to
     * finishedList and "F" to notStartedList. Rows with any other status go to none of them.
     */
    private ArrayList<RProjectListMain> progressList;
    private ArrayList<RProjectListMain> finishedList;
    private ArrayList<RProjectListMain> notStartedList;
    /**
     * Markers drawn for each status group, kept so that unchecking a box can remove just that
     * group's markers from the map.
     */
    private ArrayList<Marker> progressMarkers;
    private ArrayList<Marker> finishedMarkers;
    private ArrayList<Marker> notStartedMarkers;
    @BindView(R.id.ll_map_datail)
    RelativeLayout llMapDatail;
    private String selectedMemberCode;
    @BindView(R.id.ib_my_location)
    ImageButton mIbMyLocation;
    @BindView(R.id.ib_map_refresh)
    ImageButton mIbMapRefresh;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_project_map_hg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        assert rootView != null;
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("项目分布");

        // When the base params carry an id, this layout is hidden. loadProjects also sends that id
        // to the server.
        if(!MyStringUtil.isBlank(mBaseParams.getId()))llMapDatail.setVisibility(View.GONE);
        tvProjectName.setHint("请输入项目名称");

        // The MapView must receive onCreate before getMap is used; the lifecycle overrides below
        // forward the remaining callbacks.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                selectedLatLng = marker.getPosition();
                // Returning false leaves the map's default marker-click handling in place after
                // the position is recorded.
                return false;
            }
        });

        initMapControls();

        // Navigation needs a tapped marker first, then a confirmation dialog; only the dialog's
        // confirm callback starts navigation.
        btnNavigation.setOnClickListener(v -> {
            if(selectedLatLng==null){
                ToastUtil.showToast("请选择具体项目");
            }else if(checkNavigable()) {
                showDialogSafely(BaseConfirmDialogFragment.newInstance("是否导航到该位置?").setCallBack(new BaseConfirmDialogFragment.CallBack() {
                    @Override
                    public void select() {
                        startNavigation();
                    }

                    @Override
                    public void selectCancle() {
                    }
                }), 0, "");
            }
        });

        // The request is asynchronous, so the status lists are still unset when the boxes are
        // checked below; the add methods' null checks make those first calls do nothing.
        loadProjects();
        tvProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters by case-sensitive substring on the trimmed text. For example, "road"
                // matches "North road" but not "Road Works". An empty query restores all rows. The
                // camera and markers are redrawn from the result, even when it is empty.
                if(projectList==null||projectList.size()==0)return;
                ArrayList projects = new ArrayList();
                String name = tvProjectName.getText().toString().trim();
                if(!TextUtils.isEmpty(name)){
                    for (int i=0;i<projectList.size();i++){
                        String projectName = projectList.get(i).getProjectName();
                        if(projectName!=null && projectName.contains(name))
                            projects.add(projectList.get(i));
                    }
                    if(projects.size()==0)ToastUtil.showToast("您要查询的项目不存在");
                }else{
                    projects.clear();
                    projects.addAll(projectList);
                }
                moveCameraToProject(projects);
                refreshMarkers(projects);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mCbMapDetail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking a box draws that group from the current status list; unchecking removes
                // the markers tracked for that group.
                if(isChecked)addInProgressMarkers();
                else{
                    if(progressMarkers!=null&&progressMarkers.size()>0){

                        for(int i=0;i<progressMarkers.size();i++){
                            progressMarkers.get(i).remove();
                        }
                    }
                }
            }
        });
        mCbMapDetai2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)addCompletedMarkers();
                else{
                    if(finishedMarkers!=null&&finishedMarkers.size()>0){

                        for(int i=0;i<finishedMarkers.size();i++){
                            finishedMarkers.get(i).remove();
                        }
                    }
                }
            }
        });
        mCbMapDetai3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)addNotStartedMarkers();
                else{
                    if(notStartedMarkers!=null&&notStartedMarkers.size()>0){

                        for(int i=0;i<notStartedMarkers.size();i++){
                            notStartedMarkers.get(i).remove();
                        }
                    }
                }
            }
        });
        // Starts with the in-progress and not-started groups visible and the completed group
        // hidden.
        mCbMapDetail.setChecked(true);
        mCbMapDetai3.setChecked(true);
    }

    private void initMapControls(){
        mIbMyLocation.setOnClickListener(view->{
            if(myLocation!=null){
                // CameraPosition arguments are target, zoom, tilt and bearing: zoom 15 tilted 30
                // degrees over the last fix.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(myLocation,15,0,30));
                aMap.moveCamera(cameraUpdate);
            }
        });
        mIbMapRefresh.setOnClickListener(view->{
            // The true argument keeps the my-location overlay while every marker is cleared before
            // the reload redraws them.
            aMap.clear(true);
            loadProjects();
        });

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        // Requests a location update every 3000 ms; each update replaces myLocation.
        myLocationStyle.interval(3000);
        myLocationStyle.myLocationType(5);
        aMap.setOnMyLocationChangeListener(location -> myLocation = new LatLng(location.getLatitude(), location.getLongitude()));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Shows a dialog targeted at this fragment with the given request code. A null dialog is
     * ignored and a null tag is treated as empty. An already visible dialog is not shown again.
     * Any exception from the fragment manager is printed rather than thrown.
     */
    public void showDialogSafely(DialogFragment dialogFragment, int requestCode, String TAG) {
        if (dialogFragment == null) {
            return;
        }

        if (TAG == null) {
            TAG = "";
        }
        try {
            FragmentManager fm = getFragmentManager();
            // reuse a dialog already registered under this tag
            if (!MyStringUtil.isBlank(TAG) && fm.findFragmentByTag(TAG) instanceof DialogFragment) {
                dialogFragment = (DialogFragment) fm.findFragmentByTag(TAG);
            }
            if (dialogFragment.isVisible()) return;
            dialogFragment.setTargetFragment(this, requestCode);
            dialogFragment.show(fm, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean checkNavigable() {
        // Shows a toast and returns false when either coordinate of the selected point, turned
        // into text, is blank.
        if(MyStringUtil.isBlank(String.valueOf(selectedLatLng.longitude))||
                MyStringUtil.isBlank(String.valueOf(selectedLatLng.latitude))){
            ToastUtil.showToast("非有效地址无法导航,请在地图中搜索!");
            return false;
        }
        return true;
    }

    /**
     * Hands the selected point to the external AMap app for navigation. If the app is missing or
     * the call throws AMapException, the user sees the same install prompt.
     */
    private void startNavigation(){
        NaviPara naviPara = new NaviPara();
        naviPara.setTargetPoint(selectedLatLng);
        try {
            if(isAMapInstalled())AMapUtils.openAMapNavi(naviPara, mActivity);
            else ToastUtil.showToast("请下载安装高德地图客户端完成导航!");
        } catch (AMapException e) {
            e.printStackTrace();
            ToastUtil.showToast("请下载安装高德地图客户端完成导航!");
        }
    }

    private boolean isAMapInstalled(){
        return MyUtils.isAppInstalled("com.autonavi.minimap");
    }

    /**
     * Posts the current name text, the member code and, when set, the base id. The loading
     * indicator is dismissed in the success callback. The rows replace projectList in place, and
     * the camera and markers are redrawn from them.
     */
    private void loadProjects(){
        String methodUrl;
        methodUrl = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getListForMobileMap.ht";
        methodUrl = ApiConst.getAbsoluteUrl(methodUrl);
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("projectName",tvProjectName.getText().toString());
        paramsNotEmpty.put("selectedMemberCode", selectedMemberCode);
        if(!MyStringUtil.isBlank(mBaseParams.getId()))paramsNotEmpty.put("id",mBaseParams.getId());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(methodUrl, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String volleyResponse) {
                MyUtils.dismissProgress();
                BaseOriginal<RProjectListMain> projects = (new Gson()).fromJson(volleyResponse , new TypeToken<BaseOriginal<RProjectListMain>>(){}.getType());
                ArrayList<RProjectListMain> rows = projects.getRows();
                if(projectList==null)projectList = new ArrayList<>();
                projectList.clear();
                // Replacing contents rather than the list object keeps projectList as the single
                // source the name filter reads.
                projectList.addAll(rows);
                moveCameraToProject(projectList);
                refreshMarkers(projectList);
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {

            }
        });
    }

    /**
     * Animates to zoom 10 over the first project with both coordinates, read from gettSelfinfo5 as
     * latitude and gettSelfinfo4 as longitude. If rows 1 and 2 lack a coordinate and row 3 has
     * both, row 3 is used. With no located project, the camera stays put.
     */
    private void moveCameraToProject(List<RProjectListMain> projects){
        for (int i=0;i<projects.size();i++){
            if (TextUtils.isEmpty(projects.get(i).gettSelfinfo5()) || TextUtils.isEmpty(projects.get(i).gettSelfinfo4()))continue;
            double latitude = Double.parseDouble(projects.get(i).gettSelfinfo5());
            double longitude = Double.parseDouble(projects.get(i).gettSelfinfo4());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude,longitude),10,0,0));
            aMap.animateCamera(cameraUpdate);
            break;
        }
    }

    @SuppressLint({"ResourceAsColor", "StringFormatMatches"})
    private void refreshMarkers(ArrayList<RProjectListMain> projects){
        // Every marker is cleared first, so the marker lists are rebuilt to match only what this
        // call draws.
        aMap.clear();
        progressList = new ArrayList<>();
        progressList.clear();
        finishedList = new ArrayList<>();
        finishedList.clear();
        notStartedList = new ArrayList<>();
        notStartedList.clear();

        progressMarkers = new ArrayList<>();
        progressMarkers.clear();
        finishedMarkers = new ArrayList<>();
        finishedMarkers.clear();
        notStartedMarkers = new ArrayList<>();
        notStartedMarkers.clear();

        // Statuses D, D, T, X give the labels in-progress 2, completed 1 and not-started 0; X is
        // dropped. With a null or empty list, the labels keep their previous counts.
        if(projects!=null&&projects.size()>0){
            for (int i=0;i<projects.size();i++){
                RProjectListMain project = projects.get(i);
                String status =project.getDataStatus();
                if(MyStringUtil.equalsTrimmed(status,"D"))progressList.add(project);
                if(MyStringUtil.equalsTrimmed(status,"F"))notStartedList.add(project);
                if(MyStringUtil.equalsTrimmed(status,"T"))finishedList.add(project);
            }
            mCbMapDetail.setText(mActivity.getString(R.string.twoBracketHolder,"正在进行",MyStringUtil.defaultIfEmpty(progressList.size()+"","0")));
            mCbMapDetai2.setText(mActivity.getString(R.string.twoBracketHolder,"已完成",MyStringUtil.defaultIfEmpty(finishedList.size()+"","0")));
            mCbMapDetai3.setText(mActivity.getString(R.string.twoBracketHolder,"未开工",MyStringUtil.defaultIfEmpty(notStartedList.size()+"","0")));
        }

        // Only groups whose box is currently checked are drawn, so the map respects the user's
        // toggles after every reload or filter.
        if(mCbMapDetail.isChecked())addInProgressMarkers();
        if(mCbMapDetai2.isChecked())addCompletedMarkers();
        if(mCbMapDetai3.isChecked())addNotStartedMarkers();
    }

    /**
     * Draws one marker per in-progress project that has both coordinates and records each one in
     * progressMarkers. The icon is chosen by task type code "C01", "C02" or the fallback asset.
     * Title and snippet come from the project name and address.
     */
    private void addInProgressMarkers(){
        if(progressList!=null&&progressList.size()>0){
            for (int i=0;i<progressList.size();i++){
                RProjectListMain project = progressList.get(i);
                if (TextUtils.isEmpty(project.gettSelfinfo5()) || TextUtils.isEmpty(project.gettSelfinfo4()))continue;
                double latitude = Double.parseDouble(project.gettSelfinfo5());
                double longitude = Double.parseDouble(project.gettSelfinfo4());
                LatLng point = new LatLng(latitude,longitude);

                MarkerOptions markerOptions = new MarkerOptions();
                BitmapDescriptor descriptor;
                if(MyStringUtil.equalsTrimmed("C01",project.getTaskTypeCode())){
                    descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            this.getResources(),R.drawable.ic_jj_now));
                }else if(MyStringUtil.equalsTrimmed("C02",project.getTaskTypeCode())){
                    descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            this.getResources(),R.drawable.ic_sc_now));
                }else{
                    descriptor = BitmapDescriptorFactory.fromAsset("RED2d.png");
                }
                markerOptions.position(point)
                        .title(project.getProjectName())
                        .snippet(project.getProjectAddress())
                        .icon(descriptor);
                Marker progressMarker = aMap.addMarker(markerOptions);
                progressMarkers.add(progressMarker);
            }
        }
    }

    /**
     * Same flow as addInProgressMarkers for finishedList, with the completed icon set and markers
     * recorded in finishedMarkers.
     */
    private void addCompletedMarkers(){
        if(finishedList!=null&&finishedList.size()>0){
            for (int i=0;i<finishedList.size();i++){
                RProjectListMain project = finishedList.get(i);
                if (TextUtils.isEmpty(project.gettSelfinfo5()) || TextUtils.isEmpty(project.gettSelfinfo4()))continue;
                double latitude = Double.parseDouble(project.gettSelfinfo5());
                double longitude = Double.parseDouble(project.gettSelfinfo4());
                LatLng point = new LatLng(latitude,longitude);
                MarkerOptions markerOptions = new MarkerOptions();
                BitmapDescriptor descriptor;
                if(MyStringUtil.equalsTrimmed("C01",project.getTaskTypeCode())){
                    descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            this.getResources(),R.drawable.ic_jj_complete));
                }else if(MyStringUtil.equalsTrimmed("C02",project.getTaskTypeCode())){
                    descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            this.getResources(),R.drawable.ic_sc_complete));
                }else{
                    descriptor = BitmapDescriptorFactory.fromAsset("GREEN2d.png");
                }
                markerOptions.position(point)
                        .title(project.getProjectName())
                        .snippet(project.getProjectAddress())
                        .icon(descriptor);
                Marker finishedMarker = aMap.addMarker(markerOptions);
                finishedMarkers.add(finishedMarker);
            }
        }
    }

    /**
     * Same flow for notStartedList, with the not-started icon set and markers recorded in
     * notStartedMarkers.
     */
    private void addNotStartedMarkers(){
        if(notStartedList!=null&&notStartedList.size()>0){
            for (int i=0;i<notStartedList.size();i++){
                RProjectListMain project = notStartedList.get(i);
                if (TextUtils.isEmpty(project.gettSelfinfo5()) || TextUtils.isEmpty(project.gettSelfinfo4()))continue;
                double latitude = Double.parseDouble(project.gettSelfinfo5());
                double longitude = Double.parseDouble(project.gettSelfinfo4());
                LatLng point = new LatLng(latitude,longitude);
                MarkerOptions markerOptions = new MarkerOptions();
                BitmapDescriptor descriptor;
                if(MyStringUtil.equalsTrimmed("C01",project.getTaskTypeCode())){
                    descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            this.getResources(),R.drawable.ic_jj_not));
                }else if(MyStringUtil.equalsTrimmed("C02",project.getTaskTypeCode())){
                    descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            this.getResources(),R.drawable.ic_sc_not));
                }else{
                    descriptor = BitmapDescriptorFactory.fromAsset("AZURE2d.png");
                }
                markerOptions.position(point)
                        .title(project.getProjectName())
                        .snippet(project.getProjectAddress())
                        .icon(descriptor);
                Marker notStartedMarker = aMap.addMarker(markerOptions);
                notStartedMarkers.add(notStartedMarker);
            }
        }
    }

    /**
     * Reloads right away with the new code, so the views and hosting activity must already be set
     * up when this is called.
     */
    public void setSelectedMemberCode(String selectedMemberCode){
        this.selectedMemberCode = selectedMemberCode;
        loadProjects();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mapView may already be cleared here, hence the null check before forwarding destroy to
        // the map.
        if(mapView!=null)
            mapView.onDestroy();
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
        // Lets the map save its own state into the same bundle it later receives through onCreate
        // in initView.
        mapView.onSaveInstanceState(outState);
    }

}
