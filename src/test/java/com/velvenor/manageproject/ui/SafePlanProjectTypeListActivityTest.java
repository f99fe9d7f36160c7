/*
 * Checks that the developer entry on TestActivity starts SafePlanProjectTypeListActivity, and that
 * this screen fills its list from the type-list endpoint. setUp starts a StubServer, hands it to
 * HSupport and switches developer mode on, all before any activity is built. tearDown stops the
 * server after each test, so no test sees another's replies.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.graphics.Rect;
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

/** Developer options: the safety-plan project types. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class SafePlanProjectTypeListActivityTest {
    /**
     * Request path for the type list. The test registers its reply before building any activity,
     * so the first fetch already finds it.
     */
    static final String TYPES = "/ZTree/TreeNodeData/appGetOverHaulTypeList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
        // Turned on before TestActivity exists, because the test taps the developer row
        // slv_testCode on that screen.
        MyUtils.setDevelopMode(StartSupport.app(), true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void developerOptionsListTheTypes() throws Exception {
        server.reply(TYPES, "{\"result\":1,\"rows\":[{\"id\":\"1\",\"name\":\"变电检修\",\"extParam\":\"3\"},"
                + "{\"id\":\"2\",\"name\":\"线路检修\",\"extParam\":\"5\"}]}");
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        SingleLineView row = test.findViewById(R.id.slv_testCode);
        // Passing the row's own bounds asks its parents to scroll it into the 480x800dp window set
        // by @Config before the tap lands on its content text.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        LearningTestSupport.tap(row.getTvContent());
        Intent next = shadowOf(test).getNextStartedActivity();
        assertEquals(SafePlanProjectTypeListActivity.class.getName(), next.getComponent().getClassName());

        SafePlanProjectTypeListActivity activity = RecordSupport.launch(SafePlanProjectTypeListActivity.class, next);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // The reply holds two rows, so the wait ends once the adapter has both.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // Each row is shown through the twoBracketHolder string, filled with the name and
        // extParam, so the first row's text is built from its name and 3.
        assertTrue(HSupport.shows(list, activity.getString(R.string.twoBracketHolder, "变电检修", "3")));
    }
}
