/*
 * Launches the announcement query screen with a filled AnnounceQuery and checks the round trip.
 * The query's fields are shown on launch, the status picker writes a new status and keywords are
 * typed. Confirm then finishes the activity with RESULT_OK and the updated query under
 * BaseFragment.EXTRA_PARAMS. No server replies are registered; the test relies only on local views
 * and the status dialog.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.AnnounceQuery;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Filtering my announcements, as the 'query' menu of my announcements opens it: status, keywords, confirm. */
@RunWith(RobolectricTestRunner.class)
public class PublishAnnounceQueryActivityTest {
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

    @Test
    public void theChosenStatusAndKeywordsAreHandedBack() throws Exception {
        AnnounceQuery query = new AnnounceQuery();
        query.setDataStatusName("全部");
        // The begin and end dates fill the date lines; only the begin line is checked below.
        query.setBeginregDate("2020-01-01");
        query.setEndregDate("2020-03-31");
        Intent intent = new Intent(StartSupport.app(), PublishAnnounceQueryActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(query));
        PublishAnnounceQueryActivity activity = RecordSupport.launch(PublishAnnounceQueryActivity.class, intent);
        SingleLineViewNew status = (SingleLineViewNew) activity.findViewById(R.id.tv_announceDataStatus);
        assertEquals("全部", status.getTextContent());
        assertEquals("2020-01-01", ((SingleLineViewNew) activity.findViewById(R.id.tv_beginregDate)).getTextContent());

        status.getIvLogo().performClick();
        // Picking entry 1 of the status dialog shows the draft string and sets status code "new",
        // as the returned query confirms.
        PartGSupport.pick(PartGSupport.dialog(activity, RequisitionDataStatusDialogFragment.class), 1);
        assertEquals(activity.getString(R.string.draft), status.getTextContent());
        ((SingleLineViewNew) activity.findViewById(R.id.et_keyWords)).setTextContent("停水");

        // Confirm copies the chosen status code and the typed keywords into the query it hands
        // back.
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AnnounceQuery result = (AnnounceQuery) shadowOf(activity).getResultIntent().getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("new", result.getDataStatusCode());
        assertEquals("停水", result.getDocKeyWords());
    }
}
