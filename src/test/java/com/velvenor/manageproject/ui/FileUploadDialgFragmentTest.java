package com.velvenor.manageproject.ui;

import android.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

/** Job D3: a file picked in an attachment form is uploaded to fileUpload.ht and the server path saved. */
@RunWith(RobolectricTestRunner.class)
public class FileUploadDialgFragmentTest {
    static final String UPLOAD = "/Util/FileDownUploadController/fileUpload.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        server.reply(AttachmentSupport.SAVE, "{\"result\":1,\"message\":\"\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void upload(AttachmentSupport form) throws Exception {
        form.pick("plan.pdf");
        FileUploadDialgFragment dialog = AttachmentSupport.find(form.activity, FileUploadDialgFragment.class);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aPickedFileIsUploadedAndItsServerPathSaved() throws Exception {
        server.reply(UPLOAD, "{\"result\":\"1\",\"message\":\"/userFile/app/plan.pdf\"}");
        AttachmentSupport form = new AttachmentSupport();
        upload(form);
        StartSupport.await(() -> server.last(AttachmentSupport.SAVE) != null);

        assertEquals("plan.pdf", server.last(UPLOAD).files.values().iterator().next());
        assertEquals("project.r_business_config_record", server.last(UPLOAD).field("curtabName"));
        assertEquals("/userFile/app/plan.pdf", server.last(AttachmentSupport.SAVE).field("sdefpropPath"));
        assertEquals(1, form.layout.getChildCount());
    }

    @Test
    public void aRefusedUploadShowsTheServersMessage() throws Exception {
        server.reply(UPLOAD, "{\"result\":\"0\",\"message\":\"文件过大\"}");
        AttachmentSupport form = new AttachmentSupport();
        upload(form);
        StartSupport.await(() -> ShadowToast.showedToast("文件过大"));

        assertTrue(ShadowToast.showedToast("文件过大"));
        assertEquals(0, form.list.size());
        assertNull(server.last(AttachmentSupport.SAVE));
    }
}
