/*
 * Shows projects as markers on an AMap map, sorted by data status into in-progress, finished and
 * not-started sets, each toggled by its own checkbox. initView wires the listeners and calls
 * loadProjects. Its response fills allProjects, then focusFirstProject moves the camera and
 * showProjects splits the list into the three category lists and draws markers for the checked
 * ones. Typing in the name field filters allProjects locally and reruns the same two steps.
 * Tapping a marker stores its position, and the navigation button asks for confirmation before
 * handing that position to AMap navigation.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapException;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.NaviPara;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectMapDetailFragment extends BaseFragment {

    @BindView(R.id.tv_projectName)
    EditText tvProjectName;
    @BindView(R.id.btn_navigation)
    Button btnNavigation;
    @BindView(R.id.mv_map)
    MapView mapView;
    @BindView(R.id.tv_working)
    TextView tvWorking;
    @BindView(R.id.tv_worked)
    TextView tvWorked;
    @BindView(R.id.tv_bework)
    TextView tvBework;
    @BindView(R.id.ll_map_datail)
    LinearLayout llMapDatail;
    @BindView(R.id.cb_map_detail)
    CheckBox mCbMapDetail;
    @BindView(R.id.cb_map_detai2)
    CheckBox mCbMapDetai2;
    @BindView(R.id.cb_map_detai3)
    CheckBox mCbMapDetai3;
    Unbinder unbinder;
    /**
     * Taken from the MapView once in initView; every marker and camera call goes through it.
     */
    private AMap aMap;
    /**
     * Last server result; filters read it and never change it, so clearing the name field brings
     * back every project.
     */
    private ArrayList<RProjectListMain> allProjects;
    /**
     * The category lists are rebuilt by showProjects on each load or filter, and each marker list
     * keeps the markers made for its category so unchecking a box can remove them.
     */
    private ArrayList<RProjectListMain> workingProjects;
    private ArrayList<RProjectListMain> workedProjects;
    private ArrayList<RProjectListMain> unworkedProjects;
    private ArrayList<Marker> workingMarkers;
    private ArrayList<Marker> workedMarkers;
    private ArrayList<Marker> unworkedMarkers;
    /**
     * Set by marker taps; it stays null until a marker is tapped and is not cleared when the
     * markers are redrawn.
     */
    private LatLng selectedPosition;

    public ProjectMapDetailFragment() {
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        super.initView(contentView, savedInstanceState);
        setTitleCustom("项目分布");
        tvProjectName.setHint("请输入项目名称");
        // MapView needs its onCreate with the saved state before getMap is used; the overrides at
        // the end forward resume, pause, save and destroy.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                selectedPosition = marker.getPosition();
                // Returning false leaves the map's default marker handling in place, so the
                // marker's title and snippet can still appear.
                return false;
            }
        });
        btnNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a tapped marker there is nothing to navigate to, so only a toast is
                // shown.
                if (selectedPosition == null) {
                    ToastUtil.showToast("请选择具体项目");
                } else if (isPositionValid()) {
                    // Navigation starts only when the user confirms; cancelling does nothing.
                    showDialog(BaseConfirmDialogFragment.newInstance("是否导航到该位置?").setCallBack(new BaseConfirmDialogFragment.CallBack() {
                        @Override
                        public void select() {
                            navigateToSelected();
                        }

                        @Override
                        public void selectCancle() {
                        }
                    }));
                }
            }
        });

        // The text listener is attached after the request is sent, so it reacts only to later
        // edits of the field.
        loadProjects();
        tvProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // There is nothing to filter until the first response has filled allProjects.
                if (allProjects == null || allProjects.size() == 0) {
                    return;
                }
                List<RProjectListMain> filteredProjects = new ArrayList<>();
                String name = tvProjectName.getText().toString().trim();
                // Matching uses String.contains on the trimmed input, so it is case-sensitive:
                // with "North Bridge" and "South Road", typing "Bridge" keeps one project, while
                // "bridge" keeps none and shows a toast.
                if (!TextUtils.isEmpty(name)) {
                    for (int i = 0; i < allProjects.size(); i++) {
                        String projectName = allProjects.get(i).getProjectName();
                        if (projectName != null && projectName.contains(name)) {
                            filteredProjects.add(allProjects.get(i));
                        }
                    }
                    if (filteredProjects.size() == 0) {
                        ToastUtil.showToast("您要查询的项目不存在");
                    }
                } else {
                    // Blank input shows every project again.
                    filteredProjects.clear();
                    filteredProjects.addAll(allProjects);
                }
                // The camera moves to the first kept project that has coordinates before the
                // markers are redrawn; if no kept project has them, the camera stays where it is.
                focusFirstProject(filteredProjects);
                showProjects((ArrayList<RProjectListMain>) filteredProjects);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Checking draws markers from the current category list; unchecking removes each marker in
        // the matching marker list from the map.
        mCbMapDetail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    addWorkingMarkers();
                } else {
                    if (workingMarkers != null && workingMarkers.size() > 0) {
                        for (int i = 0; i < workingMarkers.size(); i++) {
                            workingMarkers.get(i).remove();
                        }
                    }
                }
            }
        });
        mCbMapDetai2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    addWorkedMarkers();
                } else {
                    if (workedMarkers != null && workedMarkers.size() > 0) {
                        for (int i = 0; i < workedMarkers.size(); i++) {
                            workedMarkers.get(i).remove();
                        }
                    }
                }
            }
        });

        mCbMapDetai3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    addUnworkedMarkers();
                } else {
                    if (unworkedMarkers != null && unworkedMarkers.size() > 0) {
                        for (int i = 0; i < unworkedMarkers.size(); i++) {
                            unworkedMarkers.get(i).remove();
                        }
                    }
                }
            }
        });
        // These set which categories start visible, since showProjects draws only checked ones; a
        // listener fired here finds the category lists still null, because the response arrives
        // later, and draws nothing.
        mCbMapDetail.setChecked(true);
        mCbMapDetai3.setChecked(true);
    }

    /**
     * Turns both coordinates of the stored position into strings and shows a toast when either is
     * empty; callers must check selectedPosition for null first, as the click handler does.
     */
    private boolean isPositionValid() {
        if (!MyStringUtil.isEmpty(String.valueOf(selectedPosition.longitude)) && !MyStringUtil.isEmpty(String.valueOf(selectedPosition.latitude))) {
            return true;
        } else {
            ToastUtil.showToast("非有效地址无法导航,请在地图中搜索!");
            return false;
        }
    }

    /**
     * The AMap client is opened only when the package checked by isAmapInstalled is present;
     * otherwise, or when openAMapNavi throws AMapException, the user is told to install it.
     */
    private void navigateToSelected() {
        NaviPara naviPara = new NaviPara();
        naviPara.setTargetPoint(selectedPosition);
        try {
            if (isAmapInstalled()) {
                AMapUtils.openAMapNavi(naviPara, getActivity());
            } else {
                ToastUtil.showToast("请下载安装高德地图客户端完成导航!");
            }
        } catch (AMapException e) {
            e.printStackTrace();
            ToastUtil.showToast("请下载安装高德地图客户端完成导航!");
        }
    }

    private boolean isAmapInstalled() {
        return MyUtils.isAppInstalled("com.autonavi.minimap");
    }

    private void loadProjects() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectListMain/getListForMobileMap.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        // Sends the field's current text as projectName.
        params.put("projectName", tvProjectName.getText().toString());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                MyUtils.dismissProgress();
                Gson gson = new Gson();
                BaseOriginal<RProjectListMain> original = gson.fromJson(response, new TypeToken<BaseOriginal<RProjectListMain>>() {
                }.getType());
                // The parsed rows are copied into allProjects, which is created on the first
                // response and cleared on later ones, so it holds only the latest result.
                ArrayList<RProjectListMain> projectTemps = original.getRows();
                if (allProjects == null) {
                    allProjects = new ArrayList<>();
                }
                allProjects.clear();
                allProjects.addAll(projectTemps);
                // Each response resets the camera and markers to the full list, whatever filter
                // text is in the field.
                focusFirstProject(allProjects);
                showProjects(allProjects);
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    /**
     * Scans in list order and stops at the first project whose gettSelfinfo5 (latitude) and
     * gettSelfinfo4 (longitude) are both non-empty. If the first project lacks gettSelfinfo4 and
     * the second holds "40.8" and "111.7", the camera animates to that point at zoom 15 with no
     * tilt or bearing. Non-numeric text makes Double.parseDouble throw NumberFormatException.
     */
    private void focusFirstProject(List<RProjectListMain> results) {
        for (int i = 0; i < results.size(); i++) {
            if (TextUtils.isEmpty(results.get(i).gettSelfinfo5()) || TextUtils.isEmpty(results.get(i).gettSelfinfo4())) {
                continue;
            }
            double firstLatitude = Double.parseDouble(results.get(i).gettSelfinfo5());
            double firstLongtitude = Double.parseDouble(results.get(i).gettSelfinfo4());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(firstLatitude, firstLongtitude), 15f, 0, 0));
            aMap.animateCamera(cameraUpdate);
            break;
        }
    }

    @SuppressLint({"ResourceAsColor", "StringFormatMatches"})
    private void showProjects(ArrayList<RProjectListMain> projects) {
        // Clears every marker on the map, including those held in the old marker lists, and fresh
        // empty lists then replace them.
        aMap.clear();
        workingProjects = new ArrayList<>();
        workingProjects.clear();
        workedProjects = new ArrayList<>();
        workedProjects.clear();
        unworkedProjects = new ArrayList<>();
        unworkedProjects.clear();
        workingMarkers = new ArrayList<>();
        workingMarkers.clear();
        workedMarkers = new ArrayList<>();
        workedMarkers.clear();
        unworkedMarkers = new ArrayList<>();
        unworkedMarkers.clear();

        // A project whose status matches none of the three codes goes into no list and gets no
        // marker.
        if (projects != null && projects.size() > 0) {
            for (int i = 0; i < projects.size(); i++) {

                RProjectListMain projectPersonInfo = projects.get(i);

                String projectStatus = projectPersonInfo.getDataStatus();

                //项目状态为：正在进行
                if (MyStringUtil.equalsTrimmed(projectStatus, "D")) {
                    workingProjects.add(projectPersonInfo);
                }
                //项目状态为：未开工
                if (MyStringUtil.equalsTrimmed(projectStatus, "F")) {
                    unworkedProjects.add(projectPersonInfo);
                }
                //项目状态为：已完结
                if (MyStringUtil.equalsTrimmed(projectStatus, "T")) {
                    workedProjects.add(projectPersonInfo);
                }
            }

            // The counts are written only when the list is non-empty; with an empty list the
            // labels keep their previous text.
            tvWorking.setText(mActivity.getString(R.string.twoBracketHolder, "正在进行", MyStringUtil.defaultIfEmpty("" + workingProjects.size(), "0")));
            tvWorked.setText(mActivity.getString(R.string.twoBracketHolder, "已完成", MyStringUtil.defaultIfEmpty("" + workedProjects.size(), "0")));
            tvBework.setText(mActivity.getString(R.string.twoBracketHolder, "未开工", MyStringUtil.defaultIfEmpty("" + unworkedProjects.size(), "0")));
        }
        // Only checked categories get markers, so a box unchecked before a filter stays hidden
        // after it.
        if (mCbMapDetail.isChecked()) {
            addWorkingMarkers();
        }
        if (mCbMapDetai2.isChecked()) {
            addWorkedMarkers();
        }
        if (mCbMapDetai3.isChecked()) {
            addUnworkedMarkers();
        }
    }

    /**
     * Skips projects missing either coordinate, parses the rest and adds a marker from the red
     * asset with the name as title and the address as snippet. Each marker is kept in
     * workingMarkers so unchecking the box can remove it.
     */
    private void addWorkingMarkers() {
        if (workingProjects != null && workingProjects.size() > 0) {
            for (int i = 0; i < workingProjects.size(); i++) {
                RProjectListMain projectInfo = workingProjects.get(i);
                if (TextUtils.isEmpty(projectInfo.gettSelfinfo5()) || TextUtils.isEmpty(projectInfo.gettSelfinfo4())) {
                    continue;
                }
                double latitude = Double.parseDouble(projectInfo.gettSelfinfo5());
                double longitude = Double.parseDouble(projectInfo.gettSelfinfo4());
                LatLng location = new LatLng(latitude, longitude);
                MarkerOptions option = new MarkerOptions();
                option.position(location).title(projectInfo.getProjectName()).snippet(projectInfo.getProjectAddress()).icon(BitmapDescriptorFactory.fromAsset("RED2d.png"));
                Marker marker = aMap.addMarker(option);
                workingMarkers.add(marker);
            }
        }
    }

    /**
     * Same steps as addWorkingMarkers for finished projects, using the green asset and
     * workedMarkers.
     */
    private void addWorkedMarkers() {
        if (workedProjects != null && workedProjects.size() > 0) {
            for (int i = 0; i < workedProjects.size(); i++) {
                RProjectListMain projectInfo = workedProjects.get(i);
                if (TextUtils.isEmpty(projectInfo.gettSelfinfo5()) || TextUtils.isEmpty(projectInfo.gettSelfinfo4())) {
                    continue;
                }
                double latitude = Double.parseDouble(projectInfo.gettSelfinfo5());
                double longitude = Double.parseDouble(projectInfo.gettSelfinfo4());
                LatLng location = new LatLng(latitude, longitude);
                MarkerOptions option = new MarkerOptions();
                option.position(location).title(projectInfo.getProjectName()).snippet(projectInfo.getProjectAddress()).icon(BitmapDescriptorFactory.fromAsset("GREEN2d.png"));
                Marker marker = aMap.addMarker(option);
                workedMarkers.add(marker);
            }
        }
    }

    /**
     * Same steps for not-started projects, using the azure asset and unworkedMarkers.
     */
    private void addUnworkedMarkers() {
        if (unworkedProjects != null && unworkedProjects.size() > 0) {
            for (int i = 0; i < unworkedProjects.size(); i++) {
                RProjectListMain projectInfo = unworkedProjects.get(i);
                if (TextUtils.isEmpty(projectInfo.gettSelfinfo5()) || TextUtils.isEmpty(projectInfo.gettSelfinfo4())) {
                    continue;
                }
                double latitude = Double.parseDouble(projectInfo.gettSelfinfo5());
                double longitude = Double.parseDouble(projectInfo.gettSelfinfo4());
                LatLng location = new LatLng(latitude, longitude);
                MarkerOptions option = new MarkerOptions();
                option.position(location).title(projectInfo.getProjectName()).snippet(projectInfo.getProjectAddress()).icon(BitmapDescriptorFactory.fromAsset("AZURE2d.png"));
                Marker marker = aMap.addMarker(option);
                unworkedMarkers.add(marker);
            }
        }
    }

    /**
     * Releases the MapView when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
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

    /**
     * Lets the MapView store its own state in the fragment's bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        assert contentView != null;
        // Binds the @BindView fields to the view returned by the base class.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_project_map;

    }
}
