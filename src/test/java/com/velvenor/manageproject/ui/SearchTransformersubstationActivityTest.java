/*
 * Tests the substation picker, a tree built from the flat place list the stub server returns, in
 * which each node names its parent by pid. Tapping a node that has children opens or closes it,
 * and tapping a leaf finishes the screen with the leaf's name and id as result extras. setUp
 * starts the server through HSupport before each test. The tests cover a two-level tree, a
 * three-level tree, and a refresh by dragging the list down.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.velvenor.gxjobslearningsystem.LearningTestSupport.findText;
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
     * Builds the row view for a position from the adapter with no recycled view and clicks its
     * ll_nameParent area, which the tests use as the row's tap target.
     */
    static void tap(ListView list, int position) {
        list.getAdapter().getView(position, null, list).findViewById(R.id.ll_nameParent).performClick();
    }

    @Test
    public void opensARegionAndPicksASubstation() throws Exception {
        // S0 is the root region, with S1 and S2 as its children.
        server.reply(PLACES, "[{\"id\":\"S0\",\"pid\":\"\",\"name\":\"华北区\"},{\"id\":\"S1\",\"pid\":\"S0\",\"name\":\"东郊变电站\"},"
                + "{\"id\":\"S2\",\"pid\":\"S0\",\"name\":\"西郊变电站\"}]");
        SearchTransformersubstationActivity activity = RecordSupport.launch(SearchTransformersubstationActivity.class,
                HSupport.intent(SearchTransformersubstationActivity.class, new BaseParams()));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // All three rows are present at first, with the region open.
        StartSupport.await(() -> RecordSupport.rows(list) == 3);
        int first = list.getHeaderViewsCount();
        // first + 2 is S2, which is visible while its region is open.
        assertEquals(View.VISIBLE, list.getAdapter().getView(first + 2, null, list).findViewById(R.id.ll_nameParent).getVisibility());

        // Tapping the region closes it, so S2's name area is set to GONE.
        tap(list, first);
        assertEquals(View.GONE, list.getAdapter().getView(first + 2, null, list).findViewById(R.id.ll_nameParent).getVisibility());
        // A second tap opens the region again; tapping a region does not finish the screen.
        tap(list, first);
        assertFalse(activity.isFinishing());
        // first + 1 is S1, a leaf, so tapping it finishes the screen with its name and id.
        tap(list, first + 1);
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        // The extras are keyed by the fragment's class name followed by EXTRA_NMAE and EXTRA_CODE,
        // spelled as the keys are written.
        assertEquals("东郊变电站", result.getStringExtra("com.velvenor.manageproject.ui.SearchTransformersubstationListFragment.EXTRA_NMAE"));
        assertEquals("S1", result.getStringExtra("com.velvenor.manageproject.ui.SearchTransformersubstationListFragment.EXTRA_CODE"));
    }

    /** A place under a region that has substations of its own opens to them; one of them is handed back. */
    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void aSecondLevelPlaceOpensToItsSubstations() throws Exception {
        // Three levels: region S0, place C1 under it, and substation S1 under C1.
        server.reply(PLACES, "[{\"id\":\"S0\",\"pid\":\"\",\"name\":\"华北区\"},{\"id\":\"C1\",\"pid\":\"S0\",\"name\":\"东城供电所\"},"
                + "{\"id\":\"S1\",\"pid\":\"C1\",\"name\":\"东郊变电站\"}]");
        SearchTransformersubstationActivity activity = RecordSupport.launch(SearchTransformersubstationActivity.class,
                HSupport.intent(SearchTransformersubstationActivity.class, new BaseParams()));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.awaitTicking(() -> findText(list, "东城供电所") != null && findText(list, "东城供电所").isShown());

        // C1 has a child, so tapping it opens it instead of finishing the screen.
        LearningTestSupport.tap(findText(list, "东城供电所"));
        assertFalse(activity.isFinishing());
        StartSupport.awaitTicking(() -> findText(list, "东郊变电站") != null && findText(list, "东郊变电站").isShown());
        LearningTestSupport.tap(findText(list, "东郊变电站"));
        assertTrue(activity.isFinishing());
        assertEquals("S1", shadowOf(activity).getResultIntent()
                .getStringExtra("com.velvenor.manageproject.ui.SearchTransformersubstationListFragment.EXTRA_CODE"));
    }

    /** Pulling the list down reads the places again and shows what they are now. */
    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void pullingDownShowsTheSubstationsReadAgain() throws Exception {
        // Only S1 is present before the refresh; the second reply replaces it with S2.
        server.reply(PLACES, "[{\"id\":\"S0\",\"pid\":\"\",\"name\":\"华北区\"},{\"id\":\"S1\",\"pid\":\"S0\",\"name\":\"东郊变电站\"}]");
        SearchTransformersubstationActivity activity = RecordSupport.launch(SearchTransformersubstationActivity.class,
                HSupport.intent(SearchTransformersubstationActivity.class, new BaseParams()));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.awaitTicking(() -> findText(list, "东郊变电站") != null && findText(list, "东郊变电站").isShown());

        server.reply(PLACES, "[{\"id\":\"S0\",\"pid\":\"\",\"name\":\"华北区\"},{\"id\":\"S2\",\"pid\":\"S0\",\"name\":\"西郊变电站\"}]");
        // Dragging the list down 400 pixels triggers a second read of the places.
        ChatSupport.drag(list, 400);
        // Exactly two place requests confirm that the drag read the list again.
        assertTrue(StartSupport.awaitTicking(() -> server.requests(PLACES).size() == 2));
        assertTrue(StartSupport.awaitTicking(() -> findText(list, "西郊变电站") != null && findText(list, "西郊变电站").isShown()));
        LearningTestSupport.tap(findText(list, "西郊变电站"));
        assertEquals("S2", shadowOf(activity).getResultIntent()
                .getStringExtra("com.velvenor.manageproject.ui.SearchTransformersubstationListFragment.EXTRA_CODE"));
    }
}
