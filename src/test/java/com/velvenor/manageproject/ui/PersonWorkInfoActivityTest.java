package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RProjectListMain;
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
import static org.robolectric.Shadows.shadowOf;

/** Job C7: a staff member's business categories, the second tab of the person screen that a user node of the staff tree (menu 2040) opens. */
@RunWith(RobolectricTestRunner.class)
public class PersonWorkInfoActivityTest {
    static final String TREE = "/ZTree/TreeNodeData/getUserBusinessCategoryTree.ht";
    static final String STAFF = "/ZTree/TreeNodeData/getStaffTreeByMobile.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HomeSupport.loggedIn(server, "0");
        RProjectListMain project = new RProjectListMain();
        project.setId("20001");
        CurrentProject.getInstance().setProject(project);
        server.reply(TREE, "{\"result\":1,\"rows\":["
                + "{\"id\":\"1\",\"pid\":\"0\",\"name\":\"安全管理\",\"flag\":\"01\",\"ifGroup\":\"T\"},"
                + "{\"id\":\"2\",\"pid\":\"1\",\"name\":\"安全检查\",\"flag\":\"0101\",\"ifGroup\":\"F\",\"customAttrs\":\"wisdomAQJC\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void categoriesOfTheStaffMemberOpenTheirRecords() throws Exception {
        server.reply(STAFF, "{\"result\":1,\"rows\":[{\"id\":\"U2\",\"pid\":\"0\",\"name\":\"李四\",\"level\":\"1\","
                + "\"extParam\":\"user\",\"customAttrs\":\"0002\",\"extParam3\":\"李四\"}]}");
        PersonTreeActivity tree = Robolectric.buildActivity(PersonTreeActivity.class, HomeSupport.openMenu("2040", "3040")).setup().get();
        final ListView staff = ((PersonTreeFragment) tree.getSupportFragmentManager().getFragments().get(0)).getListView();
        HomeSupport.await(() -> RecordSupport.rows(staff) == 1);
        shadowOf(staff).performItemClick(staff.getHeaderViewsCount());
        Intent person = shadowOf(tree).getNextStartedActivity();
        assertEquals(PersonWorkInfoActivity.class.getName(), person.getComponent().getClassName());
        PersonWorkInfoActivity activity = Robolectric.buildActivity(PersonWorkInfoActivity.class, person).setup().get();
        assertEquals("李四", ((TextView) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_projectName)).getText().toString());
        ProjectSecondPagerActivityTest.findPager(activity.getWindow().getDecorView()).setCurrentItem(1);
        TJPersonBusinessRecordTypeListFragment categories = HomeSupport.await(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof TJPersonBusinessRecordTypeListFragment) {
                    return (TJPersonBusinessRecordTypeListFragment) fragment;
                }
            }
            return null;
        });
        final ListView list = categories.getListView();
        HomeSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() >= list.getHeaderViewsCount() + 2);
        assertEquals("0002", server.last(TREE).field("regStaffId"));
        assertEquals("20001", server.last(TREE).field("projectId"));

        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        assertEquals("请选择具体类型!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessRecordListActivity.class.getName(), next.getComponent().getClassName());
        BaseParams records = (BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("0002", records.getRemark());
        assertEquals("安全检查", ((ZTreeNode) records.getItem()).getName());
    }
}
