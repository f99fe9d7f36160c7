/*
 * Tests the video attachment path. upload() takes the picker's video entry, answers it with a
 * small local file, and presses the upload dialog's positive button. When CurrentUser holds the
 * Aliyun access key, secret and token, the record save is posted with kind "video" and the
 * uploaded vid. Without them, a toast appears and nothing is added or saved.
 */
package com.velvenor.manageproject.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.velvenor.manageproject.base.CurrentUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A video picked in an attachment form goes to Aliyun VOD and its video id is saved with the record. */
@RunWith(RobolectricTestRunner.class)
public class ALiYunVideoUploadDialogFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // A successful save reply, so the form can add the new attachment once it is saved.
        server.reply(AttachmentSupport.SAVE, "{\"result\":1,\"message\":\"\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Picks a video from the picker's video entry. */
    private void upload(AttachmentSupport form) throws Exception {
        Intent pick = form.tap(3);
        assertEquals("video/*", pick.getType());
        // Writes a four-byte file into the app's files directory, so the picked Uri points to a
        // real file.
        File clip = new File(form.activity.getFilesDir(), "clip.mp4");
        FileOutputStream out = new FileOutputStream(clip);
        out.write(new byte[]{1, 2, 3, 4});
        out.close();
        form.answer(pick, new Intent().setData(Uri.fromFile(clip)));
        // The dialog opens once the pick is answered; its positive button starts the upload.
        ALiYunVideoUploadDialogFragment dialog = AttachmentSupport.find(form.activity, ALiYunVideoUploadDialogFragment.class);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aPickedVideoIsUploadedAndItsIdSaved() throws Exception {
        // The credentials are set before the form is built; the other test leaves them unset.
        CurrentUser user = CurrentUser.newInstance(StartSupport.app());
        user.setALiYunAccessKeyId("key");
        user.setALiYunAccessKeySecret("secret");
        user.setALiYunSecurityToken("token");
        AttachmentSupport form = new AttachmentSupport();
        upload(form);
        // Upload and save run asynchronously, so the test waits for the save request before
        // reading it.
        StartSupport.await(() -> server.last(AttachmentSupport.SAVE) != null);

        StubServer.Request save = server.last(AttachmentSupport.SAVE);
        assertEquals("video", save.field("sdefpropKind"));
        // The vid is the one the upload produced for clip.mp4, tied to record R001.
        assertEquals("local-clip.mp4", save.field("vid"));
        assertEquals("R001", save.field("relationId"));
        // One view has been added to the attachment layout, for the saved video.
        assertEquals(1, form.layout.getChildCount());
    }

    @Test
    public void withoutUploadKeysNothingIsUploaded() throws Exception {
        AttachmentSupport form = new AttachmentSupport();
        upload(form);
        assertEquals("上传失败，凭证失效", ShadowToast.getTextOfLatestToast());
        // The attachment list stays empty and no save request is made.
        assertEquals(0, form.list.size());
        assertNull(server.last(AttachmentSupport.SAVE));
    }
}
