/*
 * Checks that menu 2008 opens the business record type tree. It loads nodes from the stub server
 * for the current project and menu code. Tapping a group node only asks for a concrete type, while
 * tapping a leaf opens BusinessRecordListActivity.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Menu 2008 opens the business record type tree; a leaf opens its record list. */
@RunWith(RobolectricTestRunner.class)
public class BusinessRecordTypeListActivityTest {
    /**
     * The tree endpoint takes the menu code as a parameter alongside the project.
     */
    static final String TREE = "/ZTree/TreeNodeData/getsbusinessconfigmain.ht";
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
    public void menuShowsTheTreeAndALeafOpensItsRecords() throws Exception {
        // Node 1 is a group (ifGroup T) and node 2 is its leaf child (ifGroup F, pid 1), so the
        // two rows cover both tap outcomes.
        server.reply(TREE, "{\"result\":1,\"message\":\"\",\"rows\":["
                + "{\"id\":\"1\",\"pid\":\"0\",\"name\":\"质量管理\",\"flag\":\"01\",\"ifGroup\":\"T\",\"level\":\"1\"},"
                + "{\"id\":\"2\",\"pid\":\"1\",\"name\":\"质量检查\",\"flag\":\"0101\",\"ifGroup\":\"F\",\"level\":\"2\",\"ifEdit\":\"F\",\"extParam5\":\"-2\"}]}");
        Intent intent = RecordSupport.openMenu("2008", "业务记录");
        assertEquals(BusinessRecordTypeListActivity.class.getName(), intent.getComponent().getClassName());
        BusinessRecordTypeListActivity activity = RecordSupport.launch(BusinessRecordTypeListActivity.class, intent);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);

        // The tree request carries both the current project's id and the code of the menu that
        // opened it.
        assertEquals("20001", server.last(TREE).field("projectId"));
        assertEquals("2008", server.last(TREE).field("code"));
        assertEquals(2, RecordSupport.rows(list));
        int first = list.getHeaderViewsCount();
        // Tapping the group row only shows a toast asking for a specific type.
        shadowOf(list).performItemClick(first);
        assertEquals("请选择具体类型!", ShadowToast.getTextOfLatestToast());
        // The leaf is the second data row, one past the headers, and it starts the record list.
        shadowOf(list).performItemClick(first + 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessRecordListActivity.class.getName(), next.getComponent().getClassName());
    }
}
