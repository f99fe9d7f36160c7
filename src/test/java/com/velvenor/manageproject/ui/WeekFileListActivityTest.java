/*
 * Robolectric tests of the weekly report attachment screen. params() builds report W1 holding two
 * documents. Each test opens the screen with a different from flag and checks the list and the
 * visibility of the attach icon.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.RWeekList;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Unreached: a weekly report's attachments, editable only when opened for adding. */
@RunWith(RobolectricTestRunner.class)
public class WeekFileListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static BaseParams params(int from) {
        RWeekList week = new RWeekList();
        week.setId("W1");
        // Documents are added to the list that getDocList returns, so a new RWeekList must already
        // hold a list there.
        week.getDocList().add(new DdProjectSdefpropData("F1", "/upload/plan.doc"));
        week.getDocList().add(new DdProjectSdefpropData("F2", "/upload/photo.jpg"));
        return new BaseParams().setItem(week).setFrom(from);
    }

    @Test
    public void addModeListsTheAttachmentsWithTheUploadIcon() throws Exception {
        WeekFileListActivity activity = RecordSupport.launch(WeekFileListActivity.class,
                HSupport.intent(WeekFileListActivity.class, params(RWeekList.FROM_ADD)));
        ListView files = (ListView) activity.findViewById(R.id.lv_file);
        // populateItems makes Robolectric build the ListView's rows, after which the adapter must
        // count the two documents from params.
        shadowOf(files).populateItems();
        assertEquals(2, files.getAdapter().getCount());
        // Opened with FROM_ADD, the attach icon is visible; opened with FROM_COLLECT, as in the
        // next test, it is GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_attachFile).getVisibility());
    }

    @Test
    public void viewModeHidesTheUploadIcon() throws Exception {
        WeekFileListActivity activity = RecordSupport.launch(WeekFileListActivity.class,
                HSupport.intent(WeekFileListActivity.class, params(RWeekList.FROM_COLLECT)));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_attachFile).getVisibility());
    }
}
