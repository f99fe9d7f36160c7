/*
 * Tests SearchPersonMultipleActicity, which is launched with a comma list of job numbers already
 * chosen. Confirming without touching anything returns exactly that choice. The select-all menu
 * item followed by confirm returns every person. The test reuses the STAFF path, the THREE reply
 * and the children counter of SearchPersonActivityTest, and waits for all three people before
 * using the menu.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ExpandableListView;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The several-persons picker keeps the caller's choice, selects all, and hands back comma lists. */
@RunWith(RobolectricTestRunner.class)
public class SearchPersonMultipleActicityTest {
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

    @Test
    public void keepsTheGivenChoiceAndSelectsAll() throws Exception {
        server.reply(SearchPersonActivityTest.STAFF, SearchPersonActivityTest.THREE);
        SearchPersonMultipleActicity activity = RecordSupport.launch(SearchPersonMultipleActicity.class,
                SearchPersonMultipleActicity.createIntent(StartSupport.app(), "0002"));
        final ExpandableListView list = (ExpandableListView) activity.findViewById(android.R.id.list);
        StartSupport.await(() -> SearchPersonActivityTest.children(list) == 3);

        // Confirming at once shows that the preselected job 0002 is matched to its person and
        // returned with that person's name.
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("0002", result.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB"));
        assertEquals("李四", result.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_NAME"));

        // A second activity, started with an empty choice, so the result comes from select-all
        // alone.
        SearchPersonMultipleActicity again = RecordSupport.launch(SearchPersonMultipleActicity.class,
                SearchPersonMultipleActicity.createIntent(StartSupport.app(), ""));
        final ExpandableListView list2 = (ExpandableListView) again.findViewById(android.R.id.list);
        StartSupport.await(() -> SearchPersonActivityTest.children(list2) == 3);
        // menu_item_bat selects every loaded person; confirm then builds the result from that
        // selection.
        shadowOf(again).clickMenuItem(R.id.menu_item_bat);
        shadowOf(again).clickMenuItem(R.id.menu_item_confirm);
        Intent all = shadowOf(again).getResultIntent();
        // All three lists follow the reply order U1, U2, U3, not the letter groups on screen. They
        // are joined by commas without spaces, and D01 appears twice rather than once.
        assertEquals("0003,0002,0004", all.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB"));
        assertEquals("U1,U2,U3", all.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_USERID"));
        assertEquals("D01,D02,D01", all.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_DEPCODE"));
    }
}
