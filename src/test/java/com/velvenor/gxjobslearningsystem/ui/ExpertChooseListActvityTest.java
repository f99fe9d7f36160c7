package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J18: a senior expert chosen for a topic. Nothing started the chooser; the publish form (J13)
 * handles its result and listens on its expert field, so that field opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertChooseListActvityTest {
    static final String SENIOR = "/velvenorUI/DigitalTrainPlatform/standard/baseManage/expotInfo/appGetList.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
        stub.reply(AgriculturalTopicPublishActicityTest.TOPICS, "{\"result\":\"1\",\"total\":\"0\",\"data\":[]}");
        stub.reply(AgriculturalTopicPublishActicityTest.KINDS, "[{\"name\":\"求助\",\"extParam\":\"02\"}]");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** The senior experts list, from the publish form's expert field. */
    @Test
    public void expertToRemindIsChosenFromTheSeniorExperts() {
        stub.reply(SENIOR, "{\"result\":1,\"rows\":[{\"exportJobno\":\"E01\",\"exportName\":\"王专家\",\"exportKindName\":\"植保\"}]}");
        stub.reply(AgriculturalTopicPublishActicityTest.SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        AgriculturalTopicPublishActicity activity = AgriculturalTopicPublishActicityTest.open(stub);
        activity.findViewById(R.id.tv_expertName).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpertChooseListActvity.class.getName(), pick.getComponent().getClassName());

        ExpertChooseListActvity experts = Robolectric.buildActivity(ExpertChooseListActvity.class, pick).setup().get();
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, SENIOR);
        assertEquals("publish", request.field("dataStatus"));
        ListView list = experts.findViewById(android.R.id.list);
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        assertEquals(Activity.RESULT_OK, shadowOf(experts).getResultCode());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(experts).getResultIntent());
        assertEquals("王专家", ((TextView) activity.findViewById(R.id.tv_expertName)).getText().toString());

        AgriculturalTopicPublishActicityTest.chooseKind(activity, 0);
        ((EditText) activity.findViewById(R.id.et_topicName)).setText("玉米叶片发黄");
        ((EditText) activity.findViewById(R.id.et_topicContent)).setText("大面积发黄");
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);
        assertEquals("E01", LearningTestSupport.awaitRequest(stub, AgriculturalTopicPublishActicityTest.SAVE).field("remindJobNo"));
    }
}
