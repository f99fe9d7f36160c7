/*
 * Tests the recorder's file list by placing a file description string in the static
 * NetClient.SEARCH_FILES, which the list screen is expected to show for device DEV01. It then
 * checks the row text, the click-through to RecordDetailActivity and the empty case. Because
 * SEARCH_FILES is static, tearDown clears it, or a later test would still see the file.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.renvonia.gviewer.NetClient;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.RecordDetailParams;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A recorder's files of today, as its detail screen opens them; a row plays the file back. */
@RunWith(RobolectricTestRunner.class)
public class RecordListActivityTest {
    /**
     * Semicolon-separated description of one file. RecordDetailActivityTest reuses it, and the
     * list test asserts both its row text and that the detail params carry exactly these bytes.
     */
    static final String FILE = "DEV01-20200601-083000;2020;6;1;30600;32400;0;0;1048576;1;1;7";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
    }

    @After
    public void tearDown() {
        NetClient.SEARCH_FILES.clear();
        server.stop();
    }

    @Test
    public void recorderFilesAreListedAndARowPlaysBack() throws Exception {
        NetClient.SEARCH_FILES.add(FILE);
        RecordListActivity activity = RecordSupport.launch(RecordListActivity.class,
                HSupport.intent(RecordListActivity.class, RecordListActivity.createParams("DEV01")));
        final ListView list = (ListView) activity.findViewById(R.id.lv_record);
        // The list fills only after launch, so the test keeps ticking until the adapter holds
        // exactly one row.
        StartSupport.awaitTicking(() -> list.getAdapter().getCount() == 1);
        assertTrue(HSupport.shows(list, "2020-06-01 08:30:00 - 09:00:00"));

        shadowOf(list).performItemClick(0);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordDetailActivity.class.getName(), play.getComponent().getClassName());
        RecordDetailParams params = (RecordDetailParams) play.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // The params hold a byte buffer and a separate length. Only the first getNLength() bytes
        // are compared, so the string is cut to that length before matching FILE.
        assertEquals(FILE, new String(params.getFile(), 0, params.getNLength()));

        // Launching the detail with the very intent the list started shows that the hand-off works
        // end to end.
        RecordDetailActivity detail = RecordSupport.launch(RecordDetailActivity.class, play);
        assertTrue(HSupport.shows(detail.getWindow().getDecorView(), "开启"));
    }

    @Test
    public void aDeviceWithoutFilesSaysSo() throws Exception {
        RecordListActivity activity = RecordSupport.launch(RecordListActivity.class,
                HSupport.intent(RecordListActivity.class, RecordListActivity.createParams("DEV01")));
        // With SEARCH_FILES left empty, the screen is expected to report an empty list by toast
        // and keep zero rows.
        StartSupport.awaitTicking(() -> HSupport.toastIs("文件列表为空!"));
        assertEquals("文件列表为空!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_record)).getAdapter().getCount());
    }
}
