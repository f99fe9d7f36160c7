/*
 * Tests the unit picker round trip from the home screen. The stub serves a two-node member-group
 * tree and an empty checklist. The home's fragment starts NmProjectSelectActivity for a result
 * with member code M001. The tapped unit comes back as a ZTreeNode, and the home then requests its
 * checklist again for that unit's code.
 */
package com.velvenor.manageproject.neimeng;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.ZTreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing a unit filters the tabs of the neimeng home screen. */
@RunWith(RobolectricTestRunner.class)
public class NmProjectSelectActivityTest {
    /**
     * Served as a root node (pid 000000) with a child under it; the customAttrs values M001 and
     * M002 are the member codes that show up in requests.
     */
    static final String UNITS = "/ZTree/TreeNodeData/getMemberGroupTree.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HomeSupport.loggedIn(server, "3");
        server.reply(UNITS, "{\"result\":1,\"rows\":["
                + "{\"id\":\"U1\",\"pid\":\"000000\",\"name\":\"示例建设公司\",\"customAttrs\":\"M001\"},"
                + "{\"id\":\"U2\",\"pid\":\"U1\",\"name\":\"第二分公司\",\"customAttrs\":\"M002\"}]}");
        // An empty checklist lets the home load with no rows; only the requests it sends are
        // checked.
        server.reply(NmProjectHomeActivityTest.CHECKLIST, "{\"result\":1,\"rows\":[]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickedUnitGoesBackToTheHomeWhichReloadsItsChecklistForIt() throws Exception {
        NmProjectHomeActivity home = Robolectric.buildActivity(NmProjectHomeActivity.class,
                new Intent(HomeSupport.app(), NmProjectHomeActivity.class)).setup().get();
        // The home's first fragment is the caller, so the started activity and its result both go
        // through the home, under request code 100.
        Fragment homeFragment = home.getSupportFragmentManager().getFragments().get(0);
        // As the home's menu_item_select action view starts it.
        BaseVolleyActivity.newInstance(homeFragment, NmProjectSelectActivity.class, new BaseParams().setId("M001"), 100);
        // Captures the intent together with its request code, so the result can later be delivered
        // to the home as a reply to this exact request.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();

        NmProjectSelectActivity select = Robolectric.buildActivity(NmProjectSelectActivity.class, request.intent).setup().get();
        final ListView list = select.findViewById(android.R.id.list);
        // Waits for both tree rows, since the tree loads asynchronously.
        HomeSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() >= list.getHeaderViewsCount() + 2);
        // The id set in BaseParams is sent as memberCode.
        assertEquals("M001", server.last(UNITS).field("memberCode"));

        // The position one past the headers is the second row, the child unit with code M002.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("第二分公司", ((ZTreeNode) result.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getName());

        // Delivering the result is what makes the home reload its checklist.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, result);
        // Every checklist request is scanned, not only the last one, because the home may send
        // several; a match must carry M002 as selectedMemberCode and no ifAcceptance field.
        assertTrue(HomeSupport.await(() -> {
            for (StubServer.Request sent : server.requests(NmProjectHomeActivityTest.CHECKLIST)) {
                if ("M002".equals(sent.field("selectedMemberCode")) && sent.field("ifAcceptance") == null) {
                    return true;
                }
            }
            return false;
        }));
    }
}
