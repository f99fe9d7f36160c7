/*
 * Checks that a record form's department field picks a department from the project tree, and that
 * a company-level node is refused. setUp configures the form with a single SearchBox field whose
 * queryKey is selectDeptSingle. It also serves a two-node tree: a company node with a
 * six-character customAttrs and a department under it with an eight-character one. The test goes
 * from the record list's add button to the form, then to the tree picker. It delivers the picker's
 * result straight to the form's fragment.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A record form's department field picks a department from the project's tree. */
@RunWith(RobolectricTestRunner.class)
public class DeptTreeListActivityTest {
    static final String TREE = "/ZTree/TreeNodeData/getProjectMemberOrgStaffCheckedTree.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // The record list answers empty because only its add button is used; the single config row
        // makes the form build exactly one SingleLineView, found as child 0.
        server.reply(BusinessRecordListActivityTest.LIST, "{\"result\":1,\"message\":\"\",\"rows\":[]}")
                .reply(BusinessRecordDetailActivityTest.CONFIG, "{\"result\":1,\"message\":\"\",\"ifApproval\":\"F\",\"rows\":["
                        + "{\"colField\":\"selectField1\",\"colTitle\":\"责任部门\",\"editClass\":\"SearchBox\",\"queryKey\":\"selectDeptSingle\"}]}")
                .reply(TREE, "{\"result\":1,\"message\":\"\",\"rows\":["
                        + "{\"id\":\"D1\",\"pid\":\"0\",\"name\":\"示例建设公司\",\"customAttrs\":\"100001\"},"
                        + "{\"id\":\"D2\",\"pid\":\"D1\",\"name\":\"工程部\",\"customAttrs\":\"10000101\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The checkbox sits on a freshly built row view, so this works only because the checkbox's own
     * listener records the choice in the adapter; row is a data index, shifted past headers.
     */
    private static void check(ListView list, int row) {
        ((CheckBox) list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list)
                .findViewById(R.id.cb_all)).setChecked(true);
    }

    @Test
    public void theDepartmentFieldTakesThePickedDepartment() throws Exception {
        BusinessRecordListActivity records = RecordSupport.launch(BusinessRecordListActivity.class,
                RecordSupport.openMenu("2005", "业务记录"));
        // Waiting for the list request ensures the list screen has loaded before the add button is
        // tapped.
        StartSupport.await(() -> server.last(BusinessRecordListActivityTest.LIST) != null);
        records.findViewById(R.id.fab_add).performClick();
        BusinessRecordDetailActivity form = RecordSupport.launch(BusinessRecordDetailActivity.class,
                shadowOf(records).getNextStartedActivity());
        final LinearLayout config = form.findViewById(R.id.ll_config);
        StartSupport.await(() -> config.getChildCount() > 0);
        SingleLineView dept = (SingleLineView) config.getChildAt(0);
        dept.getTvContent().performClick();
        // The form starts the picker for a result, so it is captured with
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        Intent intent = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(DeptTreeListActivity.class.getName(), intent.getComponent().getClassName());

        DeptTreeListActivity picker = RecordSupport.launch(DeptTreeListActivity.class, intent);
        final ListView tree = RecordSupport.findList(picker.getWindow().getDecorView());
        // Only the root shows at first; the department row stays hidden until the root is
        // expanded.
        StartSupport.await(() -> RecordSupport.rows(tree) == 1);
        // The tree is asked for the project of the user logged in by the shared set-up.
        assertEquals("20001", server.last(TREE).field("projectId"));
        // A company (six-character code) is refused; its department is taken.
        check(tree, 0);
        shadowOf(picker).clickMenuItem(R.id.menu_item_confirm);
        assertEquals("请选择具体的部门!", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        // Tapping the root row expands it, so the department row is present before the second
        // check and confirm.
        shadowOf(tree).performItemClick(tree.getHeaderViewsCount());
        check(tree, 0);
        shadowOf(picker).clickMenuItem(R.id.menu_item_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        Intent result = shadowOf(picker).getResultIntent();
        // The result goes straight to the form's fragment with request code 13, the code that
        // fragment is expected to handle for this field; afterwards the field shows the department
        // name and stays visible.
        AttachmentSupport.find(form, BusinessRecordDetailFragment.class).onActivityResult(13, Activity.RESULT_OK, result);
        assertEquals("工程部", dept.getTextContent());
        assertEquals(View.VISIBLE, dept.getVisibility());
    }
}
