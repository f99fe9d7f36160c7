/*
 * Checks the activity that shows one exit batch. The batch JSON comes from
 * ProjectPersonBatchListFragmentTest.batch with status out and is passed in through buildParams.
 * The activity loads the batch's persons from the person-in endpoint, shows the batch's submit
 * time and info in the header fields, and opens a person's detail in read-only form.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.RuserInout;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An exit batch, as its 'out' row opens it; its persons open read-only. */
@RunWith(RobolectricTestRunner.class)
public class ProjectPersonOutListActivityTest {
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
    public void theBatchAndItsPersonsAreShown() throws Exception {
        // The persons reply holds a single person, U1.
        server.reply(ProjectPersonInListActivityTest.PERSONS, PartGSupport.ok("{\"id\":\"U1\",\"personName\":\"王五\"}"));
        // Parses the batch the same way the batch list would pass it on, so the activity gets a
        // real RuserInout.
        RuserInout batch = new Gson().fromJson(ProjectPersonBatchListFragmentTest.batch("B2", "out"), RuserInout.class);
        Intent intent = new Intent(StartSupport.app(), ProjectPersonOutListActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, ProjectPersonOutListActivity.buildParams(batch, 1));
        ProjectPersonOutListActivity activity = RecordSupport.launch(ProjectPersonOutListActivity.class, intent);
        ListView list = PartGSupport.fragment(activity, ProjectPersonOutListFragment.class).mListview;
        // Waits for the one person row before anything is read from the screen.
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        // Persons are requested by the batch id, sent as mainId.
        assertEquals("B2", server.last(ProjectPersonInListActivityTest.PERSONS).field("mainId"));
        assertEquals("2020-05-01 08:00", ((SingleLineViewNew) activity.findViewById(R.id.slv_submitTime)).getTextContent());
        assertEquals("第一批", ((SingleLineViewNew) activity.findViewById(R.id.slv_personInfo)).getTextContent());

        // The first data row comes right after the header views, so the header count is its
        // position.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        BaseParams params = (BaseParams) PartGSupport.started(activity, ProjectPersonInDetailActivity.class)
                .getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // The detail is opened with type 1 and remark F, the pair this test takes as the read-only
        // opening.
        assertEquals(1, params.getType());
        assertEquals("F", params.getRemark());
    }
}
