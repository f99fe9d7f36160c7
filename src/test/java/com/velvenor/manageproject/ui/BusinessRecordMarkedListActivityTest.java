/*
 * Checks that menu 2031 opens BusinessRecordMarkedListActivity, which asks the stub server for
 * records flagged wisdomGCLD, sends the typed project name on a search, and opens a detail screen
 * from a row. The search reuses the same stubbed reply, so the test tracks the request fields
 * rather than any change in the rows.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Menu 2031 lists the highlighted records, searches them by project and opens one. */
@RunWith(RobolectricTestRunner.class)
public class BusinessRecordMarkedListActivityTest {
    /**
     * This endpoint sits under a different path prefix from the plain record list, so the reply
     * has to be registered on this exact path.
     */
    static final String MARKED = "/exampleUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/appGetGCLD.ht";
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

    @Test
    public void menuListsHighlightsSearchesAndOpensOne() throws Exception {
        server.reply(MARKED, "{\"result\":1,\"message\":\"\",\"rows\":["
                + BusinessRecordListActivityTest.record("601", "样板间施工") + "]}");
        Intent intent = RecordSupport.openMenu("2031", "工程亮点");
        assertEquals(BusinessRecordMarkedListActivity.class.getName(), intent.getComponent().getClassName());
        BusinessRecordMarkedListActivity activity = RecordSupport.launch(BusinessRecordMarkedListActivity.class, intent);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // One stubbed row, so the list is ready once it shows one row.
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        // The screen, not the menu, picks the flag that limits the list to highlighted records.
        assertEquals("wisdomGCLD", server.last(MARKED).field("dictFlag"));

        ((EditText) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project)).setText("示例");
        // The search sends a new request to the same path, and the request carries the text typed
        // above as projectName.
        activity.findViewById(R.id.btn_search).performClick();
        // The row count stays at one, so the test waits for the new request's field instead of for
        // a change in the rows.
        StartSupport.await(() -> "示例".equals(server.last(MARKED).field("projectName")));
        assertEquals("示例", server.last(MARKED).field("projectName"));

        // The first data position comes right after the header views.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessRecordDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
