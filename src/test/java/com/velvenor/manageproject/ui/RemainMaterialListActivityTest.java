/*
 * Tests the surplus-material list opened through menu aliases. setUp stubs a two-row list reply,
 * and each test opens the menu via RecordSupport.openMenu, launches the started intent and waits
 * until the list holds both rows. Alias 2022 is the editing entry, with a visible add button and
 * rows that open the detail screen; alias 2023 hides the add button.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.RemainMaterialDetailParams;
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

/** Menu 2022 lists the surplus materials of the current project with an add button; 2023 only shows them. */
@RunWith(RobolectricTestRunner.class)
public class RemainMaterialListActivityTest {
    static final String LIST = "/velvenorUI/projectManagement/standard/projectMaterialManage/surplusMaterial/getList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
        // The second row omits the registrant fields, and the tests still expect both rows to be
        // listed.
        server.reply(LIST, "{\"result\":1,\"rows\":[{\"id\":\"S1\",\"materialName\":\"钢筋\",\"unitName\":\"吨\",\"totalReach\":12,"
                + "\"remainMaterial\":3,\"regStaffName\":\"张三\",\"regStaffId\":\"0001\",\"regDate\":\"2020-06-01\"},"
                + "{\"id\":\"S2\",\"materialName\":\"水泥\",\"unitName\":\"袋\",\"totalReach\":50,\"remainMaterial\":8}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void editMenuListsTheMaterialsAndARowOpensOne() throws Exception {
        Intent intent = RecordSupport.openMenu("2022", "剩余材料");
        RemainMaterialListActivity activity = RecordSupport.launch(RemainMaterialListActivity.class, intent);
        // The ListView is found by searching the window's whole view tree.
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // rows() leaves out headers and footers, so a count of 2 means both data rows arrived.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // The list request carries the current project's id.
        assertEquals("20001", server.last(LIST).field("projectId"));
        assertTrue(HSupport.shows(list, "钢筋"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_add).getVisibility());

        // Clicking at the header count targets the first data row, S1, however many headers the
        // list has.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemainMaterialDetailActivity.class.getName(), next.getComponent().getClassName());
        RemainMaterialDetailParams params = (RemainMaterialDetailParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("S1", params.getItem().getId());
        // Type 1 is the mode the detail test uses for an existing record.
        assertEquals(1, params.getType());
    }

    @Test
    public void readMenuHasNoAddButton() throws Exception {
        RemainMaterialListActivity activity = RecordSupport.launch(RemainMaterialListActivity.class,
                RecordSupport.openMenu("2023", "剩余材料."));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.fab_add).getVisibility());
    }
}
