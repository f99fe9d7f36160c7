/*
 * Tests the staff directory tree opened from menu 2040. Tapping a unit only toasts, its logo folds
 * it so the person row below is drawn hidden, and tapping a person starts PersonWorkInfoActivity
 * with that node. node and tree build the stub JSON that PersonSelectPagerActivityTest also
 * serves.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The staff directory tree (menu 2040): fold a unit, open a person's work info. */
@RunWith(RobolectricTestRunner.class)
public class PersonTreeActivityTest {
    /**
     * The same endpoint feeds the person picker and the work info staff lookup.
     */
    static final String TREE = "/ZTree/TreeNodeData/getStaffTreeByMobile.ht";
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
     * Builds one tree node. extParam2 is "1" only for kind "dept" and "0" otherwise, and extParam3
     * repeats the name. For example, node("D01","0","工程部","1","dept") gives a level 1 unit with
     * extParam2 "1".
     */
    static String node(String code, String pid, String name, String level, String kind) {
        return "{\"customAttrs\":\"" + code + "\",\"pid\":\"" + pid + "\",\"name\":\"" + name + "\",\"level\":\"" + level
                + "\",\"extParam\":\"" + kind + "\",\"extParam2\":\"" + ("dept".equals(kind) ? "1" : "0")
                + "\",\"extParam3\":\"" + name + "\",\"extParam4\":\"ORG1\",\"extParam5\":\"管理处\"}";
    }

    static String tree() {
        // Gives a root unit D01 (pid "0") with one person 0005 whose pid points at D01, so the
        // adapter shows two rows.
        return PartGSupport.ok(node("D01", "0", "工程部", "1", "dept") + "," + node("0005", "D01", "王五", "2", "user"));
    }

    @Test
    public void aUnitFoldsAndAPersonOpensTheirWorkInfo() throws Exception {
        server.reply(TREE, tree());
        PersonTreeActivity activity = RecordSupport.launch(PersonTreeActivity.class, RecordSupport.openMenu("2040", "职员工作"));
        ListView list = PartGSupport.fragment(activity, PersonTreeFragment.class).mListview;
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals("T", server.last(TREE).field("isEnableRoleType"));

        // Row positions are offset by the header count, because performItemClick uses list
        // positions and headers come first.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        assertTrue(PartGSupport.toasted("请点击具体人员!"));
        // Clicks the logo on a freshly drawn unit row to fold it, then draws the person row again
        // to check that its name block is now GONE.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, new FrameLayout(activity)).findViewById(R.id.iv_logo).performClick();
        View person = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, new FrameLayout(activity));
        assertEquals(View.GONE, person.findViewById(R.id.ll_nameParent).getVisibility());

        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent info = PartGSupport.started(activity, PersonWorkInfoActivity.class);
        // The node is wrapped as the item of a BaseParams, not placed directly under EXTRA_PARAMS
        // as the picker does.
        assertEquals("0005", ((ZTreeNode) ((BaseParams) info.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem()).getCustomAttrs());
    }
}
