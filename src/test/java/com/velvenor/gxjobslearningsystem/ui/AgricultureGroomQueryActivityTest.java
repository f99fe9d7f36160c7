/*
 * Checks the query screen that the list's menu opens and the reload that its result triggers. The
 * test opens the list through AgricultureGroomListActivityTest.open, starts the query activity
 * from the intent the list fired, fills the form and confirms. It then feeds the result intent
 * back to the list by hand. Two list requests must reach the stub: the first load and the reload.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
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

/** The recommendations query, from the menu of the recommendations list, whose filter then reloads the list. */
@RunWith(RobolectricTestRunner.class)
public class AgricultureGroomQueryActivityTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
        // An empty but accepted reply is registered once and serves both the first load and the
        // reload.
        stub.reply(AgricultureGroomListActivityTest.GROOMS, "{\"result\":1,\"rows\":[]}");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void queryStartsFromTheListsFilterAndItsChoiceReloadsTheList() {
        AgricultureGroomListActivity list = AgricultureGroomListActivityTest.open(stub);
        // Keeps the default begin date from the first load. The query form should show it, and the
        // reload should keep it.
        String beginDate = stub.last(AgricultureGroomListActivityTest.GROOMS).field("beginregDate");
        shadowOf(list).clickMenuItem(R.id.menu_item_query);
        Intent query = shadowOf(list).getNextStartedActivity();
        assertEquals(AgricultureGroomQueryActivity.class.getName(), query.getComponent().getClassName());

        AgricultureGroomQueryActivity activity = Robolectric.buildActivity(AgricultureGroomQueryActivity.class, query).setup().get();
        assertEquals(beginDate, ((TextView) activity.findViewById(R.id.tv_beginregDate)).getText().toString());
        ((TextView) activity.findViewById(R.id.tv_endregDate)).setText("2020-12-31");
        ((EditText) activity.findViewById(R.id.et_groomType)).setText("农资平台");
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Robolectric does not deliver activity results between activities, so the query's result
        // intent is handed to the list explicitly.
        shadowOf(list).receiveResult(query, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        // The reload is asynchronous. Waiting for a count of 2 makes sure the last request is the
        // reload and not the first load.
        LearningTestSupport.idleUntil(() -> stub.requests(AgricultureGroomListActivityTest.GROOMS).size() == 2);
        StubServer.Request reload = stub.last(AgricultureGroomListActivityTest.GROOMS);
        assertEquals("农资平台", reload.field("groomplatform"));
        assertEquals("2020-12-31", reload.field("endregDate"));
        assertEquals(beginDate, reload.field("beginregDate"));
        // A filtered reload starts again at page 1.
        assertEquals("1", reload.field("page"));
    }
}
