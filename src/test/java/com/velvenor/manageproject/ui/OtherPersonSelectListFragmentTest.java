/*
 * Tests the other-units page of PersonSelectPagerActivity. setUp serves an empty own-unit tree and
 * three people from another unit; the page's list is found by searching the window for an
 * ExpandableListView with three groups, one per initial. open(from) sets the mode: with 2, people
 * are ticked and menu item 3 hands back their names and job numbers; with 0, the tapped person is
 * handed back at once. Job numbers are the customAttrs values.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Tab 2 of the person picker groups the staff of other units by initial; picked people are handed back. */
@RunWith(RobolectricTestRunner.class)
public class OtherPersonSelectListFragmentTest {
    static final String OTHERS = "/ZTree/TreeNodeData/getOtherStaffTreeByMobile.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        server.reply("/ZTree/TreeNodeData/getStaffTreeByMobile.ht", "{\"result\":1,\"rows\":[]}");
        // 安强, 李娜 and 张伟 have three different initials, so there are three groups: 安强 in group 0,
        // 李娜 in group 1 and 张伟 in group 2, each at child 0.
        server.reply(OTHERS, "{\"result\":1,\"rows\":[{\"id\":\"1\",\"name\":\"张伟\",\"customAttrs\":\"0101\",\"pid\":\"01\",\"extParam4\":\"M001\",\"extParam5\":\"示例单位\"},"
                + "{\"id\":\"2\",\"name\":\"李娜\",\"customAttrs\":\"0102\",\"pid\":\"01\",\"extParam4\":\"M001\",\"extParam5\":\"示例单位\"},{\"id\":\"3\",\"name\":\"安强\",\"customAttrs\":\"0103\",\"pid\":\"01\",\"extParam4\":\"M001\",\"extParam5\":\"示例单位\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Walks the whole window and keeps the last ExpandableListView whose adapter has three groups;
     * the array lets the lambda pass the match out.
     */
    static ExpandableListView others(PersonSelectPagerActivity activity) throws Exception {
        final ExpandableListView[] found = new ExpandableListView[1];
        StartSupport.await(() -> {
            List<View> lists = new ArrayList<>();
            find(activity.getWindow().getDecorView(), lists);
            for (View view : lists) {
                ExpandableListAdapter adapter = ((ExpandableListView) view).getExpandableListAdapter();
                if (adapter != null && adapter.getGroupCount() == 3) found[0] = (ExpandableListView) view;
            }
            return found[0];
        });
        return found[0];
    }

    /**
     * Depth-first search that adds every ExpandableListView, including nested ones, in view order.
     */
    static void find(View view, List<View> found) {
        if (view instanceof ExpandableListView) found.add(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), found);
        }
    }

    static PersonSelectPagerActivity open(int from) {
        Intent intent = new Intent(StartSupport.app(), PersonSelectPagerActivity.class);
        // The two empty strings are buildParams' other arguments; only the mode differs between
        // the tests.
        intent.putExtra(BaseFragment.EXTRA_PARAMS, PersonSelectPagerActivity.buildParams(from, "", ""));
        return RecordSupport.launch(PersonSelectPagerActivity.class, intent);
    }

    @Test
    public void staffAreGroupedByInitialAndThePickedOnesHandedBack() throws Exception {
        PersonSelectPagerActivity activity = open(2);
        ExpandableListView list = others(activity);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals("安强", ((ZTreeNode) adapter.getChild(0, 0)).getName());
        assertEquals("张伟", ((ZTreeNode) adapter.getChild(2, 0)).getName());

        // Group 1, child 0 is 李娜; ticking the checkbox of a freshly built row marks her as picked.
        View row = adapter.getChildView(1, 0, false, null, list);
        ((CheckBox) row.findViewById(R.id.cb_check)).setChecked(true);
        // Menu item 3 confirms; the result holds only the picked person, name 李娜 and job number
        // 0102.
        shadowOf(activity).clickMenuItem(3);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("李娜", result.getStringExtra(PersonSelectPagerActivity.extraNames));
        assertEquals("0102", result.getStringExtra(PersonSelectPagerActivity.extraJobNos));
    }

    @Test
    public void singleModeHandsBackTheTappedPerson() throws Exception {
        PersonSelectPagerActivity activity = open(0);
        ExpandableListView list = others(activity);
        // Group 2, child 0 is 张伟; in single mode the tap itself ends the activity with RESULT_OK
        // and his node under EXTRA_PARAMS, whose customAttrs is 0101.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 0)), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ZTreeNode node = (ZTreeNode) shadowOf(activity).getResultIntent().getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("0101", node.getCustomAttrs());
    }
}
