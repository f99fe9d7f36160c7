/*
 * Opens the substation map with empty BaseParams against a StubServer that returns two stations.
 * It then checks the fields of the station request and the search box's two refusals. The stations
 * reply is set in setUp before launch, and the search runs only after the request is seen, so it
 * searches the loaded list.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.EditText;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;

/** The substation map, as the tj2 function 2054 opens it, loads the stations; the search needs a known name. */
@RunWith(RobolectricTestRunner.class)
public class LocationNavigationActivityTest {
    /**
     * Package-private, so other tests in this package can stub or read the same path.
     */
    static final String STATIONS = "/velvenorUI/projectManagement/standard/substationManage/rSubstationMain/getList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // Two stations with coordinates and different ifFault flags; neither name contains the
        // search text used below.
        server.reply(STATIONS, "{\"rows\":[{\"id\":\"s1\",\"name\":\"城东变电站\",\"ifFault\":\"T\",\"latitude\":\"39.1\",\"longitude\":\"117.2\"},"
                + "{\"id\":\"s2\",\"name\":\"城西变电站\",\"ifFault\":\"F\",\"latitude\":\"39.2\",\"longitude\":\"117.1\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mapLoadsTheStationsAndSearchesThem() throws Exception {
        Intent intent = new Intent(StartSupport.app(), LocationNavigationActivity.class);
        // An empty BaseParams: the map needs no item or type from its opener.
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams());
        LocationNavigationActivity activity = RecordSupport.launch(LocationNavigationActivity.class, intent);
        StartSupport.await(() -> server.last(STATIONS) != null);
        // The request asks for containCoor T and rows 1000; both are read back as the form fields
        // the stub recorded.
        assertEquals("T", server.last(STATIONS).field("containCoor"));
        assertEquals("1000", server.last(STATIONS).field("rows"));
        // The condition is already true; the call is kept only for what StartSupport.await runs
        // before its first check, ahead of the search taps.
        StartSupport.await(() -> true);

        // With the box still empty, a tap yields the keyword prompt toast.
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入查询关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_search)).setText("南郊");
        // A keyword that matches neither loaded station yields the no-match toast.
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals("没有相关变电站", ShadowToast.getTextOfLatestToast());
    }
}
