/*
 * Tests SafeTestDetailAddActivity in add mode, launched with type 1 plus the category id and name.
 * A save with empty text is refused on the device. Once text is entered, the save request carries
 * the category, the text and the current project. The reply is registered first, and each test
 * gets its own server.
 */
package com.velvenor.manageproject.ui;

import android.widget.EditText;

import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Add a safety record to a category (the list's add button) or edit one. */
@RunWith(RobolectricTestRunner.class)
public class SafeTestDetailAddActivityTest {
    static final String SAVE = "/velvenorUI/RRrojectSafeMark/standard/rRrojectSafeMark/rProjectSafeMark/saveInfo.ht";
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

    @Test
    public void addsARecordOnceTheTextIsFilled() throws Exception {
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        SafeTestDetailAddActivity activity = RecordSupport.launch(SafeTestDetailAddActivity.class,
                HSupport.intent(SafeTestDetailAddActivity.class, new BaseParams().setType(1).setId("C1").setName("安全生产责任制")));
        // The name checked here is not in the params, which hold only type, id and name, so it
        // depends on state the setup leaves in place.
        assertTrue(HSupport.shows(activity.getWindow().getDecorView(), "张三"));
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(HSupport.toastIs("请填写完整"));
        // While the detail text is empty nothing is sent; last gives null for a path never
        // requested.
        assertNull(server.last(SAVE));

        ((EditText) activity.findViewById(R.id.tv_detail)).setText("签订安全责任书");
        activity.findViewById(R.id.tv_save).performClick();
        // A successful save finishes the activity, so the wait ends there before the request is
        // inspected.
        StartSupport.await(() -> activity.isFinishing());
        assertEquals("C1", server.last(SAVE).field("markId"));
        assertEquals("安全生产责任制", server.last(SAVE).field("markProjectname"));
        assertEquals("签订安全责任书", server.last(SAVE).field("markStandard"));
        // projectId 20001 is not in the params; it depends on the current project the setup leaves
        // in place.
        assertEquals("20001", server.last(SAVE).field("projectId"));
    }
}
