/*
 * Starts TestFaceCheckService with a photo file extra and collects the messages it posts on the
 * default EventBus through ResultListener. check() writes a small cache file, starts the service,
 * waits for the verify request, checks its job number and file name, then idles until a result
 * event arrives. The tests map each server reply to the message posted and to whether the photo is
 * kept.
 */
package com.velvenor.gxjobslearningsystem.service;

import android.content.Intent;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.entity.TestFaceCheckEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Unreached: the exam face check service, started as Android starts it with the photo. */
@RunWith(RobolectricTestRunner.class)
public class TestFaceCheckServiceTest {
    private static final String VERIFY = "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trPaperStudent/getVerifyUser.ht";
    private StubServer stub;
    /**
     * Messages in arrival order; a test that runs several checks clears the list between them.
     */
    private final List<String> results = new ArrayList<>();

    /** Stands for the exam screen that waits on the result. */
    public class ResultListener {
        @Subscribe
        public void onResult(TestFaceCheckEvent event) {
            results.add(event.getMessage());
        }
    }

    private final ResultListener listener = new ResultListener();

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
        // Registered here and unregistered in tearDown so one test's listener never receives
        // another test's events on the shared default bus.
        EventBus.getDefault().register(listener);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(listener);
        stub.stop();
    }

    private File check(String reply) throws IOException {
        stub.reply(VERIFY, reply);
        File face = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        FileOutputStream out = new FileOutputStream(face);
        // The content is never checked; only the uploaded part's file name, face.jpg, is.
        out.write(new byte[]{1, 2, 3});
        out.close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestFaceCheckService.class);
        // The File itself goes in the intent as a Serializable extra under tag_file.
        intent.putExtra("tag_file", face);
        Robolectric.buildService(TestFaceCheckService.class, intent).create().startCommand(0, 1);
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, VERIFY);
        assertEquals(LearningTestSupport.JOB_NUMBER, request.field("jobNo"));
        assertEquals("face.jpg", request.files.get("file"));
        // Returns the photo file so callers can check whether the service deleted it.
        LearningTestSupport.idleUntil(() -> !results.isEmpty());
        return face;
    }

    @Test
    public void aMatchingFacePassesAndThePhotoIsDeleted() throws IOException {
        // A result of 1 must post the exam-passed message and delete the photo.
        File face = check("{\"result\":1}");
        assertEquals("通过考试", results.get(0));
        assertFalse(face.exists());
    }

    @Test
    public void aMismatchOrAnExpiredSessionIsReported() throws IOException {
        // A result of 0 must post the face-mismatch message.
        check("{\"result\":0}");
        assertEquals("人脸识别未通过，请您核查确认后参加考试！", results.get(0));

        results.clear();
        // An HTML login page in place of JSON must post the expired-session message and leave the
        // photo on disk.
        File face = check("<html xmlns=\"http://www.w3.org/1999/xhtml\"><body>login</body></html>");
        assertEquals("登录凭证过期,请重新登录", results.get(0));
        assertTrue(face.exists());
    }
}
