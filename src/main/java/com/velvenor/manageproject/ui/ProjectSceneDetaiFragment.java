/*
 * Shows one project's location and photo gallery on an AMap 2D map and lets the user relocate the
 * project and add or delete site photos. initData reads the current project from CurrentProject,
 * derives the project, selected and user coordinates and fetches the photo list; initView uses
 * that project, so initData has to run first. Map taps and camera moves update selectedLatLng and
 * a reverse-geocoded address in tvNewLocation, which saveNewLocation posts and copies into the
 * shared project. Photo uploads and deletions change the gallery and post matching save or delete
 * requests whose replies are ignored.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.entity.RProjectLocale;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.PictureUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**
 * 功能：工程部位详情
 */

public class ProjectSceneDetaiFragment extends BaseFragment {
    @BindView(R.id.ll_gallery)
    LinearLayout llGallery;
    @BindView(R.id.iv_scenePic)
    ImageView ivScenePic;
    @BindView(R.id.tv_newLocation)
    TextView tvNewLocation;
    @BindView(R.id.btn_saveName)
    Button btnSaveName;
    @BindView(R.id.tv_project_location)
    TextView mTvProjectLocation;
    @BindView(R.id.btn_navigation)
    Button mBtnNavigation;
    /**
     * Marker placed by the most recent map tap; it stays null until the first tap, and both camera
     * callbacks do nothing while it is null, so panning moves the selection only after a tap.
     */
    private Marker marker;
    private AMap aMap;

    /**
     * Project from CurrentProject, captured in initData; the other methods read its name, id and
     * address from here.
     */
    private RProjectListMain project;
    /**
     * Coordinates of the saved project location, used for the project marker and camera; replaced
     * by selectedLatLng once an address update succeeds.
     */
    private LatLng projectLatLng;
    /**
     * Point that saveNewLocation will send; starts at the saved location and then follows map taps
     * and camera moves.
     */
    private LatLng selectedLatLng;
    /**
     * Current user's position from mCurrentUser, shown as a second marker when the user's address
     * is also known.
     */
    private LatLng userLatLng;
    @BindView(R.id.mv_map)
    MapView mapView;

    @Override
    public void initData() {
        super.initData();
        project = CurrentProject.getInstance().getProject();
        // The project keeps latitude in tSelfinfo5 and longitude in tSelfinfo4, the same order
        // saveNewLocation writes them back; both the selection and the saved point start from
        // these stored values.
        selectedLatLng = MyUtils.parseLatLng(project.gettSelfinfo5(), project.gettSelfinfo4());
        projectLatLng = MyUtils.parseLatLng(project.gettSelfinfo5(), project.gettSelfinfo4());
        userLatLng = MyUtils.parseLatLng(mCurrentUser.getLatitude(), mCurrentUser.getLongitude());
        loadLocaleList();
    }

    /**
     * Fetches the project's site photos and rebuilds llGallery from them, one inflated
     * adapter_image item per row, with a loading indicator shown until the reply arrives.
     */
    private void loadLocaleList() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectLocale/appGetList.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("projectId", project.getId());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                MyUtils.dismissProgress();
                // The reply is parsed as a BaseOriginal page of RProjectLocale rows; only getRows
                // is used.
                BaseOriginal<RProjectLocale> baseOriginal = new Gson().
                        fromJson(response, new TypeToken<BaseOriginal<RProjectLocale>>() {
                        }.getType());

                ArrayList<RProjectLocale> list = baseOriginal.getRows();
                // Clearing first keeps a repeated load from duplicating items; an empty or missing
                // row list leaves the gallery empty.
                llGallery.removeAllViews();
                if (list != null && list.size() > 0) {
                    for (RProjectLocale locale : list) {
                        final String url = locale.getImagePath();
                        View item = getActivity().getLayoutInflater().inflate(R.layout.adapter_image,
                                llGallery, false);
                        // The tag carries the locale id so the delete button wired in
                        // bindImageItem can name the record to remove.
                        item.setTag(locale.getId());
                        ImageView imageView = (ImageView) item.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_item);
                        // The thumbnail is loaded through FileUtil.getFileUrl, while the raw image
                        // path is what bindImageItem hands to the picture viewer.
                        PictureUtil.loadImage(FileUtil.getFileUrl(url), imageView, R.drawable.ic_default_loading, 0, 0);
                        bindImageItem(item, imageView, url);
                        llGallery.addView(item);
                    }
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }

    /**
     * True only when the shared project's latitude, longitude and address are all non-empty and
     * not a null literal. It reads CurrentProject each time, so it sees values written by a
     * successful saveNewLocation.
     */
    private boolean hasProjectLocation() {
        RProjectListMain project = CurrentProject.getInstance().getProject();
        return !MyStringUtil.isEmptyOrNullLiteral(project.gettSelfinfo5()) &&
                !MyStringUtil.isEmptyOrNullLiteral(project.gettSelfinfo4()) &&
                !MyStringUtil.isEmptyOrNullLiteral(project.getProjectAddress());
    }

    /**
     * Relies on initData having set project. The MapView gets onCreate before getMap is called,
     * and setupViews fills the address views before the map and button listeners are attached.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(project.getProjectName());
        mapView.onCreate(savedInstanceState);
        // getMap is called only while aMap is unset, so a repeated initView keeps the same AMap.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        setupViews();

        // While the camera moves after a tap, the tap marker follows the camera centre and becomes
        // the selection; when the movement ends the selection is reverse-geocoded into
        // tvNewLocation.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (marker != null) {
                    if (cameraPosition != null) {
                        setSelectedLocation(cameraPosition.target);
                    }
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (marker != null) {
                    if (cameraPosition != null && cameraPosition.target != null) {
                        // Geocodes selectedLatLng, which onCameraChange has just set from the
                        // camera target.
                        reverseGeocode(selectedLatLng);
                    }
                }
            }
        });

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Clearing removes every marker, including the previous tap marker, so the project
                // and user markers are redrawn before the new tap marker is added.
                aMap.clear();
                if (projectLatLng != null) {
                    addProjectMarkers();
                }
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                        .decodeResource(getResources(), R.drawable.ic_click)));
                marker = aMap.addMarker(markerOptions);
                // Example: tapping a point makes it selectedLatLng, puts the new marker on it and
                // asynchronously fills tvNewLocation with its address.
                setSelectedLocation(latLng);
                reverseGeocode(latLng);
            }
        });
        // Without stored coordinates the camera move and project marker are skipped and a toast
        // asks for a location to be uploaded.
        if (MyStringUtil.isEmptyOrNullLiteral(project.gettSelfinfo5()) ||
                MyStringUtil.isEmptyOrNullLiteral(project.gettSelfinfo4())) {
            ToastUtil.showToast("该项目暂未定位,请上传工程位置！");
        } else {
            moveCameraTo(projectLatLng);
            addProjectMarkers();
        }
        btnSaveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNewLocation();
            }
        });
        mBtnNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation needs a non-empty project address as well as coordinates.
                if (!hasProjectLocation()) {
                    ToastUtil.showToast("非有效地址无法导航,请在地图中搜索!");
                    return;
                }
                showDialog(BaseConfirmDialogFragment.newInstance(
                        "是否导航到该位置?\n" + project.getProjectAddress()).setCallBack(new BaseConfirmDialogFragment.CallBack() {
                    @Override
                    public void select() {
                        // Passes latitude (tSelfinfo5) then longitude (tSelfinfo4) to the
                        // navigation helper, only after the user confirms.
                        MyUtils.startAmapNavi(mActivity, project.gettSelfinfo5(), project.gettSelfinfo4());
                    }

                    @Override
                    public void selectCancle() {

                    }
                }));
            }
        });
    }

    //保存新位置
    private void saveNewLocation() {
        // Sends the address text and selected point as the project's new location; an empty or
        // null-literal address or no selection stops with a toast before any request.
        String newName = tvNewLocation.getText().toString();
        if (MyStringUtil.isEmptyOrNullLiteral(newName) || selectedLatLng == null) {
            ToastUtil.showToast("请重新获取位置");
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectListMain/updateAddress.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", CurrentProject.getInstance().getProject().getId());
        params.put("projectAddress", newName);
        // Coordinates are sent as decimal strings of the double values, e.g. a latitude of 40.5
        // becomes "40.5".
        params.put("latitude", String.valueOf(selectedLatLng.latitude));
        params.put("longitude", String.valueOf(selectedLatLng.longitude));
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                MyUtils.dismissProgress();
                // A null parse result ends quietly; result 0 shows a failure toast, result 1
                // counts as success with the server message, and any other value changes nothing.
                Base base = new Gson().fromJson(response, Base.class);
                if (base == null) {
                    return;
                }
                if (base.getResult() == 0) {
                    ToastUtil.showToast("操作失败!");
                } else if (base.getResult() == 1) {
                    ToastUtil.showToast(base.getMessage());
                    // On success local state is made to match what was sent: projectLatLng, the
                    // address label and the shared project's address and coordinates, with
                    // longitude into tSelfinfo4 and latitude into tSelfinfo5.
                    projectLatLng = selectedLatLng;
                    String location = tvNewLocation.getText().toString();
                    mTvProjectLocation.setText(formatProjectAddress(location));
                    RProjectListMain project = CurrentProject.getInstance().getProject();
                    project.setProjectAddress(location);
                    project.settSelfinfo4(String.valueOf(selectedLatLng.longitude));
                    project.settSelfinfo5(String.valueOf(selectedLatLng.latitude));
                    // Markers are rebuilt from the new projectLatLng, which also takes the tap
                    // marker off the map.
                    aMap.clear();
                    addProjectMarkers();
                    moveCameraTo(projectLatLng);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    //地址逆编码
    private void reverseGeocode(LatLng latLng) {
        // Looks up a formatted address for a point with AMap's GeocodeSearch and, on success,
        // shows it in a toast and writes it into tvNewLocation, where saveNewLocation picks it up;
        // a null point is ignored.
        if (latLng == null) {
            return;
        }
        GeocodeSearch geocoderSearch = new GeocodeSearch(getActivity());
        LatLonPoint point = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Query around the point with a search radius of 200 in the autonavi coordinate type.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(point, 200, "autonavi");
        geocoderSearch.getFromLocationAsyn(regeocodeQuery);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // A non-success code or a missing address leaves tvNewLocation unchanged, so a
                // later save still uses the previous text.
                if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                        || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                String locationName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                ToastUtil.showToast(locationName);
                tvNewLocation.setText(locationName);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
    }

    /**
     * Shows the saved address formatted in the label and raw in the new-location text, so saving
     * without touching the map resends the current address with the selected point.
     */
    private void setupViews() {
        mTvProjectLocation.setText(formatProjectAddress(project.getProjectAddress()));
        tvNewLocation.setText(project.getProjectAddress());
        mTvProjectLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the address label opens SignCollectListActivity for this project with
                // today's date formatted as yyyy-MM-dd.
                BaseVolleyActivity.newInstance(ProjectSceneDetaiFragment.this, SignCollectListActivity.class,
                        SignCollectListActivity.newParams(project.getId(),
                                project.getProjectName(), MyDateUtil.formatDateSafe(new Date(),
                                        "yyyy-MM-dd"), 1), 0);
            }
        });
        ivScenePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photo flow: pick a file, upload it under a fresh UUID, then add a gallery item
                // and register the upload with saveLocale.
                showDialog(ExtraUpLoadDialogFragment.newInstance("", 1)
                        .setCallback(new ExtraUpLoadDialogFragment.Callback() {
                            @Override
                            public void onFileSelected(String type, final String filePath, int fileSize) {
                                if (MyStringUtil.isEmptyOrNullLiteral(filePath)) {
                                    return;
                                }
                                // The same UUID becomes the item tag and the id sent by
                                // saveLocale, so the delete button can remove a photo added in
                                // this session by that id.
                                final String uuid = UUID.randomUUID().toString();
                                showDialog(FileUploadDialgFragment.newInstance(filePath,
                                        uuid, "project.r_project_locale", true)
                                        .setCallBack(new FileUploadDialgFragment.CallBack() {
                                            @Override
                                            public void onUploaded(String filePathServer) {
                                                // An empty server path means no usable upload, so
                                                // nothing is added or saved.
                                                if (MyStringUtil.isEmptyOrNullLiteral(filePathServer)) {
                                                    return;
                                                }
                                                // The new item shows the locally picked file decoded
                                                // from disk rather than reloading it from the
                                                // server, and the viewer gets the local path.
                                                Bitmap bitmap = PictureUtil.decodeSampledBitmap(filePath);
                                                View item = mActivity.getLayoutInflater().inflate(R.layout.adapter_image,
                                                        llGallery, false);
                                                item.setTag(uuid);
                                                ImageView imageView = (ImageView) item.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_item);
                                                imageView.setImageBitmap(bitmap);
                                                bindImageItem(item, imageView, filePath);
                                                llGallery.addView(item);
                                                saveLocale(uuid, filePathServer);
                                            }
                                        }), 0);
                            }
                        }));
            }
        });
    }

    /**
     * Prefixes the address for the label; an empty address is replaced with a placeholder through
     * MyStringUtil.defaultIfEmpty.
     */
    private String formatProjectAddress(String address) {
        return "项目地址：" + MyStringUtil.defaultIfEmpty(address, "--未设置--");
    }

    private void moveCameraTo(LatLng latLng) {
        // Animates to the point at zoom 15 with zero tilt and zero bearing.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                latLng, 15, 0, 0));
        aMap.animateCamera(cameraUpdate);
        // Zoom controls are switched off on every camera move.
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    //绘制项目位置的marker
    private void addProjectMarkers() {
        // Project marker drawn at projectLatLng with the project name and address in its info
        // window.
        MarkerOptions options = new MarkerOptions();
        options.position(projectLatLng)
                .title(project.getProjectName()).snippet(project.getProjectAddress())
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.ic_marker)));
        aMap.addMarker(options).showInfoWindow();

        //增加当前用户的位置信息
        if (userLatLng == null || MyStringUtil.isEmptyOrNullLiteral(mCurrentUser.getAddress())) {
            return;
        }
        MarkerOptions optionsUser = new MarkerOptions();
        optionsUser.position(userLatLng)
                .title(mCurrentUser.getAddress())
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.navi_map_gps_locked)));
        aMap.addMarker(optionsUser).showInfoWindow();
    }

    /**
     * Wires one gallery item: tapping the image opens PicturePagerActivity with this single path,
     * and the delete icon, made visible here, removes the item and deletes the record named by its
     * tag.
     */
    private void bindImageItem(final View item, ImageView imageView, final String path) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PicturePagerActivity.class);
                ArrayList<String> imageArray = new ArrayList<>();
                imageArray.add(path);
                intent.putStringArrayListExtra(PicturePagerFragment.EXTRA_PICS, imageArray);
                startActivity(intent);
            }
        });
        ImageView ivDelete = (ImageView) item.findViewById(R.id.iv_delete);
        ivDelete.setVisibility(View.VISIBLE);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item leaves the screen before the delete request is sent, and that request's
                // reply and error are ignored.
                llGallery.removeView(item);
                deleteLocale((String) item.getTag());
            }
        });
    }

    /**
     * Registers an uploaded photo with the project, using the client UUID as its id along with the
     * server path, its file name and the current user's member code.
     */
    private void saveLocale(String id, String imagePath) {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectLocale/appSave.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", id);
        params.put("projectId", project.getId());
        params.put("imagePath", imagePath);
        params.put("imageName", FileUtil.getFileName(imagePath));
        params.put("memberCode", mCurrentUser.getMemberCode());
        mActivity.volleyPost(url, params.getParams(), createSilentResponse());
    }

    private void deleteLocale(String id) {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectLocale/appDel.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", id);
        mActivity.volleyPost(url, params.getParams(), createSilentResponse());
    }

    /**
     * Callback for the save and delete requests that turns off error toasts and ignores both reply
     * and error.
     */
    private VolleyResponse createSilentResponse() {
        return new VolleyResponse() {
            @Override
            public boolean ifToastError() {
                return false;
            }

            @Override
            public void onVolleyResponse(String response) {

            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        };
    }

    /**
     * Each fragment lifecycle call here (destroy, resume, pause, state saving) is forwarded to the
     * MapView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Records a new selection and moves the tap marker onto it; both callers reach it only once
     * marker is set, as marker is used without a null check.
     */
    private void setSelectedLocation(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        selectedLatLng = latLng;
        marker.setPosition(latLng);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_project_scene;
    }
}
