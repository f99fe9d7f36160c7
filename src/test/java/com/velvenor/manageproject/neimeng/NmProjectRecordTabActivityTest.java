/*
 * Drives the record-tab screen against a stub server, from a row of the accepted-project list
 * through to the screens its categories open. setUp logs in and scripts two replies: one accepted
 * project and a mobile menu of categories. open() taps the first project row, builds the tab
 * activity from the intent that tap starts, and waits for its tabs to fill. more() opens the
 * "more" list, taps a category by name and hands the list's result back to the tabs. The stubs
 * show the rule being tested: the first button is the all-records tab, categories whose extParam
 * is "F" fill the next three buttons in menu order, and every other category is offered only under
 * more.
 */
package com.velvenor.manageproject.neimeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseSelectObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** One project's records by category, opened from a row of the accepted-project list. */
@RunWith(RobolectricTestRunner.class)
public class NmProjectRecordTabActivityTest {
    /**
     * Served with one accepted project, id 20001; that id is expected later in the menu request
     * and in the params of the screens the tabs open.
     */
    static final String PROJECTS = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht";
    static final String MENU = "/ZTree/TreeNodeData/getHgSafetyBusinessconfigMobileMenu.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HomeSupport.loggedIn(server, "3");
        server.reply(PROJECTS, "{\"result\":1,\"rows\":[{\"id\":\"20001\",\"projectName\":\"已验收工程\",\"ifAcceptance\":\"T\","
                + "\"beginWorkDate\":\"2020-07-01\",\"finishDate\":\"2020-12-31\"}]}");
        // Only the first category has extParam "F", so it becomes the second tab, and the two "T"
        // categories are the ones offered under more.
        server.reply(MENU, "{\"result\":1,\"rows\":["
                + "{\"id\":\"1\",\"name\":\"安全检查\",\"customAttrs\":\"wisdomAQJC\",\"extParam\":\"F\"},"
                + "{\"id\":\"2\",\"name\":\"项目信息\",\"customAttrs\":\"2062\",\"extParam\":\"T\"},"
                + "{\"id\":\"3\",\"name\":\"视频监控\",\"customAttrs\":\"2083\",\"extParam\":\"T\"}]}");
    }

    @After
    public void tearDown() {
        // Each test starts its own server in setUp, so the server is stopped after every test.
        server.stop();
    }

    /** The record tabs as a row of the accepted-project list opens them. */
    static NmProjectRecordTabActivity open() throws Exception {
        // The list is built with buildParams and fully set up, which sends its PROJECTS request;
        // the rows arrive asynchronously.
        NmHistoryListActivity list = Robolectric.buildActivity(NmHistoryListActivity.class,
                new Intent(HomeSupport.app(), NmHistoryListActivity.class).putExtra(BaseFragment.EXTRA_PARAMS,
                        NmHistoryListActivity.buildParams("T", "/1", "", "", new String[]{"", "", "", ""}))).setup().get();
        final ListView projects = list.findViewById(android.R.id.list);
        // Waits until the adapter holds at least one row besides header and footer views, because
        // a click on an empty list would start nothing.
        HomeSupport.await(() -> projects.getAdapter() != null
                && projects.getAdapter().getCount() > projects.getHeaderViewsCount() + projects.getFooterViewsCount());
        // The position equal to the header count is the first data row, the project 20001.
        shadowOf(projects).performItemClick(projects.getHeaderViewsCount());
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NmProjectRecordTabActivity.class.getName(), next.getComponent().getClassName());
        final NmProjectRecordTabActivity tabs = Robolectric.buildActivity(NmProjectRecordTabActivity.class, next).setup().get();
        // The tab buttons are filled only after the menu reply is handled; a non-null tag on the
        // first button marks that point, so callers see the final tabs.
        HomeSupport.await(() -> tabs.findViewById(R.id.rb_one).getTag() != null);
        return tabs;
    }

    /** Picks the category of the "more" list with the given name; returns the screen that opens. */
    static Intent more(NmProjectRecordTabActivity tabs, String name) {
        // Only the tabs screen starts the picker here, so its next started activity is the more
        // list.
        tabs.findViewById(R.id.iv_more).performClick();
        Intent moreIntent = shadowOf(tabs).getNextStartedActivity();
        assertEquals(NmMenuTypeListActivity.class.getName(), moreIntent.getComponent().getClassName());
        NmMenuTypeListActivity more = Robolectric.buildActivity(NmMenuTypeListActivity.class, moreIntent).setup().get();
        ListView list = more.findViewById(android.R.id.list);
        int row = 0;
        // Adapter items are compared as names through String.equals, and the loop has no bound, so
        // the caller must pass a name that the list actually shows.
        while (!name.equals(list.getAdapter().getItem(list.getHeaderViewsCount() + row))) {
            row++;
        }
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + row);
        assertEquals(Activity.RESULT_OK, shadowOf(more).getResultCode());
        // Sends the list's result back under the same intent the tabs started, so the tabs' result
        // handler runs as it would on a device.
        shadowOf(tabs).receiveResult(moreIntent, Activity.RESULT_OK, shadowOf(more).getResultIntent());
        // Returns what the tabs start in response to the pick, or null when the pick only changes
        // the tabs.
        return shadowOf(tabs).getNextStartedActivity();
    }

    @Test
    public void categoriesBecomeTabsAndTheOthersOpenFromMore() throws Exception {
        NmProjectRecordTabActivity tabs = open();
        // The menu request carries the tapped project's id as projectId.
        assertEquals("20001", server.last(MENU).field("projectId"));
        assertEquals("全部", ((RadioButton) tabs.findViewById(R.id.rb_one)).getText().toString());
        assertEquals(true, ((RadioButton) tabs.findViewById(R.id.rb_one)).isChecked());
        assertEquals("安全检查", ((RadioButton) tabs.findViewById(R.id.rb_two)).getText().toString());

        tabs.findViewById(R.id.iv_more).performClick();
        Intent moreIntent = shadowOf(tabs).getNextStartedActivity();
        // The more intent carries the categories that are not on a button, as a list of
        // BaseSelectObject in the params item.
        ArrayList<?> offered = (ArrayList<?>) ((BaseParams) moreIntent.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem();
        // Two entries, both of them the "T" categories, in menu order.
        assertEquals(2, offered.size());
        assertEquals("项目信息", ((BaseSelectObject) offered.get(0)).getName());

        // A "T" category picked from more opens its own screen; this one starts the monitor screen
        // for project 20001.
        Intent monitor = more(tabs, "视频监控");
        assertEquals(NmMonitorActivity.class.getName(), monitor.getComponent().getClassName());
        assertEquals("20001", ((BaseParams) monitor.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getId());
    }

    @Test
    public void aFifthCategoryFromMoreTakesTheFourthTab() throws Exception {
        // Four "F" categories: the first three fill buttons two to four in order, and the fourth
        // can be reached only through more.
        server.reply(MENU, "{\"result\":1,\"rows\":["
                + "{\"id\":\"1\",\"name\":\"安全检查\",\"customAttrs\":\"wisdomAQJC\",\"extParam\":\"F\"},"
                + "{\"id\":\"2\",\"name\":\"质量检查\",\"customAttrs\":\"wisdomZLJC\",\"extParam\":\"F\"},"
                + "{\"id\":\"3\",\"name\":\"班前会议\",\"customAttrs\":\"managerBQHYJL\",\"extParam\":\"F\"},"
                + "{\"id\":\"4\",\"name\":\"风险分析\",\"customAttrs\":\"managerFXFX\",\"extParam\":\"F\"}]}");
        NmProjectRecordTabActivity tabs = open();
        RadioButton four = tabs.findViewById(R.id.rb_four);
        assertEquals("班前会议", four.getText().toString());

        // Picking an "F" category from more starts no screen (null); instead the category takes
        // over the fourth button's label and its customAttrs tag, and that button becomes checked.
        assertEquals(null, more(tabs, "风险分析"));
        assertEquals("风险分析", four.getText().toString());
        assertEquals("managerFXFX", four.getTag());
        assertEquals(true, four.isChecked());
    }

    /** With fewer than four categories, a tap on an empty button shows no tab and keeps the screen. */
    @Test
    public void aTapOnAButtonWithoutACategoryKeepsTheScreen() throws Exception {
        NmProjectRecordTabActivity tabs = open();
        RadioButton three = tabs.findViewById(R.id.rb_three);
        three.performClick();
        // Runs the work the click posted to the main looper before the checks, so a screen change
        // or finish would already show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, three.isChecked());
        assertFalse(tabs.isFinishing());
    }
}
