/*
 * Tests WXPayEntryActivity, the screen started with a WeChat pay response. A response intent
 * carries a command type and an error code as extras. The activity must toast the code, broadcast
 * it under the ACTION string with the code as an extra, and finish. An intent without those extras
 * must leave the activity open and send no broadcast with that action.
 */
package com.velvenor.gxjobslearningsystem.wxapi;

import android.content.Intent;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The WeChat pay result, the entry activity started by WeChat with its reply. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * The broadcast action the activity sends, compared against the recorded broadcasts.
     */
    private static final String ACTION = "com.velveNor.managesystem.weijia.ACTION_SHOW_NOTIFICATION";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void thePayResultIsRelayedAndTheScreenCloses() {
        Intent reply = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
        // The extras use the key names the WeChat SDK reads a response from. -2 is the error code
        // the test expects to see relayed unchanged.
        reply.putExtra("_wxapi_command_type", 5);
        reply.putExtra("_wxapi_baseresp_errcode", -2);
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, reply).setup().get();
        assertEquals("onPayFinish, errCode = -2", ShadowToast.getTextOfLatestToast());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Takes the newest broadcast, since earlier ones may already be recorded on the
        // application.
        Intent result = sent.get(sent.size() - 1);
        assertEquals(ACTION, result.getAction());
        // The default of 0 differs from -2, so a missing extra fails the assertion instead of
        // passing by chance.
        assertEquals(-2, result.getIntExtra("com.velveNor.managesystem.weijia.EXTRA_ERRCODE", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anIntentNotFromWeChatIsIgnored() {
        // A bare intent carries no response extras, so the activity does not finish.
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)).setup().get();
        assertFalse(activity.isFinishing());
        // Every recorded broadcast is checked, so even one ACTION broadcast among others fails the
        // test.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            assertFalse(ACTION.equals(sent.getAction()));
        }
    }
}
