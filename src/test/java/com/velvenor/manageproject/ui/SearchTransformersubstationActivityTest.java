/*
 * Tests SearchTransformersubstationActivity. It loads a flat id/pid place list and shows it as a
 * tree, in which a region row folds and unfolds its children. Tapping a substation returns its
 * name and id. Every tap goes through the ll_nameParent view of a row built fresh from the
 * adapter.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseParams;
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

/** The substation picker opens a region and hands back the substation tapped. */
@RunWith(RobolectricTestRunner.class)
public class SearchTransformersubstationActivityTest {
    static final String PLACES = "/ZTree/TreeNodeData/getProjectPlaceTree.ht";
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
     * Builds the row view for the position straight from the adapter and clicks its ll_nameParent,
     * so the row does not need to be laid out in the ListView.
     */
    static void tap(ListView list, int position) {
        list.getAdapter().getView(position, null, list).findViewById(R.id.ll_nameParent).performClick();
    }

    @Test
    public void opensARegionAndPicksASubstation() throws Exception {
        // S0 has an empty pid and is the root; S1 and S2 point to it through pid.
        server.reply(PLACES, "[{\"id\":\"S0\",\"pid\":\"\",\"name\":\"华北区\"},{\"id\":\"S1\",\"pid\":\"S0\",\"name\":\"东郊变电站\"},"
                + "{\"id\":\"S2\",\"pid\":\"S0\",\"name\":\"西郊变电站\"}]");
        SearchTransformersubstationActivity activity = RecordSupport.launch(SearchTransformersubstationActivity.class,
                HSupport.intent(SearchTransformersubstationActivity.class, new BaseParams()));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 3);
        int first = list.getHeaderViewsCount();
        // Before any tap the third row's ll_nameParent is visible, so the tree starts unfolded.
        assertEquals(View.VISIBLE, list.getAdapter().getView(first + 2, null, list).findViewById(R.id.ll_nameParent).getVisibility());

        tap(list, first);
        // After folding, the adapter still answers for the third position, but its ll_nameParent
        // is GONE.
        assertEquals(View.GONE, list.getAdapter().getView(first + 2, null, list).findViewById(R.id.ll_nameParent).getVisibility());
        // A second tap on the region unfolds it again and, as a region, does not end the picker.
        tap(list, first);
        assertFalse(activity.isFinishing());
        // S1 sits at first + 1 again; tapping this leaf finishes with its name and id as the
        // result.
        tap(list, first + 1);
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("东郊变电站", result.getStringExtra("com.velvenor.manageproject.ui.SearchTransformersubstationListFragment.EXTRA_NMAE"));
        assertEquals("S1", result.getStringExtra("com.velvenor.manageproject.ui.SearchTransformersubstationListFragment.EXTRA_CODE"));
    }
}
