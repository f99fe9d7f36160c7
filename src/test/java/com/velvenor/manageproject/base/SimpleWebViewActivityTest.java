/*
 * Tests two home-menu entries of GuideMenuNewActivity whose action is picked by the alias in the
 * first-elements reply. setUp starts a StubServer, logs in through JobSupport and sets the current
 * project id 20001, which both the summary page url and the share request carry. homeWith serves a
 * menu with one entry, builds the home screen, waits for the header grid, discards any activity
 * started during start-up and clicks the entry. Each test then checks the intent or request that
 * the click produced.
 */
package com.velvenor.manageproject.base;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;

import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.GuideMenuNewActivity;
import com.velvenor.manageproject.ui.ProjectInfoWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The web page viewer opened by menu 2026, and the share link of menu 2045. */
@RunWith(RobolectricTestRunner.class)
public class SimpleWebViewActivityTest {
    /**
     * The rows of this reply fill the header grid, and each row's children become its entries.
     */
    private static final String FIRST = "/platform/mobile/mobileUserInfo/getFirstElements_v180628.ht";
    /**
     * The share entry posts here; the reply's message is then opened as the link.
     */
    private static final String SHARE = "/platform/system/JWTAuthCenter/getProjectShareLink.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        JobSupport.pointAt(server);
        RProjectListMain project = new RProjectListMain();
        project.setId("20001");
        CurrentProject.getInstance().setProject(project);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private GuideMenuNewActivity homeWith(String name, String alias) throws Exception {
        // The reply nests one child under rows[0], so the grid holds exactly one item: resName
        // becomes its title and alias chooses what the click does.
        server.reply(FIRST, "{\"result\":1,\"message\":\"\",\"rows\":[{\"name\":\"top\",\"children\":[{\"resId\":\"31001\","
                + "\"resName\":\"" + name + "\",\"alias\":\"" + alias + "\"}]}]}");
        GuideMenuNewActivity home = Robolectric.buildActivity(GuideMenuNewActivity.class).setup().get();
        final GridView header = home.findViewById(R.id.gv_header);
        // The grid is filled from the asynchronous reply, so the click has to wait until the
        // adapter holds its single item.
        JobSupport.await(() -> header.getAdapter() != null && header.getAdapter().getCount() == 1);
        // Drops any activity started while the home screen set up, so the next started intent a
        // test reads comes from the click.
        shadowOf(home).getNextStartedActivity();
        header.performItemClick(null, 0, 0);
        return home;
    }

    @Test
    public void recordsSummaryOpensTheProjectsPage() throws Exception {
        GuideMenuNewActivity home = homeWith("业务单汇总", "2026");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SimpleWebViewActivity.class.getName(), next.getComponent().getClassName());

        // The screen is built from the click's intent so that it receives the url and title
        // carried there.
        SimpleWebViewActivity activity = Robolectric.buildActivity(SimpleWebViewActivity.class, next).setup().get();
        WebView web = activity.findViewById(R.id.wv_map);
        // The expected url joins the server url, a fixed page path and the projectId of the
        // project set in setUp.
        assertEquals(server.url() + "/velvenorUI/projectManagement/standard/project/rProjectListMain/getProjectRecordsSummary.ht?projectId=20001",
                shadowOf(web).getLastLoadedUrl());
        assertEquals("业务单汇总", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void shareEntryAsksForTheLinkAndOpensIt() throws Exception {
        server.reply(SHARE, "{\"result\":1,\"message\":\"http://127.0.0.1/share/abc\"}");
        GuideMenuNewActivity home = homeWith("分享", "2045");
        // The share request runs asynchronously, so await polls until an activity start appears
        // instead of reading it once.
        Intent next = JobSupport.await(() -> shadowOf(home).getNextStartedActivity());

        assertEquals("20001", server.last(SHARE).field("id"));
        assertEquals(ProjectInfoWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The link travels as a SimpleWebViewParams under EXTRA_PARAMS, not as a plain url extra.
        SimpleWebViewParams params = (SimpleWebViewParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("http://127.0.0.1/share/abc", params.getUrl());
    }

    @Test
    public void refusedShareLinkOpensNothing() throws Exception {
        server.reply(SHARE, "{\"result\":0,\"message\":\"\"}");
        GuideMenuNewActivity home = homeWith("分享", "2045");
        // Seeing the request only proves it was sent. The sleep and the extra idle give the reply
        // time to be handled before the check that a result of 0 started nothing.
        JobSupport.await(() -> server.last(SHARE) != null);
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
