/*
 * Shows a page in a WebView driven by SimpleWebViewParams, which can load a URL directly, load it
 * with the device location added as query parameters, or both. initView configures the WebView and
 * starts the first loads, and the optional refresh menu item repeats them. For the location load,
 * LocationUtil is asked for a position, and on success or failure the URL built by
 * buildLocationUrl is loaded. On failure a message dialog is also shown and the coordinates are
 * left empty.
 */
package com.velvenor.gxjobslearningsystem.ui;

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
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.entity.SimpleWebViewParams;
import com.velvenor.gxjobslearningsystem.utils.LocationUtil;
import com.velvenor.gxjobslearningsystem.utils.MenuUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.WebViewUtil;

/**
 * 简单的WebView,支持刷新按钮，显示位置
 */
public class SimpleWebViewFragment extends BaseFragment {

    @BindView(R.id.wv_map)
    WebView mWv;

    private SimpleWebViewParams params;

    @Override
    public void initData() {
        super.initData();
        // Other param types fall back to an empty SimpleWebViewParams, so the flag getters below
        // run on defaults.
        params = mBaseParams instanceof SimpleWebViewParams ? (SimpleWebViewParams) mBaseParams
                : new SimpleWebViewParams();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.learn_fragment_task_path, container, false);
        // mWv is only set once bind runs here.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(params.getTitle());
        WebViewUtil.configureWebView(mActivity, mWv, params.isShowLoadingDialog());
        // When both flags are set, both loads are started, and the location URL is loaded later
        // from the location callback.
        if (params.isLoadLocationUrl()) loadLocation();
        if (params.isLoadUrl()) mWv.loadUrl(params.getUrl());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (params.isRefreshButton()) {
            // Item id 1 is the id onOptionsItemSelected checks for the refresh action.
            MenuItem menuItem = MenuUtil.addMenuItem(menu, 1, R.string.learn_refresh);
            menuItem.setIcon(R.drawable.learn_refresh);
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);// 始终显示
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            return false;
        }
        // Refresh repeats the initial loads and still passes the item on to the superclass.
        if (item.getItemId() == 1) {
            if (params.isLoadLocationUrl()) loadLocation();
            if (params.isLoadUrl()) mWv.loadUrl(params.getUrl());
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadLocation() {
        LocationUtil.create(mActivity)
                .setLocationListener(new LocationUtil.SimpleCustomLocationListener() {
                    @Override
                    public void onLocationSuccess(AMapLocation aMapLocation) {
                        mWv.loadUrl(buildLocationUrl(aMapLocation));
                    }

                    @Override
                    public void onLocationFailed() {

                        showDialog(MessageDialog.newInstance("无法获取位置,请检查定位权限!"), 0, "location");
                        // On failure the page still loads, with empty latitude and longitude
                        // values.
                        mWv.loadUrl(buildLocationUrl(null));
                    }
                })
                .startLocation();
    }

    private String buildLocationUrl(AMapLocation location) {
        // For a position at latitude 22.8 and longitude 108.3, the string is the params URL
        // followed by ?latitude=22.8&longitude=108.3, which is then passed through
        // ApiConst.buildUrl.
        String latitude = location == null ? "" : String.valueOf(location.getLatitude());
        String longitude = location == null ? "" : String.valueOf(location.getLongitude());
        return ApiConst.buildUrl(MyStringUtil.concatNonNull(new String[]{params.getUrl(), "?latitude=", latitude, "&longitude=", longitude}));//获得地址
    }
}
