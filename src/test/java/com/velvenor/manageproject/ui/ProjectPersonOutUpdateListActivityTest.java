/*
 * Checks registering an exit batch. The update list loads the project's construction staff from
 * the person-list endpoint, and the menu item with id 3 submits. Submitting is refused in a fixed
 * order: first while the time and info fields are empty, then while no one is ticked. Only after
 * both are met does the save request go out with status out, and the activity then finishes with
 * RESULT_OK. A second test feeds a reply whose later row has no child array.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering an exit batch, as the 'out' tab's button opens it: pick the leaving staff and submit. */
@RunWith(RobolectricTestRunner.class)
public class ProjectPersonOutUpdateListActivityTest {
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
    public void checkedStaffAreSubmittedAsLeaving() throws Exception {
        server.reply(ProjectPersonListFragmentTest.PERSONS, ProjectPersonListFragmentTest.persons(
                ProjectPersonListFragmentTest.staff("P1", "王五", "甲建设公司"), ProjectPersonListFragmentTest.staff("P2", "赵六", "甲建设公司")));
        // The save endpoint accepts whatever is submitted.
        server.reply(ProjectPersonInListActivityTest.SAVE, "{\"result\":1,\"message\":\"\"}");
        Intent intent = new Intent(StartSupport.app(), ProjectPersonOutUpdateListActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, ProjectPersonOutUpdateListActivity.buildParams(null, 2));
        ProjectPersonOutUpdateListActivity activity = RecordSupport.launch(ProjectPersonOutUpdateListActivity.class, intent);
        ListView list = PartGSupport.fragment(activity, ProjectPersonOutUpdateListFragment.class).mListview;
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // Only construction members are asked for, matching the memberType the staff builder
        // writes.
        assertEquals("constructionMember", server.last(ProjectPersonListFragmentTest.PERSONS).field("memberType"));

        // With both fields empty, submitting is refused with the notComplete toast.
        shadowOf(activity).clickMenuItem(3);
        assertTrue(PartGSupport.toasted(activity.getString(R.string.notComplete)));
        ((SingleLineViewNew) activity.findViewById(R.id.slv_submitTime)).setTextContent("2020-06-01 17:00");
        ((SingleLineViewNew) activity.findViewById(R.id.slv_personInfo)).setTextContent("完工离场");
        // With the fields filled but no person ticked, submitting is refused with its own message.
        shadowOf(activity).clickMenuItem(3);
        assertTrue(PartGSupport.toasted("请选择离场人员"));

        // Builds the view for the second data row, which is P2, and ticks its box. The submission
        // below is expected to carry only that person.
        View row = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, new FrameLayout(activity));
        ((CheckBox) row.findViewById(R.id.cb_person)).setChecked(true);
        shadowOf(activity).clickMenuItem(3);
        StartSupport.await(() -> activity.isFinishing());
        // The save carries status out, P2 alone in sIds, and the info text typed above.
        assertEquals("out", server.last(ProjectPersonInListActivityTest.SAVE).field("status"));
        assertEquals("P2", server.last(ProjectPersonInListActivityTest.SAVE).field("sIds"));
        assertEquals("完工离场", server.last(ProjectPersonInListActivityTest.SAVE).field("personInfo"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aLaterRowWithoutStaffStillListsTheOthers() throws Exception {
        // The second row has only a memberName and no child array. The list must still show the
        // two staff from the first row instead of failing.
        server.reply(ProjectPersonListFragmentTest.PERSONS, "{\"result\":1,\"rows\":[{\"child\":["
                + ProjectPersonListFragmentTest.staff("P1", "王五", "甲建设公司") + ","
                + ProjectPersonListFragmentTest.staff("P2", "赵六", "甲建设公司") + "]},{\"memberName\":\"乙劳务公司\"}]}");
        Intent intent = new Intent(StartSupport.app(), ProjectPersonOutUpdateListActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, ProjectPersonOutUpdateListActivity.buildParams(null, 2));
        ProjectPersonOutUpdateListActivity activity = RecordSupport.launch(ProjectPersonOutUpdateListActivity.class, intent);
        ListView list = PartGSupport.fragment(activity, ProjectPersonOutUpdateListFragment.class).mListview;
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals(2, RecordSupport.rows(list));
        // The second data row is still P2, so the order from the first row is kept.
        assertEquals("赵六", ((SummaryStaff) list.getAdapter().getItem(list.getHeaderViewsCount() + 1)).getName());
    }
}
