/*
 * Tests the personnel records list opened from menu 2037. The first load asks for construction
 * members, typing a name and pressing search sends it as the name field, and tapping a row opens
 * ProjectPersonDetailActivity with from 1 and the record as its item. The staff reply is built by
 * ProjectPersonListFragmentTest's helpers and served again for every request.
 */
package com.velvenor.manageproject.ui;

import android.widget.EditText;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.SummaryStaff;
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

/** The personnel records (menu 2037): search by name, open a record read-only. */
@RunWith(RobolectricTestRunner.class)
public class PersonalRecordListActivityTest {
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
    public void recordsAreSearchedAndOpenedReadOnly() throws Exception {
        // The stub answers every request with the same single staff P1, so the search reply still
        // has one row.
        server.reply(ProjectPersonListFragmentTest.PERSONS, ProjectPersonListFragmentTest.persons(
                ProjectPersonListFragmentTest.staff("P1", "王五", "甲建设公司")));
        PersonalRecordListActivity activity = RecordSupport.launch(PersonalRecordListActivity.class,
                RecordSupport.openMenu("2037", "人员档案"));
        ListView list = PartGSupport.fragment(activity, PersonalRecordListFragment.class).mListview;
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        assertEquals("constructionMember", server.last(ProjectPersonListFragmentTest.PERSONS).field("memberType"));
        assertTrue(PartGSupport.rowText(list, list.getHeaderViewsCount()).contains("王五"));

        ((EditText) list.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project)).setText("王");
        list.findViewById(R.id.btn_search).performClick();
        // Waits for the request that carries the typed name before counting rows, so the count
        // belongs to the search reply and not the first load.
        StartSupport.await(() -> "王".equals(server.last(ProjectPersonListFragmentTest.PERSONS).field("name")));
        StartSupport.await(() -> RecordSupport.rows(list) == 1);

        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        BaseParams params = (BaseParams) PartGSupport.started(activity, ProjectPersonDetailActivity.class)
                .getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("P1", ((SummaryStaff) params.getItem()).getId());
        // The detail is opened with from 1 here, which this test expects for read-only viewing.
        assertEquals(1, params.getFrom());
    }
}
