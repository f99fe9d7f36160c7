/*
 * Shows one project site on a map and offers navigation to it. onCreate takes the RProjectChild
 * from the launch params. initView passes the create call to the map view, then places a titled
 * marker and moves the camera when the site has a latitude, longitude and address. A navigation
 * menu item asks for confirmation and then hands the stored position to the AMap navigation call,
 * if the AMap app is installed. Lifecycle callbacks are forwarded to the MapView.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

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
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.RProjectChild;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ToastUtil;


public class ProjectLocationFragment extends BaseFragment
{

    private RProjectChild projectChild;

    @BindView(R.id.mv_map)
    MapView mapView;

    /**
     * Set only in initView when the location is valid. validateLocation gates both that step and
     * navigation on the same projectChild, so this is set whenever navigate runs.
     */
    private LatLng position;


    private AMap aMap;

    /**
     * Item id given to the navigation entry and matched in onOptionsItemSelected.
     */
    private int menuId = 1;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitleCustom("位置信息");
        // A missing or wrongly typed item falls back to a new RProjectChild, so later getters
        // always have an object to read.
        projectChild = mBaseParams.getItem() instanceof RProjectChild ?
                (RProjectChild) mBaseParams.getItem() : new RProjectChild();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        // The MapView must receive onCreate before getMap is called on it.
        mapView.onCreate(savedInstanceState);
        if (aMap == null)
        {
            aMap = mapView.getMap();
        }

        if(validateLocation())
        {
            position = new LatLng(Double.parseDouble(projectChild.getLatitude()), Double.parseDouble(projectChild.getLongitude()));
            MarkerOptions markerOption = new MarkerOptions()
                    .position(position)
                    .title(projectChild.getName())
                    .snippet(projectChild.getAddress())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_person_location));
            Marker marker = aMap.addMarker(markerOption);
            // Centres on the site with the view looking straight down and north up, since tilt and
            // bearing are both 0.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(position, 15, 0, 0));//15是缩放级别
            aMap.animateCamera(cameraUpdate);
            marker.showInfoWindow();
        }
    }

    private boolean validateLocation()
    {
        // If any of the three fields is blank, the check fails and shows a toast. Both initView
        // and each menu tap call it, so the toast appears each time.
        if(MyStringUtil.isEmptyOrNullLiteral(projectChild.getLongitude())
                || MyStringUtil.isEmptyOrNullLiteral(projectChild.getLatitude())
                || MyStringUtil.isEmptyOrNullLiteral(projectChild.getAddress()))
        {
            ToastUtil.showToast("非有效地址无法导航,请在地图中搜索!");
            return false;
        }
        return true;
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        MenuUtil.addMenuItem(menu, menuId, R.string.navigation);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The dialog appears only for the navigation item when the location is valid; the event
        // still goes to the superclass in every case.
        if (menuId == item.getItemId() && validateLocation())
        {
            showDialog(BaseConfirmDialogFragment.newInstance("是否导航到该位置?")
                    .setCallBack(new BaseConfirmDialogFragment.CallBack() {
                        @Override
                        public void select() {
                            navigate();
                        }

                        @Override
                        public void selectCancle() {
                        }
                    }));
        }
        return super.onOptionsItemSelected(item);
    }

    private void navigate()
    {
        NaviPara naviPara = new NaviPara();
        naviPara.setTargetPoint(position);
        try
        {

            // Navigation starts only when the AMap client package is installed. Otherwise, and
            // when the SDK throws AMapException, the user is asked to install it.
            if (isAppInstalled("com.autonavi.minimap"))
            {
                AMapUtils.openAMapNavi(naviPara, getActivity());
            } else
            {
                ToastUtil.showToast("请下载安装高德地图客户端完成导航!");
            }
        } catch (AMapException e)
        {
            e.printStackTrace();
            ToastUtil.showToast("请下载安装高德地图客户端完成导航!");
        }
    }


    private boolean isAppInstalled(String packageName)
    {
        return MyUtils.isAppInstalled(packageName);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The MapView needs the fragment's resume, pause, save and destroy calls forwarded to keep
        // its own state in step with the fragment.
        mapView.onResume();
    }

    //在activity执行onPause时执行mMapView.onPause()
    @Override
    public void onPause()
    {
        super.onPause();
        mapView.onPause();
    }

    //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的
    //状态
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }



    @Override
    protected int initLayoutId()
    {
        return R.layout.fragment_project_location;
    }


    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
