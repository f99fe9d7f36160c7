/*
 * Robolectric tests for UploadTestImageService that start it with an intent carrying an exam bean
 * and a small image file, as Android would, and check which requests reach the stub server. A
 * successful upload reply makes the service post the returned path to the attach endpoint and then
 * stop itself. A refused reply sends no attach request and leaves the service running. The stub
 * server is started before and stopped after every test, so replies registered in one test never
 * carry over to the next.
 */
package com.velvenor.gxjobslearningsystem.service;

import android.content.Intent;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.entity.MyTestListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Unreached: the exam image upload service, started as Android starts it with the exam and the image. */
@RunWith(RobolectricTestRunner.class)
public class UploadTestImageServiceTest {
    private static final String UPLOAD = "/Util/FileDownUploadController/fileUpload.ht";
    /**
     * Answered with result "1" in every test, so only the upload reply differs between the two
     * cases.
     */
    private static final String ATTACH = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/saveInfo.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Registers both replies before the service is built, so they are in place when its requests
     * arrive. It checks the upload request's table name and file field before handing back the
     * running service instance.
     */
    private UploadTestImageService upload(String reply) throws IOException {
        stub.reply(UPLOAD, reply);
        stub.reply(ATTACH, "{\"result\":\"1\"}");
        // The content is three arbitrary bytes; only the file name is checked, as the multipart
        // file name under fileBlob.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "paper.jpg");
        FileOutputStream out = new FileOutputStream(image);
        out.write(new byte[]{1, 2, 3});
        out.close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadTestImageService.class);
        // Gson fills only the id, so every other bean field keeps its default; "t1" later shows up
        // as both projectId and sdefpropFlag of the attach request.
        intent.putExtra("tag_bean", new Gson().fromJson("{\"id\":\"t1\"}", MyTestListBean.class));
        intent.putExtra("tag_file", image);
        // Flags 0 and start id 1, as for the first start command Android would deliver.
        ServiceController<UploadTestImageService> controller =
                Robolectric.buildService(UploadTestImageService.class, intent).create().startCommand(0, 1);
        // The request is awaited rather than read at once, so the field assertions run only after
        // it has reached the stub.
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, UPLOAD);
        assertEquals("project.dd_project_sdefprop_data", request.field("curtabName"));
        assertEquals("paper.jpg", request.files.get("fileBlob"));
        return controller.get();
    }

    @Test
    public void theImageIsUploadedAndLinkedToTheExam() throws IOException {
        // The reply's message is the stored path; the service must forward it unchanged as
        // sdefpropPath.
        UploadTestImageService service = upload("{\"result\":\"1\",\"message\":\"/up/exam/paper.jpg\"}");
        StubServer.Request attach = LearningTestSupport.awaitRequest(stub, ATTACH);
        assertEquals("t1", attach.field("projectId"));
        assertEquals("t1", attach.field("sdefpropFlag"));
        assertEquals(LearningTestSupport.JOB_NUMBER, attach.field("sdefpropName"));
        assertEquals("/up/exam/paper.jpg", attach.field("sdefpropPath"));
        // Stopping follows the attach reply, so it is polled instead of asserted right away.
        LearningTestSupport.idleUntil(() -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aRefusedUploadLinksNothingAndKeepsRunning() throws IOException {
        UploadTestImageService service = upload("{\"result\":\"0\",\"message\":\"\"}");
        // Letting pending work run first makes the missing attach request meaningful rather than
        // merely early.
        LearningTestSupport.settle();
        assertNull(stub.last(ATTACH));
        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
