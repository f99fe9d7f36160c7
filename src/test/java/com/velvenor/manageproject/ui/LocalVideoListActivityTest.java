/*
 * Drives the local recordings list against a StubServer. Each test puts files in the SDK video
 * directory, opens the list through LocalPictureListActivityTest's helper, and waits on the
 * ListView row count. The first test checks that only the .mp4 file becomes a row, that the list
 * request carries the deviceId, and that the row's check item starts the player with the path in
 * BaseParams' remark. The second deletes the only recording through the confirm dialog, then waits
 * for the file to go, a second list request and an empty list.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.hikvision.sdk.utils.FileUtils;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The camera's local recordings, as its 'local recordings' row opens them; 'view' opens the player. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test, stopped in tearDown, so replies and recorded requests never carry
        // over between tests.
        server = StubServer.start();
        RecordSupport.start(server);
        // The list endpoint answers with no rows, so every row shown comes from the local files;
        // the reply is in place before any activity starts.
        server.reply(LocalPictureListActivityTest.LIST, "{\"result\":1,\"rows\":[]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void recordingsAreListedAndOneOpensThePlayer() throws Exception {
        LocalPictureListActivityTest.file(FileUtils.getVideoDirPath(), "r1.mp4");
        // A non-video file in the same directory: the wait below for exactly one row shows that it
        // is left out.
        LocalPictureListActivityTest.file(FileUtils.getVideoDirPath(), "note.txt");
        LocalVideoListActivity activity = LocalPictureListActivityTest.open(LocalVideoListActivity.class);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        // This file never sets c2; it reaches the last list request through the setup in
        // RecordSupport and LocalPictureListActivityTest.
        assertEquals("c2", server.last(LocalPictureListActivityTest.LIST).field("deviceId"));

        // The check item on row 0 starts the player, so the test reads the intent the shadow
        // recorded instead of a running activity.
        LocalPictureListActivityTest.choose(list, 0, R.id.menu_item_check);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalVideoDetailActivity.class.getName(), next.getComponent().getClassName());
        BaseParams params = (BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // Only the suffix is checked because the directory part comes from
        // FileUtils.getVideoDirPath(); the remark doubles as the failure message.
        assertTrue(params.getRemark(), params.getRemark().endsWith("r1.mp4"));
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void deletingTheLastRecordingEmptiesTheList() throws Exception {
        File r1 = LocalPictureListActivityTest.file(FileUtils.getVideoDirPath(), "r1.mp4");
        LocalVideoListActivity activity = LocalPictureListActivityTest.open(LocalVideoListActivity.class);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        // tapEntry picks the entry by its file name and the action by its label text.
        LocalPictureListActivityTest.tapEntry(list, "r1.mp4", "删除");
        StartSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        LearningTestSupport.tap(LearningTestSupport.findText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(),
                activity.getString(android.R.string.ok)));
        // Both must hold: the file gone from disk and a second list request, the first being the
        // one sent at launch.
        StartSupport.await(() -> !r1.exists() && server.requests(LocalPictureListActivityTest.LIST).size() == 2);
        // Only after that refresh is the row count awaited; 0 means the deleted row is gone and
        // the empty server reply added none.
        StartSupport.await(() -> RecordSupport.rows(list) == 0);
        assertEquals(0, RecordSupport.rows(list));
    }
}
