/*
 * Robolectric tests for AddMyFrendActivity that type into its search field and tap its search
 * button while a stub server answers the find endpoint with one user. In the success case the
 * found row is tapped and a confirmation dialog fragment is accepted. The add request must then
 * carry that user's job number with friendOrFollow "T", and a success toast must follow. An empty
 * account must show a prompt toast and send no find request.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseConfirmDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Unreached (started as Android starts its activity): a user found by account and added as a friend. */
@RunWith(RobolectricTestRunner.class)
public class AddMyFrendActivityTest {
    static final String KMM = "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage";
    static final String FIND = KMM + "/myFriendOrFollow/findUserByAccount.ht";
    static final String ADD = KMM + "/myFriendOrFollow/addToMyFriend.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
        // Registered in setUp, so any find request the activity makes while opening is answered
        // too. Here result is a number, while the ADD replies use a string.
        stub.reply(FIND, "{\"result\":1,\"rows\":[{\"account\":\"lisi\",\"fullname\":\"李四\",\"jobNo\":\"J0002\"}]}");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private AddMyFrendActivity open() {
        return Robolectric.buildActivity(AddMyFrendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMyFrendActivity.class)).setup().get();
    }

    /**
     * The text is set before the click because the click on tv_search is what reads the field and
     * starts the search.
     */
    private static void search(AddMyFrendActivity activity, String account) {
        ((EditText) activity.findViewById(R.id.et_search_searchPersonHeader)).setText(account);
        activity.findViewById(R.id.tv_search).performClick();
    }

    private static void confirm(AddMyFrendActivity activity) {
        // The dialog fragment can be added before its dialog exists, so the check waits for
        // getDialog() to be non-null. It clicks the positive button once and returns true to end
        // the polling; until then it returns false and polling goes on.
        LearningTestSupport.idleUntil(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseConfirmDialogFragment && ((BaseConfirmDialogFragment) fragment).getDialog() != null) {
                    ((AlertDialog) ((BaseConfirmDialogFragment) fragment).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void foundUserIsAddedAsAFriend() {
        AddMyFrendActivity activity = open();
        stub.reply(ADD, "{\"result\":\"1\",\"message\":\"\"}");
        // Counting before the search lets the wait tell the search's request apart from any find
        // request sent while the activity opened.
        int before = stub.requests(FIND).size();
        search(activity, "lisi");
        LearningTestSupport.idleUntil(() -> stub.requests(FIND).size() > before);
        // Lets the reply reach the list before its rows are checked.
        LearningTestSupport.settle();
        assertEquals("lisi", stub.last(FIND).field("toAddNumber"));
        ListView list = activity.findViewById(android.R.id.list);
        assertTrue(LearningTestSupport.listShows(list, "李四"));

        // Offsetting by the header count makes the click land on the first data row rather than on
        // a header.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        confirm(activity);
        StubServer.Request add = LearningTestSupport.awaitRequest(stub, ADD);
        assertEquals("J0002", add.field("toAddJobno"));
        // "T" marks a friend request; the expert follow tests send "F" on the same endpoint.
        assertEquals("T", add.field("friendOrFollow"));
        assertEquals(activity.getString(R.string.learn_success_operation), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAccountIsNotSearched() {
        AddMyFrendActivity activity = open();
        // Settling before counting puts any request made on opening into the baseline, and the
        // second settle gives a stray search time to arrive before the counts are compared.
        LearningTestSupport.settle();
        int before = stub.requests(FIND).size();
        search(activity, "");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        LearningTestSupport.settle();
        assertEquals(before, stub.requests(FIND).size());
    }
}
