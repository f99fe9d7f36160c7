/*
 * Checks the senior expert chooser through the publish form that uses it. Tapping the form's
 * expert field starts the chooser, which is built from that intent, lists the experts, and returns
 * the one that is tapped. The result is fed back to the form, and publishing must send the chosen
 * expert's job number. setUp serves the topic list and kinds the form needs, using paths from the
 * form's own test, and that test's open and chooseKind drive the form.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A senior expert chosen for a topic. Nothing started the chooser; the publish form
 * handles its result and listens on its expert field, so that field opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertChooseListActvityTest {
    /**
     * Package-visible so other tests can serve the same list path.
     */
    static final String SENIOR = "/velvenorUI/DigitalTrainPlatform/standard/baseManage/expotInfo/appGetList.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
        // An empty topic list and a single kind are enough for the form to open and for kind 0 to
        // be chosen.
        stub.reply(AgriculturalTopicPublishActicityTest.TOPICS, "{\"result\":\"1\",\"total\":\"0\",\"data\":[]}");
        stub.reply(AgriculturalTopicPublishActicityTest.KINDS, "[{\"name\":\"求助\",\"extParam\":\"02\"}]");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** The senior experts list, from the publish form's expert field; the expert's long 专业 shows the expand button. */
    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void expertToRemindIsChosenFromTheSeniorExperts() {
        // Ten lines of 专业, past the eight that the row shows collapsed.
        String kinds = "植物保护\\n病虫害防治\\n土壤肥料\\n果树栽培\\n蔬菜栽培\\n农业机械\\n畜牧养殖\\n水产养殖\\n农产品加工\\n农村经济";
        // Two experts; the second has the long multi-line kind text, so its row is the one that
        // must show the expand control.
        stub.reply(SENIOR, "{\"result\":1,\"rows\":[{\"exportJobno\":\"E00\",\"exportName\":\"李专家\",\"exportKindName\":\"果树\"},"
                + "{\"exportJobno\":\"E01\",\"exportName\":\"王专家\",\"exportKindName\":\"" + kinds + "\"}]}");
        stub.reply(AgriculturalTopicPublishActicityTest.SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        AgriculturalTopicPublishActicity activity = AgriculturalTopicPublishActicityTest.open(stub);
        LearningTestSupport.tap(activity.findViewById(R.id.tv_expertName));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpertChooseListActvity.class.getName(), pick.getComponent().getClassName());

        ExpertChooseListActvity experts = Robolectric.buildActivity(ExpertChooseListActvity.class, pick).setup().get();
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, SENIOR);
        // The chooser asks for the list with dataStatus set to publish.
        assertEquals("publish", request.field("dataStatus"));
        ListView list = experts.findViewById(android.R.id.list);
        // Rows are filled in only after the reply is handled, so the test idles until the second
        // expert's name appears.
        LearningTestSupport.idleUntil(() -> LearningTestSupport.findText(list, "王专家") != null);
        TextView name = LearningTestSupport.findText(list, "王专家");
        // The expand control sits in the same parent as the name; it is visible because the kind
        // text runs past the collapsed line count.
        assertEquals(View.VISIBLE, ((View) name.getParent()).findViewById(R.id.expand_collapse).getVisibility());
        LearningTestSupport.tap(name);
        // Tapping the name sets RESULT_OK; the test then hands that result intent back to the form
        // by hand.
        assertEquals(Activity.RESULT_OK, shadowOf(experts).getResultCode());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(experts).getResultIntent());
        assertEquals("王专家", ((TextView) activity.findViewById(R.id.tv_expertName)).getText().toString());

        // A kind, a title and content are filled in before publishing, so the save request gets
        // sent.
        AgriculturalTopicPublishActicityTest.chooseKind(activity, 0);
        ((EditText) activity.findViewById(R.id.et_topicName)).setText("玉米叶片发黄");
        ((EditText) activity.findViewById(R.id.et_topicContent)).setText("大面积发黄");
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);
        // remindJobNo must be E01, the job number of the second expert, the one tapped above.
        assertEquals("E01", LearningTestSupport.awaitRequest(stub, AgriculturalTopicPublishActicityTest.SAVE).field("remindJobNo"));
    }
}
