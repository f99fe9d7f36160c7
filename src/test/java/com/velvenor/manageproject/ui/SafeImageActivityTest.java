/*
 * Tests the duty-check item screen. The item's evaluation text and photos come in through
 * BaseParams, and saving returns the edited text and the item id as the activity result. Deleting
 * a photo sends a delete request and removes it from the gallery, so the photo viewer receives
 * only the photos left. Photos are tapped with LearningTestSupport.tap, and the delete endpoint is
 * the one ProjectFileListActivityTest defines.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.GetAllDuty;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A duty-check item's evaluation text and photos, handed back to the duty list on save. */
@RunWith(RobolectricTestRunner.class)
public class SafeImageActivityTest {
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
    public void savesTheEvaluationBackToTheList() throws Exception {
        // The item carries an existing evaluation, which the text field is expected to show on
        // open.
        GetAllDuty.ItemListBean item = new GetAllDuty.ItemListBean();
        item.setId("D1");
        item.setEvaluateDesc("基本合格");
        BaseParams params = new BaseParams();
        params.setItem(item);
        // The id is set on both the item and the params; the result's maindid extra is expected to
        // carry it back.
        params.setId("D1");
        SafeImageActivity activity = RecordSupport.launch(SafeImageActivity.class, HSupport.intent(SafeImageActivity.class, params));
        EditText text = (EditText) activity.findViewById(R.id.et_ceping);
        assertEquals("基本合格", text.getText().toString());

        text.setText("合格，已整改");
        // menu_item_add acts as save here. It finishes with RESULT_OK, and the extras maindid and
        // edit carry the id and the new text.
        shadowOf(activity).clickMenuItem(R.id.menu_item_add);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("D1", result.getStringExtra("maindid"));
        assertEquals("合格，已整改", result.getStringExtra("edit"));
    }

    /** After a photo is deleted, tapping one left opens the viewer on the photos left only. */
    @Test
    public void theViewerLeavesOutADeletedPhoto() throws Exception {
        GetAllDuty.ItemListBean item = new GetAllDuty.ItemListBean();
        item.setId("D1");
        // Two photos, each with an id and a path; the gallery gets one child per photo.
        ArrayList<DdProjectSdefpropData> images = new ArrayList<>();
        images.add(new DdProjectSdefpropData("P1", "/userFile/app/crack.png"));
        images.add(new DdProjectSdefpropData("P2", "/userFile/app/slope.png"));
        item.setImageList(images);
        BaseParams params = new BaseParams();
        params.setItem(item);
        params.setId("D1");
        SafeImageActivity activity = RecordSupport.launch(SafeImageActivity.class, HSupport.intent(SafeImageActivity.class, params));
        LinearLayout gallery = activity.findViewById(R.id.ll_gallery);
        assertEquals(2, gallery.getChildCount());

        // Deleting the first photo sends its id P1 to the delete endpoint. The test waits for that
        // request and then expects the gallery to be down to one child.
        LearningTestSupport.tap(gallery.getChildAt(0).findViewById(R.id.iv_delete));
        StartSupport.await(() -> server.last(ProjectFileListActivityTest.DELETE) != null);
        assertEquals("P1", server.last(ProjectFileListActivityTest.DELETE).field("id"));
        assertEquals(1, gallery.getChildCount());

        // The remaining child is now at index 0 and holds the second photo.
        LearningTestSupport.tap(gallery.getChildAt(0).findViewById(R.id.iv_item));
        // awaitTicking returns the started intent once it is no longer null.
        Intent viewer = StartSupport.awaitTicking(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(PicturePagerActivity.class.getName(), viewer.getComponent().getClassName());
        // Only the remaining path is passed, and the position is 0, its index in the shortened
        // list rather than its original index 1.
        assertEquals(Arrays.asList("/userFile/app/slope.png"), viewer.getStringArrayListExtra(PicturePagerFragment.EXTRA_PICS));
        assertEquals(0, viewer.getIntExtra(PicturePagerFragment.EXTRA_POSITION, -1));
    }
}
