/*
 * Draws a map track of one person's attendance check-ins. initView prepares the AMap MapView, and
 * initData takes the query parameters and posts a list request. The response handler copies the
 * records, animates the camera to the first record with coordinates, then draws a polyline with
 * start and end markers through every record that has both coordinates. The lifecycle overrides
 * forward each callback to the MapView.
 */
package com.velvenor.manageproject.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.AttendanceDetail;
import com.velvenor.manageproject.entity.AttendanceListOriginal;
import com.velvenor.manageproject.entity.SignParams;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONException;

public class AttendanceMapFragment extends BaseFragment {
    private MapView mapView;
    private AMap aMap;

    private SignParams signParams;//保存起始时间和结束时间
    private ArrayList<AttendanceDetail> attendanceList;//保存根据起始、结束时间查询到的打卡数据

    List<LatLng> trackPoints = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        // Falls back to an empty SignParams when the passed params are of another type or null, so
        // the query below still runs.
        signParams = mBaseParams instanceof SignParams ? (SignParams)mBaseParams : new SignParams();
        loadAttendanceList();//加载并显示
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance_map, container, false);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("轨迹查看");
        mapView = (MapView) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.mv_map);
        // The MapView must get onCreate before getMap is used; the saved state lets it restore
        // what onSaveInstanceState stored.
        mapView.onCreate(savedInstanceState);
        // Fetched only once; the response callback draws onto this reference.
        if (aMap == null) {
            aMap = mapView.getMap();//如果没有手动添加地图，则会在MapView中添加一个地图
        }
    }

    /**
     * Posts a single request for page 1 with at most 1000 rows, and the loading dialog is
     * dismissed inside the success callback.
     */
    private void loadAttendanceList() {
        //查询打卡纪录
        String searchUrl = ApiConst.getAbsoluteUrl("/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/getList_andriod.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("rows", "1000");
        params.put("jobNos", signParams.getJobNos());
        params.put("begincheckTime", signParams.getStartDate());
        params.put("endcheckTime", signParams.getStartDate());
        
        //显示进度条
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(searchUrl, params, new VolleyResponse() {
            
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                //隐藏进度条
                MyUtils.dismissProgress();
    
                //从Json字符串中读取出所有打卡数据的实体
                AttendanceListOriginal attendanceListOriginal 
                        = new Gson().fromJson(response, AttendanceListOriginal.class);
                List<AttendanceDetail> list = attendanceListOriginal.getList();
                // The list is created on the first response, then cleared and refilled so a later
                // response replaces the earlier records rather than adding to them.
                if (attendanceList == null) {
                    attendanceList = new ArrayList<>();
                }
                attendanceList.clear();
                attendanceList.addAll(list);
                // Camera movement takes the list as an argument, while buildTrackPoints reads the
                // same field afterwards, so the field must be filled first.
                moveCameraToFirstPoint(attendanceList);
                buildTrackPoints();
            }
            
            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }

    //把地图移动到第一个打卡数据的位置
    private void moveCameraToFirstPoint(List<AttendanceDetail> attendanceList) {
        // Skips records missing latitude or longitude and stops at the first usable one, animating
        // to zoom 18 with no tilt or bearing. With no usable record the camera stays where it is.
        for (int i = 0; i < attendanceList.size(); i++) {
            if (TextUtils.isEmpty(attendanceList.get(i).getLatitude())
                    || TextUtils.isEmpty(attendanceList.get(i).getLongitude())) {
                continue;
            }
            double latitude = Double.parseDouble(attendanceList.get(i).getLatitude());
            double longitude = Double.parseDouble(attendanceList.get(i).getLongitude());
            CameraUpdate cameraUpdate
                    = CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(new LatLng(latitude, longitude), 18, 0, 0));
            aMap.animateCamera(cameraUpdate);
            break;
        }
    }

    /**
     * Converts each record that has both coordinates to a LatLng, keeping list order. For example,
     * three records whose second one lacks a longitude give two points, the first and the third,
     * joined directly.
     */
    private void buildTrackPoints() {
        List<LatLng> routePoints = new ArrayList<>();
        for (int i = 0; i < attendanceList.size(); i++) {
            if (TextUtils.isEmpty(attendanceList.get(i).getLatitude())
                    || TextUtils.isEmpty(attendanceList.get(i).getLongitude())) {
                continue;//过滤掉纬度和经度为空的打卡纪录，防止程序崩溃
            }
            double latitude = Double.parseDouble(attendanceList.get(i).getLatitude());
            double longitude = Double.parseDouble(attendanceList.get(i).getLongitude());
            routePoints.add(new LatLng(latitude, longitude));
        }
        // drawTrack indexes the first and last points, so it runs only when there is at least one
        // point; a single point puts both markers on the same spot.
        if (routePoints.size() > 0) {
            drawTrack(routePoints);
        }
    }

    /**
     * Marks the last list point as start (起点) and the first as end (终点), both with hue-30 default
     * markers. It then draws a width 5 polyline through all points in a color picked at random on
     * each call, and opens both info windows.
     */
    private void drawTrack(List<LatLng> routePoints) {
        Marker marker1 = aMap.addMarker(new MarkerOptions().position(
                new LatLng(routePoints.get(routePoints.size() - 1).latitude, 
                        routePoints.get(routePoints.size() - 1).longitude)).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker(30.0F)));
        Marker marker2 = aMap.addMarker(new MarkerOptions().position(
                new LatLng(routePoints.get(0).latitude, routePoints.get(0).longitude)).title("终点")
                .icon(BitmapDescriptorFactory.defaultMarker(30.0F)));
        //画线
        aMap.addPolyline((new PolylineOptions())
                .addAll(routePoints)
                .width(5).color(Color.argb(255, new Random().nextInt(256),
                        new Random().nextInt(256), new Random().nextInt(256)))
        );
        marker1.showInfoWindow();
        marker2.showInfoWindow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }


}
