/*
 * Checks a course's chapter tree, opened from the course detail on a fixed 480x800 dp screen.
 * openTree stubs the tree reply, opens a doc course through CoursewareTestSupport, taps the
 * directory entry and checks the tree request's book and member fields. Tapping a chapter row
 * opens an options dialog: option 0 reads online and option 1 downloads. Tapping a parent's name
 * folds its children.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A course's chapter tree, opened from its detail (tv_mulu); a chapter opens or downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class ChapterDirectoryActivityTest {
    private static final String TREE = "/ZTree/TreeNodeData/getCatalogBookTreeApp.ht";
    /**
     * The download request; its reply body is the file's bytes.
     */
    private static final String DOWNLOAD = "/Util/FileDownUploadController/fileDown.ht";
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
     * The reply must be registered before the tap, because the tree loads when the directory
     * activity starts.
     */
    private ChapterDirectoryActivity openTree(String reply) {
        stub.reply(TREE, reply);
        CoursewareInfoActivity info = CoursewareTestSupport.openCourse(stub, "doc", "");
        LearningTestSupport.tap(info.findViewById(R.id.tv_mulu));
        ChapterDirectoryActivity activity = CoursewareTestSupport.next(info, ChapterDirectoryActivity.class);
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, TREE);
        // b1 is the course id that openCourse uses.
        assertEquals("b1", request.field("mainIdBook"));
        assertEquals("m1", request.field("memberCode"));
        return activity;
    }

    @Test
    public void chaptersShowAndOnlineReadOpensTheDocument() {
        // Parent c1 with child c2 (pId c1); only the child carries a document.
        ChapterDirectoryActivity activity = openTree("{\"result\":\"1\",\"rows\":["
                + "{\"id\":\"c1\",\"pId\":\"0\",\"name\":\"第一章 总则\"},"
                + "{\"id\":\"c2\",\"pId\":\"c1\",\"name\":\"第一节 安全带\",\"customAttrs\":\"doc\",\"extParam\":\"a.pdf\",\"extParam3\":\"/up/a.pdf\"}]}");
        ListView list = (ListView) activity.findViewById(R.id.lv_diretory);
        assertTrue(LearningTestSupport.listShows(list, "第一章 总则"));
        assertTrue(LearningTestSupport.listShows(list, "第一节 安全带"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_emptyText_emptyView).getVisibility());

        // Child 1 is the section row, the one with the document.
        LearningTestSupport.tap(list.getChildAt(1).findViewById(R.id.ll_nameParent));
        LearningTestSupport.settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView options = dialog.getListView();
        // Option 0 is online reading.
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        CoursewareDocActivity document = CoursewareTestSupport.next(activity, CoursewareDocActivity.class);
        assertTrue(!dialog.isShowing());
        // a chapter read logs no study time: back leaves at once
        document.onBackPressed();
        assertTrue(document.isFinishing());
        // A chapter read writes no study log, unlike a whole-course read.
        assertNull(stub.last(CoursewareTestSupport.STUDY_LOG));
    }

    @Test
    public void downloadFetchesTheChapterFile() {
        ChapterDirectoryActivity activity = openTree("{\"result\":\"1\",\"rows\":["
                + "{\"id\":\"c2\",\"pId\":\"0\",\"name\":\"第一节 安全带\",\"customAttrs\":\"doc\",\"extParam\":\"a.pdf\",\"extParam3\":\"/up/b1-chapter.pdf\"}]}");
        // Any bytes work; the test only waits for the success toast.
        stub.reply(DOWNLOAD, "%PDF-1.4".getBytes());
        ListView list = (ListView) activity.findViewById(R.id.lv_diretory);
        LearningTestSupport.tap(list.getChildAt(0).findViewById(R.id.ll_nameParent));
        LearningTestSupport.settle();
        ListView options = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // Option 1 is download. The chapter has no local copy, so a prompt asks first.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        LearningTestSupport.settle();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.learn_haveNotDownload), shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, DOWNLOAD);
        assertEquals("/up/b1-chapter.pdf", request.field("selcurFile"));
        // The file name is the last segment of the file path in extParam3.
        assertEquals("b1-chapter.pdf", request.field("selcurFileName"));
        // The download finishes asynchronously, so the test waits until the success toast appears.
        LearningTestSupport.idleUntil(() -> activity.getString(R.string.learn_download_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyTreeShowsTheEmptyText() {
        ChapterDirectoryActivity activity = openTree("{\"result\":\"1\",\"rows\":[]}");
        // An empty tree shows the empty text and hides the tree container.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_emptyText_emptyView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cv_mulu).getVisibility());
    }

    @Test
    public void aTapOnAChapterNameFoldsIt() {
        ChapterDirectoryActivity activity = openTree("{\"result\":\"1\",\"rows\":["
                + "{\"id\":\"c1\",\"pId\":\"0\",\"name\":\"第一章 总则\"},"
                + "{\"id\":\"c2\",\"pId\":\"c1\",\"name\":\"第一节 安全带\",\"customAttrs\":\"doc\",\"extParam\":\"a.pdf\",\"extParam3\":\"/up/a.pdf\"}]}");
        ListView list = (ListView) activity.findViewById(R.id.lv_diretory);
        // Both nodes start unfolded.
        assertEquals(2, list.getAdapter().getCount());
        LearningTestSupport.tap(LearningTestSupport.findText(list.getChildAt(0), "第一章 总则"));
        LearningTestSupport.settle();
        // Folding the parent hides its only child, so one row remains.
        assertEquals(1, list.getAdapter().getCount());
    }
}
