/*
 * Opens MyExpertMultiListActvity against a server listing three followed experts, checks the first
 * and third rows, confirms, and reads the result the activity returns. The result is a
 * CustomerDialog under the fragment's EXTRA_VALUE key. It holds the chosen names and job numbers
 * as two comma-separated strings in matching order.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.CustomerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** Picking followed experts, as the agriculture topic publish screen opens it (tv_myExpert, request 4). */
@RunWith(RobolectricTestRunner.class)
public class MyExpertMultiListActvityTest {
    /**
     * Endpoint that lists the experts the user follows.
     */
    static final String EXPERTS = "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/myFriendOrFollow/showMyCollectExpert.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Registers the list reply before building the activity and waits for the request, so the list
     * is filled when the test starts checking rows.
     */
    private MyExpertMultiListActvity open(String reply) {
        server.reply(EXPERTS, reply);
        MyExpertMultiListActvity activity = Robolectric.buildActivity(MyExpertMultiListActvity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyExpertMultiListActvity.class)).setup().get();
        LearningTestSupport.awaitRequest(server, EXPERTS);
        return activity;
    }

    @Test
    public void returnsTheCheckedExperts() {
        MyExpertMultiListActvity activity = open("{\"result\":1,\"rows\":[{\"toAddJobno\":\"J0007\",\"toAddName\":\"王五\","
                + "\"toAddNumber\":\"13900000007\"},{\"toAddJobno\":\"J0008\",\"toAddName\":\"李四\"},"
                + "{\"toAddJobno\":\"J0009\",\"toAddName\":\"赵六\"}]}");
        // The request sends the logged-in user's job number as jobno.
        assertEquals(LearningTestSupport.JOB_NUMBER, server.last(EXPERTS).field("jobno"));
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        // A row's number field is displayed along with the name.
        assertTrue(LearningTestSupport.listShows(list, "13900000007"));

        // The list's first row is the pull header.
        int header = list.getHeaderViewsCount();
        ((CheckBox) list.getAdapter().getView(header, null, list).findViewById(R.id.cb_checkApplyScale)).setChecked(true);
        ((CheckBox) list.getAdapter().getView(header + 2, null, list).findViewById(R.id.cb_checkApplyScale)).setChecked(true);
        // The checkboxes set above (the first and third data rows, offset by the header count) are
        // what confirm collects.
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);

        // Confirm sets RESULT_OK with the picked experts and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CustomerDialog chosen = (CustomerDialog) shadowOf(activity).getResultIntent()
                .getSerializableExtra("com.velvenor.joblearningsystem.ui.MyExpertMultiListFragment.EXTRA_VALUE");
        // The third row's name comes before the first's, so the result lists checked rows from
        // last to first.
        assertEquals("赵六,王五", chosen.getName());
        // The ids follow the same order as the names: J0009 (third row), then J0007 (first row).
        assertEquals("J0009,J0007", chosen.getId());
    }
}
