/*
 * Checks that the worker photo screen, given a thumbnail download URL as its id, requests the
 * full-size file. The full-size name is the thumbnail's selcurFile with "_small" removed. The stub
 * answers the download endpoint with a few bytes; only the request's parameter is checked.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The worker's photo, opened from the worker detail, loads the full-size file (the thumbnail's name without "_small"). */
@RunWith(RobolectricTestRunner.class)
public class EpibolyBigPhotoActivityTest {
    static final String FILE = "/Util/FileDownUploadController/fileDown.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        DangerSupport.start(server);
        server.reply(FILE, new byte[]{(byte) 0x89, 'P', 'N', 'G'});
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theFullSizePhotoIsLoaded() throws Exception {
        // The URL's selcurFile ends in W01_small.jpg, so the screen is expected to ask for
        // W01.jpg.
        String url = server.url() + FILE + "?get=get&selcurFile=upload/photo/W01_small.jpg";
        RecordSupport.launch(EpibolyBigPhotoActivity.class, new Intent(StartSupport.app(), EpibolyBigPhotoActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setId(url)));
        // The download runs in the background, so the test waits until the request reaches the
        // stub.
        StartSupport.await(() -> server.last(FILE) != null);
        assertNotNull(server.last(FILE));
        assertEquals("upload/photo/W01.jpg", server.last(FILE).field("selcurFile"));
    }
}
