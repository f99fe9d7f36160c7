/*
 * Launches the project list screen directly with BaseParams and checks which filter the map-list
 * query carries. With from 2 the code goes out as delayCode and projectKindCodeAbs is absent; with
 * from 1 it is the reverse. The first test also searches by name and expects a new query carrying
 * the typed text. open builds the launch intent so both tests share one path.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Unreached (nothing starts it): projects by kind or by delay, as Android starts the screen with its params. */
@RunWith(RobolectricTestRunner.class)
public class ProjectInfoListActivityTest {
    static final String MAP_LIST = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getListForMobileMap.ht";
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

    private Activity open(BaseParams params) {
        Intent intent = new Intent(StartSupport.app(), ProjectInfoListActivity.class).putExtra(BaseFragment.EXTRA_PARAMS, params);
        return RecordSupport.launch(ProjectInfoListActivity.class, intent);
    }

    @Test
    public void delayedProjectsAreListedAndSearchedByName() throws Exception {
        server.reply(MAP_LIST, StartSupport.projects(2));
        // from 2 picks the delay filter, so the code D30 must appear as delayCode.
        Activity activity = open(new BaseParams().setFrom(2).setCode("D30"));
        ListView list = RecordSupport.findList(activity.findViewById(android.R.id.content));
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals("D30", server.last(MAP_LIST).field("delayCode"));
        // The kind field is absent, not just empty, so each launch sends only one of the two
        // filters.
        assertNull(server.last(MAP_LIST).field("projectKindCodeAbs"));
        assertTrue(PartGSupport.rowText(list, list.getHeaderViewsCount()).contains("示例工程0"));

        ((EditText) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project)).setText("示例");
        activity.findViewById(R.id.btn_search).performClick();
        // Search sends a new request rather than filtering the rows already shown, so the map-list
        // request count reaches 2.
        StartSupport.await(() -> server.requests(MAP_LIST).size() == 2);
        assertEquals("示例", server.last(MAP_LIST).field("projectName"));
    }

    @Test
    public void byKindSendsTheKindCode() throws Exception {
        open(new BaseParams().setFrom(1).setCode("K01"));
        StartSupport.await(() -> server.last(MAP_LIST) != null);
        // from 1 picks the kind filter instead, and delayCode is left out.
        assertEquals("K01", server.last(MAP_LIST).field("projectKindCodeAbs"));
        assertNull(server.last(MAP_LIST).field("delayCode"));
    }
}
