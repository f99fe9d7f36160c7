/*
 * Checks the reply editor that posts an answer to a forum topic through the sub-forum save
 * endpoint. open() builds the activity with the topic id and request-type extras under the exact
 * keys the activity reads. The reply menu item checks the text, sends it, and then either sets
 * RESULT_OK and finishes or stays open when the server refuses. The second test also shows that an
 * empty field is caught before any request is made.
 */
package com.velvenor.gxjobslearningsystem;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboReplyActivity;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompanyWeiboReplyTest {
    private static final String SAVE = "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpoenterpriseforumsub/save.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** As the detail screen's reply menu starts it. */
    private CompanyWeiboReplyActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyWeiboReplyActivity.class);
        // The topic id t1 sent under this key is what the save request is expected to carry as
        // mainId.
        intent.putExtra("com.velvenor.joblearningsystem.ui.EXTRA_ITEM", "t1");
        intent.putExtra("com.velvenor.joblearningsystem.ui.REQUEST_TYPE", "com.velvenor.joblearningsystem.ui.VALUE_TIPIC_REPLY");
        return Robolectric.buildActivity(CompanyWeiboReplyActivity.class, intent).setup().get();
    }

    @Test
    public void replySendsTextAndReturnsOk() {
        // A result of "1" is the success reply; the message is left empty.
        stub.reply(SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        CompanyWeiboReplyActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_topic_reply)).setText("先调头围");
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, SAVE);
        assertEquals("t1", request.field("mainId"));
        assertEquals("先调头围", request.field("discussContents"));
        // ifDisPlay is pinned to "F" for a reply sent from this screen.
        assertEquals("F", request.field("ifDisPlay"));
        // The result code set together with finishing is how a successful reply is handed back to
        // the screen that started the editor.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyReplyIsNotSentAndRefusalKeepsScreen() {
        CompanyWeiboReplyActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);
        // Pressing the menu item with nothing typed shows the completeAnswerContent prompt.
        assertEquals(activity.getString(R.string.learn_completeAnswerContent), ShadowToast.getTextOfLatestToast());
        // last yields null when no SAVE request has been recorded, which proves the check runs
        // before any network call.
        assertNull(stub.last(SAVE));

        // A result of "0" is a refusal; the assertion below expects the activity's own failure
        // string rather than the server's message.
        stub.reply(SAVE, "{\"result\":\"0\",\"message\":\"失败\"}");
        ((EditText) activity.findViewById(R.id.et_topic_reply)).setText("先调头围");
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);
        LearningTestSupport.awaitRequest(stub, SAVE);
        assertEquals(activity.getString(R.string.learn_failure_operation), ShadowToast.getTextOfLatestToast());
        // After a refusal the screen stays open, so the typed text can be sent again.
        assertFalse(activity.isFinishing());
    }
}
