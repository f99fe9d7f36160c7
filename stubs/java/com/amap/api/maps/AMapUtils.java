/*
 * Stand-in for com.amap.api.maps.AMapUtils of the AMap 3D map SDK, whose native renderer cannot run
 * here: hands a navigation goal to the AMap app, as the SDK does, through an androidamap:// intent.
 */
package com.amap.api.maps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.NaviPara;

public class AMapUtils {
    public static void openAMapNavi(NaviPara naviPara, Context context) throws AMapException {
        if (naviPara == null || naviPara.getTargetPoint() == null) {
            throw new AMapException("非法坐标值");
        }
        Uri uri = Uri.parse("androidamap://navi?sourceApplication=" + context.getPackageName()
                + "&lat=" + naviPara.getTargetPoint().latitude
                + "&lon=" + naviPara.getTargetPoint().longitude
                + "&dev=0&style=" + naviPara.getNaviStyle());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.autonavi.minimap");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            throw new AMapException("移动设备上未安装高德地图或高德地图版本较旧");
        }
    }
}
