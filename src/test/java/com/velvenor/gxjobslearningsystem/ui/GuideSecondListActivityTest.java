/*
 * Starts the second-level menu activity with one GuideMenu entry as its extra. It checks the
 * entries request, how a returned entry is shown and reacts to a tap, and how a refused and a
 * failed reply are handled. open registers the reply first, builds the activity and waits for the
 * request, asserting that the entry's resId went out as parentid.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.GuideMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Unreached: the second-level menu of one main-menu entry, its activity started with that entry. */
@RunWith(RobolectricTestRunner.class)
public class GuideSecondListActivityTest {
    private static final String SECOND = "/platform/mobile/mobileUserInfo/getSecondElements.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private GuideSecondListActivity open(String reply) {
        stub.reply(SECOND, reply);
        GuideMenu menu = new GuideMenu();
        menu.setResId("r10");
        menu.setResName("安全培训");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideSecondListActivity.class);
        // The entry travels under GuideSecondFragment's key, the key the activity's fragment reads
        // its parent from.
        intent.putExtra(GuideSecondFragment.extraValueKey, menu);
        GuideSecondListActivity activity = Robolectric.buildActivity(GuideSecondListActivity.class, intent).setup().get();
        assertEquals("r10", LearningTestSupport.awaitRequest(stub, SECOND).field("parentid"));
        return activity;
    }

    @Test
    public void entriesShowAndOneWithoutAFunctionAsksToWait() {
        // A single row is returned; the test expects its name in the grid cell, and expects a tap
        // on it to show the wait toast instead of opening anything.
        GuideSecondListActivity activity = open("{\"result\":\"1\",\"rows\":[{\"resId\":\"r11\",\"resName\":\"三级教育\",\"alias\":\"901\"}]}");
        GridView grid = (GridView) activity.findViewById(R.id.gv);
        assertNotNull(LearningTestSupport.findText(grid.getAdapter().getView(0, null, grid), "三级教育"));

        // Row 0 is clicked with its freshly built view and id 0, as a real tap on the first cell
        // would report it.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals(activity.getString(R.string.learn_wait_apps), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedReplyShowsItsMessageAndAFailedOneOffersRetry() {
        GuideSecondListActivity activity = open("{\"result\":\"0\",\"message\":\"无权访问\"}");
        // A result of 0 shows the server's message text as a toast.
        assertEquals("无权访问", ShadowToast.getTextOfLatestToast());

        // A 500 status replaces the earlier reply, so the retry made by the empty view's button
        // fails at the HTTP level.
        stub.reply(SECOND, 500, "{}");
        activity.findViewById(R.id.btn_empty).performClick();
        // Both the second request and the reappearing button happen asynchronously after the
        // click, so the looper is idled until both hold.
        LearningTestSupport.idleUntil(() -> stub.requests(SECOND).size() == 2
                && activity.findViewById(R.id.btn_empty).isShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_empty).getVisibility());
    }
}
