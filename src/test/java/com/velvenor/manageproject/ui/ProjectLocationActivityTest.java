/*
 * Tests the map screen for a single site, launched with an RProjectChild in BaseParams. open
 * builds the site with a fixed name and longitude and a chosen address and latitude. With a map
 * app package installed, the navigate menu item must ask for confirmation first. Once confirmed,
 * it starts an intent aimed at that package whose data carries the latitude. A site with no
 * latitude is refused with a toast as soon as the screen opens.
 */
package com.velvenor.manageproject.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.RProjectChild;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One site on the map, navigation from the menu (a row of the site list opens it). */
@RunWith(RobolectricTestRunner.class)
public class ProjectLocationActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ProjectLocationActivity open(String address, String latitude) {
        RProjectChild site = new RProjectChild();
        site.setName("一号工地");
        site.setAddress(address);
        site.setLatitude(latitude);
        site.setLongitude("111.75");
        Intent intent = new Intent(StartSupport.app(), ProjectLocationActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(site));
        return RecordSupport.launch(ProjectLocationActivity.class, intent);
    }

    @Test
    public void navigationAsksFirstAndOpensTheMapApp() throws Exception {
        // Installing a package in the shadow package manager makes the navigation target look
        // present on the device.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(StartSupport.app().getPackageManager()).installPackage(amap);
        ProjectLocationActivity activity = open("新华大街1号", "40.84");
        // Menu item 1 is navigation. No intent starts until the confirm dialog's positive button
        // is pressed.
        shadowOf(activity).clickMenuItem(1);
        BaseConfirmDialogFragment confirm = PartGSupport.dialog(activity, BaseConfirmDialogFragment.class);
        assertNotNull(confirm);
        PartGSupport.press(confirm, DialogInterface.BUTTON_POSITIVE);
        Intent navi = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The data string is passed as the assertion message, so a failure prints the actual URI.
        assertTrue(navi.getDataString(), navi.getDataString().contains("lat=40.84"));
    }

    @Test
    public void aSiteWithoutCoordinatesIsRefused() throws Exception {
        // An empty latitude alone is enough to refuse, even though an address is given.
        open("新华大街1号", "");
        assertTrue(PartGSupport.toasted("非有效地址无法导航,请在地图中搜索!"));
    }
}
