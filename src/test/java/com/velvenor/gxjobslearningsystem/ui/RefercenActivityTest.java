/*
 * Covers the reference materials of one book. open() replies with one document, starts
 * RefercenActivity with a BaseParams carrying book id B01, waits for the request and takes the
 * list from the BaseListFragment. choose() taps that document and picks an entry from the dialog
 * that follows. Entry 0 opens the PDF in CoursewareDocActivity, and entry 1 shows
 * ExtraDownLoadDialogFragment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.app.AlertDialog;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** A book's reference materials, opened from the courseware page's tvZhangjie with the book id. */
@RunWith(RobolectricTestRunner.class)
public class RefercenActivityTest {
    static final String DOCUMENTS = "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/leTextBookDocument/getListByMainidBook.ht";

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
     * The list comes back through a one-element array, so the helper can return both the activity
     * and the list; list[0] stays null if no BaseListFragment is attached.
     */
    private RefercenActivity open(ListView[] list) {
        // The document has both a doc path and a PDF path, so the test can tell which of them is
        // handed on for online reading.
        server.reply(DOCUMENTS, "{\"rows\":[{\"documentName\":\"安全操作手册\",\"bookForm\":\"doc\","
                + "\"documentPath\":\"upload/doc/a.doc\",\"documentPdfPath\":\"upload/doc/a.pdf\"}]}");
        Intent intent = new Intent()
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setId("B01"));
        RefercenActivity activity = Robolectric.buildActivity(RefercenActivity.class, intent).setup().get();
        LearningTestSupport.awaitRequest(server, DOCUMENTS);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseListFragment) {
                list[0] = ((BaseListFragment) fragment).mListview;
            }
        }
        return activity;
    }

    /** Taps the first document (position 1, below the pull header) and the dialog's option. */
    private static void choose(ListView list, int option) {
        list.performItemClick(null, 1, 0);
        // The dialog sets its item listener once it is shown.
        ShadowLooper.idleMainLooper();
        // The latest dialog is taken to be the item's option dialog; the cast fails if a dialog of
        // another kind was shown last.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, option, 0);
        // Runs the chosen option's work, starting an activity or showing a fragment, before the
        // caller checks for it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsTheBooksDocumentsAndReadsOneOnline() {
        ListView[] list = new ListView[1];
        RefercenActivity activity = open(list);

        // The book id from the intent's BaseParams is sent as mainidBook, and paging starts at
        // page "1".
        assertEquals("B01", server.last(DOCUMENTS).field("mainidBook"));
        assertEquals("1", server.last(DOCUMENTS).field("page"));
        assertTrue(LearningTestSupport.listShows(list[0], "安全操作手册"));
        choose(list[0], 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoursewareDocActivity.class.getName(), started.getComponent().getClassName());
        BaseParams params = (BaseParams) started.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // Online reading hands on the PDF path as the params name, not the doc path, and carries
        // the book id along with it.
        assertEquals("upload/doc/a.pdf", params.getName());
        assertEquals("B01", params.getId());
    }

    @Test
    public void downloadOpensTheDownloadDialog() {
        ListView[] list = new ListView[1];
        RefercenActivity activity = open(list);

        choose(list[0], 1);
        boolean shown = false;
        // Any attached fragment of this class counts; the loop checks every fragment and does not
        // stop at the first match.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof ExtraDownLoadDialogFragment;
        }
        assertTrue(shown);
    }
}
