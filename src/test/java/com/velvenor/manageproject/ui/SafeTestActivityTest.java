/*
 * Drives SafeTestActivity as opened from menu 2061. It checks the parameters of the category
 * request, the rows drawn from the reply, and the intent a tapped row starts. The reply is
 * registered before launch so the first load finds it. setUp and tearDown give each test its own
 * server.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Menu 2061 lists the safety-check categories of the management unit; a row opens its records. */
@RunWith(RobolectricTestRunner.class)
public class SafeTestActivityTest {
    /**
     * Endpoint the activity asks for its categories; the request must carry dictFlag safeScore and
     * the unit's memberCode.
     */
    static final String CATEGORIES = "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht";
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
    public void menuListsTheCategoriesAndARowOpensItsRecords() throws Exception {
        server.reply(CATEGORIES, "{\"result\":1,\"rows\":[{\"id\":\"C1\",\"recordText\":\"安全生产责任制\"},"
                + "{\"id\":\"C2\",\"recordText\":\"安全教育培训\"}]}");
        SafeTestActivity activity = RecordSupport.launch(SafeTestActivity.class, RecordSupport.openMenu("2061", "安全检测"));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // ORG1 is not given anywhere in this test, so this check depends on the unit state the
        // setup leaves in place.
        assertEquals("ORG1", server.last(CATEGORIES).field("memberCode"));
        assertEquals("safeScore", server.last(CATEGORIES).field("dictFlag"));
        assertTrue(HSupport.shows(list, "安全教育培训"));

        // Header views come first in a ListView, so the header count plus 1 is the second data
        // row, C2.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SafeTestListActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's id and recordText travel to SafeTestListActivity as the id and name of
        // the BaseParams extra.
        BaseParams params = (BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("C2", params.getId());
        assertEquals("安全教育培训", params.getName());
    }
}
