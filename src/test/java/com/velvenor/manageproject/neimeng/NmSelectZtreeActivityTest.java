/*
 * Tests the responsible-person field of a new project form. Tapping the field opens the staff
 * tree, which asks the server for org and staff nodes. In the tree, the department row only folds
 * and unfolds and never closes the screen. Tapping the staff row returns a result, and the form
 * shows that person's name.
 */
package com.velvenor.manageproject.neimeng;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The responsible person picked from the staff tree that the project form opens. */
@RunWith(RobolectricTestRunner.class)
public class NmSelectZtreeActivityTest {
    /**
     * The reply is a bare JSON array, not a result/rows object: one node of type SYS_ORG and one
     * SYS_USER node under it by pid.
     */
    static final String STAFF = "/ZTree/TreeNodeData/getSubOrgStaffCheckedTree.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HomeSupport.loggedIn(server, "3");
        // An empty dictionary reply lets the form open with no options.
        server.reply(NmAddProjectActivityTest.DICTIONARY, "{\"result\":1,\"rows\":[]}");
        server.reply(STAFF, "[{\"id\":\"O1\",\"name\":\"工程部\",\"type\":\"BPMX.SYS_ORG\"},"
                + "{\"id\":\"U1\",\"pid\":\"O1\",\"name\":\"李四\",\"customAttrs\":\"0002\",\"type\":\"BPMX.SYS_USER\"}]");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void onlyAStaffMemberIsReturnedToTheProjectForm() throws Exception {
        NmAddProjectActivity form = NmAddProjectActivityTest.openNew(server);
        NmAddProjectActivityTest.field(form, R.id.slv_pmappName).getTvContent().performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(NmSelectZtreeActivity.class.getName(), pick.getComponent().getClassName());

        NmSelectZtreeActivity tree = Robolectric.buildActivity(NmSelectZtreeActivity.class, pick).setup().get();
        final ListView list = tree.findViewById(android.R.id.list);
        // Waits for exactly two data rows, the department and its staff member, both shown
        // unfolded at first.
        HomeSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 2);
        // The tree request is checked for the member code and the roleTypeFlag value it must
        // carry.
        assertEquals("M001", server.last(STAFF).field("memCode"));
        assertEquals("nodeclass", server.last(STAFF).field("roleTypeFlag"));

        // The department only folds and unfolds.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        // One row fewer after the first tap: the department has folded its member away.
        assertEquals(list.getHeaderViewsCount() + list.getFooterViewsCount() + 1, list.getAdapter().getCount());
        // The second tap unfolds the department again; the screen stays open, so a department row
        // never returns a result.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        assertFalse(tree.isFinishing());

        // With the department unfolded again, the row after it is the staff member.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        assertEquals(Activity.RESULT_OK, shadowOf(tree).getResultCode());
        // Feeding the tree's result back to the form fills the field with the picked name.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(tree).getResultIntent());
        assertEquals("李四", NmAddProjectActivityTest.field(form, R.id.slv_pmappName).getTextContent());
    }
}
