/*
 * Launches PlanMaterialSearchListActivity with a bare intent, as a picker started for a result,
 * and drives its toolbar SearchView over the list loaded from the shared materials endpoint. The
 * first test checks three things: a query filters the loaded rows at once, clearing the query
 * restores them, and tapping a row sets RESULT_OK with the picked record in the extras. The second
 * registers no reply, so the load fails. It then checks that filtering the empty list neither
 * crashes nor closes the screen.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.RMaterialAheadList;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a main material, as the quality-feedback and surplus screens start it (no params, for a result). */
@RunWith(RobolectricTestRunner.class)
public class PlanMaterialSearchListActivityTest {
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

    /**
     * Depth-first search of the view tree that returns the first Toolbar found, or null when there
     * is none; the tests use it to reach the search action view from the decor view.
     */
    static Toolbar toolbar(View view) {
        if (view instanceof Toolbar) return (Toolbar) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Toolbar found = toolbar(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theNameFilterNarrowsAndAPickIsHandedBack() throws Exception {
        server.reply(PlanStagePagerActivityTest.MATERIALS, PartGSupport.ok(PlanMaterialPagerAcyivityTest.material("M1", "钢筋")
                + "," + PlanMaterialPagerAcyivityTest.material("M2", "水泥")));
        PlanMaterialSearchListActivity activity = RecordSupport.launch(PlanMaterialSearchListActivity.class,
                new Intent(StartSupport.app(), PlanMaterialSearchListActivity.class));
        ListView list = PartGSupport.fragment(activity, PlanMaterialSearchListFragment.class).mListview;
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // projectId "20001" is sent even though the intent carries no params.
        assertEquals("20001", server.last(PlanStagePagerActivityTest.MATERIALS).field("projectId"));

        SearchView search = (SearchView) toolbar(activity.getWindow().getDecorView()).getMenu()
                .findItem(R.id.menu_item_search).getActionView();
        search.setQuery("水泥", false);
        // The row count is read immediately after setQuery with no wait, so the filter must apply
        // synchronously to the rows already loaded.
        assertEquals(1, RecordSupport.rows(list));
        search.setQuery("", false);
        // An empty query brings back both records, so clearing does not refetch or lose rows.
        assertEquals(2, RecordSupport.rows(list));
        // Filtering again leaves only M2 visible, which is why the first row after the headers
        // picks M2 and not M1.
        search.setQuery("水泥", false);

        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        // Picking sets the result on the activity; the record travels back under the same
        // EXTRA_PARAMS key used to pass params in.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        RMaterialAheadList picked = (RMaterialAheadList) shadowOf(activity).getResultIntent()
                .getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("M2", picked.getId());
    }

    /** Typing a name while no material has arrived (the request failed) filters nothing and keeps the screen. */
    @Test
    public void searchingBeforeAnyMaterialArrivedShowsNothing() throws Exception {
        // No reply is registered for the materials endpoint, so the list load fails and shows its
        // error hint.
        PlanMaterialSearchListActivity activity = RecordSupport.launch(PlanMaterialSearchListActivity.class,
                new Intent(StartSupport.app(), PlanMaterialSearchListActivity.class));
        ListView list = PartGSupport.fragment(activity, PlanMaterialSearchListFragment.class).mListview;
        // The failed request shows the list's error hint.
        assertTrue(StartSupport.await(() -> {
            TextView hint = LearningTestSupport.findText(activity.getWindow().getDecorView(), activity.getString(R.string.noConnectionToServer));
            return hint != null && hint.isShown();
        }));

        SearchView search = (SearchView) toolbar(activity.getWindow().getDecorView()).getMenu()
                .findItem(R.id.menu_item_search).getActionView();
        search.setQuery("水泥", false);
        // With nothing loaded, the filter must yield zero rows rather than throw.
        assertEquals(0, RecordSupport.rows(list));
        assertFalse(activity.isFinishing());
    }
}
