/*
 * Opens the agricultural topic list through a helper of AgriculturalTopicPublishActicityTest and
 * opens its query screen from the search menu. It fills in a start and end date, confirms, and
 * feeds the query's result back to the list. The list must then send a second topics request that
 * stretches the chosen days to whole days and still carries the topic kind code.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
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

/** The topic query of the agricultural topic list, whose dates then filter the list. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeforumTopicQueryActicityTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
        // One empty topics reply serves both the startup load and the filtered reload, so it is
        // registered before the list opens.
        stub.reply(AgriculturalTopicPublishActicityTest.TOPICS, "{\"result\":\"1\",\"total\":\"0\",\"data\":[]}");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void chosenDatesFilterTheTopicList() {
        AgriculturalForumListActivity list = AgriculturalTopicPublishActicityTest.openList(stub);
        shadowOf(list).clickMenuItem(R.id.menu_item_topic_search);
        Intent query = shadowOf(list).getNextStartedActivity();
        assertEquals(KnowledgeforumTopicQueryActicity.class.getName(), query.getComponent().getClassName());

        KnowledgeforumTopicQueryActicity activity = Robolectric.buildActivity(KnowledgeforumTopicQueryActicity.class, query).setup().get();
        // The publisher field is filled in beforehand with the logged-in user's real name from the
        // test support.
        assertEquals(LearningTestSupport.REAL_NAME,
                ((TextView) activity.findViewById(R.id.tv_topicPublisher_topicQuery)).getText().toString());
        ((TextView) activity.findViewById(R.id.tv_startTime__topicQuery)).setText("2020-01-01");
        ((TextView) activity.findViewById(R.id.tv_endTime__topicQuery)).setText("2020-01-31");
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        // Confirming sets RESULT_OK; the result intent holding the chosen values is read below.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // The query's own result intent is delivered to the list against the intent the list
        // started, as the system would return it.
        shadowOf(list).receiveResult(query, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        // Two requests are expected, the startup load and the filtered reload; the second arrives
        // asynchronously.
        LearningTestSupport.idleUntil(() -> stub.requests(AgriculturalTopicPublishActicityTest.TOPICS).size() == 2);
        StubServer.Request filtered = stub.last(AgriculturalTopicPublishActicityTest.TOPICS);
        // The start date gains 00:00:00 and the end date 23:59:59, so a range whose two ends are
        // the same day still covers that whole day.
        assertEquals("2020-01-01 00:00:00", filtered.field("beginregDate"));
        assertEquals("2020-01-31 23:59:59", filtered.field("endregDate"));
        assertEquals("BCH", filtered.field("topicKindCode"));
    }
}
