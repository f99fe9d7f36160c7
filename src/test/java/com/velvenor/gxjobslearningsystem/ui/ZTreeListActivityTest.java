/*
 * Tests ZTreeListActivity as a drill-down picker over a flat node list that the activity nests by
 * id and pid. setUp registers four rows, builds SimpleTreeListParams that map those JSON keys,
 * starts from an empty root node and waits for the request. Tapping a row descends into its
 * children and extends the address bar, and tapping the address bar climbs back. Confirm accepts
 * only a checked leaf and returns its node and the concatenated path name; otherwise it toasts and
 * stays open.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.entity.SimpleTreeListParams;
import com.velvenor.gxjobslearningsystem.entity.ZTreeNode;
import com.velvenor.gxjobslearningsystem.entity.ZTreeNodeListOriginal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The generic tree picker, opened as the agriculture topic publish screen opens it for the service type. */
@RunWith(RobolectricTestRunner.class)
public class ZTreeListActivityTest {
    static final String TREE = "/ZTree/TreeNodeData/getCropTypeTree.ht";

    private StubServer server;
    private ZTreeListActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
        // Two roots with empty pid (1 and 2), and two children of 1 (11 and 12). Only 11 carries
        // customAttrs, "SD", so the result can be traced back to it.
        server.reply(TREE, "{\"rows\":[{\"id\":\"1\",\"pid\":\"\",\"name\":\"粮食作物\"},{\"id\":\"2\",\"pid\":\"\",\"name\":\"经济作物\"},"
                + "{\"id\":\"11\",\"pid\":\"1\",\"name\":\"水稻\",\"customAttrs\":\"SD\"},{\"id\":\"12\",\"pid\":\"1\",\"name\":\"小麦\"}]}");
        // As AgriculturalTopicPublishFragment.showServiceTypeTree builds it.
        SimpleTreeListParams bean = new SimpleTreeListParams();
        ZTreeNode start = new ZTreeNode();
        // A root node with empty name and id, so the top level lists the rows whose pid is the
        // empty string, 1 and 2.
        start.setName("");
        start.setId("");
        bean.setItem(start);
        // The child, parent and title fields name the JSON keys the activity reads: id, pid and
        // name.
        bean.setChildField("id");
        bean.setParentField("pid");
        bean.setTitleField("name");
        bean.setTitle("农作物圈");
        bean.setClassOriginal(ZTreeNodeListOriginal.class);
        bean.setUrl(TREE);
        bean.setSelectType(1);
        // These entries are sent as form fields of the tree request; the test checks subCode=01.
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("memberCode", "m1");
        params.put("subCode", "01");
        bean.setParamsNotEmpty(params);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZTreeListActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, bean);
        activity = Robolectric.buildActivity(ZTreeListActivity.class, intent).setup().get();
        LearningTestSupport.awaitRequest(server, TREE);
        // android.R.id.list has a pull header, so data positions are offset by
        // getHeaderViewsCount() throughout.
        list = (ListView) activity.findViewById(android.R.id.list);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Checks the row showing the name; the pull header comes first. */
    private void check(String name) {
        // Scans only data rows and adds the header count back when asking the adapter for a view.
        // It ticks cb_all on the first row whose view contains the text.
        for (int i = 0; i < list.getAdapter().getCount() - list.getHeaderViewsCount(); i++) {
            if (LearningTestSupport.findText(list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list), name) != null) {
                ((CheckBox) list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list)
                        .findViewById(R.id.cb_all)).setChecked(true);
                return;
            }
        }
        // Fails the test when no current row shows the name, for example one that belongs to a
        // level not displayed.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void drillsDownAndReturnsTheChosenLeafWithItsPath() {
        assertEquals("01", server.last(TREE).field("subCode"));
        assertEquals("农作物圈", activity.getSupportActionBar().getTitle().toString());
        assertTrue(LearningTestSupport.listShows(list, "经济作物"));

        // The first data position is 粮食作物. Tapping it replaces the list with its children and sets
        // the address bar to /粮食作物/.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertTrue(LearningTestSupport.listShows(list, "小麦"));
        assertFalse(LearningTestSupport.listShows(list, "经济作物"));
        assertEquals("/粮食作物/", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        check("水稻");
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SimpleTreeListParams result = (SimpleTreeListParams) shadowOf(activity).getResultIntent()
                .getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // The returned item is the checked node itself, so extra attributes such as customAttrs
        // survive the return.
        assertEquals("SD", ((ZTreeNode) result.getItem()).getCustomAttrs());
        // The full name concatenates the path without separators: 粮食作物 + 水稻 gives 粮食作物水稻.
        assertEquals("粮食作物水稻", result.getFullName());
    }

    @Test
    public void aBranchOrNothingCannotBeConfirmedAndTheAddressBarGoesBack() {
        // With nothing checked, confirm only toasts this message.
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        assertEquals("请在当前页面下选择!", ShadowToast.getTextOfLatestToast());

        // A checked root is a branch, so confirm shows learn_hintSelectSpecificCategory and does
        // not finish.
        check("粮食作物");
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        assertEquals(activity.getString(R.string.learn_hintSelectSpecificCategory), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        // Tapping the address bar after drilling in returns to the root level, where 经济作物 is
        // visible again.
        activity.findViewById(R.id.ll_address).performClick();
        assertTrue(LearningTestSupport.listShows(list, "经济作物"));
    }
}
