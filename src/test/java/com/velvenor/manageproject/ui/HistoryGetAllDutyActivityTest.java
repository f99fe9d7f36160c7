/*
 * Tests a past duty check opened from the history. It shares the items path with the live check
 * screen, but the screen is read-only. The reply holds one item scored 9 of 10 with an evaluation
 * text and no images. The test checks the request's mainId, the summary, the date and the disabled
 * controls. It then builds the first data row, taps its image icon, and follows the intent into
 * HistorySafeImageActivity, which must show the evaluation uneditable and hide the attach-image
 * control.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A past duty check opened from the history, read-only; a row's image icon shows its evaluation. */
@RunWith(RobolectricTestRunner.class)
public class HistoryGetAllDutyActivityTest {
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
    public void pastCheckIsReadOnlyAndAnItemShowsItsEvaluation() throws Exception {
        server.reply(GetAllWithDutyActivityTest.ITEMS, "{\"result\":1,\"message\":\"\",\"data\":{\"regStaffId\":\"\","
                + "\"mainId\":\"h1\",\"mainDate\":\"2020-06-01\",\"evaStatus\":\"优\",\"mainDescEvalu\":\"较好\",\"itemList\":["
                + "{\"id\":\"i1\",\"resultItem\":\"安全帽佩戴\",\"remark\":10,\"resultScore\":9,\"resultStatus\":\"A\","
                + "\"evaluateDesc\":\"个别未系带\",\"imageList\":[]}]}}");
        // As the history row opens it: the record id in the params.
        Intent intent = new Intent(StartSupport.app(), HistoryGetAllDutyActivity.class);
        // The history row passes its record id, which is sent as mainId.
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setId("h1"));
        HistoryGetAllDutyActivity activity = RecordSupport.launch(HistoryGetAllDutyActivity.class, intent);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 1);

        assertEquals("h1", server.last(GetAllWithDutyActivityTest.ITEMS).field("mainId"));
        // The summary reads "9/10分", from the single item's score over its remark.
        assertEquals("9/10分", ((TextView) activity.findViewById(R.id.tv_fg_screen)).getText().toString());
        assertEquals("2020-06-01", ((TextView) activity.findViewById(R.id.tv_ga_data)).getText().toString());
        assertFalse(activity.findViewById(R.id.rb_fgop).isEnabled());
        // Being read-only means the grade buttons are disabled and the save button is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fg_bc).getVisibility());

        // The row is built straight from the adapter at getHeaderViewsCount(), the first data
        // position after any header views, instead of relying on laid-out children.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row.findViewById(R.id.iv_gaattachImage).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistorySafeImageActivity.class.getName(), next.getComponent().getClassName());
        HistorySafeImageActivity image = RecordSupport.launch(HistorySafeImageActivity.class, next);
        EditText evaluation = (EditText) image.findViewById(R.id.et_ceping);
        // The evaluation text comes from the item's evaluateDesc and cannot be edited. With an
        // empty imageList, the attach-image icon stays hidden.
        assertEquals("个别未系带", evaluation.getText().toString());
        assertFalse(evaluation.isEnabled());
        assertEquals(View.GONE, image.findViewById(R.id.iv_attachImage).getVisibility());
    }
}
