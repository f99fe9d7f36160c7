/*
 * Exercises SendMessageDialogFragment's contact picker. It hosts a Target fragment in a minimal
 * SingleFragmentActivity and shows the dialog with that fragment as its target. The StubServer
 * answers the organisation request with three contacts, and the test checks the form fields the
 * dialog sent. It then ticks two rows of the AlertDialog's list, presses the positive button, and
 * reads the ids and names the dialog passed back through the target's onActivityResult.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/**
 * Picking message recipients from the organisation. Only MessageSendFragment.showDialog(0)
 * would create the dialog and nothing calls it, so the test shows it the same way, for a fragment
 * that takes its result.
 */
@RunWith(RobolectricTestRunner.class)
public class SendMessageDialogFragmentTest {
    static final String ORG = "/platform/system/sysOrg/getUserOrg.ht";

    /**
     * Keeps the last intent delivered through onActivityResult. The field stays null until the
     * dialog reports a result, so the test can read what was returned.
     */
    public static class Target extends Fragment {
        Intent result;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            result = data;
        }
    }

    /**
     * The Target is created with the activity and returned from createFragment, so the test can
     * reach it directly as host.target.
     */
    public static class Host extends SingleFragmentActivity {
        final Target target = new Target();

        @Override
        protected Fragment createFragment() {
            return target;
        }
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void returnsTheCheckedContactsIdsAndNames() {
        server.reply(ORG, "[{\"id\":7,\"name\":\"王五\"},{\"id\":8,\"name\":\"李四\"},{\"id\":9,\"name\":\"赵六\"}]");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SendMessageDialogFragment dialog = new SendMessageDialogFragment();
        // Request code 0 is used here, and the dialog delivers its result to this fragment's
        // onActivityResult.
        dialog.setTargetFragment(host.target, 0);
        dialog.show(host.getSupportFragmentManager(), "");
        LearningTestSupport.awaitRequest(server, ORG);

        // The request is expected to carry type "user" and orgCode "m1" as form fields.
        assertEquals("user", server.last(ORG).field("type"));
        assertEquals("m1", server.last(ORG).field("orgCode"));
        AlertDialog contacts = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = contacts.getListView();
        assertEquals(3, list.getAdapter().getCount());
        // Positions 0 and 2 are 王五 (id 7) and 赵六 (id 9), in the order the server returned them.
        list.setItemChecked(0, true);
        list.setItemChecked(2, true);
        contacts.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets posted work on the main looper run, so the result reaches the target before the
        // assertions.
        ShadowLooper.idleMainLooper();

        // The result is "9,7": position 2 comes out before position 0, the reverse of list order,
        // and the names follow the same order.
        assertEquals("9,7", host.target.result.getStringExtra("com.velvenor.learningsystem.ui.extra_id"));
        assertEquals("赵六,王五", host.target.result.getStringExtra("com.velvenor.learningsystem.ui.extra_name"));
    }
}
