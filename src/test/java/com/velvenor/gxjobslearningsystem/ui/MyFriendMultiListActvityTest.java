/*
 * Opens MyFriendMultiListActvity against a server listing friends and checks what confirm returns.
 * In the first test, two rows are checked and the result is a CustomerDialog holding their names
 * and job numbers as comma-separated strings. In the second test the server refuses the list, and
 * confirming with nothing chosen only shows a prompt. In that case the activity is left open, so
 * the user can still choose.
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
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Picking friends, as the agriculture topic publish screen opens it (tv_myFriend, request 2). */
@RunWith(RobolectricTestRunner.class)
public class MyFriendMultiListActvityTest {
    /**
     * Endpoint that lists the user's friends.
     */
    static final String FRIENDS = "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/myFriendOrFollow/getFriendlist.ht";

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
     * Registers the given reply before building the activity and waits for the request, so each
     * test decides what the list loads.
     */
    private MyFriendMultiListActvity open(String reply) {
        server.reply(FRIENDS, reply);
        MyFriendMultiListActvity activity = Robolectric.buildActivity(MyFriendMultiListActvity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFriendMultiListActvity.class)).setup().get();
        LearningTestSupport.awaitRequest(server, FRIENDS);
        return activity;
    }

    @Test
    public void returnsTheCheckedFriends() {
        MyFriendMultiListActvity activity = open("{\"result\":1,\"rows\":[{\"toAddJobno\":\"J0007\",\"toAddName\":\"王五\","
                + "\"toAddNumber\":\"13900000007\"},{\"toAddJobno\":\"J0008\",\"toAddName\":\"李四\"},"
                + "{\"toAddJobno\":\"J0009\",\"toAddName\":\"赵六\"}]}");
        // The request sends the logged-in user's job number as jobno.
        assertEquals(LearningTestSupport.JOB_NUMBER, server.last(FRIENDS).field("jobno"));
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        // A row's number field is displayed along with the name.
        assertTrue(LearningTestSupport.listShows(list, "13900000007"));

        // The list's first row is the pull header.
        int header = list.getHeaderViewsCount();
        ((CheckBox) list.getAdapter().getView(header, null, list).findViewById(R.id.cb_checkApplyScale)).setChecked(true);
        ((CheckBox) list.getAdapter().getView(header + 2, null, list).findViewById(R.id.cb_checkApplyScale)).setChecked(true);
        // The first and third data rows, offset by the header count, were checked above; confirm
        // gathers them.
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);

        // Confirming with a selection sets RESULT_OK before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CustomerDialog chosen = (CustomerDialog) shadowOf(activity).getResultIntent()
                .getSerializableExtra("com.velvenor.joblearningsystem.ui.MyFriendMultiListFragment.EXTRA_VALUE");
        // Checked rows come back from last to first: the third row's name precedes the first's.
        assertEquals("赵六,王五", chosen.getName());
        // Ids follow the names position for position: J0009 then J0007.
        assertEquals("J0009,J0007", chosen.getId());
    }

    @Test
    public void confirmingNothingAsksToChooseAndARefusedListSaysSo() {
        // A result of 0 with no rows is treated as a failed load rather than an empty list.
        MyFriendMultiListActvity activity = open("{\"result\":0}");
        // The failure toast is shown as soon as the load finishes.
        assertEquals("获取列表失败", ShadowToast.getTextOfLatestToast());

        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        // Confirming with no rows checked prompts the user to choose people instead of returning
        // an empty result.
        assertEquals("选择人员", ShadowToast.getTextOfLatestToast());
        // Without a selection the activity sets no result and stays open.
        assertFalse(activity.isFinishing());
    }
}
