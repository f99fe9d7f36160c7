/*
 * Tests the company address book opened from menu 2001. The staff reply is a bare JSON array,
 * which the screen groups into an expandable list with one group per initial letter. Tapping a
 * contact opens a popup whose call item dials that contact's mobile number. An empty reply shows
 * the that_is_all toast, and the search action view filters the groups as the query changes.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.widget.ExpandableListView;
import android.widget.PopupMenu;

import com.velvenor.manageproject.adapter.CompanyContactAdapter;
import com.velvenor.manageproject.entity.SummaryStaff;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Menu 2001 opens the company address book, grouped A-Z by name; a contact offers call and message. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberActivityTest {
    static final String STAFF = "/platform/system/sysOrg/getUserOrgOld.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // DangerSupport.start prepares the session, which supplies the orgCode M001 checked below.
        DangerSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds one contact with a fixed department and project. Only the name, job number and mobile
     * number vary between contacts.
     */
    static String staff(String name, String jobNo, String mobile) {
        return "{\"name\":\"" + name + "\",\"jobNo\":\"" + jobNo + "\",\"mobile\":\"" + mobile + "\",\"deptName\":\"运维部\","
                + "\"projectName\":\"示例工程\"}";
    }

    static PhoneNumberActivity open() {
        Intent intent = RecordSupport.openMenu("2001", "企业通讯录");
        assertEquals(PhoneNumberActivity.class.getName(), intent.getComponent().getClassName());
        return RecordSupport.launch(PhoneNumberActivity.class, intent);
    }

    @Test
    public void contactsAreGroupedByLetterAndOfferACall() throws Exception {
        // Unlike the other endpoints, this reply is a bare array with no result envelope.
        server.reply(STAFF, "[" + staff("张三", "0001", "13800000001") + "," + staff("李四", "0002", "13800000002") + ","
                + staff("王五", "0003", "13800000003") + "]");
        PhoneNumberActivity activity = open();
        final ExpandableListView list = (ExpandableListView) RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> list.getExpandableListAdapter() != null);
        assertEquals("M001", server.last(STAFF).field("orgCode"));
        assertEquals("user", server.last(STAFF).field("type"));

        CompanyContactAdapter adapter = (CompanyContactAdapter) list.getExpandableListAdapter();
        // The names start with the letters L (李), W (王) and Z (张), which gives three groups in
        // that order: 李四 is in group 0 and 张三 is in group 2.
        assertEquals(3, adapter.getGroupCount());
        assertEquals("李四", adapter.getChild(0, 0).getName());
        assertEquals("张三", adapter.getChild(2, 0).getName());

        // Flat position header count plus one is the first child of group 0, which is 李四, so the
        // call must dial 13800000002.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu);
        menu.getMenu().performIdentifierAction(com.velvenor.manageproject.neimeng.R.id.menu_item_call, 0);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000002", call.getData().toString());
    }

    @Test
    public void anEmptyReplySaysThatIsAll() throws Exception {
        // An empty array leaves no groups and shows the that_is_all toast instead.
        server.reply(STAFF, "[]");
        PhoneNumberActivity activity = open();
        StartSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(com.velvenor.manageproject.neimeng.R.string.that_is_all), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSearchKeepsTheMatchingNames() throws Exception {
        server.reply(STAFF, "[" + staff("张三", "0001", "13800000001") + "," + staff("李四", "0002", "13800000002") + "]");
        PhoneNumberActivity activity = open();
        final ExpandableListView list = (ExpandableListView) RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> list.getExpandableListAdapter() != null);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());

        MenuItem search = shadowOf(activity).getOptionsMenu().findItem(com.velvenor.manageproject.neimeng.R.id.menu_item_search);
        ((SearchView) MenuItemCompat.getActionView(search)).setQuery("李", false);
        // Only 李四 matches "李", which leaves the single group L.
        StartSupport.await(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals("李四", ((SummaryStaff) list.getExpandableListAdapter().getChild(0, 0)).getName());
    }
}
