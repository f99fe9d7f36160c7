/*
 * Tests the export screen opened from the menu's export entry, against a stub server with two
 * dangers and an export reply that names a file path. The list starts empty and fills only after a
 * query. Exporting then sends the query's date filter to the export endpoint and shows a dialog
 * fragment, and a row opens the danger pager with that row as its item.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The hidden-danger menu's export entry queries dangers, exports them to Excel and offers the file; a row opens the danger. */
@RunWith(RobolectricTestRunner.class)
public class DangerListExportActivityTest {
    static final String EXPORT = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/exportExcel.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        DangerSupport.start(server);
        server.reply(DangerSupport.DICT, DangerSupport.rows());
        server.reply(DangerSupport.DANGERS, DangerSupport.rows(DangerSupport.danger("701", "电缆沟盖板破损", "publish"),
                DangerSupport.danger("702", "围栏倒塌", "T")));
        server.reply(EXPORT, "{\"filePath\":\"upload/excel/隐患台账.xls\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void queryShowsTheDangersAndExportOffersTheFile() throws Exception {
        Intent intent = DangerSupport.fromHiddenMenu(R.id.tv_derive);
        assertEquals(DangerListExportActivity.class.getName(), intent.getComponent().getClassName());
        DangerListExportActivity activity = RecordSupport.launch(DangerListExportActivity.class, intent);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // Waits until the adapter is set; it still holds no rows, because no query has run yet.
        StartSupport.await(() -> list.getAdapter() != null);
        assertEquals(0, RecordSupport.rows(list));

        activity.findViewById(R.id.dangerListSearch).performClick();
        activity.findViewById(R.id.tv_day).performClick();
        // The query runs with the day chosen just above, and only then do the two rows appear.
        activity.findViewById(R.id.queryBtn).performClick();
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals(2, RecordSupport.shown(list));

        shadowOf(activity).clickMenuItem(R.id.menu_item_export);
        // The dialog fragment is looked up by an empty tag. Waiting for it also waits for the
        // export reply.
        StartSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("") != null);
        StubServer.Request export = server.last(EXPORT);
        assertEquals("true", export.field("exStyle"));
        // The export carries the same begin date as the last list query, so it covers what the
        // query showed.
        assertEquals(server.last(DangerSupport.DANGERS).field("beginfindTime"), export.field("beginfindTime"));
        assertNotNull(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("")).getDialog());

        // The header count plus 1 is the second row, danger 702, which the intent's item is
        // checked against.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DangerDetailPagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("702", ((com.velvenor.manageproject.entity.DangerList)
                ((BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem()).getId());
    }
}
