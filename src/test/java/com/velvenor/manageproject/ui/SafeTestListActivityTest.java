/*
 * Tests SafeTestListActivity for category C1. The list request must carry the category and the
 * current project, and the rows come from the reply. A row tap starts the detail screen with that
 * row's record, and the add button starts the add screen. Each test starts its own server and
 * registers replies before launch.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.RProjectSafeMark;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The safety target records of one category in the current project; a row opens one, the button adds one. */
@RunWith(RobolectricTestRunner.class)
public class SafeTestListActivityTest {
    /**
     * Endpoint for the records of a category. Replies give each row a fileList.
     */
    static final String LIST = "/velvenorUI/RRrojectSafeMark/standard/rRrojectSafeMark/rProjectSafeMark/getList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheRecordsOfTheCategory() throws Exception {
        // The first row has one attached file and the second an empty fileList, so the adapter
        // gets both the filled and the empty case.
        server.reply(LIST, "{\"result\":1,\"rows\":[{\"id\":\"K1\",\"markId\":\"C1\",\"markStandard\":\"建立安全生产责任制\","
                + "\"fileList\":[{\"id\":\"F1\",\"sdefpropName\":\"责任书.doc\"}]},{\"id\":\"K2\",\"markId\":\"C1\","
                + "\"markStandard\":\"签订责任书\",\"fileList\":[]}]}");
        SafeTestListActivity activity = RecordSupport.launch(SafeTestListActivity.class,
                HSupport.intent(SafeTestListActivity.class, new BaseParams().setId("C1").setName("安全生产责任制")));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals("C1", server.last(LIST).field("markId"));
        // Project 20001 is not given in this test, so it depends on the current project the setup
        // leaves in place.
        assertEquals("20001", server.last(LIST).field("projectId"));
        assertTrue(HSupport.shows(list, "建立安全生产责任制"));

        // Adding the header count skips any header views, so this position is the first data row,
        // K1.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SafeTestDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The whole row object is passed on as the BaseParams item, from which the detail screen
        // reads id K1.
        assertEquals("K1", ((RProjectSafeMark) ((BaseParams) detail.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem()).getId());

        activity.findViewById(R.id.fab_add).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(SafeTestDetailAddActivity.class.getName(), add.getComponent().getClassName());
        BaseParams params = (BaseParams) add.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // Type 1 is the add case, against the type 2 the detail screen's alter item sends; the
        // category id C1 is carried over.
        assertEquals(1, params.getType());
        assertEquals("C1", params.getId());
    }
}
