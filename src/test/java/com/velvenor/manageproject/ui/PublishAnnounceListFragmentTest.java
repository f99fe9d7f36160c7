/*
 * Covers the 'my announcements' list on the second page of the announcements pager. The open
 * helper switches the pager to that page and waits for the single row the server returns. Tests
 * then use the floating add button, a row click, a row's overflow popup and the query menu. They
 * check the params each one passes to the next screen, or the fields of the following list
 * request. After a publish or a returned filter, the fragment requests the list again, which the
 * tests detect by the growing request count.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.AnnounceQuery;
import com.velvenor.manageproject.entity.LatestAnnounceMent;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My announcements, the second tab of the announcements pager (menu 2002): list, add, view, publish, filter. */
@RunWith(RobolectricTestRunner.class)
public class PublishAnnounceListFragmentTest {
    /**
     * List endpoint; every load, including reloads, is recorded as one request.
     */
    static final String MINE = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/getListForMobile.ht";
    /**
     * Status-change endpoint that the popup's publish item posts to.
     */
    static final String STATUS = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/changeDataStatus.ht";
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
     * The status varies and the remaining fields are fixed; the detail test parses this same JSON
     * into AnnounceMentDetail. Arguments are spliced in unescaped.
     */
    static String announce(String id, String status) {
        return "{\"id\":\"" + id + "\",\"noticeTitle\":\"停水通知\",\"docContentDesc\":\"<p>明日停水</p>\",\"dataStatus\":\""
                + status + "\",\"regDate\":\"2020-05-01\",\"docKindName\":\"通知\",\"docKnowledgeNo\":\"GG-001\","
                + "\"regStaffName\":\"张三\",\"receiveDeptName\":\"工程部\"}";
    }

    private PublishAnnounceListFragment open(LatestAnnounceMentPagerActivity activity) throws Exception {
        // Finds the ViewPager by walking the window's views, using the helper from
        // ProjectSecondPagerActivityTest.
        ViewPager pager = ProjectSecondPagerActivityTest.findPager(activity.getWindow().getDecorView());
        // Page index 1 is the second tab, where this list lives.
        pager.setCurrentItem(1);
        PublishAnnounceListFragment fragment = PartGSupport.fragment(activity, PublishAnnounceListFragment.class);
        // The list loads asynchronously; waiting for one row lets the row and request checks run
        // on loaded data.
        StartSupport.await(() -> RecordSupport.rows(fragment.mListview) == 1);
        return fragment;
    }

    @Test
    public void myAnnouncementsAreListedAddedViewedAndPublished() throws Exception {
        server.reply(MINE, PartGSupport.ok(announce("A1", "new")));
        server.reply(STATUS, "{\"result\":1,\"message\":\"发布成功\"}");
        LatestAnnounceMentPagerActivity activity = RecordSupport.launch(LatestAnnounceMentPagerActivity.class,
                RecordSupport.openMenu("2002", "公告"));
        PublishAnnounceListFragment fragment = open(activity);
        ListView list = fragment.mListview;
        // The list request is tagged with systemIndex 5.
        assertEquals("5", server.last(MINE).field("systemIndex"));
        assertTrue(PartGSupport.rowText(list, list.getHeaderViewsCount()).contains("停水通知"));

        // The add button opens the detail screen in add mode (type 2); a row click opens it in
        // view mode (type 1) with that row's item.
        fragment.getFamButton().performClick();
        BaseParams add = (BaseParams) PartGSupport.started(activity, PublishAnnounceDetailActivity.class)
                .getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals(2, add.getType());
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        BaseParams view = (BaseParams) PartGSupport.started(activity, PublishAnnounceDetailActivity.class)
                .getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals(1, view.getType());
        assertEquals("A1", ((LatestAnnounceMent.AnnounceMentDetail) view.getItem()).getId());

        // Builds the row view straight from the adapter, so its more button can be clicked; the
        // FrameLayout only serves as parent.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, new FrameLayout(activity));
        row.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Invokes the popup's listener directly with the publish item, the same path a tap on that
        // item takes.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_item_publish));
        StartSupport.await(() -> PartGSupport.toasted("发布成功"));
        // Publishing posts the row's id with the new status checkPass.
        assertEquals("checkPass", server.last(STATUS).field("newDataStatus"));
        assertEquals("A1", server.last(STATUS).field("id"));
        // A successful publish triggers a second list request.
        assertTrue(StartSupport.await(() -> server.requests(MINE).size() >= 2));
    }

    @Test
    public void aFilterFromTheQueryScreenIsSent() throws Exception {
        server.reply(MINE, PartGSupport.ok(announce("A1", "checkPass")));
        LatestAnnounceMentPagerActivity activity = RecordSupport.launch(LatestAnnounceMentPagerActivity.class,
                RecordSupport.openMenu("2002", "公告"));
        open(activity);
        // Menu item 2 opens the query screen with the current filter, whose status name starts as
        // "全部".
        shadowOf(activity).clickMenuItem(2);
        Intent query = PartGSupport.started(activity, PublishAnnounceQueryActivity.class);
        AnnounceQuery filter = (AnnounceQuery) ((BaseParams) query.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem();
        assertEquals("全部", filter.getDataStatusName());
        filter.setDataStatusCode("new");
        filter.setDocKeyWords("停水");
        // The count is taken before the result is returned, so the wait below can tell the
        // filtered reload apart from the first load.
        int before = server.requests(MINE).size();
        shadowOf(activity).receiveResult(query, Activity.RESULT_OK, new Intent().putExtra(BaseFragment.EXTRA_PARAMS, filter));
        StartSupport.await(() -> server.requests(MINE).size() > before);
        // The returned filter's status code and keywords are sent on the reload.
        assertEquals("new", server.last(MINE).field("dataStatus"));
        assertEquals("停水", server.last(MINE).field("docKeyWords"));
    }
}
