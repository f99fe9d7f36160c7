/*
 * Drives SearchPersonMultipleActicity under Robolectric against a StubServer that is started
 * before and stopped after each test. open() registers a three-person reply for the
 * organisation-user request and launches the activity in the COMMON form with one job number
 * preselected. It then waits for the request, so every test starts with the grouped list already
 * filled. Each test checks people through a row checkbox or the menu, confirms, and reads the
 * comma-joined job numbers, names and department codes from the result intent.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** Picking several persons, as the forum's publish screen opens it (form COMMON, job numbers preselected). */
@RunWith(RobolectricTestRunner.class)
public class SearchPersonMultipleActicityTest {
    /**
     * Every extra key, and the COMMON form value itself, is this prefix with a suffix appended, so
     * the strings must match what the activity reads character for character.
     */
    static final String EXTRA = "com.velvenor.learningsystem.ui.SearchPersonListFragment.";
    static final String COMMON_ORG = "/platform/system/sysOrg/getUserOrg.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SearchPersonMultipleActicity open() {
        // The reply must be registered before the activity is built, because setup() sends the
        // request. Rows come in the order 7, 8, 9, with 8 and 9 sharing department D01.
        server.reply(COMMON_ORG, "[{\"id\":7,\"name\":\"王五\",\"jobNo\":\"J0007\",\"deptCode\":\"D02\",\"deptName\":\"工程部\"},"
                + "{\"id\":8,\"name\":\"李四\",\"jobNo\":\"J0008\",\"deptCode\":\"D01\",\"deptName\":\"安全部\"},"
                + "{\"id\":9,\"name\":\"赵六\",\"jobNo\":\"J0009\",\"deptCode\":\"D01\",\"deptName\":\"安全部\"}]");
        // EXTRA_JOB J0008 preselects 李四, which is why J0008 appears in the result although the
        // test never ticks that row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPersonMultipleActicity.class)
                .putExtra(EXTRA + "EXTRA_FORM", EXTRA + "COMMON")
                .putExtra(EXTRA + "EXTRA_JOB", "J0008");
        SearchPersonMultipleActicity activity = Robolectric.buildActivity(SearchPersonMultipleActicity.class, intent)
                .setup().get();
        // Blocks until the request has reached the server, so the adapter holds data before the
        // test reads child views.
        LearningTestSupport.awaitRequest(server, COMMON_ORG);
        return activity;
    }

    @Test
    public void returnsThePreselectedAndTheNewlyCheckedPeople() {
        SearchPersonMultipleActicity activity = open();
        ExpandableListView list = (ExpandableListView) activity.findViewById(android.R.id.list);

        // Groups L (李四), W (王五), Z (赵六); 王五 is checked on its row.
        CheckBox check = (CheckBox) list.getExpandableListAdapter().getChildView(1, 0, true, null, list)
                .findViewById(R.id.cb_check);
        // Ticking the checkbox of child 0 in group 1 selects J0007, whose row the test never
        // otherwise touches.
        check.setChecked(true);
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The joined order follows the server rows (7 before 8), not the group order, where L
        // (J0008) comes first.
        assertEquals("J0007,J0008", result.getStringExtra(EXTRA + "EXTRA_JOB"));
        assertEquals("王五,李四", result.getStringExtra(EXTRA + "EXTRA_NAME"));
        // Names and department codes use the same order as the job numbers, so the three lists
        // stay index-aligned: J0007 pairs with D02, J0008 with D01.
        assertEquals("D02,D01", result.getStringExtra(EXTRA + "EXTRA_DEPCODE"));
    }

    @Test
    public void allChecksEveryoneAndClearChecksNoOne() {
        SearchPersonMultipleActicity activity = open();

        // menu_item_bat selects all three people, including the preselected J0008, and the confirm
        // that follows returns them in reply order.
        shadowOf(activity).clickMenuItem(R.id.menu_item_bat);
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        assertEquals("J0007,J0008,J0009", shadowOf(activity).getResultIntent().getStringExtra(EXTRA + "EXTRA_JOB"));

        shadowOf(activity).clickMenuItem(R.id.menu_item_clear);
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        // After menu_item_clear even the preselected J0008 is dropped, and the extra is an empty
        // string rather than null.
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra(EXTRA + "EXTRA_JOB"));
    }
}
