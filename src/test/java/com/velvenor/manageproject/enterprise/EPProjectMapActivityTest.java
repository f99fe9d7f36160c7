/*
 * Tests EPProjectMapActivity, the project map reached from the enterprise home and from menu 2084.
 * setUp serves four projects: three with coordinates, in statuses D, F and T, and one without, so
 * three markers are expected. The tests read markers through AMap.getMapScreenMarkers and change
 * the status check boxes and the name field. They drive a marker tap by calling the map's stored
 * click listener before pressing navigation.
 */
package com.velvenor.manageproject.enterprise;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import android.support.v4.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.neimeng.HomeSupport;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The project map of the enterprise home's ll_navigation: markers by status, a name filter, navigation. */
@RunWith(RobolectricTestRunner.class)
public class EPProjectMapActivityTest {
    /**
     * Rows of this reply carry latitude in tSelfinfo5 and longitude in tSelfinfo4.
     */
    static final String MAP = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getListForMobileMap.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HomeSupport.loggedIn(server, "4");
        server.reply(MAP, "{\"result\":1,\"rows\":["
                + project("在建工程", "D", "40.81", "111.65") + "," + project("待建工程", "F", "40.82", "111.66") + ","
                + project("竣工工程", "T", "40.83", "111.67") + "," + project("无坐标工程", "D", "", "") + "]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String project(String name, String status, String latitude, String longitude) {
        // The name serves as both id and projectName, so marker titles identify the rows; the
        // camera check later confirms latitude 40.82 for the second row.
        return "{\"id\":\"" + name + "\",\"projectName\":\"" + name + "\",\"dataStatus\":\"" + status
                + "\",\"tSelfinfo5\":\"" + latitude + "\",\"tSelfinfo4\":\"" + longitude + "\"}";
    }

    /**
     * Collects marker titles in the order the map holds them, so whole lists can be compared as
     * strings.
     */
    private static List<String> titles(AMap map) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    @Test
    public void mapShowsTheCheckedStatusesAndFiltersByName() throws Exception {
        EPHomeActivity home = Robolectric.buildActivity(EPHomeActivity.class,
                new Intent(HomeSupport.app(), EPHomeActivity.class)).setup().get();
        home.findViewById(R.id.ll_navigation).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(EPProjectMapActivity.class.getName(), next.getComponent().getClassName());

        EPProjectMapActivity activity = Robolectric.buildActivity(EPProjectMapActivity.class, next).setup().get();
        final AMap map = ((MapView) activity.findViewById(R.id.mv_map)).getMap();
        // The project with empty coordinates gets no marker, so four rows yield three markers.
        HomeSupport.await(() -> map.getMapScreenMarkers().size() == 3);
        assertEquals("[在建工程, 竣工工程, 待建工程]", titles(map).toString());
        // The counts put D and F under the first box, giving 2, and T under the second, giving 1.
        assertEquals("正在进行(2)", ((CheckBox) activity.findViewById(R.id.cb_map_detail)).getText().toString());
        assertEquals("已完成(1)", ((CheckBox) activity.findViewById(R.id.cb_map_detai2)).getText().toString());

        ((CheckBox) activity.findViewById(R.id.cb_map_detai2)).setChecked(false);
        // Unticking the second box at once removes the marker of the T project, leaving the D and
        // F ones.
        assertEquals("[在建工程, 待建工程]", titles(map).toString());

        ((EditText) activity.findViewById(R.id.tv_projectName)).setText("待建");
        // The name text narrows the markers to the matching project and moves the camera to it, at
        // latitude 40.82.
        assertEquals("[待建工程]", titles(map).toString());
        assertEquals(40.82, map.getCameraPosition().target.latitude, 0.0001);
    }

    @Test
    public void navigationNeedsATappedProjectAndTheMapApp() throws Exception {
        EPProjectMapActivity activity = Robolectric.buildActivity(EPProjectMapActivity.class,
                new Intent(HomeSupport.app(), EPProjectMapActivity.class)).setup().get();
        final AMap map = ((MapView) activity.findViewById(R.id.mv_map)).getMap();
        HomeSupport.await(() -> map.getMapScreenMarkers().size() == 3);
        // With no marker tapped, navigation only shows the choose-a-project toast.
        activity.findViewById(R.id.btn_navigation).performClick();
        assertEquals("请选择具体项目", ShadowToast.getTextOfLatestToast());

        // A tap on the first marker, as the map reports it.
        Field listener = AMap.class.getDeclaredField("onMarkerClickListener");
        // The field is private, hence setAccessible, and it must already hold the activity's
        // listener for the call below to work.
        listener.setAccessible(true);
        ((AMap.OnMarkerClickListener) listener.get(map)).onMarkerClick(map.getMapScreenMarkers().get(0));
        activity.findViewById(R.id.btn_navigation).performClick();
        // The confirmation is a dialog fragment added asynchronously. The loop returns the first
        // added one, or null so that await keeps polling.
        BaseConfirmDialogFragment dialog = HomeSupport.await(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseConfirmDialogFragment && fragment.isAdded()) {
                    return (BaseConfirmDialogFragment) fragment;
                }
            }
            return null;
        });
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition returns the text only once the expected toast is the latest, so await
        // waits past earlier toasts. Confirming with no map app installed ends in this toast.
        assertEquals("请下载安装高德地图客户端完成导航!", HomeSupport.await(() -> "请下载安装高德地图客户端完成导航!"
                .equals(ShadowToast.getTextOfLatestToast()) ? ShadowToast.getTextOfLatestToast() : null));
    }

    /** Menu 2084 shows one project: its id goes with the request and the status panel is hidden. */
    @Test
    public void menuShowsTheProjectOfItsId() throws Exception {
        // openMenu goes through menu 2084 for project 20001 and returns the intent the menu
        // started.
        Intent intent = HomeSupport.openMenu("2084", "20001");
        assertEquals(EPProjectMapActivity.class.getName(), intent.getComponent().getClassName());
        EPProjectMapActivity activity = Robolectric.buildActivity(EPProjectMapActivity.class, intent).setup().get();
        HomeSupport.await(() -> server.last(MAP) != null);
        assertEquals("20001", server.last(MAP).field("id"));
        // For a single project the request sends its id, and the status panel is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_map_datail).getVisibility());
    }
}
