/*
 * Writes two .jpg files and one .mp4 into the hikvision picture folder, then launches
 * LocalPictureGridActivity with a plain intent and checks that the grid holds only the two images.
 * Tapping the first image starts PictureDetailActivity.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.GridView;

import com.hikvision.sdk.utils.FileUtils;
import com.velvenor.manageproject.neimeng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Unreached (nothing starts it): the grid of snapshots in the pictures folder, as Android starts it; a tap shows one. */
@RunWith(RobolectricTestRunner.class)
public class LocalPictureGridActivityTest {

    @Test
    public void gridShowsTheSnapshotsAndOpensOne() throws Exception {
        // A stored login is set before launch.
        StartSupport.storedUser("zhangsan", "123456");
        LocalPictureListActivityTest.file(FileUtils.getPictureDirPath(), "p1.jpg");
        LocalPictureListActivityTest.file(FileUtils.getPictureDirPath(), "p2.jpg");
        LocalPictureListActivityTest.file(FileUtils.getPictureDirPath(), "r1.mp4");
        LocalPictureGridActivity activity = RecordSupport.launch(LocalPictureGridActivity.class,
                new Intent(StartSupport.app(), LocalPictureGridActivity.class));
        GridView grid = (GridView) activity.findViewById(R.id.gv_pics);
        // Three files were written but only the two .jpg files count; the .mp4 is left out.
        assertEquals(2, grid.getAdapter().getCount());
        shadowOf(grid).performItemClick(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
