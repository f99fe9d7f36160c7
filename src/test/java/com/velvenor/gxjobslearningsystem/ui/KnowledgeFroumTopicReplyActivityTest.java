package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumAnswer;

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
import static org.robolectric.Shadows.shadowOf;

/** J17 (unreached: started as Android starts its activity): a reply to an answer of a knowledge-forum topic. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeFroumTopicReplyActivityTest {
    static final String SAVE = "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/erpOenterpriseforumMain/save.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private KnowledgeFroumTopicReplyActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnowledgeFroumTopicReplyActivity.class);
        intent.putExtra("com.velvenor.joblearningsystem.ui.EXTRA_ITEM", "t9");
        intent.putExtra("com.velvenor.joblearningsystem.ui.EXTRA_VALUE",
                new Gson().fromJson("{\"id\":\"a9\",\"regStaffName\":\"专家\"}", CompanyForumAnswer.actualObject.class));
        intent.putExtra("com.velvenor.joblearningsystem.ui.REQUEST_TYPE", "com.velvenor.joblearningsystem.ui.VALUE_MESSAGE_REPLY");
        return Robolectric.buildActivity(KnowledgeFroumTopicReplyActivity.class, intent).setup().get();
    }

    @Test
    public void anonymousReplyToTheAnswerIsSent() {
        stub.reply(SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        KnowledgeFroumTopicReplyActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_topic_reply)).setText("谢谢专家");
        ((CheckBox) activity.findViewById(R.id.cb_is_annoymity)).setChecked(true);
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);

        StubServer.Request save = LearningTestSupport.awaitRequest(stub, SAVE);
        assertEquals("t9", save.field("mainId"));
        assertEquals("a9", save.field("PId"));
        assertEquals("谢谢专家", save.field("discussContents"));
        assertEquals("T", save.field("ifDisPlay"));
        LearningTestSupport.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void emptyOrRefusedReplyStaysOnTheScreen() {
        KnowledgeFroumTopicReplyActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);
        assertEquals(activity.getString(R.string.learn_completeAnswerContent), ShadowToast.getTextOfLatestToast());
        assertNull(stub.last(SAVE));

        stub.reply(SAVE, "{\"result\":\"0\",\"message\":\"\"}");
        ((EditText) activity.findViewById(R.id.et_topic_reply)).setText("谢谢专家");
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);
        LearningTestSupport.awaitRequest(stub, SAVE);
        assertEquals(activity.getString(R.string.learn_failure_operation), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
