/*
 * Robolectric tests of the weekly summary web page. setUp has StubServer answer the template
 * request with one template (id T1, dimension project, kind K1) and the weekly list with no rows.
 * One test reaches the page through the weekly list's toolbar and checks the URL its WebView
 * loads. The other opens the page from its own menu entry and checks that it asks for a template
 * first.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.velvenor.manageproject.base.SimpleWebViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The weekly summary page, opened from the weekly list's toolbar item for its template and week. */
@RunWith(RobolectricTestRunner.class)
public class WeekCollectWebViewActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
        server.reply(RWeekCollectActivityTest.TEMPLATES, "{\"result\":1,\"rows\":[{\"id\":\"T1\",\"dimension\":\"project\","
                + "\"projectKindCode\":\"K1\",\"projectKindName\":\"输电工程周报\"}]}");
        server.reply(RWeekCollectActivityTest.LIST, "{\"result\":1,\"rows\":[]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth-first search: returns view itself if it is a WebView, otherwise the first WebView
     * found among its children in child order, otherwise null.
     */
    static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listToolbarItemLoadsTheSummaryOfTheTemplate() throws Exception {
        RWeekCollectActivity weeks = RecordSupport.launch(RWeekCollectActivity.class, RecordSupport.openMenu("2034", "周报查看"));
        // Waits until the list request has reached the server before the toolbar item with id 1 is
        // clicked.
        StartSupport.await(() -> server.last(RWeekCollectActivityTest.LIST) != null);
        shadowOf(weeks).clickMenuItem(1);
        Intent intent = shadowOf(weeks).getNextStartedActivity();
        assertEquals(WeekCollectWebViewActivity.class.getName(), intent.getComponent().getClassName());

        WeekCollectWebViewActivity activity = RecordSupport.launch(WeekCollectWebViewActivity.class, intent);
        // The WebView is found by walking down from the decor view. Its last URL must point at the
        // summary page on the StubServer and carry the template id T1 as modeId and the kind code
        // K1 from setUp's reply.
        String url = shadowOf(findWebView(activity.getWindow().getDecorView())).getLastLoadedUrl();
        assertNotNull(url);
        assertTrue(url, url.startsWith(server.url() + "/mobileview/projectManagement/projectWeeklyReportSummary.ht?"));
        assertTrue(url, url.contains("modeId=T1"));
        assertTrue(url, url.contains("projectKindCode=K1"));
    }

    @Test
    public void menuAsksForATemplateFirst() throws Exception {
        Intent intent = RecordSupport.openMenu("2036", "周报汇总");
        assertEquals(WeekCollectWebViewActivity.class.getName(), intent.getComponent().getClassName());
        WeekCollectWebViewActivity activity = RecordSupport.launch(WeekCollectWebViewActivity.class, intent);
        // The params in the menu Intent mark this entry with from equal to 1.
        assertEquals(1, ((SimpleWebViewParams) intent.getSerializableExtra(
                com.velvenor.manageproject.base.BaseFragment.EXTRA_PARAMS)).getFrom());
        boolean asked = false;
        // asked becomes true if any fragment attached to the activity is a DialogFragment, and |=
        // keeps it true once it is set.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            asked |= fragment instanceof DialogFragment;
        }
        assertTrue(asked);
    }
}
