/*
 * Tests SearchPersonActivity, which loads the unit's staff, groups them by initial letter in an
 * ExpandableListView and returns the tapped person to its caller with RESULT_OK. The STAFF path,
 * the THREE reply and the children counter are shared with SearchPersonMultipleActicityTest. A
 * second test checks that an empty array ends in the that_is_all toast instead of a list.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The one-person picker lists the unit's staff grouped A-Z; a tap hands the person back. */
@RunWith(RobolectricTestRunner.class)
public class SearchPersonActivityTest {
    static final String STAFF = "/platform/system/sysOrg/getUserOrgOld.ht";
    /**
     * Three staff in two departments, with ids U1 to U3 and job numbers 0003, 0002, 0004 in reply
     * order. The multiple picker's comma lists are checked against this order.
     */
    static final String THREE = "[{\"id\":\"U1\",\"name\":\"王五\",\"jobNo\":\"0003\",\"deptCode\":\"D01\",\"deptName\":\"工程部\"},"
            + "{\"id\":\"U2\",\"name\":\"李四\",\"jobNo\":\"0002\",\"deptCode\":\"D02\",\"deptName\":\"安全部\"},"
            + "{\"id\":\"U3\",\"name\":\"刘六\",\"jobNo\":\"0004\",\"deptCode\":\"D01\",\"deptName\":\"工程部\"}]";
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

    /**
     * Sums the children of every group, which is the number of people loaded. It returns 0 while
     * no adapter is set, so it can be polled before loading ends.
     */
    static int children(ExpandableListView list) {
        int count = 0;
        if (list.getExpandableListAdapter() == null) return 0;
        for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
            count += list.getExpandableListAdapter().getChildrenCount(group);
        }
        return count;
    }

    @Test
    public void picksOnePersonOfTheUnit() throws Exception {
        server.reply(STAFF, THREE);
        SearchPersonActivity activity = RecordSupport.launch(SearchPersonActivity.class,
                SearchPersonActivity.createIntent(StartSupport.app()));
        final ExpandableListView list = (ExpandableListView) activity.findViewById(android.R.id.list);
        StartSupport.await(() -> children(list) == 3);
        assertEquals("user", server.last(STAFF).field("type"));
        // M001 is not given in this test; it depends on the unit the setup leaves in place.
        assertEquals("M001", server.last(STAFF).field("orgCode"));
        // L (李四, 刘六) comes before W (王五)
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));

        // Group 1 is W, and its only child, index 0, is the person with job 0003.
        // getFlatListPosition turns that packed group/child pair into the flat position
        // performItemClick takes.
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0));
        list.performItemClick(null, position, 0);
        // No wait is needed: the tap sets the result and finishes at once.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("0003", result.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB"));
        assertEquals("王五", result.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_NAME"));
    }

    @Test
    public void anEmptyStaffListSaysSo() throws Exception {
        server.reply(STAFF, "[]");
        SearchPersonActivity activity = RecordSupport.launch(SearchPersonActivity.class,
                SearchPersonActivity.createIntent(StartSupport.app()));
        // With an empty array, the that_is_all toast is shown.
        StartSupport.await(() -> HSupport.toastIs(activity.getString(com.velvenor.manageproject.neimeng.R.string.that_is_all)));
        assertTrue(HSupport.toastIs(activity.getString(com.velvenor.manageproject.neimeng.R.string.that_is_all)));
    }
}
