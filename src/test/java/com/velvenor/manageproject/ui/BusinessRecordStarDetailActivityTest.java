/*
 * Checks the star recommendation screen as it is reached from a business record row's star, both
 * for adding a new star and for viewing one already set. openFromList feeds a single row with
 * extra flags into the record list, clicks the row's star and launches the screen the list starts.
 * Save needs a non-empty reason; it finishes the screen only on result 1. When the row already has
 * isBrightspot T, the screen loads the saved star from ONE and drops the save item.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The star of a record in the list sets a star recommendation with its reason. */
@RunWith(RobolectricTestRunner.class)
public class BusinessRecordStarDetailActivityTest {
    /**
     * Fetches a star that is already set; it is only stubbed in the read-only test.
     */
    static final String ONE = "/exampleUI/projectManagement/standard/wisdomSite/rBusinessStar/appGetOne.ht";
    static final String SAVE = "/exampleUI/projectManagement/standard/wisdomSite/rBusinessStar/appSave.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The star screen that a list row's star opens; the row may be starred by this user. */
    private BusinessRecordStarDetailActivity openFromList(String flags) throws Exception {
        // The row always gets id 501, which the save and the fetch later send back as mainId.
        String row = BusinessRecordListActivityTest.record("501", "样板间施工");
        // The substring drops the record's closing brace, so the flag pairs land inside the same
        // JSON object before the brace is put back.
        server.reply(BusinessRecordListActivityTest.LIST, "{\"result\":1,\"message\":\"\",\"rows\":["
                + row.substring(0, row.length() - 1) + "," + flags + "}]}");
        BusinessRecordListActivity list = RecordSupport.launch(BusinessRecordListActivity.class,
                RecordSupport.openMenu("2005", "业务记录"));
        final ListView rows = RecordSupport.findList(list.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(rows) == 1);
        // getView with a null convertView builds a fresh row view from the adapter; clicking its
        // star runs the listener the adapter set, which starts the next activity.
        rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.tv_star).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(BusinessRecordStarDetailActivity.class.getName(), intent.getComponent().getClassName());
        return RecordSupport.launch(BusinessRecordStarDetailActivity.class, intent);
    }

    /**
     * The reason field; its text view is written to directly to fill in the form.
     */
    private static SingleLineView reason(BusinessRecordStarDetailActivity activity) {
        return (SingleLineView) activity.findViewById(R.id.slv_textInfo);
    }

    @Test
    public void aStarIsSetWithItsReason() throws Exception {
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        // The row is starred (ifRecommended T) but not yet a bright spot, so the screen opens
        // blank for a new star.
        BusinessRecordStarDetailActivity activity = openFromList("\"ifRecommended\":\"T\",\"isBrightspot\":\"F\"");
        assertEquals(activity.getString(R.string.starRecommend), activity.getSupportActionBar().getTitle());

        reason(activity).getTvContent().setText("做法规范，可推广");
        // Menu item 2 is the save action, which this screen drops when it opens read-only.
        shadowOf(activity).clickMenuItem(2);
        // The save is asynchronous, and the screen finishes only after a successful reply.
        StartSupport.await(() -> activity.isFinishing());
        StubServer.Request save = server.last(SAVE);
        // Star type 1 matches the starRecommend title checked above.
        assertEquals("1", save.field("starType"));
        assertEquals("501", save.field("mainId"));
        assertEquals("做法规范，可推广", save.field("textInfo"));
    }

    @Test
    public void anEmptyReasonOrARefusalKeepsTheScreen() throws Exception {
        // The server refuses with result 0; its message should reach the user as a toast.
        server.reply(SAVE, "{\"result\":0,\"message\":\"已推荐过\"}");
        BusinessRecordStarDetailActivity activity = openFromList("\"ifRecommended\":\"T\",\"isBrightspot\":\"F\"");
        // Saving with no reason is stopped before any request: a notComplete toast and nothing
        // sent to SAVE.
        shadowOf(activity).clickMenuItem(2);
        assertEquals(activity.getString(R.string.notComplete), ShadowToast.getTextOfLatestToast());
        assertNull(server.last(SAVE));

        // With a reason the request goes out, and the refusal message is shown while the screen
        // stays open.
        reason(activity).getTvContent().setText("重复推荐");
        shadowOf(activity).clickMenuItem(2);
        StartSupport.await(() -> "已推荐过".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aSetStarOpensReadOnlyWithTheSavedReason() throws Exception {
        // canUpdated F marks the saved star as not editable.
        server.reply(ONE, "{\"result\":1,\"message\":\"\",\"data\":{\"id\":\"S9\",\"mainId\":\"501\",\"starType\":\"1\","
                + "\"regStaffName\":\"王五\",\"regDate\":\"2020-06-02 09:30\",\"textInfo\":\"做法规范\",\"canUpdated\":\"F\"}}");
        // isBrightspot T makes the screen fetch the existing star instead of opening blank.
        BusinessRecordStarDetailActivity activity = openFromList("\"ifRecommended\":\"T\",\"isBrightspot\":\"T\"");
        // The fields fill in only after the fetch returns, so the test waits for the saved reason
        // to appear.
        StartSupport.await(() -> "做法规范".equals(reason(activity).getTextContent()));
        assertEquals("1", server.last(ONE).field("starType"));
        assertEquals("王五", ((SingleLineView) activity.findViewById(R.id.slv_regStaffName)).getTextContent());
        // A read-only star has no save item in its menu.
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(2) == null);
    }
}
