/*
 * Opens the catalogue filter from iv_index on GuideMenuHeaderActivity, checks that it was started
 * for a result, and then starts SeachActivity with that same intent. The tree reply fills two
 * lists, book indexes and book types, and tapping tv_type switches which list is visible. Checking
 * an index row and confirming returns that row's extParam under myindexcode. mytypecode comes back
 * empty because no type was checked.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

/** Filtering the catalogue by index and type, opened from the course list's iv_index (request 33). */
@RunWith(RobolectricTestRunner.class)
public class SeachActivityTest {
    /**
     * Tree endpoint; a single reply row carries both the bookIndex and the bookType node arrays.
     */
    static final String TREES = "/ZTree/TreeNodeData/getProfessionalLatitudeForApp.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void returnsTheCheckedIndexAndType() {
        // Each node's extParam is the code that the screen hands back when that node is checked.
        server.reply(TREES, "{\"rows\":[{\"bookIndex\":[{\"id\":\"1\",\"pId\":\"0\",\"name\":\"安全生产\",\"extParam\":\"I01\"},"
                + "{\"id\":\"2\",\"pId\":\"0\",\"name\":\"职业健康\",\"extParam\":\"I02\"}],"
                + "\"bookType\":[{\"id\":\"3\",\"pId\":\"0\",\"name\":\"操作规程\",\"extParam\":\"T01\"}]}]}");
        GuideMenuHeaderActivity header = Robolectric.buildActivity(GuideMenuHeaderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuideMenuHeaderActivity.class)).setup().get();
        header.findViewById(R.id.iv_index).performClick();
        // The filter is started for a result, which is how its chosen codes return to the header
        // screen.
        ShadowActivity.IntentForResult started = shadowOf(header).getNextStartedActivityForResult();
        assertEquals(SeachActivity.class.getName(), started.intent.getComponent().getClassName());

        SeachActivity activity = Robolectric.buildActivity(SeachActivity.class, started.intent).setup().get();
        LearningTestSupport.awaitRequest(server, TREES);
        // The request carries memberCode m1 although the intent does not set it, so the value
        // comes from app state.
        assertEquals("m1", server.last(TREES).field("memberCode"));
        ListView index = (ListView) activity.findViewById(R.id.lv_bookIndex);
        ListView type = (ListView) activity.findViewById(R.id.lv_bookType);
        assertTrue(LearningTestSupport.listShows(index, "职业健康"));
        assertTrue(LearningTestSupport.listShows(type, "操作规程"));
        activity.findViewById(R.id.tv_type).performClick();
        // Tapping tv_type hides the index list; the test still builds rows from the index adapter
        // directly below.
        assertEquals(View.GONE, index.getVisibility());

        // Row 1 is the second index node, 职业健康, whose extParam is I02.
        View row = index.getAdapter().getView(1, null, index);
        ((CheckBox) row.findViewById(R.id.cb_seach)).setChecked(true);
        // Confirming gathers the checked codes into the result and finishes the screen.
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("I02", shadowOf(activity).getResultIntent().getStringExtra("myindexcode"));
        // When no type is checked, mytypecode is an empty string, not null.
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("mytypecode"));
        assertTrue(activity.isFinishing());
    }
}
