/*
 * Turns on developer mode, opens the test activity and taps its tree entry to get the intent for
 * TestTreeActivity. It then launches that intent against a stub district reply with one province
 * and two cities pointing at it. The tree comes up fully expanded with three rows, and tapping the
 * top row folds its two children away, leaving one.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.TestActivity;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Developer options: the district tree, opened to all levels; a tap folds a district. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class TestTreeActivityTest {
    static final String DISTRICTS = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/bookOrderInfo/getDistrict.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
        // Stored before TestActivity is built in the test.
        MyUtils.setDevelopMode(StartSupport.app(), true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheDistrictTree() throws Exception {
        // The first district's pcode matches no code in the rows, so it is the root. The other two
        // name it as their pcode, so they are its children.
        server.reply(DISTRICTS, "{\"result\":1,\"rows\":[{\"code\":\"150000\",\"pcode\":\"100\",\"districtName\":\"内蒙古自治区\"},"
                + "{\"code\":\"150100\",\"pcode\":\"150000\",\"districtName\":\"呼和浩特市\"},"
                + "{\"code\":\"150200\",\"pcode\":\"150000\",\"districtName\":\"包头市\"}]}");
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The tap goes to the SingleLineView's content view, which is the view the entry listens
        // on.
        LearningTestSupport.tap(((SingleLineView) test.findViewById(R.id.slv_tree_test)).getTvContent());
        Intent next = shadowOf(test).getNextStartedActivity();
        assertEquals(TestTreeActivity.class.getName(), next.getComponent().getClassName());

        TestTreeActivity activity = RecordSupport.launch(TestTreeActivity.class, next);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // Three rows means root plus two children, so every level is open from the start.
        StartSupport.await(() -> RecordSupport.rows(list) == 3);
        assertTrue(HSupport.shows(list, "呼和浩特市"));

        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        // After the tap on the root, its two children are hidden and only the root row remains.
        assertEquals(1, RecordSupport.rows(list));
    }
}
