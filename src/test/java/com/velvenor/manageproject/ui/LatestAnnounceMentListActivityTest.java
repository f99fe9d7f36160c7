/*
 * Covers LatestAnnounceMentListActivity in two modes against one stub list reply. Menu 2002 opens
 * the pager activity, whose first tab lists announcements with read receipts requested, supports a
 * keyword search, and passes from = 0 to the detail screen. Started directly with from = 1, a code
 * and a name, the same list switches to the rules query without read receipts and passes from = 1
 * on. The list is located by climbing from its search header with listOf, because the header
 * appears only once the tab has attached it.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.LatestAnnounceMent;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Menu 2002 lists the announcements (pager tab 1), searched by keyword; a row opens one. */
@RunWith(RobolectricTestRunner.class)
public class LatestAnnounceMentListActivityTest {
    /**
     * Announcement-list endpoint; queryKind, docKindCode, queryKeyWord and ifGetReadReceipt are
     * the fields the tests check.
     */
    static final String LIST = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePublicNoticeList_v290.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // Row n1 is unread with an empty receipt list; row n2 is read and has no receiptList field
        // at all.
        server.reply(LIST, "{\"result\":1,\"dataList\":["
                + "{\"id\":\"n1\",\"title\":\"安全生产月通知\",\"publishDate\":\"2020-06-01\",\"isRead\":\"F\",\"receiptList\":[],\"regStaffName\":\"王五\"},"
                + "{\"id\":\"n2\",\"title\":\"放假安排\",\"publishDate\":\"2020-06-02\",\"isRead\":\"T\",\"regStaffName\":\"王五\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list that holds the tab's search header, once the tab's list has attached it (null before). */
    static ListView listOf(android.view.View view) {
        // Walks up the ancestors of the search field until a ListView is found. The result is null
        // when the view is null or no ListView holds it yet, so callers can poll until the header
        // is attached.
        android.view.ViewParent parent = view == null ? null : view.getParent();
        while (parent != null && !(parent instanceof ListView)) parent = parent.getParent();
        return (ListView) parent;
    }

    @Test
    public void menuListsTheAnnouncementsAndARowOpensOne() throws Exception {
        // Menu 2002 resolves to the pager activity, not to the list activity itself.
        Intent intent = RecordSupport.openMenu("2002", "公告");
        assertEquals(LatestAnnounceMentPagerActivity.class.getName(), intent.getComponent().getClassName());
        LatestAnnounceMentPagerActivity activity = RecordSupport.launch(LatestAnnounceMentPagerActivity.class, intent);
        StartSupport.await(() -> server.last(LIST) != null);
        final ListView list = StartSupport.await(() -> listOf(activity.findViewById(R.id.et_search_project)));
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // The announcement tab asks for read receipts ("T"); the rules mode below asks with "F".
        assertEquals("T", server.last(LIST).field("ifGetReadReceipt"));

        ((EditText) activity.findViewById(R.id.et_search_project)).setText("安全");
        activity.findViewById(R.id.btn_search).performClick();
        StartSupport.await(() -> "安全".equals(server.last(LIST).field("queryKeyWord")));
        assertEquals("安全", server.last(LIST).field("queryKeyWord"));
        // The stub ignores the keyword, so the list returns to two rows.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);

        // Position equal to the header count is the first data row, n1.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LatestAnnounceMentDetailActivity.class.getName(), next.getComponent().getClassName());
        BaseParams params = (BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("n1", ((LatestAnnounceMent.AnnounceMentDetail) params.getItem()).getId());
        assertEquals(0, params.getFrom());
    }

    @Test
    public void aRulesKindListsItsRules() throws Exception {
        // As a node of the rules tree (menu 2047) opens it.
        Intent intent = new Intent(StartSupport.app(), LatestAnnounceMentListActivity.class);
        // from 1 selects the rules mode: the code "/r1" is sent as docKindCode and queryKind
        // becomes "rules".
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setFrom(1).setName("安全制度").setCode("/r1"));
        LatestAnnounceMentListActivity activity = RecordSupport.launch(LatestAnnounceMentListActivity.class, intent);
        final ListView list = StartSupport.await(() -> listOf(activity.findViewById(R.id.et_search_project)));
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        StubServer.Request sent = server.last(LIST);
        assertEquals("rules", sent.field("queryKind"));
        assertEquals("F", sent.field("ifGetReadReceipt"));
        assertEquals("/r1", sent.field("docKindCode"));
        // Header + 1 opens the second row, and the detail screen receives the same from = 1.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, ((BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getFrom());
    }
}
