/*
 * Tests the dictionary picker dialog opened from the developer options' slv_dialog row, reusing
 * TestActivityTest.open(). openPicker taps the row, idles the looper so the dialog shows and the
 * request goes out, then waits for it. Each test registers its reply beforehand. A two-entry reply
 * must list both entries and toast the chosen name; an empty array and an empty body must both
 * toast learn_empty_data, and the empty body must also close the progress dialog.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The dictionary picker dialog, opened from the developer options' slvDialog (purchase purposes). */
@RunWith(RobolectricTestRunner.class)
public class ZTreeNodeDialogFragmentTest {
    static final String DICTIONARY = "/ZTree/TreeNodeData/getDictionaryTree.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The options activity is not kept, because the tests read only the dialog, the toast and the
     * server.
     */
    private void openPicker() {
        TestActivity options = TestActivityTest.open();
        ((SingleLineView) options.findViewById(R.id.slv_dialog)).getViewContent().performClick();
        ShadowLooper.idleMainLooper();
        LearningTestSupport.awaitRequest(server, DICTIONARY);
    }

    @Test
    public void listsTheDictionaryAndShowsTheChosenEntry() {
        server.reply(DICTIONARY, "[{\"id\":\"1\",\"name\":\"办公用品\"},{\"id\":\"2\",\"name\":\"劳保用品\"}]");
        openPicker();

        // The field names here are dictFlg and memCode, spelled differently from the dictFlag used
        // by the topic-kind request.
        assertEquals("oaBuyPurpose", server.last(DICTIONARY).field("dictFlg"));
        assertEquals("m1", server.last(DICTIONARY).field("memCode"));
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, list.getListView().getAdapter().getCount());
        // Position 1 is 劳保用品, and choosing it shows its name as a toast.
        list.getListView().performItemClick(null, 1, 0);

        assertEquals("劳保用品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyDictionarySaysSo() {
        server.reply(DICTIONARY, "[]");
        openPicker();

        // The string is resolved through the latest dialog's context, which has the same resources
        // as the activity.
        assertEquals(ShadowDialog.getLatestDialog().getContext().getString(R.string.learn_empty_data),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyReplyClosesTheProgressAndSaysSo() {
        // An empty body, unlike "[]", is not a JSON array, yet the test expects the same
        // empty-data toast and a dismissed progress dialog.
        server.reply(DICTIONARY, "");
        openPicker();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ShadowDialog.getLatestDialog().getContext().getString(R.string.learn_empty_data),
                ShadowToast.getTextOfLatestToast());
    }
}
