/*
 * Shows a web page with the title, loading dialog and optional refresh button set in
 * SimpleWebViewParams. Two loads can each be switched on. One loads the url as given. The other
 * first gets the device location and then loads the url with latitude and longitude added, made
 * absolute through ApiConst. The refresh item repeats whichever loads are switched on.
 */
package com.velvenor.manageproject.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.WebViewUtil;

public class SimpleWebViewFragment extends BaseFragment {
    protected SimpleWebViewParams mParams;
    @BindView(R.id.wv_map)
    protected WebView mWv;
    private static final int MENU_ITEM_REFRESH = 1;

    @Override
    public void initData() {
        super.initData();
        // The fallback params have every flag false, so nothing loads.
        mParams = mBaseParams instanceof SimpleWebViewParams ? (SimpleWebViewParams) mBaseParams :
                new SimpleWebViewParams();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here sets mWv before initView uses it.
        View view = inflater.inflate(R.layout.fragment_task_path, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(mParams.getTitle());
        WebViewUtil.setupWebView(mActivity, mWv, mParams.isShowLoadingDialog());
        // Both loads may be on; whichever one reaches the WebView last decides the page shown.
        if (mParams.isLoadLocationUrl()) refreshLocation();
        LogUtil.logDebugWithTag("url=", mParams.getUrl());
        if (mParams.isLoadUrl()) mWv.loadUrl(mParams.getUrl());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The refresh item is added only when refreshButton is set.
        if (!mParams.isRefreshButton()) return;
        MenuUtil.addMenuItem(menu, MENU_ITEM_REFRESH, R.string.refresh)
                .setIcon(R.drawable.refresh)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) return false;
        if (item.getItemId() == MENU_ITEM_REFRESH) {
            if (mParams.isLoadLocationUrl()) refreshLocation();
            if (mParams.isLoadUrl()) mWv.loadUrl(mParams.getUrl());
        }
        // Refresh still goes on to the base handling after reloading.
        return super.onOptionsItemSelected(item);
    }

    private void refreshLocation() {
        LocationUtil.create(mActivity)
                .setCustomLocationListener(new LocationUtil.SimpleCustomLocationListener() {
                    @Override
                    public void onLocationValid(AMapLocation amapLocation) {
                        mWv.loadUrl(getLocationUrl(amapLocation));
                    }

                    @Override
                    public void onLocationError() {
                        // On failure the user is told, and the page still loads with empty
                        // coordinates.
                        MessageDialog dialog = MessageDialog.newInstence("无法获取位置,请检查定位权限!");
                        showDialog(dialog, 0, "location");
                        mWv.loadUrl(getLocationUrl(null));
                    }
                })
                .startLocation();
    }

    private String getLocationUrl(AMapLocation amapLocation) {
        // For example, url "map/view" with latitude 40.5 and longitude 111.7 gives
        // "map/view?latitude=40.5&longitude=111.7". Without a location it gives
        // "map/view?latitude=&longitude=".
        String latitude = amapLocation == null ? "" : String.valueOf(amapLocation.getLatitude());
        String longitude = amapLocation == null ? "" : String.valueOf(amapLocation.getLongitude());
        String url = MyStringUtil
                .concatAll(new String[]{mParams.getUrl(), "?latitude=", latitude, "&longitude=", longitude});
        return ApiConst.getAbsoluteUrl(url);
    }
}
