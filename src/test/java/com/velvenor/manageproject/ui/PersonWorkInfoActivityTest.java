/*
 * Tests a staff member's work info screen, reached from a node of the staff tree. One test builds
 * the person node by hand, moves the pager to the login tab and checks the request and the drawn
 * row. The other goes through PersonTreeActivity to get the real intent, then checks the business
 * category tab: a group row is refused with a toast, and a leaf opens BusinessRecordListActivity.
 * Fragments of the pager are created lazily, so each test finds them only after changing the page.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.HomeSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A staff member's business categories (second tab) and login records (fourth tab) on their work info (a person of the staff directory tree). */
@RunWith(RobolectricTestRunner.class)
public class PersonWorkInfoActivityTest {
    static final String TREE = "/ZTree/TreeNodeData/getUserBusinessCategoryTree.ht";
    /**
     * The same path as PersonTreeActivityTest.TREE, stubbed here with a single user node.
     */
    static final String STAFF = "/ZTree/TreeNodeData/getStaffTreeByMobile.ht";
    static final String LOGINS = "/velvenorUI/orgAndAuthority/standard/BaseManage/sysLoginLog/getList.ht";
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

    @Test
    public void theLoginTabListsTheRecordsOfThatPerson() throws Exception {
        server.reply(LOGINS, PartGSupport.ok("{\"staffName\":\"王五\",\"loginTime\":\"2020-05-01 08:00\"}"));
        // The node's customAttrs "0005" is the value the login request must send as jobNo.
        ZTreeNode person = new ZTreeNode("0005", "王五");
        person.setExtParam3("王五");
        Intent intent = new Intent(StartSupport.app(), PersonWorkInfoActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(person));
        PersonWorkInfoActivity activity = RecordSupport.launch(PersonWorkInfoActivity.class, intent);
        assertEquals("王五", ((TextView) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_projectName)).getText().toString());
        ViewPager pager = ProjectSecondPagerActivityTest.findPager(activity.getWindow().getDecorView());
        // Index 3 is the fourth tab. The fragment is looked up only after this, because the pager
        // creates it on demand.
        pager.setCurrentItem(3);
        PersonCountListFragment logins = PartGSupport.fragment(activity, PersonCountListFragment.class);
        ListView list = logins.mListview;
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        assertEquals("0005", server.last(LOGINS).field("jobNo"));
        // rowText joins TextViews with '|', so this whole phrase, name, spaces, time and action,
        // must be drawn by a single TextView.
        assertTrue(PartGSupport.rowText(list, list.getHeaderViewsCount()).contains("王五     2020-05-01 08:00打开了应用"));
    }

    /** A staff member's business categories, the second tab, for a user node of the staff tree (menu 2040). */
    @Test
    public void categoriesOfTheStaffMemberOpenTheirRecords() throws Exception {
        // One group (ifGroup T) with one leaf under it, so the list shows the group row first and
        // the leaf second.
        server.reply(TREE, "{\"result\":1,\"rows\":["
                + "{\"id\":\"1\",\"pid\":\"0\",\"name\":\"安全管理\",\"flag\":\"01\",\"ifGroup\":\"T\"},"
                + "{\"id\":\"2\",\"pid\":\"1\",\"name\":\"安全检查\",\"flag\":\"0101\",\"ifGroup\":\"F\",\"customAttrs\":\"wisdomAQJC\"}]}");
        server.reply(STAFF, "{\"result\":1,\"rows\":[{\"id\":\"U2\",\"pid\":\"0\",\"name\":\"李四\",\"level\":\"1\","
                + "\"extParam\":\"user\",\"customAttrs\":\"0002\",\"extParam3\":\"李四\"}]}");
        // Opens the tree as the home menu would, so the intent that reaches the work info screen
        // carries its params exactly as the tree builds them.
        PersonTreeActivity tree = Robolectric.buildActivity(PersonTreeActivity.class, HomeSupport.openMenu("2040", "3040")).setup().get();
        final ListView staff = ((PersonTreeFragment) tree.getSupportFragmentManager().getFragments().get(0)).getListView();
        HomeSupport.await(() -> RecordSupport.rows(staff) == 1);
        shadowOf(staff).performItemClick(staff.getHeaderViewsCount());
        Intent person = shadowOf(tree).getNextStartedActivity();
        assertEquals(PersonWorkInfoActivity.class.getName(), person.getComponent().getClassName());
        PersonWorkInfoActivity activity = Robolectric.buildActivity(PersonWorkInfoActivity.class, person).setup().get();
        assertEquals("李四", ((TextView) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_projectName)).getText().toString());
        ProjectSecondPagerActivityTest.findPager(activity.getWindow().getDecorView()).setCurrentItem(1);
        // Polls for the category fragment, because it is created only once the pager has moved to
        // page 1.
        TJPersonBusinessRecordTypeListFragment categories = HomeSupport.await(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof TJPersonBusinessRecordTypeListFragment) {
                    return (TJPersonBusinessRecordTypeListFragment) fragment;
                }
            }
            return null;
        });
        final ListView list = categories.getListView();
        // At least two data rows beyond the headers means both the group and the leaf have been
        // drawn.
        HomeSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() >= list.getHeaderViewsCount() + 2);
        // regStaffId comes from the clicked node's customAttrs 0002.
        assertEquals("0002", server.last(TREE).field("regStaffId"));
        assertEquals("20001", server.last(TREE).field("projectId"));

        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        assertEquals("请选择具体类型!", ShadowToast.getTextOfLatestToast());
        // A group row must start nothing, which the empty queue of started activities confirms.
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessRecordListActivity.class.getName(), next.getComponent().getClassName());
        BaseParams records = (BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // The records screen gets the staff id as its remark and the picked leaf as its item.
        assertEquals("0002", records.getRemark());
        assertEquals("安全检查", ((ZTreeNode) records.getItem()).getName());
    }
}
