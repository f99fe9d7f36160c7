/*
 * Tests the version check started from SettingActivity's update row. Each test serves the
 * latest-version reply from a StubServer, clicks the row, and then waits, because the check and
 * the download finish off the test's direct control. A reply with verCode 99 shows the update
 * dialog, whose ok button downloads the file by id and starts an installer view intent. A reply
 * with verCode 1 only shows the latest-version toast.
 */
package com.velvenor.manageproject.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen's update check, the update dialog and the download handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogFragmentTest {
    /**
     * These paths are the version query and the apk download, matched exactly by the server's
     * reply table.
     */
    private static final String LATEST = "/appUI/orgAndAuthority/standard/MobileManager/mobileVersionManager/getLatestVersionDesc.ht";
    private static final String DOWNLOAD = "/velvenorUI/orgAndAuthority/standard/MobileManager/mobileVersionManager/downLoadApkFile.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        JobSupport.pointAt(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SettingActivity checkFromSettings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_updateVersion_settingFragment).performClick();
        return activity;
    }

    @Test
    public void newerVersionIsOfferedAndDownloadedToTheInstaller() throws Exception {
        // id 7 is what the download request must carry, and totalByte 4 matches the four raw bytes
        // served for DOWNLOAD.
        server.reply(LATEST, "{\"verCode\":99,\"apkName\":\"manageproject\",\"id\":\"7\",\"totalByte\":4,\"whatsNew\":\"修复问题\"}")
                .reply(DOWNLOAD, new byte[]{1, 2, 3, 4});
        SettingActivity activity = checkFromSettings();
        // The dialog appears only after the asynchronous reply. Requiring the ok button as well
        // makes sure the update dialog's layout is the one found, not some other dialog.
        JobSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.velvenor.gxjobslearningsystem.R.id.umeng_update_id_ok) != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(com.velvenor.gxjobslearningsystem.R.id.umeng_update_id_ok).performClick();
        // The installer intent is started on the application, not on the activity, so it is read
        // from the application's shadow once the download completes.
        Intent install = JobSupport.await(() -> shadowOf(activity.getApplication()).getNextStartedActivity());

        assertEquals("7", server.last(DOWNLOAD).field("id"));
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk is shared through a content uri with this FileProvider authority, and its path
        // ends with the reply's apkName plus ".apk".
        assertEquals("com.velvenor.manageproject.neimeng.learn.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("manageproject.apk"));
    }

    @Test
    public void sameVersionSaysItIsTheLatest() throws Exception {
        server.reply(LATEST, "{\"verCode\":1,\"apkName\":\"\",\"id\":\"\",\"totalByte\":0,\"whatsNew\":\"\"}");
        SettingActivity activity = checkFromSettings();
        // The wait requires both the request and a toast, and the extra idle lets a toast posted
        // afterwards replace it before the text is compared.
        JobSupport.await(() -> server.last(LATEST) != null && ShadowToast.getLatestToast() != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.latest_version), ShadowToast.getTextOfLatestToast());
    }
}
